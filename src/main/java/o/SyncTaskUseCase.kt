/*
 * Supplies a currency code and a string normalizer, plus private helpers that turn stored char and
 * byte data into strings. localeCurrencyCode prefers a code from ReadingParams and otherwise
 * derives one from the first system locale. normalizeKey sorts its input by hashCode and returns
 * either the literal "" or "$"; one branch first builds a comparison string through decryptChars.
 * decryptChars depends on key, which initKey sets in the init block, and on two static methods
 * that are resolved by reflection and cached in ClassResolver.methodCache. The name of one of
 * those methods comes from decodeName.
 */
package o

import android.content.res.Resources
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.util.Currency
import java.util.Locale

object SyncTaskUseCase {
    /**
     * Set only by initKey; decryptChars reads it both as a cipher input and as an argument to the
     * per-character method.
     */
    private var key = 0L
    private val encodedBytes = byteArrayOf()
    private val encodedLength = 49
    /**
     * Shared counters that each step overwrites with a sum modulo 128; decryptChars reads seedA
     * and writes seedB, while the public methods read and write counterA and counterB.
     */
    private var seedA = 0
    private var seedB = 1
    private var counterA = 0
    private var counterB = 1

    /**
     * Runs once, when the object is first used, so key is set before any call can reach
     * decryptChars.
     */
    init {
        initKey()
        val step = counterA + 79
        counterB = step % 128
        val parity = step % 2
    }

    @JvmStatic
    fun localeCurrencyCode(): String {
        val zero = 2 % 2
        val stored: String? = ReadingParams.storedCurrencyCode()
        if (stored != null) {
            val step = counterB + 125
            counterA = step % 128
            if (step % 2 != 0) {
                val length = stored.length
                val trap = 71 / 0
                if (length != 0) {
                    val next = counterA + 123
                    counterB = next % 128
                    val parity = next % 2
                    return stored
                }
            } else if (stored.length != 0) {
                val next = counterA + 123
                counterB = next % 128
                val parity = next % 2
                return stored
            }
        }
        // No stored code: fall back to the currency of the first system locale
        val locales = ConfigurationLocales.wrapLocales(Resources.getSystem().configuration)
        val locale: Locale
        // Locale.getDefault() is used only when the configuration reports no locales.
        if (!locales.isEmpty()) {
            locale = locales.get(0)
        } else {
            locale = Locale.getDefault()
            val step = counterA + 53
            counterB = step % 128
            if (step % 2 == 0) {
                val quotient = 4 / 3
            }
        }
        // Currency.getInstance throws IllegalArgumentException when the chosen locale's country is
        // not a supported ISO 3166 code.
        return Currency.getInstance(locale).currencyCode
    }

    private fun initKey() {
        this.key = 5439607402452891957L
    }

    /**
     * A null argument skips the switch and yields "$". Cases whose body neither returns nor throws
     * leave the when and reach the final return. Apart from the "" comparisons, every path that
     * completes therefore ends in "$".
     */
    @JvmStatic
    fun normalizeKey(str: String?): String {
        val zero = 2 % 2
        if (str != null) {
            when (str.hashCode()) {
                64672, 65090, 65168, 65726, 66470, 66689, 66894, 67748, 68590, 70357, 72343, 72592, 72653,
                73683, 74704, 75162, 77237, 77482, 77816, 79192, 79314, 81503, 81860, 83355, 83489, 84868,
                85132, 88587 -> return if (str == "") "" else "$"
                66044 -> {
                    if (str == "") {
                        return ""
                    }
                    val step = counterA + 1
                    counterB = step % 128
                    val parity = step % 2
                }
                66067 -> {
                    if (str == "") {
                        return ""
                    }
                    val step = counterA + 85
                    counterB = step % 128
                    val parity = step % 2
                }
                66823, 66916, 76803 -> {
                    str.equals("")
                    return "$"
                }
                69026 -> {
                    if (str == "") {
                        return ""
                    }
                    val step = counterB + 33
                    counterA = step % 128
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                    return "$"
                }
                71585 -> {
                    if (str != "") {
                        return "$"
                    }
                    val step = counterB + 43
                    counterA = step % 128
                    val parity = step % 2
                    return ""
                }
                76838 -> {
                    if (str == "") {
                        return ""
                    }
                    val step = counterA + 107
                    counterB = step % 128
                    if (step % 2 == 0) {
                        val trap = 33 / 0
                    }
                    return "$"
                }
                78961 -> {
                    if (str == "") {
                        return ""
                    }
                    val step = counterB + 27
                    counterA = step % 128
                    val parity = step % 2
                }
                79097 -> {
                    if (str == "") {
                        return ""
                    }
                    val step = counterB + 79
                    counterA = step % 128
                    val parity = step % 2
                }
                81942 -> {
                    if (str == "") {
                        return ""
                    }
                    val step = counterB + 13
                    counterA = step % 128
                    val parity = step % 2
                }
                81977 -> {
                    if (str == "") {
                        return ""
                    }
                    val step = counterB + 119
                    counterA = step % 128
                    val parity = step % 2
                }
                83022 -> {
                    if (str == "") {
                        return ""
                    }
                    val step = counterB + 111
                    counterA = step % 128
                    val parity = step % 2
                }
                84326 -> {
                    // The seed comes from a platform call rather than a constant, and the decoded
                    // text is interned before the comparison.
                    val seed = -1 - ExpandableListView.getPackedPositionChild(0L)
                    val encoded = charArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decryptChars(seed, encoded, out)
                    val decoded = (out[0] as String).intern()
                    str.equals(decoded)
                    return "$"
                }
                else -> return "$"
            }
        }
        return "$"
    }

