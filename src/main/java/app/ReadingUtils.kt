/*
 * Derives display and validation data from readings and their fields, and opens the readings
 * history screen. Numeric ranges come from a field's validation rule: the allowable or exception
 * bounds are parsed as doubles and put in order before a DoubleRange is built, and readings are
 * checked against the exception bounds. Unit lookups and the count of valued readings go through
 * dispatch, which picks a private helper from the sum of two fixed selector numbers that each
 * caller passes. Navigation builds an Intent whose asset extra key comes from decodeText, which
 * runs char pairs through 16 rounds of reflectively loaded round functions and caches each Method
 * in RuntimeClasses.methodCache.
 */
package app

import android.content.Intent
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import com.branedex.kmm.core.global.ReadingDataType
import com.branedex.kmm.core.interfaces.data.Field
import com.branedex.kmm.core.interfaces.data.Reading
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import com.branedex.prism1.phoenix.core.view.activities.ReadingsHistoryActivity
import com.branedex.prism1.phoenix.core.view.fragments.BaseFragment
import java.lang.reflect.Method

/**
 * Utility functions for reading data fields, ranges, and navigation helpers.
 */
object ReadingUtils {

    // ──────────────────────────────────────────────
    // Navigation helper
    // ──────────────────────────────────────────────

    @JvmStatic
    fun openReadingsHistory(fragment: BaseFragment, assetId: String, fieldId: String) {
        // Logs a fixed marker, then gets the hosting BaseActivity from the fragment before
        // starting the history screen for this asset and field.
        DebugLog.log("showReadingsHistory=")
        startReadingsHistory(fragment.requireBaseActivity(), assetId, fieldId)
    }

    // ──────────────────────────────────────────────
    // Reading extension functions
    // ──────────────────────────────────────────────

    @JvmStatic
    fun countValidReadings(readings: List<Reading>): Int {
        // The selectors sum to 2, so dispatch runs countMatchingReadings on this list; an empty
        // list gives 0.
        return dispatch(arrayOf<Any?>(readings), -201281817, 201281819, System.currentTimeMillis().toInt()) as Int
    }

    /**
     * True only for a Float reading with a non-null value; String readings never count, whatever
     * they hold.
     */
    private fun Reading.hasReadingValue(): Boolean {
        // The when has no else branch, so any new ReadingDataType constant needs its own case here
        // before this compiles.
        return when (this.readingDataType) {
            ReadingDataType.Float -> this.value != null
            ReadingDataType.String -> false
        }
    }

    /**
     * Checks a Float reading against its field's exception range, not the allowable range. A
     * missing value, or a range that rangeConsumer cannot build, counts as within range, while any
     * non-Float reading counts as out of range.
     */
    @JvmStatic
    fun Reading.isValueWithinRange(): Boolean {
        if (this.readingDataType != ReadingDataType.Float) return false
        val value = this.value ?: return true
        val range = this.rangeOfReadingOrNull() ?: return true
        return range.matches(value)
    }

    /**
     * The selectors sum to 0, which matches neither 1 nor 2, so dispatch falls to its else branch
     * and unitOfReading reads the unit from the reading's field validation rule.
     */
    @JvmStatic
    fun Reading.keyOfReading(): MeasurementUnit? {
        return dispatch(arrayOf<Any?>(this), 1814822504, -1814822504, System.currentTimeMillis().toInt()) as MeasurementUnit?
    }

    // ──────────────────────────────────────────────
    // Field extension functions
    // ──────────────────────────────────────────────

    @JvmStatic
    fun Reading.rangeOfReading(): JwtConsumer<Double>? {
        // Null when the reading has no field; otherwise the field's allowable range.
        val field = this.field ?: return null
        return field.rangeOfField()
    }

    /**
     * Unlike rangeOfReading, this uses the exception bounds, so the two results can differ for the
     * same reading.
     */
    @JvmStatic
    fun Reading.rangeOfReadingOrNull(): JwtConsumer<Double>? {
        val field = this.field ?: return null
        return field.rangeOfExceptionField()
    }

    /**
     * Only Float fields with a validation rule get a range; the dataType alias is first resolved
     * through ReadingDataType.getByAlias, and the allowable min and max go to rangeConsumer.
     */
    @JvmStatic
    fun Field.rangeOfField(): JwtConsumer<Double>? {
        if (ReadingDataType.getByAlias(this.dataType) != ReadingDataType.Float) return null
        val validationRule = this.validationRule ?: return null
        return rangeConsumer(validationRule.allowableRangeMin, validationRule.allowableRangeMax)
    }

