/*
 * Merges request and content headers and reports each resulting name/value pair to a callback.
 * forEachMergedHeader copies both header sources into one store, then walks it through
 * HeaderDecoder, which drops two names, emits some names once per value and joins the rest into
 * one string. After that walk it adds CLIENT_NAME under one header name when neither source sets
 * it, and emits the two dropped names once each, taking content-level values first.
 * HeaderDecoder's joining separator is rebuilt at run time by a character-pair substitution whose
 * helper methods are loaded reflectively and cached.
 */
package o

import android.graphics.PointF
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

object HeaderUtils {

    private const val CLIENT_NAME: String = "Ktor client"

    /**
     * Names whose values are reported as one pair per value instead of being joined; handle checks
     * membership here.
     */
    private val SEPARATE_VALUE_HEADERS: Set<String> = setOf(
        getAdapterFromType.MediaDescriptionCompat(),
        getAdapterFromType.MediaBrowserCompatItemReceiver(),
        getAdapterFromType.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(),
        getAdapterFromType.MediaSessionCompatToken(),
        getAdapterFromType.MediaSessionCompatQueueItem(),
    )

    @JvmStatic
    fun separateValueHeaders(): Set<String> = SEPARATE_VALUE_HEADERS

    /**
     * Adapts a name-and-value callback to the name-plus-list shape expected by the merged store's
     * iteration.
     */
    class HeaderDecoder(private val block: (String, String) -> Unit) : (String, List<String>) -> Unit {

        override operator fun invoke(name: String, values: List<String>) {
            val zero = 2 % 2
            val step = flowSeed + 125
            flowState = step % 128
            val parity = step % 2
            handle(name, values)
            val nextStep = flowSeed + 111
            flowState = nextStep % 128
            if (nextStep % 2 == 0) {
                throw NullPointerException()
            }
        }

        fun handle(name: String, values: List<String>) {
            val zero = 2 % 2
            val step = flowSeed + 107
            flowState = step % 128
            val parity = step % 2
            when {
                // These two names are skipped because forEachMergedHeader reports them itself
                // after the walk, so keeping them here would report them twice.
                name == getAdapterFromType.MediaBrowserCompatMediaItem() -> return
                name == getAdapterFromType.write -> return
                // Each value becomes its own callback call; an empty list produces no call at all.
                name in HeaderUtils.separateValueHeaders() -> for (value in values) {
                    block(name, value)
                    val loopStep = flowState + 33
                    flowSeed = loopStep % 128
                    if (loopStep % 2 != 0) {
                        val remainder = 4 % 5
                    }
                }
                // This name has its values joined with a semicolon and a space, e.g. ["a", "b"]
                // becomes "a; b".
                name == getAdapterFromType.MediaMetadataCompat() -> block(name, values.joinToString("; "))
                else -> {
                    // View.getDefaultSize(0, 0) returns 0 here, so the decoded separator is one
                    // character long; with that odd length, decode skips its pair loop and only
                    // shifts and masks the last character.
                    val decodeLength = 1 - View.getDefaultSize(0, 0)
                    val key = (Gravity.getAbsoluteGravity(0, 0) + 38).toByte()
                    val encoded = charArrayOf('\u35dc')
                    val out = arrayOfNulls<Any>(1)
                    decode(decodeLength, key, encoded, out)
                    // intern() lets repeated calls share one String instance for the separator.
                    val separator = (out[0] as String).intern()
                    val afterStep = flowSeed + 15
                    flowState = afterStep % 128
                    val afterParity = afterStep % 2
                    // Any name not matched above is reported once with all values joined by that
                    // separator; an empty list gives an empty string.
                    block(name, values.joinToString(separator))
                }
            }
        }

