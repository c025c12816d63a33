/*
 * Picks a typeface for a font request by walking the font list in order and returning the first
 * one that can be produced now, after running it through the request's synthesis with its weight
 * and style. Blocking and optional fonts are read from cacheHolder or loaded through size and
 * stored back. Async fonts are only read from the cache. Async misses found before the returned
 * font come back with it.
 */
package o

// Returns the fonts still loading asynchronously together with the first typeface that is
// available right away, or the fallback typeface when none is.
internal fun resolveFirstAvailableFont(
    fonts: List<FontEntry>,
    data: FontRequest,
    cacheHolder: TypefaceResultCache,
    size: FontLoader,
    onFailure: (FontRequest) -> Any
): Pair<List<FontEntry>?, Any> {
    // Stays null until an async font misses the cache, so the returned list is null when nothing
    // is pending.
    var pendingFonts: MutableList<FontEntry>? = null
    for (fontHolder in fonts) {
        val fontType = fontHolder.loadingStrategy
        if (fontType == DisplayType.Blocking) {
            val persistent = cacheHolder.lock

            // The lookup runs under the cache's lock and tries recentResults before
            // permanentResults.
            val loadedFont = synchronized(persistent) {
                val key = TypefaceResultCache.Key(fontHolder, size.cacheKey)
                cacheHolder.recentResults.get(key) ?: cacheHolder.permanentResults.get(key)
            }
            val tempTypeface: Any?
            if (loadedFont != null) {
                tempTypeface = loadedFont.result
            } else {
                try {
                    tempTypeface = size.load(fontHolder)
                } catch (e: Exception) {
                    // A blocking font must load, and a load exception here or a null typeface
                    // below aborts the whole resolution.
                    throw IllegalStateException("Unable to load font $fontHolder", e)
                }

                TypefaceResultCache.store(cacheHolder, fontHolder, size, tempTypeface)
            }

            val typeface = tempTypeface ?: throw IllegalStateException("Unable to load font $fontHolder")
            val preparedFont = data.synthesis.applyTo(typeface, fontHolder, data.weight, data.style)
            // Returns at the first usable typeface, so async fonts after it never reach the
            // pending list.
            return Pair(pendingFonts, preparedFont)
        } else if (fontType == DisplayType.Optional) {
            val persistent = cacheHolder.lock

            val loadedFont = synchronized(persistent) {
                val key = TypefaceResultCache.Key(fontHolder, size.cacheKey)
                cacheHolder.recentResults.get(key) ?: cacheHolder.permanentResults.get(key)
            }

            val tempTypeface: Any?
            if (loadedFont != null) {
                tempTypeface = loadedFont.result
            } else {
                val loadResult: Result<Any?> = try {
                    Result.success(size.load(fontHolder))
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                val result = loadResult.getOrNull()
                // A failure becomes a null result that is still passed to store, and a null
                // typeface falls through to the next font.
                TypefaceResultCache.store(cacheHolder, fontHolder, size, result)
                tempTypeface = result
            }

            if (tempTypeface != null) {
                val preparedFont = data.synthesis.applyTo(tempTypeface, fontHolder, data.weight, data.style)
                return Pair(pendingFonts, preparedFont)
            }
        } else {
            if (fontType != DisplayType.Async) {
                throw IllegalStateException("Unknown font type $fontHolder")
            }

            val registeredFallback = cacheHolder.get(fontHolder, size)
            // A miss is queued as pending.
            if (registeredFallback == null) {
                if (pendingFonts == null) {
                    pendingFonts = mutableListOf(fontHolder)
                } else {
                    pendingFonts.add(fontHolder)
                }
            } else {
                // A cached entry with a null result is neither returned nor queued.
                if (registeredFallback.result != null) {
                    if (registeredFallback.result != null) {
                        return Pair(pendingFonts, data.synthesis.applyTo(registeredFallback.result, fontHolder, data.weight, data.style))
                    }
                }
            }
        }
    }

    // Example: async A uncached and optional B failing to load, with no blocking font, returns
    // ([A], onFailure(data)).
    return Pair(pendingFonts, onFailure.invoke(data))
}
