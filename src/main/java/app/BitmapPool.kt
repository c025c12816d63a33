/*
 * Pools mutable bitmaps under a description string of their size and config so callers can reuse
 * them instead of allocating new ones. A released bitmap is recorded in a bucket of `map` under
 * its description, and is also put into an LRU memory cache under a key unique to that release.
 * `set` holds the bitmaps currently handed out. A lookup returns the first bitmap in the bucket
 * that is not in `set`, then adds it there; releasing removes it again. Pool operations and the
 * system memory callbacks all lock on the instance, and the callbacks trim or empty the LRU cache.
 */
package app

import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.graphics.Bitmap
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.atomic.AtomicInteger

/**
 * The default LRU cache is built with the same `map` and `set` instances the pool uses, plus the
 * companion's fixed `counter` value of 4194304, so the pool and the cache share one view of the
 * buckets and of the live bitmaps.
 */
class BitmapPool private constructor(
    private val strategy: BitmapKeyStrategy = BitmapKeyStrategy(),
    private val data: TrimPolicy<String, Bitmap> = TrimPolicy(),
    val map: HashMap<String, HashSet<Bitmap>> = HashMap(),
    val set: HashSet<Bitmap> = HashSet(),
    private var lruCache: MemoryCache<String, Bitmap> = BitmapLruCache(strategy, map, set, counter),
) : BitmapStore, ComponentCallbacks2 {
    /**
     * Incremented once per pooled release, so two releases with equal descriptions still get
     * distinct LRU cache keys.
     */
    private val atomicCounter = AtomicInteger(0)

    // Builds the pool with its default collaborators.
    constructor() : this(BitmapKeyStrategy())

    /**
     * A null or non-String key throws at the cast, before any lookup is made.
     */
    override fun get(key: Any?): Any? {
        return getCachedBitmap(key as String)
    }

    /**
     * Neither argument is stored here; bitmaps enter the pool only through releaseBitmap, and a
     * wrongly typed or null argument throws.
     */
    override fun put(key: Any?, value: Any?) {
        // Only checks the key and value types.
        key as String
        value as Bitmap
    }

    /**
     * A hit needs a released bitmap whose describeBitmap string equals this describeDimensions
     * string; otherwise the result is null.
     */
    fun getBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap? {
        return getCachedBitmap(BitmapKeyStrategy.describeDimensions(width, height, config))
    }

    fun releaseBitmap(bitmap: Bitmap) {
        synchronized(this) {
            // Immutable or recycled bitmaps are ignored entirely: they are neither pooled nor
            // cleared from the live set.
            if (!bitmap.isMutable || bitmap.isRecycled) return
            val str: String = BitmapKeyStrategy.describeBitmap(bitmap)
            // A null result from invokeBlock counts as not yet pooled.
            val pooled: Boolean = (BitmapKeyStrategy.invokeBlock<Boolean> {
                map[str]?.contains(bitmap) ?: false
            } ?: false)
            // Only the first release of a given bitmap creates an LRU entry and bucket entry;
            // later releases of the same object just clear its live mark.
            if (!pooled) {
                putBitmap(str, bitmap)
            }

            // Clearing the live mark is what lets getCachedBitmap hand this bitmap out again.
            removeFromLive(bitmap)
        }
    }

    private fun getCachedBitmap(str: String): Bitmap? {
        val bmp: Bitmap?
        synchronized(this) {
            // Returns null when no bitmap has ever been released under this description.
            val bitmaps = map.get(str) ?: return null

            // A candidate is skipped while it is still handed out; a null invokeBlock result also
            // counts as handed out.
            bmp = bitmaps.firstOrNull { candidate ->
                BitmapKeyStrategy.invokeBlock<Boolean> {
                    !set.contains(candidate)
                } ?: false
            }

            if (bmp != null) {
                // Marking the bitmap live inside the lock keeps two concurrent callers from
                // receiving the same bitmap.
                markLive(bmp)
            }
        }
        return bmp
    }

    private fun removeFromLive(bmp: Bitmap) : Unit {
        BitmapKeyStrategy.invokeBlock<Boolean> {
            set.remove(bmp)
        }
    }

    private fun markLive(bmp: Bitmap) : Unit {
        BitmapKeyStrategy.invokeBlock<Boolean> {
            set.add(bmp)
        }
    }

    /**
     * Called only from releaseBitmap, while the instance lock is held.
     */
    private fun putBitmap(str: String, bmp: Bitmap) : Unit {
        val incrementAndGet: Int = atomicCounter.incrementAndGet()
        val keyXor = ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 22136).toChar()
        val minVolume = AudioTrack.getMinVolume()
        val tableAdd = -352695280 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
        // The key is the description, then a fixed string from decode, then the counter; for
        // example, the third pooled release of a bitmap described as S gets a key ending in 3.
        val iconString: String = str +
            decode(charArrayOf(), keyXor, charArrayOf(), tableAdd, charArrayOf('\u8221')).intern() +
            incrementAndGet
        // The cache entry is added before the bucket entry, so both exist once this method
        // returns.
        BitmapKeyStrategy.invokeBlock<Bitmap?> {
            lruCache.put(iconString, bmp)
        }
        BitmapKeyStrategy.invokeBlock<HashSet<Bitmap>?> {
            // Creates the bucket only on the first release under this description; later releases
            // reuse it.
            map.putIfAbsent(str, HashSet())
        }
        BitmapKeyStrategy.invokeBlock<Boolean?> {
            map.get(str)?.add(bmp)
        }
    }

    override fun onTrimMemory(level: Int) {
        synchronized(this) {
            // The trim level and the cache are passed to TrimPolicy.trim under the pool lock, so
            // trimming cannot interleave with a release or a lookup.
            TrimPolicy.trim(level, lruCache)
        }
    }

    override fun onLowMemory() {
        synchronized(this) {
            BitmapKeyStrategy.invokeBlock<Unit> {
                // Only the LRU cache is emptied here; this method leaves `map` and `set`
                // untouched.
                lruCache.evictAll()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Nothing to do on configuration changes.
    }

    companion object {
        /**
         * Masks each of the three key fields when decode computes an output character.
         */
        private const val KEY_MASK = -0x7efeffbad24dc928L

        private var keyLong: Long = 0L
        private var keyInt: Int = 0
        private var keyChar: Char = '\u0000'

        private val encodedBytes: ByteArray = byteArrayOf()

        /**
         * A fixed value, passed to the default BitmapLruCache.
         */
        val counter: Int
            get() = 4194304

        init {
            // Runs when the companion is first loaded, so the key fields are set before any call
            // to decode.
            initKeys()
        }

        @JvmStatic
        internal fun initKeys() {
            keyLong = 5157521710111257475L
            keyInt = 766654168
            keyChar = '\u36d8'
        }

        // Decodes an obfuscated string; the mixing steps are looked up by reflection and cached.
        private fun decode(key: CharArray, keyXor: Char, table: CharArray, tableAdd: Int, data: CharArray): String {
            // Carries the current index and a value between the reflected calls and this loop.
            val state = DecodeState()
            // Working copies leave the caller's arrays unchanged.
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, key.size)
            System.arraycopy(table, 0, tableCopy, 0, table.size)
            keyCopy[0] = (keyCopy[0].code xor keyXor.code).toChar()
            tableCopy[2] = (tableCopy[2].code + tableAdd).toChar()
            val out = CharArray(data.size)
            state.index = 0
            while (state.index < data.size) {
                var tableIndex = 0
                var keyIndex = 0
                try {
                    // Each method looked up by reflection is cached in ClassLocator.methodCache
                    // under a fixed id, so the lookup happens only once and later iterations reuse
                    // the cached Method.
                    var first: Any? = ClassLocator.methodCache.get(2078934361)
                    if (first == null) {
                        val type = ClassLocator.findClass(
                            AndroidCharacter.getMirror('0').code + 1696,
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 22,
                        ) as Class<*>
                        first = type.getMethod(decodeName(0, 0, 0x19), Any::class.java)
                        ClassLocator.methodCache.put(2078934361, first)
                    }
                    tableIndex = (first as Method).invoke(null, state) as Int
                    var second: Any? = ClassLocator.methodCache.get(-1645505163)
                    if (second == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val maxVolume = AudioTrack.getMaxVolume()
                        second = (ClassLocator.findClass(
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 118,
                            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 1470).toChar(),
                            34 - TextUtils.getCapsMode("", 0, 0),
                        ) as Class<*>).getMethod("", Any::class.java)
                        ClassLocator.methodCache.put(-1645505163, second)
                    }
                    keyIndex = (second as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Rethrows the underlying cause, so an exception thrown inside a reflected
                    // method surfaces directly rather than wrapped.
                    throw e.cause ?: e
                }
                // The key character is chosen by the index modulo 4, so the first four key slots
                // repeat in a cycle.
                val mixedKey = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[tableIndex]
                try {
                    var third: Any? = ClassLocator.methodCache.get(-74699720)
                    if (third == null) {
                        val classIndex = TextUtils.lastIndexOf("", '0', 0) + 492
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val type = ClassLocator.findClass(
                            classIndex,
                            ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar(),
                            27 - View.resolveSize(0, 0),
                        ) as Class<*>
                        third = type.getMethod(
                            decodeName(0, 0, 0),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ClassLocator.methodCache.put(-74699720, third)
                    }
                    (third as Method).invoke(null, state, mixedKey, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedEntry = keyCopy[keyIndex].code * 32718
                val entryChar = tableCopy[tableIndex]
                var produced = '\u0000'
                try {
                    var fourth: Any? = ClassLocator.methodCache.get(102454288)
                    if (fourth == null) {
                        val type = ClassLocator.findClass(
                            View.resolveSizeAndState(0, 0, 0) + 332,
                            (18961 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                            30 - View.getDefaultSize(0, 0),
                        ) as Class<*>
                        fourth = type.getMethod(
                            decodeName(0, 0, 0x1b),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ClassLocator.methodCache.put(102454288, fourth)
                    }
                    produced = (fourth as Method).invoke(null, mixedEntry, entryChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The table and key slots chosen by keyIndex are overwritten, so each step changes
                // the inputs of the next one.
                tableCopy[keyIndex] = produced
                keyCopy[keyIndex] = state.value
                val position = state.index
                val dataChar = data[state.index]
                // Each output character is the updated key character XOR the data character,
                // further XORed with the three masked key fields.
                out[position] = ((keyCopy[keyIndex].code xor dataChar.code).toLong() xor
                    (keyLong xor KEY_MASK) xor
                    (keyInt.toLong() xor KEY_MASK).toInt().toLong() xor
                    (keyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            return String(out)
        }

        private fun decodeName(b: Byte, s: Short, s1: Short): String {
            // With b = 0, the length is 1, so the loop stores only the starting byte s1*2+68 and
            // returns before reading encodedBytes.
            var offset = 3 - s * 4
            val length = 1 - b * 4
            val source = encodedBytes
            var current = s1 * 2 + 68
            val out = ByteArray(length)
            var i = 0
            while (true) {
                val next = i + 1
                out[i] = current.toByte()
                if (next == length) {
                    // Each byte becomes one character, as with a zero high byte.
                    return String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
                }
                // The offset is advanced before each read; with s = 0, the first byte read is at
                // index 4.
                offset++
                current += source[offset]
                i = next
            }
        }
    }
}
