/*
 * Builds a name-sorted list of country entries for every region that PhoneNumberUtil supports,
 * pairing each region's calling code with a display label. Part of the label comes from
 * decryptString, which reads characters from charTable and passes each one through helper methods
 * found by reflection and cached in ReflectionCache.methodCache under fixed integer keys. The init
 * block runs decryptPackedIntegers, so charTable and seedValue are set before any decoding.
 * decodeName builds the reflected method names from encodedBytes. The crr2 counters never reach a
 * returned value; they only decide whether init and decryptString throw.
 */
package o

import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.branedex.prism1.phoenix.core.datalayer.entity.CountryCodeEntity
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.lang.reflect.Method
import shared.CipherState
import shared.CountryItem as CountryCodeItem
import java.util.Locale
import kotlin.math.sign

/**
 * Being an object, its init block runs once, before the first call to any member.
 */
object LoadFloorSpaceUseCase {

    /**
     * decodeName adds these bytes one at a time to a running value; the nullable type is what its
     * null branch checks.
     */
    private val encodedBytes: ByteArray? = byteArrayOf()

    /**
     * Read only by the cipher-method lookup, where 57 and 7 gives a name key of 1.
     */
    private val byteMask: Int = 57

    // Control-flow counters woven into the methods below
    private var crr2_num1 = 0
    private var crr2_num2 = 1
    private var crr2_num3 = 0
    private var crr2_num4 = 1