    /**
     * Writes its decoded text to out[0] rather than returning it. CharCipher.decryptBlock receives
     * key combined with a fixed constant. The first four chars it returns serve only as a
     * repeating xor mask and are left out of the result.
     */
    private fun decryptChars(seed: Int, encoded: CharArray, out: Array<Any?>) {
        val zero = 2 % 2
        val cursor = CharCipher()
        val chars = CharCipher.decryptBlock(key xor -0x15F01C85CB4775CBL, encoded, seed)
        cursor.index = 4
        val step = seedA + 17
        seedB = step % 128
        val parity = step % 2
        // Only the second reflective call receives cursor, and nothing else in the body changes
        // cursor.index, so the loop depends on that call to advance it.
        while (cursor.index < chars.size) {
            val loopStep = seedA + 55
            seedB = loopStep % 128
            val loopParity = loopStep % 2
            cursor.back = cursor.index - 4
            val position = cursor.index
            // Worked case: at index 6, back is 2 and mixed is chars[6] xor chars[2]; as the index
            // grows, the mask position cycles through 0 to 3.
            val mixed = (chars[cursor.index].code xor chars[cursor.index % 4].code).toLong()
            val back = cursor.back.toLong()
            val currentKey = key
            // Each character is decoded by a reflectively resolved method, cached by id
            val decoded: Char = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = currentKey
                args[1] = back
                args[0] = mixed
                // Each method is resolved at most once per cache id and then reused from
                // methodCache on later characters.
                var method = ClassResolver.methodCache.get(1243873976)
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    method = (ClassResolver.resolveClass(
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 99,
                        TextUtils.getTrimmedLength("").toChar(),
                        19 - TextUtils.indexOf("", "")
                    ) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    )
                    ClassResolver.methodCache.put(1243873976, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Reflection wraps errors thrown by the target in InvocationTargetException, so
                // its cause is rethrown to surface the original error; a throwable with no cause
                // is rethrown as is.
                throw e.cause ?: e
            }
            chars[position] = decoded
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                var method = ClassResolver.methodCache.get(-794985922)
                if (method == null) {
                    val resolved = ClassResolver.resolveClass(
                        1744 - ExpandableListView.getPackedPositionType(0L),
                        (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                        AndroidCharacter.getMirror('0').code - 26
                    ) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    val names = arrayOfNulls<Any>(1)
                    // The second method's name is rebuilt by decodeName from encodedBytes rather
                    // than written out.
                    decodeName(first, second.toShort(), second.toInt(), names)
                    method = resolved.getMethod(names[0] as String, Any::class.java, Any::class.java)
                    ClassResolver.methodCache.put(-794985922, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The four leading mask chars are excluded from the returned text.
        val result = String(chars, 4, chars.size - 4)
        val endStep = seedA + 87
        seedB = endStep % 128
        if (endStep % 2 == 0) {
            throw NullPointerException()
        }
        out[0] = result
    }

    /**
     * Builds a string as a running sum. The first byte is s2 * 2 + 107, and each later byte adds
     * the next delta from encodedBytes, starting at index 4 - i * 3. The output is 1 - s * 2 bytes
     * long and is read as ISO-8859-1, so each byte maps to one char.
     */
    private fun decodeName(i: Byte, s: Short, s2: Int, objArr: Array<Any?>) {
        val bytes: ByteArray? = encodedBytes
        var value = s2 * 2 + 107
        val length = 1 - s * 2
        var position = 4 - i * 3
        val decoded = ByteArray(length)
        var written: Int
        if (bytes == null) {
            var next = position
            next++
            written = 0
            value = position + length
            position = next
        } else {
            written = 0
        }
        while (true) {
            val next = written + 1
            decoded[written] = value.toByte()
            // The loop stops right after writing the last byte, so no delta beyond the needed ones
            // is read.
            if (next == length) {
                objArr[0] = String(decoded, Charsets.ISO_8859_1)
                return
            }
            val delta = bytes!![position]
            position++
            written = next
            value += delta
        }
    }
}