    /**
     * Same checks as rangeOfField, but the range is built from the exception min and max.
     */
    @JvmStatic
    fun Field.rangeOfExceptionField(): JwtConsumer<Double>? {
        if (ReadingDataType.getByAlias(this.dataType) != ReadingDataType.Float) return null
        val validationRule = this.validationRule ?: return null
        return rangeConsumer(validationRule.exceptionRangeMin, validationRule.exceptionRangeMax)
    }

    /**
     * The selectors sum to 1, so dispatch calls unitOfField with this field.
     */
    @JvmStatic
    fun Field.keyOfField(): MeasurementUnit? {
        return dispatch(arrayOf<Any?>(this), -542643693, 542643694, System.currentTimeMillis().toInt()) as MeasurementUnit?
    }

    /**
     * Looks up the long localized name of a unit in the application context's string resources,
     * giving an empty string when the lookup returns null.
     */
    @JvmStatic
    fun MeasurementUnit.labelFor(): String {
        val context = ReportedByUserParams.instance().applicationContext
        // CELCIUS and CELSIUS share one label, as do POUND_PER_SQUARE_INCH and
        // POUNDS_PER_SQUARE_INCH; with no else branch, each new MeasurementUnit constant needs a
        // line here and in shortLabelFor.
        return when (this) {
            MeasurementUnit.AMPERE -> context.stringOrNull(2131951697) ?: ""
            MeasurementUnit.CELCIUS, MeasurementUnit.CELSIUS -> context.stringOrNull(2131951800) ?: ""
            MeasurementUnit.CUBIC_FOOT -> context.stringOrNull(2131951898) ?: ""
            MeasurementUnit.CUBIC_METER -> context.stringOrNull(2131951900) ?: ""
            MeasurementUnit.FAHRENHEIT -> context.stringOrNull(2131952077) ?: ""
            MeasurementUnit.FARAD -> context.stringOrNull(2131952087) ?: ""
            MeasurementUnit.GALLON_PER_MINUTE -> context.stringOrNull(2131952122) ?: ""
            MeasurementUnit.HERTZ -> context.stringOrNull(2131952138) ?: ""
            MeasurementUnit.HOURS -> context.stringOrNull(2131952151) ?: ""
            MeasurementUnit.INCHES -> context.stringOrNull(2131952171) ?: ""
            MeasurementUnit.JOULE -> context.stringOrNull(2131952207) ?: ""
            MeasurementUnit.KILOWATT -> context.stringOrNull(2131952217) ?: ""
            MeasurementUnit.KILOWATT_HOUR -> context.stringOrNull(2131952219) ?: ""
            MeasurementUnit.KILOVOLT_AMPERE -> context.stringOrNull(2131952215) ?: ""
            MeasurementUnit.KILOPASCAL -> context.stringOrNull(2131952213) ?: ""
            MeasurementUnit.LITER -> context.stringOrNull(2131952247) ?: ""
            MeasurementUnit.MILLIGRAMS_PER_LITER -> context.stringOrNull(2131952415) ?: ""
            MeasurementUnit.OHM -> context.stringOrNull(2131952588) ?: ""
            MeasurementUnit.PASCAL -> context.stringOrNull(2131952625) ?: ""
            MeasurementUnit.PARTS_PER_MILLION -> context.stringOrNull(2131952623) ?: ""
            MeasurementUnit.PERCENT -> context.stringOrNull(2131952646) ?: ""
            MeasurementUnit.POTENTIAL_HYDROGEN -> context.stringOrNull(2131952699) ?: ""
            MeasurementUnit.POUND_PER_SQUARE_INCH, MeasurementUnit.POUNDS_PER_SQUARE_INCH -> context.stringOrNull(2131952701) ?: ""
            MeasurementUnit.POUNDS -> context.stringOrNull(2131952703) ?: ""
            MeasurementUnit.POUNDS_PER_SQUARE_INCH_GAUGE -> context.stringOrNull(2131952705) ?: ""
            MeasurementUnit.RPM -> context.stringOrNull(2131952823) ?: ""
            MeasurementUnit.US_GALLON -> context.stringOrNull(2131953049) ?: ""
            MeasurementUnit.VOLT -> context.stringOrNull(2131953070) ?: ""
            MeasurementUnit.VOLTS_AC_POWER -> context.stringOrNull(2131953072) ?: ""
        }
    }