        companion object {
            private val nameBytes: ByteArray = byteArrayOf()
            private val nameKey: Int = 171

            // Branch state of the obfuscated control flow.
            private var decodeSeed = 0
            private var decodeState = 1
            private var flowSeed = 0
            private var flowState = 1

            /**
             * Substitution alphabet; decode maps each character through a reflectively loaded
             * function into a local copy and leaves this field unchanged.
             */
            private var table: CharArray? = charArrayOf('\u5bb7')
            /**
             * Grid width in encoded form; decode maps it the same way, then uses its code as the
             * row length when turning a row and column into an index.
             */
            private var tableWidth: Char = '\u6e00'

            // Decodes the pair-substituted characters of data into a string stored in out[0].
            private fun decode(length: Int, key: Byte, data: CharArray, out: Array<Any?>) {
                val zero = 2 % 2
                // Carries the current pair index, its two characters and their rows and columns
                // across the reflective calls below, which receive it as arguments.
                val state = PairCipherState()
                var source: CharArray? = table
                if (source != null) {
                    val size = source.size
                    val mapped = CharArray(size)
                    for (index in 0 until size) {
                        val original = source[index]
                        val mappedChar: Char = try {
                            val args = arrayOf<Any?>(original.code)
                            // Lookups are cached by integer id in ReflectionCache, so the class
                            // load and getMethod run only when the slot is empty; both mapping
                            // steps share id 1349265985.
                            var method = ReflectionCache.methods[1349265985]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    (ViewConfiguration.getScrollBarSize() shr 8) + 173,
                                    View.resolveSize(0, 0).toChar(),
                                    28 - TextUtils.lastIndexOf("", '0'),
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods[1349265985] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Reflection wraps exceptions thrown by the target in
                            // InvocationTargetException; rethrowing the cause surfaces the
                            // target's own exception instead.
                            throw e.cause ?: e
                        }
                        mapped[index] = mappedChar
                    }
                    // Every later lookup indexes this mapped copy, never the field itself.
                    source = mapped
                }
                val original = tableWidth
                val width: Char = try {
                    val args = arrayOf<Any?>(original.code)
                    var method = ReflectionCache.methods[1349265985]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            172 - TextUtils.indexOf("", '0', 0, 0),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                            ExpandableListView.getPackedPositionGroup(0L) + 29,
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1349265985] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // An odd length leaves one unpaired last character that is only shifted down by
                // key; pairs cover the indices below pairEnd.
                val result = CharArray(length)
                val pairEnd: Int
                if (length % 2 != 0) {
                    pairEnd = length - 1
                    result[pairEnd] = (data[pairEnd].code - key).toChar()
                } else {
                    pairEnd = length
                }
                if (pairEnd > 1) {
                    state.index = 0
                    while (state.index < pairEnd) {
                        state.first = data[state.index]
                        state.second = data[state.index + 1]
                        // Identical characters in a pair are not substituted; each is only shifted
                        // down by key.
                        if (state.first == state.second) {
                            result[state.index] = (state.first.code - key).toChar()
                            result[state.index + 1] = (state.second.code - key).toChar()
                        } else {
                            // The same state object fills every Any slot and width fills every Int
                            // slot, so the callee works on the pair through state; its result is
                            // compared with secondColumn to choose a case.
                            val column: Int = try {
                                val args = arrayOfNulls<Any>(13)
                                args[12] = state
                                args[11] = width.code
                                args[10] = state
                                args[9] = state
                                args[8] = width.code
                                args[7] = state
                                args[6] = state
                                args[5] = width.code
                                args[4] = state
                                args[3] = state
                                args[2] = width.code
                                args[1] = state
                                args[0] = state
                                var method = ReflectionCache.methods[-743926803]
                                if (method == null) {
                                    val cls = ReflectionCache.loadClass(
                                        1039 - TextUtils.getCapsMode("", 0, 0),
                                        KeyEvent.getDeadChar(0, 0).toChar(),
                                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 19,
                                    ) as Class<*>
                                    val nameSeed = (nameKey and 5).toByte()
                                    val nameOffset = (nameSeed - 1).toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(nameSeed.toInt(), nameOffset.toShort(), nameOffset.toInt(), nameOut)
                                    method = cls.getMethod(
                                        nameOut[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java,
                                    )
                                    ReflectionCache.methods[-743926803] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Equal-column case: a second reflective call supplies the first
                            // character's index, while the second is row times width plus column,
                            // e.g. row 2, column 3, width 5 gives 13.
                            if (column == state.secondColumn) {
                                val position: Int = try {
                                    val args = arrayOfNulls<Any>(11)
                                    args[10] = state
                                    args[9] = width.code
                                    args[8] = state
                                    args[7] = width.code
                                    args[6] = width.code
                                    args[5] = state
                                    args[4] = state
                                    args[3] = width.code
                                    args[2] = width.code
                                    args[1] = state
                                    args[0] = state
                                    var method = ReflectionCache.methods[-1282828918]
                                    if (method == null) {
                                        val complexToFloat = TypedValue.complexToFloat(0)
                                        val classId = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 741
                                        val classKey = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                                        val pointLength = PointF.length(0.0f, 0.0f)
                                        val cls = ReflectionCache.loadClass(
                                            classId,
                                            classKey,
                                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 26,
                                        ) as Class<*>
                                        val nameSeed: Byte = 0
                                        val nameOffset: Byte = nameSeed
                                        val nameOut = arrayOfNulls<Any>(1)
                                        decodeName(nameSeed.toInt(), nameOffset.toShort(), nameOffset.toInt(), nameOut)
                                        method = cls.getMethod(
                                            nameOut[0] as String,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                        )
                                        ReflectionCache.methods[-1282828918] = method
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                val secondIndex = state.secondRow * width.code + state.secondColumn
                                result[state.index] = source!![position]
                                result[state.index + 1] = source[secondIndex]
                            } else if (state.firstRow == state.secondRow) {
                                val step = decodeSeed + 23
                                decodeState = step % 128
                                val parity = step % 2
                                state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                                state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                                val firstIndex = state.firstRow * width.code + state.firstColumn
                                val secondIndex = state.secondRow * width.code + state.secondColumn
                                result[state.index] = source!![firstIndex]
                                result[state.index + 1] = source[secondIndex]
                            } else {
                                val firstIndex = state.firstRow * width.code + state.secondColumn
                                val secondIndex = state.secondRow * width.code + state.firstColumn
                                result[state.index] = source!![firstIndex]
                                result[state.index + 1] = source[secondIndex]
                                val step = decodeState + 95
                                decodeSeed = step % 128
                                val parity = step % 2
                            }
                        }
                        // Pairs advance two at a time; pairEnd is always even, so index + 1 stays
                        // in range.
                        state.index += 2
                    }
                }
                // Every character, paired or not, is finally XORed with a fixed mask, so the pair
                // step yields masked values rather than final text.
                for (index in 0 until length) {
                    val step = decodeSeed + 65
                    decodeState = step % 128
                    val parity = step % 2
                    result[index] = (result[index].code xor 0x359a).toChar()
                }
                // The result is handed back through out[0] instead of a return value; callers cast
                // it to String.
                out[0] = String(result)
            }

            /**
             * Builds a byte string from a seed-derived start value, subtracting successive bytes
             * of nameBytes; the output length is 1 - 2 * count, so count 0 yields one byte and the
             * loop returns before reading nameBytes.
             */
            private fun decodeName(seed: Int, start: Short, count: Int, out: Array<Any?>) {
                var position = 4 - start * 4
                val size = 1 - count * 2
                val bytes = nameBytes
                var value = seed * 2 + 114
                val result = ByteArray(size)
                var index: Int
                if (bytes == null) {
                    val previous = position
                    position++
                    value = -value + previous
                    index = 0
                } else {
                    index = 0
                }
                while (true) {
                    val next = index + 1
                    result[index] = value.toByte()
                    if (next == size) {
                        // This constructor uses 0 as the high byte of each char, so every byte
                        // maps to one char in the range 0 to 255.
                        out[0] = java.lang.String(result, 0).toString()
                        return
                    }
                    // Subtracting each delta from the running value makes every byte depend on all
                    // earlier ones.
                    val delta = bytes[position]
                    position++
                    value = -delta + value
                    index = next
                }
            }
        }
    }

    @JvmStatic
    fun forEachMergedHeader(
        requestHeaders: decrementArrayOfSize,
        content: getBitmapString,
        block: (key: String, value: String) -> Unit,
    ) {
        // Request headers are copied in first and content headers second, each through `gf$3`
        // wrapping this same store, so the merged store holds entries from both sources.
        val mergedHeaders = LruArrayPool().apply {
            (requestHeaders as gh).RemoteActionCompatParcelizer(`gf$3`(this))
            (content.IconCompatParcelizer() as gh).RemoteActionCompatParcelizer(`gf$3`(this))
        }

        // Every merged entry goes through HeaderDecoder, which applies the per-name skipping,
        // splitting and joining rules.
        mergedHeaders.write().RemoteActionCompatParcelizer(HeaderDecoder(block))

        // CLIENT_NAME is added only when neither the request nor the content headers carry this
        // name and ge.MediaBrowserCompatCustomActionResultReceiver() returns false.
        if (requestHeaders.write(getAdapterFromType.r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI()) == null &&
            content.IconCompatParcelizer().write(getAdapterFromType.r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI()) == null
        ) {
            if (!ge.MediaBrowserCompatCustomActionResultReceiver()) {
                block(getAdapterFromType.r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI(), CLIENT_NAME)
            }
        }

        // Precedence: a value taken from the content object itself wins, then the content's
        // headers, then the request headers; null when none has one.
        val kindValue: String? = content.RemoteActionCompatParcelizer()?.toString()
            ?: content.IconCompatParcelizer().write(getAdapterFromType.write)
            ?: requestHeaders.write(getAdapterFromType.write)

        // Same three-level fallback as kindValue, starting from content.read().
        val sizeValue: String? = content.read()?.toString()
            ?: content.IconCompatParcelizer().write(getAdapterFromType.MediaBrowserCompatMediaItem())
            ?: requestHeaders.write(getAdapterFromType.MediaBrowserCompatMediaItem())

        // Each of these two names is reported at most once, and only when some source supplied a
        // value, since HeaderDecoder dropped them during the walk.
        kindValue?.let {
            block(getAdapterFromType.write, it)
        }
        sizeValue?.let {
            block(getAdapterFromType.MediaBrowserCompatMediaItem(), it)
        }
    }

    /**
     * Reads the element keyed by decodeBitmapData.write from the calling coroutine's context and
     * returns its IconCompatParcelizer; the !! throws NullPointerException when no such element is
     * present, so callers must run inside a coroutine whose context holds it.
     */
    @JvmStatic
    suspend fun storedCoroutineContext(): CoroutineContext {
        return coroutineContext[decodeBitmapData.write]!!.IconCompatParcelizer
    }
}
