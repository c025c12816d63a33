/*
 * Returns the given layout holder unchanged when every input matches it; otherwise it builds a new
 * holder with clip overflow, unlimited max lines and a minimum of one line.
 */
package o

object TextLayoutUpdates {
    @JvmStatic
    fun update(
        current: TextLayoutHolder,
        text: TextContent,
        style: TextStyleSpec,
        density: DensityInfo,
        fontResolver: FontLoader.Resolver,
        softWrap: Boolean,
        placeholders: List<*>
    ): TextLayoutHolder {
        val overflowModes = OverflowMode.Companion
        val overflow = overflowModes.clip()
        // The holder is reused only if it already uses clip overflow, Int.MAX_VALUE max lines and
        // 1 min line; the font resolver is compared by identity, and the other inputs by equality.
        return if (current.text() == text &&
            current.style() == style && current.softWrap() == softWrap &&
            OverflowMode.equalsValue(current.overflow(), overflow) &&
            current.maxLines() == Int.MAX_VALUE &&
            current.minLines() == 1 &&
            current.density() == density && current.placeholders() == placeholders &&
            current.fontResolver() === fontResolver) {
            current
        } else {
            TextLayoutHolder(
                text,
                style,
                Int.MAX_VALUE,
                1,
                softWrap,
                overflow,
                density,
                fontResolver,
                placeholders,
                null
            )
        }
    }
}
