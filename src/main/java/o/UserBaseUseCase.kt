/*
 * Validates, parses and formats numeric strings. It builds number regexes, returns DecimalFormat
 * instances and separators for the root or default locale, parses integer parts, floors values to
 * two decimals, trims trailing zeros and tests for positive values. Strings the code needs are
 * rebuilt at runtime by decodeString. decodeString reads encodedChars and calls methods that are
 * resolved once by reflection and then reused from ReflectionRegistry.methodCache. Almost every
 * method advances the shared counters flowLow and flowHigh modulo 128, and the parity of those
 * sums picks between branches, so results can depend on earlier calls. The public entry points
 * isPositiveNumber and formatAmount go through dispatch, which routes to a private body.
 */
package o

import app.DecodeState as DecodeCursor
import o.ReflectionCache as ReflectionRegistry
import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * A singleton whose counters and tables are shared by every caller, with no synchronization around
 * their updates.
 */
object UserBaseUseCase {
    // Encoded characters read by decodeString.
    private var encodedChars: CharArray = CharArray(0)
    /**
     * Set by initTables and passed as the third long argument to the per-character mixing call in
     * decodeString.
     */
    private var decodeKey: Long = 0L
    /**
     * Byte table read by methodName, starting at index base + 5.
     */
    private val methodNameBytes = byteArrayOf()
    private const val METHOD_NAME_SEED = 122

    // Rolling state that picks between the branches below.
    private var decodeFlowLow = 0
    /**
     * flowLow and flowHigh stay within 0..127 because each update takes a non-negative sum modulo
     * 128.
     */
    private var decodeFlowHigh = 1
    private var flowLow = 0
    private var flowHigh = 1

    /**
     * Init blocks and property initializers run in source order, so initTables fills the decode
     * tables before numberPatternFormat is assigned and before flowLow is seeded below.
     */
    init {
        initTables()
    }

    /**
     * Format string that numberRegex fills with the separator and the digit count.
     */
    private val numberPatternFormat: String = ""

    init {
        // flowHigh is still 1 here, so flowLow starts at (1 + 89) % 128 = 90.
        flowLow = (flowHigh + 89) % 128
    }

    @JvmStatic
    fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any {
        val notFirst = first.inv()
        val notSecond = second.inv()
        val mixed = third.inv() or notFirst
        return if (first * 483 + second * 242 + (mixed.inv() or (notFirst or notSecond).inv()) * -241 +
            (first or second) * -482 + ((first or notSecond).inv() or (second or mixed).inv()) * 241 != 1
        ) {
            formatDecimal(args)
        } else {
            isPositive(args)
        }
    }

    @JvmStatic
    fun numberRegex(separator: Char, maxDigits: Int?): Regex {
        flowLow = (flowHigh + 9) % 128
        val digits: Any = if (maxDigits != null) {
            val step = flowLow + 93
            flowHigh = step % 128
            if (step % 2 == 0) {
                val formatArgs = arrayOfNulls<Any>(1)
                formatArgs[1] = maxDigits
                String.format("", *formatArgs.copyOf(1))
            } else {
                String.format("", maxDigits)
            }
        } else {
            flowHigh = (flowLow + 49) % 128
            '+'
        }
        return Regex(String.format(numberPatternFormat, separator, digits))
    }

    @JvmStatic
    fun decimalFormat(localized: Boolean): DecimalFormat {
        val start = flowHigh
        val step = start + 83
        flowLow = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val instance: NumberFormat = if (!localized) {
            NumberFormat.getInstance(Locale.ROOT)
        } else {
            val next = start + 85
            flowLow = next % 128
            if (next % 2 != 0) {
                NumberFormat.getInstance()
                throw NullPointerException()
            }
            NumberFormat.getInstance()
        }
        val format = instance as DecimalFormat
        flowLow = (flowHigh + 61) % 128
        return format
    }

    @JvmStatic
    fun decimalSeparator(localized: Boolean): Char {
        val step = flowHigh + 51
        flowLow = step % 128
        val separator = decimalFormat(localized).decimalFormatSymbols.decimalSeparator
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        flowHigh = (flowLow + 33) % 128
        return separator
    }

