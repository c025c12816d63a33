/*
 * Provides static integer and floating-point helpers: sign-aware padding, clamped substrings,
 * wrapping into a range, floor and floor-modulo. Each public helper reads and advances the shared
 * counters counterA and counterB by fixed steps modulo 128, and the parity of those sums picks
 * branches, so some results depend on how many calls came before. Floor results pass through
 * dispatch, which hands its argument array to floorArgs. The minus sign in formatPadded comes from
 * decrypt, which rebuilds a string char by char through two reflectively loaded static methods
 * cached in ReflectionCache.methodCache.
 */
package app

import o.ReflectionCache

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration

import java.lang.reflect.Method

import kotlin.math.abs
import kotlin.math.floor

internal class NumberTools {
    companion object {
        /**
         * decodeName reads this array only after writing its first byte, so when count is 0 the
         * loop returns before indexing it.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameSeed: Int = 187
        private var loopCounterA: Int = 0
        private var loopCounterB: Int = 1
        private var counterA: Int = 0
        private var counterB: Int = 1
        /**
         * Combined with a constant by xor before CipherState.prepare, and passed unchanged as the
         * key argument of each per-char reflective call in decrypt.
         */
        private var cipherKey: Long = 5952121929988070254L

        @JvmStatic
        fun dispatch(args: Array<Any?>, tag: Int, check: Int, stamp: Int): Any = floorArgs(args)

        // Pads the absolute value to the given width and prefixes a sign for negative values.
        @JvmStatic
        fun formatPadded(value: Int, width: Int): String {
            // Sums of a shared counter and a fixed step are kept in 0..127 by the modulo, and the
            // parity of each sum decides which branch runs.
            val step = counterA + 79
            counterB = step % 128
            if (step % 2 == 0) {
                NumberText.padded(abs(value).toString(), width)
                throw NullPointerException()
            }
            val digits = NumberText.padded(abs(value).toString(), width)
            if (value < 0) {
                // On an empty string indexOf finds nothing and returns -1, so offset is 1, and
                // decrypt gets an empty input array.
                val offset = -TextUtils.indexOf("", '0')
                val input = charArrayOf()
                val parts = arrayOfNulls<Any>(1)
                decrypt(offset, input, parts)
                // The decoded prefix is placed in front of the padded absolute digits, so -5
                // yields that prefix followed by the padded "5".
                val result = (parts[0] as String).intern() + digits
                val next = counterA + 55
                counterB = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                return result
            }
            return digits
        }

        // A negative start counts from the end; a negative length marks an end counted from the end.
        @JvmStatic
        fun substringOf(text: String, start: Int, length: Int): String {
            // With text "abcdef", start -2 and length 1, from becomes 4, begin is 4, the length +
            // begin branch gives to = 5, and the result is "e".
            var state = counterB
            val step = state + 43
            counterA = step % 128
            var from = start
            if (from < 0) {
                state += 43
                counterA = state % 128
                from += text.length
            }
            // A start that is still negative after adding the length clamps to 0, and a start past
            // the end clamps to text.length.
            val begin = clamp(from, 0, text.length)
            val to: Int
            if (length >= 0) {
                val next = counterA + 25
                counterB = next % 128
                to = if (next % 2 == 0) length shr begin else length + begin
            } else {
                // A negative length counts the end back from the end of the text: "abcdef" with
                // start 1 and length -2 gives to = 4 and the result "bcd".
                to = length + text.length
            }
            val end = clamp(to, 0, text.length)
            var result = ""
            // When the end falls before the beginning, the empty string is returned instead of
            // calling substring.
            if (end >= begin) {
                result = text.substring(begin, end)
            }
            return result
        }

        // Wraps the value into the inclusive range [min, max].
        @JvmStatic
        fun wrap(value: Int, min: Int, max: Int): Int {
            val step = counterA + 113
            counterB = step % 128
            // With value 7 in [1, 5] the range size is 5, floorMod(6, 5) is 1, and the result is
            // 2. With value -1 in [0, 9], floorMod(-1, 10) is 9. A range with max equal to min - 1
            // gives size 0, and the modulo then throws ArithmeticException.
            val result = floorMod(value - min, max - min + 1) + min
            val next = counterA + 113
            counterB = next % 128
            return result
        }

        // Number of whole passes through the inclusive range [min, max].
        @JvmStatic
        fun wrapCount(value: Int, min: Int, max: Int): Int {
            val step = counterA + 83
            counterB = step % 128
            val state = counterB
            // Integer division truncates toward zero, so 23 in [0, 9] gives 2 while -1 in [0, 9]
            // gives 0, not -1.
            val result = (value - min) / (max - min + 1)
            val next = state + 7
            counterA = next % 128
            if (next % 2 != 0) {
                36 / 0
            }
            return result
        }

        @JvmStatic
        fun floorMod(value: Int, divisor: Int): Int {
            var state = counterB
            val step = state + 29
            counterA = step % 128
            val remainder = value % divisor
            // Kotlin's % keeps the dividend's sign, so -7 % 3 is -1, and adding the divisor gives
            // 2.
            val result = if (remainder < 0) remainder + divisor else remainder
            state += 5
            counterA = state % 128
            return result
        }

        private fun decrypt(offset: Int, input: CharArray, out: Array<Any?>) {
            val state = CipherState()
            // prepare returns the working buffer, whose first four chars are mixed into every
            // later char and are left out of the output.
            val chars = CipherState.prepare(cipherKey xor 0xea0fe37a34b88a35uL.toLong(), input, offset)
            state.index = 4
            // The loop body never increments state.index itself, so progress depends on the second
            // reflective call, which receives the state object.
            while (state.index < chars.size) {
                val step = loopCounterB + 95
                loopCounterA = step % 128
                state.position = state.index - 4
                val target = state.index
                // Each char from index 4 on is xored with the char at the same position modulo 4
                // within the first four.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val position = state.position.toLong()
                val key = cipherKey
                val decoded: Char = try {
                    val args = arrayOf<Any?>(mixed, position, key)
                    // The method is looked up once and cached under a fixed key, so later
                    // iterations and calls skip reflection.
                    var method: Any? = ReflectionCache.methodCache.get(1243873976)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            98 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                            TextUtils.indexOf("", "", 0, 0) + 19
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1243873976, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps an exception thrown by the target, so rethrowing the
                    // cause surfaces the original exception to the caller.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The decoded char replaces the source char in place, so later iterations see
                // decoded values only at positions they do not read for mixing.
                chars[target] = decoded
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methodCache.get(-794985922)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        // The class is resolved by ReflectionCache.loadClass from three computed
                        // arguments, and the method name comes from decodeName.
                        val type = ReflectionCache.loadClass(
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 1744,
                            (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 22
                        ) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), zero.toInt(), zero, nameOut)
                        method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-794985922, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val next = loopCounterA + 103
                loopCounterB = next % 128
            }
            // The result skips the four leading chars, so its length is chars.size - 4.
            out[0] = String(chars, 4, chars.size - 4)
        }

        // Rounds toward negative infinity and returns the boxed int.
        private fun floorArgs(args: Array<Any?>): Any {
            // The caller must pass a Number at index 0, or the cast throws ClassCastException.
            val value = (args[0] as Number).toDouble()
            val step = counterA + 33
            counterB = step % 128
            // Both sides of the inner condition test value < 0.0. Negative values are floored
            // before toInt, so -2.5 gives -3, while toInt truncation already floors non-negative
            // values, so 2.5 gives 2. NaN gives 0, and values beyond the Int range saturate at
            // Int.MIN_VALUE or Int.MAX_VALUE.
            val result = (if (if (step % 2 == 0) value < 0.0 else value < 0.0) floor(value) else value).toInt()
            val next = counterB + 75
            counterA = next % 128
            if (next % 2 != 0) {
                33 / 0
                return result
            }
            return result
        }

        @JvmStatic
        fun floorModInt(value: Double, divisor: Int): Int {
            val step = counterB + 23
            counterA = step % 128
            // With value -1.5 and divisor 4, the remainder -1.5 plus 4.0 is 2.5, which floors to
            // 2.
            val result = dispatch(
                arrayOf<Any?>(floorMod(value, divisor.toDouble())),
                2001665112, -2001665112, System.currentTimeMillis().toInt()
            ) as Int
            val next = counterA + 117
            counterB = next % 128
            if (next % 2 == 0) {
                51 / 0
            }
            return result
        }

        private fun floorMod(value: Double, divisor: Double): Double {
            // The Double % also keeps the dividend's sign, so a negative value gives a negative
            // remainder before the correction below.
            var remainder = value % divisor
            if (remainder < 0.0) {
                var state = counterB
                val step = state + 39
                counterA = step % 128
                if (step % 2 != 0) {
                    remainder %= divisor
                } else {
                    remainder += divisor
                }
                state += 17
                counterA = state % 128
            }
            return remainder
        }

        @JvmStatic
        fun floorToInt(value: Double): Int {
            return dispatch(
                arrayOf<Any?>(value),
                2001665112, -2001665112, System.currentTimeMillis().toInt()
            ) as Int
        }

        // Negative values become min, values above max become max.
        private fun clamp(value: Int, min: Int, max: Int): Int {
            var state = counterA
            val step = state + 45
            counterB = step % 128
            var result = value
            // Only negative inputs take min, and for non-negative inputs only the upper bound is
            // applied, so clamp(7, 0, 6) is 6 and clamp(-3, 0, 6) is 0.
            if (result >= 0) {
                state += 125
                counterB = state % 128
                if (result > max) {
                    result = max
                }
            } else {
                result = min
            }
            return result
        }

        private fun decodeName(count: Short, start: Int, seed: Byte, out: Array<Any?>) {
            var value = seed * 2 + 107
            var index = 4 - start * 2
            // Each count unit produces four bytes plus one leading byte, and every byte after the
            // first adds the next source byte to a running value.
            val length = count * 4 + 1
            val source = nameBytes
            val bytes = ByteArray(length)
            var pos: Int
            if (source == null) {
                value = length + value
                index++
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                val nextPos = pos + 1
                bytes[pos] = value.toByte()
                if (nextPos == length) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value += source!![index]
                index++
                pos = nextPos
            }
        }
    }
}
