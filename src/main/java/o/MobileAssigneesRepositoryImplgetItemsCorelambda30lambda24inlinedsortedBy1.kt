/*
 * Builds string keys for bitmaps from width, height and config, joined by two separator strings
 * that decode rebuilds at runtime, and offers runSafely for code that may throw. The companion's
 * init calls initDecoder, so the key table, shift and mode flags are set before keyFor reaches
 * decode. decode passes the key table and the shift through static methods found by reflection and
 * caches each Method in setPmTaskSteps.methodCache under a fixed int, so each lookup runs only
 * once. decodeMethodName supplies those methods' names. An instance only holds a delegate built by
 * the no-argument constructor.
 */
package o

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

class MobileAssigneesRepositoryImplgetItemsCorelambda30lambda24inlinedsortedBy1 private constructor(
    private val delegate: AttachmentRepositoryImplsaveBulkAttachmentsLocally2
) {

    /**
     * The only public constructor; each instance gets its own newly built delegate.
     */
    constructor() : this(AttachmentRepositoryImplsaveBulkAttachmentsLocally2())

    companion object {
        // Key table that decode indexes. Each char is passed through a reflective mapping on every
        // decode call before it is used.
        private var keyChars: CharArray? = null
        private var keyShift = 0
        // decode checks useByteTable before useCharTable, so while both are true the byte path
        // runs and the char path is never reached.
        private var useCharTable = false
        private var useByteTable = false
        private val methodNameData = byteArrayOf()

        init {
            // Must run before keyFor is used, since decode reads keyChars, keyShift and both
            // flags.
            initDecoder()
        }

        @JvmStatic
        fun keyFor(bitmap: Bitmap): String {
            return keyFor(bitmap.width, bitmap.height, bitmap.config)
        }

        @JvmStatic
        fun keyFor(width: Int, height: Int, config: Bitmap.Config): String {
            // The result has the shape width, separator, height, separator, config. Both
            // separators are decoded again on every call and then interned.
            val builder = StringBuilder().append(width)
            val first = arrayOfNulls<Any>(1)
            // Only a byte array is passed, with chars and ints null. That fits the byte path that
            // initDecoder selects.
            decode(null, Color.rgb(0, 0, 0) + 16777343, byteArrayOf(-127), null, first)
            val builder1 = builder.append((first[0] as String).intern()).append(height)
            val second = arrayOfNulls<Any>(1)
            decode(null, 127 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), byteArrayOf(-127), null, second)
            return builder1.append((second[0] as String).intern()).append(config).toString()
        }

        /** Runs [block]; an exception is logged as a warning and null is returned. */
        @JvmStatic
        fun <R> runSafely(block: () -> R): R? {
            val logger = HasAttachments.getInstance()
            val severity = HasAttachments.Severity.WARN
            val audience = HasAttachments.Audience.MAINTAINER
            return try {
                block()
            } catch (e: Exception) {
                // Only Exception is caught, so Errors still propagate. A block that returns null
                // on its own looks the same as a failure to the caller.
                logger.log(severity, audience, { "operation failed for bitmap pool" }, e)
                null
            }
        }

        // Rebuilds an encoded string literal from the key table and the given index data.
        private fun decode(chars: CharArray?, offset: Int, bytes: ByteArray?, ints: IntArray?, out: Array<Any?>) {
            // Holds the length and index shared between the decode loops and the reflective step
            // method that receives it.
            val state = setBoxStrokeColor()
            var key = keyChars
            if (key != null) {
                val length = key.size
                val mapped = CharArray(length)
                for (position in 0 until length) {
                    mapped[position] = try {
                        val args = arrayOf<Any?>(key[position].code)
                        // On a cache miss the class is resolved, the method is looked up by its
                        // decoded name and stored, so later calls skip the reflection.
                        var method: Any? = setPmTaskSteps.methodCache.get(-1317867712)
                        if (method == null) {
                            val type = setPmTaskSteps.resolveClass(
                                311 - (ViewConfiguration.getEdgeSlop() shr 16),
                                (26240 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                                20 - TextUtils.lastIndexOf("", '0', 0, 0)
                            ) as Class<*>
                            val seed: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(seed, seed.toInt(), seed, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            setPmTaskSteps.methodCache.put(-1317867712, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Rethrows the underlying cause, such as the exception wrapped by a failed
                        // Method.invoke, instead of the wrapper.
                        throw e.cause ?: e
                    }
                }
                // Only the local copy is replaced and keyChars stays unchanged, so this mapping is
                // redone on every decode call.
                key = mapped
            }
            // The shift comes from a second cached reflective method applied to keyShift and is
            // subtracted from every output char.
            val shift = try {
                val args = arrayOf<Any?>(keyShift)
                var method: Any? = setPmTaskSteps.methodCache.get(-1101133625)
                if (method == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val type = setPmTaskSteps.resolveClass(
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 1288,
                        (13147 - Process.getGidForName("")).toChar(),
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 21
                    ) as Class<*>
                    val seed: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(seed, seed.toInt(), (seed + 1).toByte(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    setPmTaskSteps.methodCache.put(-1101133625, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteTable) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                // The loop body never increments state.index itself. It advances only through the
                // reflective call that receives state.
                while (state.index < state.length) {
                    // Bytes are read last to first, so output char i comes from bytes[length-1-i].
                    // That byte plus offset picks a key char, and shift is subtracted from it.
                    result[state.index] = (key!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = setPmTaskSteps.methodCache.get(2051617730)
                        if (method == null) {
                            method = (setPmTaskSteps.resolveClass(
                                View.combineMeasuredStates(0, 0) + 228,
                                (TextUtils.lastIndexOf("", '0') + 14985).toChar(),
                                25 - TextUtils.getOffsetBefore("", 0)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            setPmTaskSteps.methodCache.put(2051617730, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            if (useCharTable) {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Same reversed walk as the byte path, but the char code minus offset selects
                    // the key char.
                    result[state.index] = (key!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = setPmTaskSteps.methodCache.get(2051617730)
                        if (method == null) {
                            method = (setPmTaskSteps.resolveClass(
                                227 - TextUtils.indexOf("", '0'),
                                (Color.argb(0, 0, 0, 0) + 14984).toChar(),
                                25 - TextUtils.getOffsetAfter("", 0)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            setPmTaskSteps.methodCache.put(2051617730, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // Fallback when neither flag is set. Here the loop increments the index directly, with
            // no reflective step.
            state.length = ints!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] = (key!![ints[state.length - 1 - state.index] - offset].code - shift).toChar()
                state.index++
            }
            out[0] = String(result)
        }

        @JvmStatic
        internal fun initDecoder() {
            keyChars = charArrayOf('\ub29d')
            keyShift = -855985504
            useCharTable = true
            useByteTable = true
        }

        // Builds the name of a reflectively looked-up method.
        private fun decodeMethodName(seed: Byte, offsetSeed: Int, valueSeed: Byte, out: Array<Any?>) {
            val data = methodNameData
            // Worked case with seed 0, as both callers pass: position starts at 3, length is 1,
            // and value is valueSeed*3+112. That gives 112 for valueSeed 0 and 115 for valueSeed
            // 1.
            var position = 3 - offsetSeed * 2
            val length = 1 - seed * 4
            var value = valueSeed * 3 + 112
            val result = ByteArray(length)
            var count = 0
            while (true) {
                position++
                val next = count + 1
                result[count] = value.toByte()
                // With length 1 the method returns after storing the first byte, before data is
                // ever indexed.
                if (next == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = data[position]
                count = next
                // For longer names, each later byte is the previous value minus the next entry of
                // data.
                value = -step + value
            }
        }
    }
}
