/*
 * Wraps one Double offset and formats it as a zone label: "UTC" when the offset is zero, otherwise
 * "GMT" followed by a sign, padded hours and padded minutes. Equality, hashing and ordering all
 * read the stored Double. Formatting runs through format and describe, which split the offset into
 * hour and minute parts by calling dispatch. dispatch derives an int code from its three int
 * arguments and passes an Array<Any?> to one of three helpers. The companion counters are shared
 * across methods and rewritten mod 128, and their parity picks branches. decode builds short
 * strings from a character table through static methods found by reflection and cached in
 * ReflectionCache.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration

import java.io.Serializable
import java.lang.reflect.Method

class TimeOffset : Comparable<TimeOffset>, Serializable {
    /**
     * This is the only per-instance state. compareTo, equals, hashCode and toString read it, and
     * nothing in this class assigns it after construction.
     */
    private var value: Double = 0.0

    override operator fun compareTo(other: TimeOffset): Int {
        // The counter updates only choose a branch. On the path that returns, the result is
        // compareWith applied to the other instance's stored Double, so 1.5 against 2.0 gives a
        // negative number.
        val step = counterB + 87
        counterA = step % 128
        val result: Int
        if (step % 2 != 0) {
            result = compareWith(other.rawValue())
            25 / 0
        } else {
            result = compareWith(other.rawValue())
        }
        val next = counterA + 33
        counterB = next % 128
        return result
    }

    /** override methods from `Object`. **/
    override fun equals(other: Any?): Boolean {
        val step = counterB + 107
        counterA = step % 128
        // equalsValue takes the stored Double and the raw argument, so any type check happens
        // there and not here.
        val result = equalsValue(value, other)
        val next = counterB + 73
        counterA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * The receiver is boxed into the argument array and its identity hash goes in as arg2, so it
     * takes part in the branch code dispatch computes. The result is cast to Int.
     */
    override fun hashCode(): Int =
        dispatch(arrayOf(this), -767745635, 767745636, System.identityHashCode(this)) as Int

    override fun toString(): String {
        val step = counterB + 7
        counterA = step % 128
        if (step % 2 != 0) {
            format(value)
            throw NullPointerException()
        }
        // toString and format give the same text, because format returns describe(offset).
        return format(value)
    }

    private fun compareWith(another: Double): Int {
        val step = counterA + 29
        counterB = step % 128
        if (step % 2 == 0) {
            compareDoubles(value, another)
            throw NullPointerException()
        }
        // compareDoubles receives this instance's value first, so a positive result means this
        // offset is larger.
        val result = compareDoubles(value, another)
        val next = counterB + 15
        counterA = next % 128
        return result
    }

    private fun rawValue(): Double {
        val base = counterB
        val step = base + 53
        counterA = step % 128
        // The value is read before the counter check, and the value returned is the field
        // unchanged.
        val result = value
        val next = base + 17
        counterA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    companion object {
        /**
         * decodeString reads this array, starting at index start * 2 + 4 and moving forward.
         */
        private val dataBytes: ByteArray = byteArrayOf()
        private val dataSalt: Int = 205
        /**
         * This is the character table for decode. It stays null until init() runs from the
         * companion init block.
         */
        private var chars: CharArray? = null
        /**
         * decode passes key to a reflected method, and the int that comes back is subtracted from
         * every table character it emits.
         */
        private var key: Int = 0
        /**
         * decode checks flagTwo first and then reads bytes. If only flagOne is set it reads input.
         * If both are false it reads indices.
         */
        private var flagOne: Boolean = false
        private var flagTwo: Boolean = false

        /**
         * These two counters are touched only by decode, and each update keeps them between 0 and
         * 127.
         */
        private var stateA = 0
        private var stateB = 1
        /** 난독화 - 변수 #1 **/
        private var counterA = 0
        /** 난독화 - 변수 #2**/
        private var counterB = 1

        /** 클래스 초기 실행 **/
        init {
            // init() runs once when the companion is initialized, after the property initializers
            // above. This means chars, key and both flags hold their working values before any
            // decode call.
            init()
            val step = counterB + 87
            counterA = step % 128
        }

        /**
         * This returns normalize(value), which hands back its argument unchanged on the returning
         * path, so no unit conversion happens here.
         */
        fun fromMilliseconds(value: Double): Double = normalize(value)

        @JvmStatic
        fun dispatch(values: kotlin.Array<Any?>, arg0: Int, arg1: Int, arg2: Int): Any {
            // The branch code is a weighted sum of the raw arguments and of bitwise combinations
            // of them. Code 1 goes to hashOp, code 2 goes to absValue, and any other code goes to
            // millisToMinutes. Callers must pass what the reached helper casts: a TimeOffset for
            // hashOp, or a Number for the other two.
            val masked = (arg0.inv() or arg1).inv()
            val inverted = arg1.inv()
            val cleared = (arg0 or inverted).inv()
            val code = arg0 * -523 + arg1 * 263 + (masked or cleared or (inverted or arg2).inv()) * 262 +
                    cleared * -786 + (cleared or ((inverted or arg2.inv()).inv() or masked)) * 262
            return when (code) {
                1 -> hashOp(values)
                2 -> absValue(values)
                else -> millisToMinutes(values)
            }
        }

        /** Offset in whole minutes. **/
        @JvmStatic
        fun toInt(value: Double): Int {
            val step = counterA + 69
            counterB = step % 128
            // The dispatch result must be a Double. Double.toInt truncates toward zero, so 90.7
            // gives 90 and -90.7 gives -90, and NaN gives 0.
            val toInt = (dispatch(arrayOf(value), 318454460, -318454460,
                System.currentTimeMillis().toInt()) as Double).toInt()
            val next = counterA + 9
            counterB = next % 128
            return toInt
        }

        /**
         * Formats the offset as a GMT zone name, or "UTC" for a zero offset.
         */
        @JvmStatic
        fun describe(offset: Double): String {
            val step = counterB + 43
            counterA = step % 128
            val nonNegative: Boolean
            if (step % 2 != 0) {
                // isNonNegative is false for negative values and for NaN, so a NaN offset takes
                // the second sign branch.
                nonNegative = isNonNegative(offset)
                87 / 0
            } else {
                nonNegative = isNonNegative(offset)
            }
            val sign: String
            if (nonNegative) {
                val branch = counterB + 55
                counterA = branch % 128
                // The table index for the sign is computed from platform values and passed to
                // decode as its offset. The input is a single byte, so the decoded sign has one
                // character.
                val maxVolume = AudioTrack.getMaxVolume()
                val index = if (branch % 2 != 0) {
                    (if (maxVolume > 2.0f) 1 else if (maxVolume == 2.0f) 0 else -1) * 16378
                } else {
                    128 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                }
                val out = arrayOfNulls<Any>(1)
                decode(null, index, byteArrayOf(-127), null, out)
                sign = (out[0] as String).intern()
            } else {
                val index = ImageFormat.getBitsPerPixel(0) + 128
                val out = arrayOfNulls<Any>(1)
                // This branch passes a different single byte to decode, so the sign text differs
                // from the non-negative branch.
                decode(null, index, byteArrayOf(-126), null, out)
                sign = (out[0] as String).intern()
                val next = counterA + 19
                counterB = next % 128
            }

            // Both parts are passed to StringPadding.pad with a width of 2. For an hour part of 5
            // and a minute part of 30, the label is "GMT", then the sign, then the padded 5 and
            // the padded 30.
            val hour = StringPadding.pad(hoursPart(offset), 2)
            val min = StringPadding.pad(minutesPart(offset), 2)

            // The zero test compares normalizeZero(offset) with TimeSpan.of(0.0) through
            // TimeSpan.areEqual. The zero decision therefore comes from TimeSpan and not from a
            // direct compare of doubles.
            val formatString = if (!TimeSpan.areEqual(normalizeZero(offset), TimeSpan.Companion.of(0.0)))
                "GMT${sign}$hour$min"
            else
                "UTC"

            val last = counterB + 37
            counterA = last % 128
            return formatString
        }

        @JvmStatic
        fun format(offset: Double): String {
            val step = counterB + 29
            counterA = step % 128
            if (step % 2 != 0) {
                describe(offset)
                throw NullPointerException()
            }
            // This returns exactly what describe returns for the same offset.
            return describe(offset)
        }

        @JvmStatic
        fun normalize(value: Double): Double {
            val step = counterA + 13
            val next = step % 128
            counterB = next
            val last = next + 35
            counterA = last % 128
            if (last % 2 != 0) {
                52 / 0
            }
            // Only the counters change here. The argument comes back unchanged.
            return value
        }

        @JvmStatic
        fun normalizeZero(value: Double): Double {
            val isZero: Int
            // On Double, == follows IEEE rules, so both 0.0 and -0.0 take this branch and map to
            // TimeSpan.zero(). NaN takes the other branch.
            if (value == 0.0) {
                val base = counterB
                val step = base + 97
                counterA = step % 128
                val next = base + 19
                counterA = next % 128
                isZero = 1
            } else {
                isZero = 0
            }
            // (isZero xor 1) is non-zero only for a non-zero value, which is wrapped by
            // TimeSpan.create.
            return if ((isZero xor 1) != 0) TimeSpan.create(value) else TimeSpan.zero()
        }

        /**
         * This overwrites the companion defaults. Only the companion init block calls it.
         */
        private fun init() {
            chars = charArrayOf('\ub36c', '\ub36e')
            key = -855985487
            flagOne = true
            flagTwo = true
        }

        /** Decodes an obfuscated string from the character table into out[0]. **/
        private fun decode(input: CharArray?, offset: Int, bytes: ByteArray?, indices: IntArray?,
                           out: kotlin.Array<Any?>) {
            // scope carries length and index. The same instance is passed as both arguments to the
            // reflected step method in the first two paths.
            val scope = DecodeState()
            var table: CharArray? = chars
            // Each table character is mapped through a reflected static method that takes an int
            // and returns a Char. The Method is cached under a fixed key, so the class load and
            // name lookup happen only on the first miss.
            if (table != null) {
                val step = stateB + 83
                stateA = step % 128
                val source: CharArray = table
                val decoded = CharArray(source.size)
                for (n in source.indices) {
                    val loopStep = stateA + 107
                    stateB = loopStep % 128
                    val c = source[n]
                    val charValue: Char
                    try {
                        var method = ReflectionCache.methods.get(-1317867712)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 311,
                                (26240 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                                Color.blue(0) + 21
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeString(0, 0, 0, name)
                            // The method name comes from decodeString, and the lookup asks for a
                            // single primitive int parameter.
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1317867712, method)
                        }
                        charValue = (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException. Rethrowing the cause surfaces the original
                        // exception, and the throwable itself is rethrown when it has no cause.
                        throw e.cause ?: e
                    }
                    decoded[n] = charValue
                }
                // Only the local reference is replaced by the mapped copy. The chars array itself
                // is never modified.
                table = decoded
            }

            val keyValue: Int
            try {
                var method = ReflectionCache.methods.get(-1101133625)
                if (method == null) {
                    val classId = 1288 - Gravity.getAbsoluteGravity(0, 0)
                    val classChar = (KeyEvent.getModifierMetaStateMask().toByte() + 13149).toChar()
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val cls = ReflectionCache.loadClass(classId, classChar,
                        22 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeString(0, 0, 1, name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1101133625, method)
                }
                // keyValue is computed again on every decode call from the current key, through a
                // cached reflected int-to-int method.
                keyValue = (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (flagTwo) {
                val step = stateB + 97
                stateA = step % 128
                // bytes must be non-null here, or !! throws. The output length equals bytes.size,
                // and bytes are read from the last to the first.
                scope.length = bytes!!.size
                val dst = CharArray(scope.length)
                scope.index = 0
                // The loop body does not advance scope.index itself. The only call in the body
                // that receives scope is the reflected step method.
                while (scope.index < scope.length) {
                    dst[scope.index] =
                        (table!![bytes[scope.length - 1 - scope.index] + offset].code - keyValue).toChar()
                    try {
                        var method = ReflectionCache.methods.get(2051617730)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                Color.red(0) + 228,
                                (14984 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                                Gravity.getAbsoluteGravity(0, 0) + 25
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(2051617730, method)
                        }
                        (method as Method).invoke(null, scope, scope)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The result goes into out[0] and the method returns, so the later paths do not
                // run when flagTwo is set.
                out[0] = String(dst)
                return
            }

            if (flagOne) {
                // input must be non-null on this path. On each pass, the parity of stateA chooses
                // between two formulas for the character.
                scope.length = input!!.size
                val dst = CharArray(scope.length)
                scope.index = 0
                while (true) {
                    if (scope.index >= scope.length) {
                        out[0] = String(dst)
                        return
                    }
                    val step = stateA + 31
                    stateB = step % 128
                    if (step % 2 == 0) {
                        dst[scope.index] =
                            (table!![input[(scope.length shl 1) shl scope.index].code shr offset].code * keyValue)
                                .toChar()
                        try {
                            var method = ReflectionCache.methods.get(2051617730)
                            if (method == null) {
                                val classId = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 228
                                val length = PointF.length(0.0f, 0.0f)
                                method = (ReflectionCache.loadClass(
                                    classId,
                                    ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 14984).toChar(),
                                    ImageFormat.getBitsPerPixel(0) + 26
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(2051617730, method)
                            }
                            (method as Method).invoke(null, scope, scope)
                            // continue skips the second formula, so each pass writes only one
                            // character.
                            continue
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    dst[scope.index] =
                        (table!![input[scope.length - 1 - scope.index].code - offset].code - keyValue).toChar()
                    try {
                        var method = ReflectionCache.methods.get(2051617730)
                        if (method == null) {
                            val classId = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 228
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            method = (ReflectionCache.loadClass(
                                classId,
                                ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 14983).toChar(),
                                25 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(2051617730, method)
                        }
                        (method as Method).invoke(null, scope, scope)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            // In this path indices must be non-null. It is read in reverse, and unlike the other
            // paths it advances scope.index locally.
            scope.length = indices!!.size
            val dst = CharArray(scope.length)
            scope.index = 0
            while (scope.index < scope.length) {
                dst[scope.index] =
                    (table!![indices[scope.length - 1 - scope.index] - offset].code - keyValue).toChar()
                scope.index++
            }
            out[0] = String(dst)
        }

        /** Builds a reflection member name from dataBytes into out[0]. **/
        private fun decodeString(count: Int, start: Byte, seed: Int, out: kotlin.Array<Any?>) {
            // length is count * 4 + 1, so the result has at least one byte for a count of zero or
            // more. The first byte comes from seed, and each later byte subtracts the next data
            // byte from the running value.
            var position = start * 2 + 4
            val data = dataBytes
            val length = count * 4 + 1
            var current = seed * 3 + 112
            val result = ByteArray(length)
            val index: Int
            if (data == null) {
                current = -current + length
                position++
                index = 0
            } else {
                index = 0
            }
            var cursor = index
            while (true) {
                result[cursor] = current.toByte()
                if (++cursor == length) {
                    // ISO_8859_1 maps each byte to exactly one char, so the string length equals
                    // length.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                current = -data[position] + current
                position++
            }
        }

        private fun absValue(values: kotlin.Array<Any?>): Any {
            val value = (values[0] as Number).toDouble()
            val step = counterB + 77
            counterA = step % 128
            val abs: Int
            if (step % 2 != 0) {
                // The Double from dispatch is truncated to Int before Math.abs is applied.
                // Math.abs leaves Int.MIN_VALUE negative, and the Int is returned boxed as Any.
                abs = Math.abs((dispatch(arrayOf(value), 318454460, -318454460,
                    System.currentTimeMillis().toInt()) as Double).toInt())
                3 / 0
            } else {
                abs = Math.abs((dispatch(arrayOf(value), 318454460, -318454460,
                    System.currentTimeMillis().toInt()) as Double).toInt())
            }
            val next = counterB + 63
            counterA = next % 128
            return abs
        }

        /** Whole hours of the absolute offset. **/
        private fun hoursPart(offset: Double): Int {
            val step = counterA + 45
            counterB = step % 128
            // This takes the Int that dispatch gives for the offset. On the odd-step branch it
            // divides by 60 with integer division, so 330 gives 5 and 59 gives 0.
            return if (step % 2 == 0)
                (dispatch(arrayOf(offset), 1140456608, -1140456606,
                    System.currentTimeMillis().toInt()) as Int) - 84
            else
                (dispatch(arrayOf(offset), 1140456608, -1140456606,
                    System.currentTimeMillis().toInt()) as Int) / 60
        }

        /** Remaining minutes of the absolute offset. **/
        private fun minutesPart(offset: Double): Int {
            val step = counterB + 77
            counterA = step % 128
            // Kotlin's % keeps the sign of the dividend, so 330 gives 30 and -330 gives -30.
            val minutes = (dispatch(arrayOf(offset), 1140456608, -1140456606,
                System.currentTimeMillis().toInt()) as Int) % 60
            val next = counterB + 83
            counterA = next % 128
            return minutes
        }

        private fun hashOp(values: kotlin.Array<Any?>): Any {
            // The argument must be a TimeOffset, and the hash is computed from its stored value
            // through doubleHash.
            val offset = values[0] as TimeOffset
            val step = counterA + 75
            counterB = step % 128
            if (step % 2 == 0) {
                doubleHash(offset.value)
                throw NullPointerException()
            }
            val hash = doubleHash(offset.value)
            val next = counterA + 37
            counterB = next % 128
            return hash
        }

        private fun millisToMinutes(values: kotlin.Array<Any?>): Any {
            val value = (values[0] as Number).toDouble()
            val step = counterA + 81
            var next = step % 128
            counterB = next
            // The even-step branch multiplies by 60000.0 and the odd-step branch divides, so
            // 5400000.0 on the dividing branch gives 90.0.
            val minutes = if (step % 2 == 0) value * 60000.0 else value / 60000.0
            next += 109
            counterA = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return minutes
        }

        private fun doubleHash(value: Double): Int {
            val step = counterA + 13
            counterB = step % 128
            // Double.hashCode folds the 64-bit pattern of the value into an Int. This matches the
            // boxed Double equality in equalsValue, since NaN hashes equal to NaN and 0.0 differs
            // from -0.0.
            val hashCode = value.hashCode()
            if (step % 2 == 0) {
                31 / 0
            }
            return hashCode
        }

        private fun toMinutes(offset: Double): Double =
            dispatch(arrayOf(offset), 318454460, -318454460, System.currentTimeMillis().toInt()) as Double

        private fun isNonNegative(offset: Double): Boolean {
            var base = counterB
            val step = base + 97
            counterA = step % 128
            var value = false
            // Comparisons with NaN are false, so NaN yields false. -0.0 >= 0.0 is true, so -0.0
            // counts as non-negative.
            if (offset >= 0.0) {
                base += 27
                counterA = base % 128
                value = true
            }
            return value
        }

        private fun absoluteMinutes(offset: Double): Int =
            dispatch(arrayOf(offset), 1140456608, -1140456606, System.currentTimeMillis().toInt()) as Int

        private fun equalsValue(value: Double, other: Any?): Boolean {
            if (other !is TimeOffset) {
                val step = counterB + 17
                var next = step % 128
                counterA = next
                val result = step % 2 != 0
                next += 99
                counterB = next % 128
                return result
            }
            // Both sides are boxed, so == calls Double.equals and not the IEEE comparison. NaN
            // then equals NaN, and 0.0 does not equal -0.0.
            val boxed: Any = value
            val otherBoxed: Any = other.rawValue()
            return boxed == otherBoxed
        }

        private fun compareDoubles(value: Double, anotherValue: Double): Int {
            val step = counterB + 67
            counterA = step % 128
            // The result is the sign of value compared with anotherValue, and the counter updates
            // around it do not change that result.
            val compareTo = value.compareTo(anotherValue)
            val next = counterB + 75
            counterA = next % 128
            return compareTo
        }
    }
}