    @JvmStatic
    fun allowedChars(allowSign: Boolean, anySeparator: Boolean, separator: Char): String {
        val seed = (TextUtils.lastIndexOf("", '0') + 1).toChar()
        val length = TextUtils.getOffsetAfter("", 0) + 10
        val offset = CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0)
        val decoded = arrayOfNulls<Any>(1)
        decodeString(seed, length, offset, decoded)
        val builder = StringBuilder((decoded[0] as String).intern())
        // anySeparator accepts both '.' and ',' regardless of locale. Otherwise only the given
        // separator is added.
        if (anySeparator) {
            flowLow = (flowHigh + 49) % 128
            builder.append(".,")
        } else {
            builder.append(separator)
        }
        if (allowSign) {
            val step = flowLow + 29
            flowHigh = step % 128
            // The appended sign character depends on the parity of flowLow + 29.
            builder.append(if (step % 2 == 0) 'S' else '-')
        }
        val result = builder.toString()
        val step = flowLow + 19
        flowHigh = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    // Rebuilds a string from encodedChars through methods resolved at runtime.
    private fun decodeString(seed: Char, length: Int, offset: Int, out: Array<Any?>) {
        val cursor = DecodeCursor()
        val values = LongArray(length)
        cursor.position = 0
        // The loop has no increment of its own. It ends only because the reflective call given the
        // cursor advances cursor.position.
        while (cursor.position < length) {
            val step = decodeFlowHigh + 105
            decodeFlowLow = step % 128
            val index = cursor.position
            // The parity of decodeFlowHigh + 105 sets the read direction: odd reads
            // encodedChars[offset - position] and even reads encodedChars[offset + position].
            if (step % 2 != 0) {
                val encoded = encodedChars[offset - cursor.position]
                val raw = try {
                    // Both branches use the same cache key, so whichever branch resolves the
                    // method first fills the cache for the other.
                    var method = ReflectionRegistry.methodCache[-222273921]
                    if (method == null) {
                        val type = ReflectionRegistry.loadClass(
                            1373 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
                            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                            (ViewConfiguration.getTapTimeout() shr 16) + 21
                        ) as Class<*>
                        val marker: Byte = -1
                        val shift = (marker + 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        methodName(marker.toShort(), shift.toInt(), shift - 3, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache[-222273921] = method
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps any exception thrown by the target in
                    // InvocationTargetException. Rethrowing the cause surfaces the original
                    // exception to the caller.
                    throw e.cause ?: e
                }
                val position = cursor.position.toLong()
                val key = decodeKey
                val mixed = try {
                    // The array order matches the getMethod signature below: raw value, position,
                    // decodeKey, then the seed code.
                    val callArgs = arrayOfNulls<Any>(4)
                    callArgs[3] = seed.code
                    callArgs[2] = key
                    callArgs[1] = position
                    callArgs[0] = raw
                    var method = ReflectionRegistry.methodCache[2064621990]
                    if (method == null) {
                        val type = ReflectionRegistry.loadClass(
                            (ViewConfiguration.getTapTimeout() shr 16) + 1002,
                            (279 - View.MeasureSpec.getSize(0)).toChar(),
                            TextUtils.lastIndexOf("", '0', 0) + 23
                        ) as Class<*>
                        val marker: Byte = -1
                        val shift = (-marker).toByte()
                        val name = arrayOfNulls<Any>(1)
                        methodName(marker.toShort(), shift.toInt(), shift - 1, name)
                        method = type.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionRegistry.methodCache[2064621990] = method
                    }
                    (method as Method).invoke(null, *callArgs) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Stored by the index captured before the cursor call, so advancing the cursor
                // cannot shift where this value lands.
                values[index] = mixed
                try {
                    var method = ReflectionRegistry.methodCache[1487226411]
                    if (method == null) {
                        val type = ReflectionRegistry.loadClass(
                            Color.alpha(0) + 1180,
                            ExpandableListView.getPackedPositionGroup(0L).toChar(),
                            21 - TextUtils.indexOf("", '0', 0, 0)
                        ) as Class<*>
                        val marker: Byte = -1
                        val shift = (marker + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        methodName(marker.toShort(), shift.toInt(), shift.toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache[1487226411] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                val encoded = encodedChars[offset + cursor.position]
                val raw = try {
                    var method = ReflectionRegistry.methodCache[-222273921]
                    if (method == null) {
                        val type = ReflectionRegistry.loadClass(
                            ExpandableListView.getPackedPositionChild(0L) + 1374,
                            View.getDefaultSize(0, 0).toChar(),
                            20 - TextUtils.indexOf("", '0')
                        ) as Class<*>
                        val marker: Byte = -1
                        val shift = (marker + 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        methodName(marker.toShort(), shift.toInt(), shift - 3, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache[-222273921] = method
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val position = cursor.position.toLong()
                val key = decodeKey
                val mixed = try {
                    val callArgs = arrayOfNulls<Any>(4)
                    callArgs[3] = seed.code
                    callArgs[2] = key
                    callArgs[1] = position
                    callArgs[0] = raw
                    var method = ReflectionRegistry.methodCache[2064621990]
                    if (method == null) {
                        val start = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1002
                        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                        val type = ReflectionRegistry.loadClass(
                            start,
                            (278 - packed.compareTo(0L)).toChar(),
                            22 - (ViewConfiguration.getTouchSlop() shr 8)
                        ) as Class<*>
                        val marker: Byte = -1
                        val shift = (-marker).toByte()
                        val name = arrayOfNulls<Any>(1)
                        methodName(marker.toShort(), shift.toInt(), shift - 1, name)
                        method = type.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionRegistry.methodCache[2064621990] = method
                    }
                    (method as Method).invoke(null, *callArgs) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = mixed
                try {
                    var method = ReflectionRegistry.methodCache[1487226411]
                    if (method == null) {
                        val start = 1180 - View.getDefaultSize(0, 0)
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val type = ReflectionRegistry.loadClass(
                            start,
                            (1 - threadTime.compareTo(-1L)).toChar(),
                            maxVolume.compareTo(0.0f) + 21
                        ) as Class<*>
                        val marker: Byte = -1
                        val shift = (marker + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        methodName(marker.toShort(), shift.toInt(), shift.toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache[1487226411] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        val chars = CharArray(length)
        cursor.position = 0
        // Updated once per decode, after the first pass, not once per character.
        decodeFlowHigh = (decodeFlowLow + 1) % 128
        while (cursor.position < length) {
            // toInt().toChar() keeps only the low 16 bits of each mixed long.
            chars[cursor.position] = values[cursor.position].toInt().toChar()
            try {
                var method = ReflectionRegistry.methodCache[1487226411]
                if (method == null) {
                    val start = 1180 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                    val elapsed = SystemClock.elapsedRealtimeNanos()
                    val type = ReflectionRegistry.loadClass(
                        start,
                        (elapsed.compareTo(0L) - 1).toChar(),
                        22 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                    ) as Class<*>
                    val marker: Byte = -1
                    val shift = (marker + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    methodName(marker.toShort(), shift.toInt(), shift.toInt(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache[1487226411] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Callers read out[0] as a String and intern it.
        out[0] = String(chars)
    }

    @JvmStatic
    fun isNumber(value: String): Boolean {
        flowLow = (flowHigh + 17) % 128
        try {
            value.toDouble()
        } catch (e: NumberFormatException) {
            return false
        }
        val step = flowHigh + 91
        flowLow = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return true
    }

    /**
     * Returns the number of characters before the first '.', or the full length when there is
     * none. For example, "123.45" gives 3 and "12" gives 2.
     */
    private fun indexOfDot(value: String): Int {
        flowHigh = (flowLow + 13) % 128
        if (value.indexOf('.') < 0) {
            return value.length
        }
        val integerPart = value.substring(0, value.indexOf('.'))
        val length = integerPart.length
        flowHigh = (flowLow + 59) % 128
        return length
    }

    @JvmStatic
    fun parseIntPart(value: String?): Int {
        if (!value.isNullOrEmpty()) {
            val entry = flowHigh + 105
            var step = entry % 128
            flowLow = step
            if (entry % 2 == 0) {
                step += 77
                flowHigh = step % 128
                val noDot = if (step % 2 == 0) value.indexOf('}') < 0 else value.indexOf('.') < 0
                if (noDot) {
                    return Integer.parseInt(value)
                }
                return Integer.parseInt(value.substring(0, value.indexOf('.')))
            }
        }
        return 0
    }

    @JvmStatic
    fun hasLongIntegerPart(value: String): Boolean {
        val step = flowHigh + 13
        flowLow = step % 128
        val result = if (step % 2 != 0) {
            indexOfDot(value) > 68
        } else {
            indexOfDot(value) > 8
        }
        flowHigh = (flowLow + 85) % 128
        return result
    }

    /**
     * args[0] must be a String or null. Null and unparsable input both return an empty string.
     */
    private fun formatDecimal(args: Array<Any?>): Any {
        val value = args[0] as String?
        val step = flowHigh + 105
        flowLow = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        if (value == null) {
            return ""
        }
        val parseDouble = try {
            value.toDouble()
        } catch (e: NumberFormatException) {
            return ""
        }
        // "0.00" always prints exactly two decimals, and FLOOR rounds toward negative infinity.
        // For example, 12.349 gives "12.34" and -1.001 gives "-1.01". The pattern uses the default
        // locale's symbols, so some locales print ',' as the separator.
        val format = DecimalFormat("0.00")
        format.roundingMode = RoundingMode.FLOOR
        val formatted = try {
            format.format(parseDouble)
        } catch (e: ArithmeticException) {
            return ""
        }
        flowHigh = (flowLow + 95) % 128
        return formatted
    }

    @JvmStatic
    fun parseDoubleSafe(value: String): Double {
        val step = flowHigh + 9
        flowLow = step % 128
        val parsed = try {
            value.toDouble()
        } catch (e: NumberFormatException) {
            return 0.0
        }
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val next = flowHigh + 61
        flowLow = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return parsed
    }

    @JvmStatic
    fun trimZeros(value: String?): String? {
        var result = value
        val entry = flowLow + 17
        flowHigh = entry % 128
        if (entry % 2 == 0) {
            throw NullPointerException()
        }
        val sequence: CharSequence? = result
        if (!sequence.isNullOrEmpty()) {
            val step = flowLow + 107
            flowHigh = step % 128
            if (step % 2 == 0) {
                val minVolume = AudioTrack.getMinVolume()
                val seed = (20103 / minVolume.compareTo(2.0f)).toChar()
                val packed = ExpandableListView.getPackedPositionForChild(1, 1)
                val length = -packed.compareTo(0L)
                val offset = 52 - ((Process.getThreadPriority(1) % 73) ushr 85)
                val decoded = arrayOfNulls<Any>(1)
                decodeString(seed, length, offset, decoded)
                // On this branch the search starts at index 1 and ignores case. The other branch
                // searches the whole string case-sensitively.
                if (sequence.indexOf((decoded[0] as String).intern(), 1, true) < 0) {
                    return result
                }
            } else {
                val minVolume = AudioTrack.getMinVolume()
                val seed = (20087 - minVolume.compareTo(0.0f)).toChar()
                val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                val length = -packed.compareTo(0L)
                val offset = ((Process.getThreadPriority(0) + 20) shr 6) + 10
                val decoded = arrayOfNulls<Any>(1)
                decodeString(seed, length, offset, decoded)
                if (sequence.indexOf((decoded[0] as String).intern()) < 0) {
                    return result
                }
            }
            // Removes the trailing run of zeros first, so the next regex can drop a '.' left at
            // the end. "3.000" becomes "3." and then "3".
            val withoutZeros: CharSequence = Regex("0*$").replace(sequence, "")
            result = Regex("\\.$").replace(withoutZeros, "")
            flowLow = (flowHigh + 61) % 128
        }
        return result
    }

    /**
     * Reached through dispatch with args[0] as a String or null. The result is true only when the
     * text parses and is greater than 0.0, so "0", "-2", "NaN", "abc" and null all give false.
     */
    private fun isPositive(args: Array<Any?>): Any {
        var positive = false
        val value = args[0] as String?
        val skip: Int
        if (!value.isNullOrEmpty()) {
            var start = flowLow
            val step = start + 43
            flowHigh = step % 128
            skip = if (step % 2 == 0) 1 else 0
            start += 73
            flowHigh = start % 128
        } else {
            skip = 1
        }
        // When skip is set, parsing is skipped and the result stays false.
        if (skip == 0) {
            flowHigh = (flowLow + 73) % 128
            try {
                if (value!!.toDouble() > 0.0) {
                    positive = true
                }
            } catch (e: Exception) {
                // not a number: stays false
            }
        }
        return positive
    }

    /**
     * Called from the first init block, before any decode can read these tables.
     */
    private fun initTables() {
        encodedChars = charArrayOf()
        decodeKey = -6270248966132044804L
    }

    @JvmStatic
    fun isPositiveNumber(value: String?): Boolean {
        return dispatch(
            arrayOf<Any?>(value),
            854883522,
            -854883521,
            System.currentTimeMillis().toInt()
        ) as Boolean
    }

    @JvmStatic
    fun formatAmount(value: String?): String {
        return dispatch(
            arrayOf<Any?>(value),
            495295873,
            -495295873,
            System.currentTimeMillis().toInt()
        ) as String
    }

    /**
     * Builds a name of 1 - count * 4 bytes, so a count of 0 gives 1 byte. The first byte is start
     * + 102. Each later byte subtracts the next methodNameBytes entry, read from index base + 5
     * onward.
     */
    private fun methodName(base: Short, start: Int, count: Int, out: Array<Any?>) {
        var source = base + 4
        val length = 1 - count * 4
        val data = methodNameBytes
        var value = start + 102
        val bytes = ByteArray(length)
        var written = 0
        while (true) {
            val next = written + 1
            bytes[written] = value.toByte()
            source++
            if (next == length) {
                // Masking with 0xFF maps each byte to a char from 0 to 255, so negative bytes do
                // not sign-extend into high chars.
                out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                return
            }
            value += -data[source]
            written = next
        }
    }
}