    /**
     * Passed as the third argument to the cipher method for every character decoded.
     */
    private var seedValue: Long = 0L
    /**
     * Reading it before decryptPackedIntegers assigns it would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var charTable: CharArray

    init {
        // Must come first, because decryptString reads charTable and seedValue.
        decryptPackedIntegers()
        // crr2_num3 is still 0 here, so check is 95. That is odd, so nothing is thrown and
        // crr2_num4 becomes 95.
        val check = crr2_num3 + 95
        crr2_num4 = check % 128
        if (check % 2 == 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun getCountryCodes(context: Context): List<CountryCodeItem> {
        // A new PhoneNumberUtil is created on every call.
        val phoneNumberUtil = PhoneNumberUtil.createInstance(context)
        // The position of a region in this array becomes the index stored in its entry.
        val supportedCountries = phoneNumberUtil.supportedRegions.toTypedArray()

        val result = arrayListOf<CountryCodeItem>()
        crr2_num3 = (crr2_num4 + 31) % 128
        supportedCountries.forEachIndexed { index, countryCode ->
            val countryCallingCode = phoneNumberUtil.getCountryCodeForRegion(countryCode)

            // Key, length and offset for the language text come from platform calls.
            // elapsedRealtimeNanos is positive, so the length is 3 - 1 = 2, and makeMeasureSpec(0,
            // 0) gives offset 0.
            val languageKey = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val language = decryptString(
                languageKey,
                3 - elapsedRealtimeNanos.sign,
                View.MeasureSpec.makeMeasureSpec(0, 0)
            ).intern()
            // displayCountry names the region in the default display locale.
            val countryName = Locale(language, countryCode).displayCountry

            // getPackedPositionGroup(0L) is 0, so the key is char 50196. complexToFloat(0) is 0.0,
            // which gives a prefix length of 0 + 1 = 1.
            val prefixKey = (50196 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
            val complexToFloat = TypedValue.complexToFloat(0)
            val prefixLength = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 1
            // The offset is 2 while getScrollDefaultDelay is below 65536, so the prefix follows
            // the two language characters in charTable.
            val prefix = decryptString(
                prefixKey,
                prefixLength,
                2 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
            ).intern()

            // For calling code 44 the label is the prefix, then "44", a space and the country
            // name. The index keeps the region's position before sorting.
            result.add(
                CountryCodeEntity(
                    countryCallingCode.toString(),
                    "$prefix$countryCallingCode $countryName",
                    index,
                    countryCode
                )
            )

            // The list is re-sorted after every add once it has two items. sortWith is stable, so
            // items with equal names keep their insertion order.
            if (result.size > 1) {
                result.sortWith(compareBy<CountryCodeItem> { it.name })
                crr2_num3 = (crr2_num4 + 55) % 128
            }
        }

        crr2_num3 = (crr2_num4 + 51) % 128
        return result
    }

    /**
     * Decodes [length] characters of [charTable] starting at [offset] with [key],
     * using helper methods that are looked up reflectively and cached.
     */
    @JvmStatic
    private fun decryptString(key: Char, length: Int, offset: Int): String {
        return try {
            // The loops below never increment state.index themselves. Each loop ends only because
            // the reflected advance call moves the index forward.
            val state = CipherState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                crr2_num1 = (crr2_num2 + 95) % 128
                val position = state.index
                // offset + length must not exceed charTable.size.
                val encoded = charTable[offset + state.index]

                // Only the first lookup for a key resolves the class and method. Later calls reuse
                // the cached Method.
                var charMethod = ReflectionCache.methodCache.get(-222273921)
                if (charMethod == null) {
                    val owner = ReflectionCache.resolveClass(
                        1372 - ExpandableListView.getPackedPositionChild(0L),
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                        22 - ViewConfiguration.getZoomControlsTimeout().sign
                    ) as Class<*>
                    val nameKey: Byte = 3
                    val nameShift = (nameKey - 4).toByte()
                    // With nameShift -1, the length byte is 0, so decodeName returns a
                    // one-character name. The other two lookups do the same.
                    charMethod = owner.getMethod(
                        decodeName(nameKey.toShort(), nameShift.toShort(), (nameShift + 1).toByte()),
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(-222273921, charMethod)
                }
                // The method is static (null receiver). It takes the character code and returns a
                // Long.
                val charValue = (charMethod as Method).invoke(null, encoded.code) as Long

                val index = state.index.toLong()
                val seed = seedValue
                var cipherMethod = ReflectionCache.methodCache.get(2064621990)
                if (cipherMethod == null) {
                    val owner = ReflectionCache.resolveClass(
                        ViewConfiguration.getGlobalActionKeyTimeout().sign + 1001,
                        ((android.os.Process.myTid() shr 22) + 279).toChar(),
                        22 - Color.alpha(0)
                    ) as Class<*>
                    val nameKey = (byteMask and 7).toByte()
                    val nameShift = (-nameKey).toByte()
                    cipherMethod = owner.getMethod(
                        decodeName(nameKey.toShort(), nameShift.toShort(), (nameShift + 1).toByte()),
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(2064621990, cipherMethod)
                }
                // The transform receives the character value, its position, seedValue and the
                // key's code, and the result is stored at that position.
                values[position] = (cipherMethod as Method).invoke(null, charValue, index, seed, key.code) as Long

                // Called with the state object as both arguments. This is the only step that
                // advances state.index.
                var advanceMethod = ReflectionCache.methodCache.get(1487226411)
                if (advanceMethod == null) {
                    val owner = ReflectionCache.resolveClass(
                        1180 - TextUtils.getOffsetAfter("", 0),
                        (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                        TextUtils.indexOf("", '0') + 23
                    ) as Class<*>
                    val nameKey: Byte = 0
                    val nameShift = (nameKey - 1).toByte()
                    advanceMethod = owner.getMethod(
                        decodeName(nameKey.toShort(), nameShift.toShort(), (nameShift + 1).toByte()),
                        Any::class.java,
                        Any::class.java
                    )
                    ReflectionCache.methodCache.put(1487226411, advanceMethod)
                }
                (advanceMethod as Method).invoke(null, state, state)
            }

            // The second pass narrows each long to Int and then to Char, which keeps its low 16
            // bits.
            val decryptedChars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                decryptedChars[state.index] = values[state.index].toInt().toChar()

                // The first loop stores this key whenever it runs, so this lookup matters only if
                // the cache no longer holds the method.
                var advanceMethod = ReflectionCache.methodCache.get(1487226411)
                if (advanceMethod == null) {
                    val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val quartSecSign = if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val owner = ReflectionCache.resolveClass(
                        1180 - quartSecSign,
                        (elapsedRealtime.sign - 1).toChar(),
                        22 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                    ) as Class<*>
                    val nameKey: Byte = 0
                    val nameShift = (nameKey - 1).toByte()
                    advanceMethod = owner.getMethod(
                        decodeName(nameKey.toShort(), nameShift.toShort(), (nameShift + 1).toByte()),
                        Any::class.java,
                        Any::class.java
                    )
                    ReflectionCache.methodCache.put(1487226411, advanceMethod)
                }
                (advanceMethod as Method).invoke(null, state, state)
            }

            val decrypted = String(decryptedChars)
            // crr2_num2 is never reassigned and stays 1, so check is 100. That is even, so the
            // decoded string is returned.
            val check = crr2_num2 + 99
            crr2_num1 = check % 128
            if (check % 2 != 0) {
                throw NullPointerException()
            }
            decrypted
        } catch (e: Throwable) {
            // Reflective calls wrap failures; rethrow the underlying cause
            throw e.cause ?: e
        }
    }

    @JvmStatic
    internal fun decryptPackedIntegers() {
        // Assigns both fields used by decryptString. Calling it again replaces them.
        charTable = CharArray(0)
        seedValue = -2696891438451741573L
    }

    /** Builds a reflective method name from [encodedBytes]. */
    @JvmStatic
    private fun decodeName(x: Short, y: Short, length: Byte): String {
        // The output has 2 * length + 1 characters, so a length of 0 yields one character built
        // from x + 102 alone.
        val last = length * 2
        var value = x + 102
        val source = encodedBytes
        var cursor = y + 4
        val hash = ByteArray(last + 1)
        if (source == null) {
            value = last + cursor
        }
        var index = 0
        while (true) {
            hash[index] = value.toByte()
            val next = index + 1
            // The loop stops after writing the byte at index last. No byte is read from source for
            // the final position.
            if (index == last) {
                // Each byte becomes the char with the same low eight bits
                return String(CharArray(hash.size) { (hash[it].toInt() and 0xff).toChar() })
            }
            // The cursor is incremented before each read, so the first byte read is source[y + 5].
            // For y = -1 that is source[4].
            cursor++
            value += source!![cursor]
            index = next
        }
    }
}