    /**
     * Same shape as labelFor but with a separate string resource for each unit; keep both tables
     * in step when units change.
     */
    @JvmStatic
    fun MeasurementUnit.shortLabelFor(): String {
        val context = ReportedByUserParams.instance().applicationContext
        return when (this) {
            MeasurementUnit.AMPERE -> context.stringOrNull(2131951696) ?: ""
            MeasurementUnit.CELCIUS, MeasurementUnit.CELSIUS -> context.stringOrNull(2131951799) ?: ""
            MeasurementUnit.CUBIC_FOOT -> context.stringOrNull(2131951897) ?: ""
            MeasurementUnit.CUBIC_METER -> context.stringOrNull(2131951899) ?: ""
            MeasurementUnit.FAHRENHEIT -> context.stringOrNull(2131952076) ?: ""
            MeasurementUnit.FARAD -> context.stringOrNull(2131952086) ?: ""
            MeasurementUnit.GALLON_PER_MINUTE -> context.stringOrNull(2131952121) ?: ""
            MeasurementUnit.HERTZ -> context.stringOrNull(2131952137) ?: ""
            MeasurementUnit.HOURS -> context.stringOrNull(2131952150) ?: ""
            MeasurementUnit.INCHES -> context.stringOrNull(2131952170) ?: ""
            MeasurementUnit.JOULE -> context.stringOrNull(2131952206) ?: ""
            MeasurementUnit.KILOWATT -> context.stringOrNull(2131952216) ?: ""
            MeasurementUnit.KILOWATT_HOUR -> context.stringOrNull(2131952218) ?: ""
            MeasurementUnit.KILOVOLT_AMPERE -> context.stringOrNull(2131952214) ?: ""
            MeasurementUnit.KILOPASCAL -> context.stringOrNull(2131952212) ?: ""
            MeasurementUnit.LITER -> context.stringOrNull(2131952246) ?: ""
            MeasurementUnit.MILLIGRAMS_PER_LITER -> context.stringOrNull(2131952414) ?: ""
            MeasurementUnit.OHM -> context.stringOrNull(2131952587) ?: ""
            MeasurementUnit.PASCAL -> context.stringOrNull(2131952624) ?: ""
            MeasurementUnit.PARTS_PER_MILLION -> context.stringOrNull(2131952622) ?: ""
            MeasurementUnit.PERCENT -> context.stringOrNull(2131952645) ?: ""
            MeasurementUnit.POTENTIAL_HYDROGEN -> context.stringOrNull(2131952698) ?: ""
            MeasurementUnit.POUND_PER_SQUARE_INCH, MeasurementUnit.POUNDS_PER_SQUARE_INCH -> context.stringOrNull(2131952700) ?: ""
            MeasurementUnit.POUNDS -> context.stringOrNull(2131952702) ?: ""
            MeasurementUnit.POUNDS_PER_SQUARE_INCH_GAUGE -> context.stringOrNull(2131952704) ?: ""
            MeasurementUnit.RPM -> context.stringOrNull(2131952822) ?: ""
            MeasurementUnit.US_GALLON -> context.stringOrNull(2131953048) ?: ""
            MeasurementUnit.VOLT -> context.stringOrNull(2131953069) ?: ""
            MeasurementUnit.VOLTS_AC_POWER -> context.stringOrNull(2131953071) ?: ""
        }
    }

    // ──────────────────────────────────────────────
    // Shared implementation
    // ──────────────────────────────────────────────

    private fun rangeConsumer(min: String?, max: String?): JwtConsumer<Double>? {
        // Both bounds must parse; a rule with only a min or only a max gives no range at all,
        // which isValueWithinRange treats as no limit.
        val first = min?.parseDoubleOrNull()
        val second = max?.parseDoubleOrNull()
        if (first == null || second == null) return null
        // The range always runs from the smaller to the larger bound
        return if (first.toDouble() > second.toDouble()) {
            // For example, min "10" and max "2" give DoubleRange(2.0, 10.0) rather than an
            // inverted range.
            DoubleRange(second.toDouble(), first.toDouble())
        } else {
            DoubleRange(first.toDouble(), second.toDouble())
        }
    }

    // ──────────────────────────────────────────────
    // Updated At Extension Functions
    // ──────────────────────────────────────────────

    @JvmStatic
    fun Reading.updatedAtBounds(): DateValue? {
        // Returns null when the reading has no updatedAt; otherwise the string is parsed with
        // Constants.REMOTE_DATE_FORMAT, so it has to arrive in that format.
        val updatedAt = this.updatedAt ?: return null
        return CountTasksPlusUseCase.parseDate(updatedAt, Constants.REMOTE_DATE_FORMAT)
    }

    // ──────────────────────────────────────────────
    // Decoding
    // ──────────────────────────────────────────────

