/*
 * Holds one signal report and builds it from a JSON object with Gson in parse. parse reads each
 * field by its own key, except the key for detail, which is built at runtime by decode. decode
 * changes each character in two steps, through methods found by reflection and kept in
 * ClassResolver.methodCache, and can then rotate and reverse the result. decodeMethodName gives
 * the name of the first of these methods, built from methodNameBytes. Only signal and detail can
 * change after parsing.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.google.gson.JsonNull
import com.google.gson.JsonParser
import java.io.StringReader
import java.lang.reflect.Method

internal data class SignalReport(var signal: Int, val timestamp: Long, val timeSinceAppStartMs: Long?, val signalName: String, var detail: String, val stacktrace: String) {

    /**
     * Labels each property with its own tag rather than with its Kotlin name.
     */
    override fun toString(): String =
        "getAppKVaultStore(RemoteActionCompatParcelizer=$signal, MediaBrowserCompatMediaItem=$timestamp, " +
                "MediaBrowserCompatCustomActionResultReceiver=$timeSinceAppStartMs, write=$signalName, " +
                "read=$detail, IconCompatParcelizer=$stacktrace)"

    companion object {

        // Mixed into every decoded character by the resolved helper method
        private const val CHAR_KEY = -639442065
        /**
         * Source bytes read by decodeMethodName, starting at index second + 5.
         */
        private val methodNameBytes: ByteArray? = byteArrayOf()

        /**
         * Expects a JSON object at the top level; a required key that is missing makes Gson's get
         * return null, and the accessor call on that null throws.
         */
        fun parse(jsonInput: String): SignalReport =
            JsonParser.parseReader(StringReader(jsonInput)).asJsonObject.let {
                SignalReport(
                    signal = it.get("signal").asInt,
                    timestamp = it.get("timestamp").asLong,
                    timeSinceAppStartMs = when (val value = it.get("time_since_app_start_ms")) {
                        is JsonNull -> null
                        // A missing key and an explicit JSON null both give a null
                        // timeSinceAppStartMs.
                        null -> null
                        else -> value.asLong
                    },
                    signalName = it.get("signal_name").asString,
                    detail = it.get(decode(
                        195 - ImageFormat.getBitsPerPixel(0),
                        KeyEvent.getDeadChar(0, 0) + 7,
                        false,
                        2 - MotionEvent.axisFromString(""),
                        charArrayOf()
                    ).intern()).asString,
                    stacktrace = it.get("stacktrace").asString
                )
            }

        // Shifts each character by offset, mixes it with CHAR_KEY, then rotates and optionally reverses the result
        private fun decode(offset: Int, length: Int, reverse: Boolean, rotation: Int, chars: CharArray): String {
            val state = DecodeState()
            var result = CharArray(length)
            state.index = 0
            // Nothing in this loop changes state.index directly, so the loop moves forward only
            // because the reflective call below is given state.
            while (state.index < length) {
                state.current = chars[state.index]
                // First step: shift the input character code by offset, before it is mixed with
                // CHAR_KEY.
                result[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val mixed: Char
                try {
                    // The Method is cached under a fixed key, so the class is resolved and
                    // getMethod runs only on the first call that finds the cache empty.
                    var mixMethod = ClassResolver.methodCache[-398871381]
                    if (mixMethod == null) {
                        val classId = 1202 - Color.blue(0)
                        val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val owner = ClassResolver.resolveClass(
                            classId,
                            ((if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1) + 7756).toChar(),
                            22 - TextUtils.lastIndexOf("", '0', 0)
                        ) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        mixMethod = owner.getMethod(
                            decodeMethodName(zero, minusOne, (minusOne + 1).toByte().toInt()),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ClassResolver.methodCache[-398871381] = mixMethod
                    }
                    mixed = (mixMethod as Method).invoke(null, result[position].code, CHAR_KEY) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the invoked method, so the cause is
                    // rethrown when there is one and callers see the helper's own exception.
                    throw e.cause ?: e
                }
                result[position] = mixed
                try {
                    var advanceMethod = ClassResolver.methodCache[-468498406]
                    if (advanceMethod == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        advanceMethod = (ClassResolver.resolveClass(
                            3252 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                            ExpandableListView.getPackedPositionChild(0L) + 21
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache[-468498406] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                // Rotates left by rotation places: for length 5 and rotation 2, "abcde" becomes
                // "cdeab", because copy[0..1] goes to the end and copy[2..4] moves to the front.
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Reversal uses the same cached method from ClassResolver.methodCache to advance
            // state.index, and it is applied after any rotation.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        var advanceMethod = ClassResolver.methodCache[-468498406]
                        if (advanceMethod == null) {
                            advanceMethod = (ClassResolver.resolveClass(
                                3251 - TextUtils.getTrimmedLength(""),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                                20 - (ViewConfiguration.getPressedStateDuration() shr 16)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ClassResolver.methodCache[-468498406] = advanceMethod
                        }
                        (advanceMethod as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            return String(result)
        }

        /**
         * Builds a string of 1 - count * 3 bytes in ISO-8859-1. It starts with first * 2 + 120,
         * and each later byte is the previous value minus the next source byte.
         */
        private fun decodeMethodName(first: Byte, second: Byte, count: Int): String {
            val length = count * 3
            var position = second + 4
            var value = first * 2 + 120
            val source = methodNameBytes
            val out = ByteArray(1 - length)
            val last = 0 - length
            var i: Int
            if (source == null) {
                value = -value + last
                i = 0
            } else {
                i = 0
            }
            while (true) {
                position++
                out[i] = value.toByte()
                // The loop stops once i reaches -count * 3, after writing that last byte.
                if (i == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                i++
                value = -source!![position] + value
            }
        }
    }
}
