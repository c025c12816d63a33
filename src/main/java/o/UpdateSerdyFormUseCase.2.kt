/*
 * Checks whether the app runs in Firebase Test Lab by comparing one system setting with a string
 * that is built at run time. isFirebaseTestLab reads the setting, has decodeString build the
 * string it compares against, and returns whether the two match. decodeString gets its chars from
 * DecoderState.expand and turns them into text one char at a time, using two helper methods that
 * it finds by reflection and keeps in MethodCache.cache. decodeName builds the name of the second
 * helper method from cipherBytes. The counter fields change as a side effect of each call, but the
 * results do not depend on them.
 */
package o

import android.content.ContentResolver
import android.provider.Settings
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method

// Piece of UpdateSerdyFormUseCase kept out of the build: its string decoder expands the hidden
// text through DecoderState.expand, a decoder that the tree lacks.
object UpdateSerdyFormUseCase {
    /**
     * Returns true only when the "firebase.test.lab" system setting equals the built string. An
     * unset setting reads as null, which never equals a string, so the result is then false.
     */
    @JvmStatic
    fun isFirebaseTestLab(resolver: ContentResolver): Boolean {
        val zero = 2 % 2
        // The counters stay in 0–127: for example, a secondaryCounter of 50 gives (50 + 93) % 128
        // = 15.
        val step = secondaryCounter + 93
        primaryCounter = step % 128
        val parity = step % 2
        val value = Settings.System.getString(resolver, "firebase.test.lab")
        val length = TextUtils.getCapsMode("", 0, 0) + 1
        val encoded = charArrayOf()
        val out = arrayOfNulls<Any>(1)
        decodeString(length, encoded, out)
        // Kotlin's == compares content, so interning the string does not change the result.
        val matches = value == (out[0] as String).intern()
        val next = primaryCounter + 25
        secondaryCounter = next % 128
        val nextParity = next % 2
        return matches
    }

    // Decodes an encrypted character sequence through reflectively resolved helpers and stores it in out[0].
    private fun decodeString(length: Int, encoded: CharArray, out: Array<Any?>) {
        val zero = 2 % 2
        val state = DecoderState()
        val chars = DecoderState.expand(keyMask xor 0xea0fe37a34b88a35uL.toLong(), encoded, length)
        // The first four chars act as a repeating key (picked by position % 4) and are never
        // overwritten, because the loop only writes from index 4 on.
        state.position = 4
        while (state.position < chars.size) {
            val step = decodeSeed + 69
            decodeCounter = step % 128
            val parity = step % 2
            state.offset = state.position - 4
            val index = state.position
            // For example, the char at position 6 is mixed with chars[2], and its offset is 2.
            val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
            val offset = state.offset.toLong()
            val key = keyMask
            val decoded = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = key
                args[1] = offset
                args[0] = mixed
                var method: Any? = MethodCache.cache.get(1243873976)
                if (method == null) {
                    method = (MethodCache.resolveClass(
                        98 - KeyEvent.getModifierMetaStateMask().toByte(),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                        TextUtils.lastIndexOf("", '0') + 20
                    ) as Class<*>)
                        .getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                    MethodCache.cache.put(1243873976, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Unwraps the reflective call's wrapper exception, so the caller sees the helper
                // method's own exception.
                throw e.cause ?: e
            }
            chars[index] = decoded
            try {
                val args = arrayOf<Any?>(state, state)
                var method: Any? = MethodCache.cache.get(-794985922)
                if (method == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val type = MethodCache.resolveClass(
                        1744 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                        (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                        TextUtils.indexOf("", "", 0, 0) + 22
                    ) as Class<*>
                    val zeroByte: Byte = 0
                    val minusOne = (zeroByte - 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    // Nothing else in the loop changes state.position, so whether the loop ends
                    // depends on the method called below.
                    decodeName(zeroByte.toInt(), minusOne, (minusOne + 1).toByte().toShort(), nameOut)
                    method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    MethodCache.cache.put(-794985922, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Drops the four key chars: seven chars yield a string of three.
        val result = String(chars, 4, chars.size - 4)
        val tail = decodeSeed + 63
        decodeCounter = tail % 128
        val tailParity = tail % 2
        out[0] = result
    }

    // Builds a name from the cipher bytes and stores it in out[0].
    private fun decodeName(length: Int, start: Byte, seed: Short, out: Array<Any?>) {
        val source = cipherBytes
        var sourceIndex = start + 4
        val last = length * 4
        // With seed 0, the first byte written is 107. Each later byte is the previous one minus
        // the next source byte.
        var current = seed * 2 + 107
        val buffer = ByteArray(last + 1)
        var index: Int
        if (source == null) {
            index = 0
            current = sourceIndex + -last
        } else {
            index = 0
        }
        while (true) {
            buffer[index] = current.toByte()
            if (index == last) {
                // ISO_8859_1 maps each byte to exactly one char in the range 0–255.
                out[0] = String(buffer, Charsets.ISO_8859_1)
                return
            }
            index++
            sourceIndex++
            current += -source[sourceIndex]
        }
    }
}