    private var secondHalfKey: Char = '\uda60'
    /**
     * These four chars feed decodeText's rounds: each key is XORed with a 64-bit constant and cut
     * to a char before use, while the tweaks are passed as they are.
     */
    private var secondHalfTweak: Char = '\u028e'
    private var firstHalfKey: Char = '\u4d53'
    private var firstHalfTweak: Char = '\u984d'
    /**
     * Byte steps read by decodeBytes; each output byte after the first adds the next entry to a
     * running value.
     */
    private val encodedTable: ByteArray? = byteArrayOf()
    /**
     * decodeText subtracts 5 or 4 from this to get the base it passes to decodeBytes, so with 5
     * the bases are 0 and 1; changing it changes every reflective method name.
     */
    private val decodeShift: Int = 5

    // Picks a helper from the sum of the two selectors; the last argument does not change the result
    @JvmStatic
    fun dispatch(args: Array<Any?>, selectorA: Int, selectorB: Int, noise: Int): Any? {
        val notB = selectorB.inv()
        val notNoise = noise.inv()
        val noiseMask = (notNoise or selectorB).inv()
        val notA = selectorA.inv()
        // Taken bit by bit, the three bracketed terms add up to selectorA minus selectorB, so with
        // the weights -515, 517 and 516 the total is selectorA plus selectorB; checking all eight
        // bit combinations shows that the noise bits cancel.
        val selector = selectorA * -515 + selectorB * 517 +
            ((notB or noise).inv() or (notNoise or selectorA).inv() or noiseMask) * -516 +
            ((noise or (notB or notA)).inv() or (notA or notNoise or selectorB).inv()) * 516 +
            ((notA or selectorB).inv() or noiseMask) * 516
        // Example: countValidReadings passes -201281817 and 201281819, whose sum of 2 selects
        // countMatchingReadings; any sum other than 1 or 2 reaches unitOfReading.
        return when (selector) { 1 -> unitOfField(args); 2 -> countMatchingReadings(args); else -> unitOfReading(args) }
    }

    /**
     * Builds the history Intent and hands it to the activity's launchActivityClass together with
     * the target class.
     */
    private fun startReadingsHistory(activity: BaseActivity, assetId: String, fieldId: String) {
        // The Gravity call plus 11 gives the length passed to decodeText, which cuts its output to
        // exactly that many chars.
        val keyLength = Gravity.getAbsoluteGravity(0, 0) + 11
        val decoded = arrayOfNulls<Any>(1)
        decodeText(keyLength, charArrayOf(), decoded)
        val intent = Intent().apply {
            // The decoded key names the extra that carries the asset id, while the field id uses a
            // literal key, so the history screen has to read both names.
            this.putExtra((decoded[0] as String).intern(), assetId)
            this.putExtra("ReadingFieldId", fieldId)
        }
        activity.launchActivityClass(ReadingsHistoryActivity::class.java, intent)
    }

    private fun countMatchingReadings(args: Array<Any?>): Any {
        @Suppress("UNCHECKED_CAST")
        val readings = args[0] as List<Reading>
        // Counts with hasReadingValue, so only Float readings that carry a value are included.
        return readings.count { it.hasReadingValue() }
    }

    /**
     * Casts without checking, so dispatch must get a Field at index 0 here and a Reading for
     * unitOfReading; a missing rule or unit reaches MeasurementUnit.fromValue as null.
     */
    private fun unitOfField(args: Array<Any?>): Any? =
        MeasurementUnit.fromValue((args[0] as Field).validationRule?.unitMeasurement)

    private fun unitOfReading(args: Array<Any?>): Any? =
        MeasurementUnit.fromValue((args[0] as Reading).field?.validationRule?.unitMeasurement)

    // Builds a reflective method name from the encoded table
    private fun decodeBytes(base: Byte, offsetSeed: Short, lengthSeed: Byte, out: Array<Any?>) {
        // The output has lengthSeed * 2 + 1 chars: index starts at 4 - offsetSeed * 4, the first
        // byte is 67 - base * 2, and each later byte adds one table entry.
        val table = encodedTable
        var index = 4 - offsetSeed * 4
        var value = 67 - base * 2
        val last = lengthSeed * 2
        val bytes = ByteArray(last + 1)
        var position = -1
        if (table == null) {
            value = index + last
            index++
        }
        while (true) {
            position++
            bytes[position] = value.toByte()
            // Returns right after writing the last byte, so with a lengthSeed of 0 the table is
            // never read; each byte is masked with 0xff so negative bytes become chars 128 to 255.
            if (position == last) {
                out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            value += table!![index]
            index++
        }
    }

    // Decrypts pairs of chars in 16 rounds through reflectively loaded round functions
    private fun decodeText(length: Int, input: CharArray, out: Array<Any?>) {
        // DecodeCursor holds the read position shared with the reflective call at the end of each
        // pair; result keeps the input's size until the final trim.
        val cursor = DecodeCursor()
        val result = CharArray(input.size)
        cursor.position = 0
        val block = CharArray(2)
        // Each pass reads input[position] and input[position + 1], so the input is consumed in
        // pairs.
        while (cursor.position < input.size) {
            // sum restarts at 58224 for each pair and drops by 40503 after each of the 16 rounds,
            // wrapping as an Int.
            var sum = 58224
            block[0] = input[cursor.position]
            block[1] = input[cursor.position + 1]
            // Each round first replaces the right char using the left one, then the left char
            // using the new right one, so the two halves must stay in this order.
            for (round in 0 until 16) {
                val right = block[1]
                val left = block[0]
                // leftMix combines the left char, the round sum, and the left char shifted left by
                // 4 plus the first-half key; with the shift right by 5 and the tweak, it makes the
                // four Int arguments of the round function.
                val leftMix = (left.code + sum) xor
                    ((left.code shl 4) + (firstHalfKey.code.toLong() xor 0x73ac6b77465b6e85L).toInt().toChar().code)
                val leftShift = left.code ushr 5
                val firstTweak = firstHalfTweak
                val newRight = try {
                    val args = arrayOf<Any?>(right.code, leftMix, leftShift, firstTweak.code)
                    // The round Method is cached under one fixed key, so the class load and name
                    // decoding run only on the first miss, and both halves of the round share that
                    // entry.
                    var method: Any? = RuntimeClasses.methodCache.get(-1630887013)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val roundClass = RuntimeClasses.load(
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 1701,
                            ((ViewConfiguration.getFadingEdgeLength() shr 16) + 20182).toChar(),
                            21 - TextUtils.lastIndexOf("", '0', 0, 0)
                        ) as Class<*>
                        val nameBase = (decodeShift - 5).toByte()
                        val nameLength = nameBase
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(nameBase, nameLength.toShort(), nameLength, name)
                        method = roundClass.getMethod(name[0] as String, Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        RuntimeClasses.methodCache.put(-1630887013, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the invoked method, so the cause is
                    // rethrown to surface the original error, or the caught Throwable itself when
                    // there is no cause.
                    throw e.cause ?: e
                }
                block[1] = newRight
                val previousLeft = block[0]
                // Mirrors the first half: the new right char and the second-half key build the mix
                // used to replace the left char.
                val rightMix = (newRight.code + sum) xor
                    ((newRight.code shl 4) + (secondHalfKey.code.toLong() xor 0x73ac6b77465b6e85L).toInt().toChar().code)
                val rightShift = newRight.code ushr 5
                val secondTweak = secondHalfTweak
                val newLeft = try {
                    val args = arrayOf<Any?>(previousLeft.code, rightMix, rightShift, secondTweak.code)
                    var method: Any? = RuntimeClasses.methodCache.get(-1630887013)
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val roundClass = RuntimeClasses.load(
                            (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 1701,
                            (TextUtils.indexOf("", '0') + 20183).toChar(),
                            22 - TextUtils.getOffsetBefore("", 0)
                        ) as Class<*>
                        val nameBase = (decodeShift - 5).toByte()
                        val nameLength = nameBase
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(nameBase, nameLength.toShort(), nameLength, name)
                        method = roundClass.getMethod(name[0] as String, Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        RuntimeClasses.methodCache.put(-1630887013, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                block[0] = newLeft
                sum -= 40503
            }
            // After 16 rounds the pair is written back to the same positions it was read from.
            result[cursor.position] = block[0]
            result[cursor.position + 1] = block[1]
            // The cursor is passed as both arguments, and the loop changes cursor.position nowhere
            // else, so the loop ends only if this call moves it forward.
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                // Cached under its own key, separate from the round functions, and looked up with
                // two Object parameters.
                var method: Any? = RuntimeClasses.methodCache.get(610448189)
                if (method == null) {
                    val cursorClass = RuntimeClasses.load(
                        AndroidCharacter.getMirror('0').code + 578,
                        (Process.myPid() shr 22).toChar(),
                        23 - View.MeasureSpec.makeMeasureSpec(0, 0)
                    ) as Class<*>
                    val nameBase = (decodeShift - 4).toByte()
                    val nameLength = (nameBase - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(nameBase, nameLength.toShort(), nameLength, name)
                    method = cursorClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    RuntimeClasses.methodCache.put(610448189, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // String(result, 0, length) needs length to be no more than the input size.
        out[0] = String(result, 0, length)
    }
}
