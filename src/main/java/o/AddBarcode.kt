/*
 * Adds a barcode to the repository's equipment through its addBarcode use case and writes the
 * outcome into the shared observable state: barcodes, barcodeUpdated, errorMessage and errorState.
 * When a failure carries a message, decodeString produces a key string, and that key is passed
 * with the message to ErrorMessageResolver. decodeString runs 16 mixing rounds over each char
 * pair. It calls round and cursor-advance methods that are looked up by reflection once and then
 * kept in MethodCache.cache. decodeName supplies the names used for those lookups.
 */
package o

import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.branedex.kmm.core.interfaces.data.Barcode
import com.branedex.kmm.network.service.KmmDataResponse
import java.lang.reflect.Method

private val NAME_BYTES = byteArrayOf()
/**
 * Only the low 16 bits of each xor with this mask reach the rounds, because the result is cut to a
 * Char before use.
 */
private const val KEY_MASK = 0x73ac6b77465b6e85L
private const val FIRST_SHL_KEY = '\u839a'
private const val FIRST_SHR_KEY = '\u0b51'
private const val SECOND_SHL_KEY = '\u1bba'
private const val SECOND_SHR_KEY = '\u949c'

/**
 * Suspends until the use case answers for this repository's equipmentId; any response type not
 * matched below leaves all state untouched.
 */
suspend fun LaborRateRepositoryImpl.addBarcode(barcode: Barcode) {
    when (val response = addBarcode.invoke(this@addBarcode.equipmentId, barcode)) {
        is KmmDataResponse.Success -> {
            AppLog.info("Adding Barcode is successful for equipmentId: ${this@addBarcode.equipmentId}")
            // Shadows the parameter, so the list gets the barcode as returned in the response
            // rather than the one that was sent.
            val barcode = response.data
            AppLog.debug("bercode_Res=${barcode}")
            // A null list counts as empty, and the new entry is appended to a fresh copy, so
            // observers receive a new list instead of the old one changed in place.
            val current = barcodes.value ?: emptyList()
            val updatedBarcode = mutableListOf<Barcode>().apply {
                addAll(current)
                add(barcode)
            }
            barcodes.value = updatedBarcode
            barcodeUpdated.value = true
        }

        is KmmDataResponse.Error -> {
            AppLog.error(response.exception, "Error in Adding Barcode")
            // The exception's message is stored as is, even when it is null.
            errorMessage.value = response.exception.message
            barcodeUpdated.value = false
        }

        is KmmDataResponse.ErrorWithMessage -> {
            // Publishes the raw response before the message is resolved, with null as the pair's
            // second value.
            this@addBarcode.errorState.response.value = Pair(response, null)
            AppLog.error("Error in Adding Barcode: ${response.message}")
            val message = response.message
            val keyOut = arrayOfNulls<Any>(1)
            // resolveOpacity(0, 0) returns 0, so the length is 2 and the two given chars form
            // exactly one pair.
            decodeString(Drawable.resolveOpacity(0, 0) + 2, charArrayOf('\u4d9a', '\u277e'), keyOut)
            val resolved = ErrorMessageResolver.resolve(message, (keyOut[0] as String).intern())
            // Falls back to the server's own message when the resolver returns null.
            errorMessage.value = resolved ?: response.message
            barcodeUpdated.value = false
        }

        else -> {}
    }
}

/**
 * Decodes an encoded string two chars at a time, running 16 rounds per pair
 * through reflectively resolved round and cursor-advance methods.
 */
private fun decodeString(length: Int, chars: CharArray, out: Array<Any?>) {
    // The position is read here but is moved only by the reflected advance call, so the loop ends
    // only if that call steps it past the last pair.
    val cursor = CharCursor()
    val decoded = CharArray(chars.size)
    cursor.position = 0
    val pair = CharArray(2)
    while (cursor.position < chars.size) {
        pair[0] = chars[cursor.position]
        pair[1] = chars[cursor.position + 1]
        // Each pair restarts the sum at 58224, and it drops by 40503 after every round, so every
        // pair sees the same sequence of sums.
        var sum = 58224
        try {
            var round = 0
            while (round < 16) {
                val high = pair[1]
                val low = pair[0]
                // Mixes the low char into the high one: low plus sum, xored with low shifted left
                // 4 plus a key char; low shifted right 5 also goes to the round call.
                val highMix = (low.code + sum) xor
                        ((low.code shl 4) + (SECOND_SHL_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                val highShift = low.code ushr 5
                // The resolved Method is kept under a fixed key, so reflection runs once; the low
                // half reads the same key and reuses whichever Method was stored first.
                var roundMethod: Any? = MethodCache.cache.get(-1630887013)
                if (roundMethod == null) {
                    val length0 = PointF.length(0.0f, 0.0f)
                    // PointF.length(0, 0) is 0 and getPackedPositionGroup(0L) is 0, so the first
                    // two arguments are 1702 and the char 20182.
                    val type = MethodCache.resolveClass(
                        ExpandableListView.getPackedPositionGroup(0L) + 1702,
                        (20182 - (if (length0 > 0.0f) 1 else if (length0 == 0.0f) 0 else -1)).toChar(),
                        22 - KeyEvent.keyCodeFromString("")
                    ) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    // With count 0, decodeName writes one byte and returns, so the name is one
                    // char long and depends only on the base argument.
                    decodeName(0, 0, 0, nameOut)
                    roundMethod = type.getMethod(
                        nameOut[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    MethodCache.cache.put(-1630887013, roundMethod)
                }
                // The Char result replaces pair[1] before the low half is computed from it.
                val newHigh = (roundMethod as Method).invoke(null, high.code, highMix, highShift, SECOND_SHR_KEY.code) as Char
                pair[1] = newHigh

                val lowValue = pair[0]
                // The low half repeats the same steps with the roles swapped, using the new high
                // char and the first pair of keys.
                val lowMix = (newHigh.code + sum) xor
                        ((newHigh.code shl 4) + (FIRST_SHL_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                val lowShift = newHigh.code ushr 5
                var lowMethod: Any? = MethodCache.cache.get(-1630887013)
                if (lowMethod == null) {
                    // Each platform term here is zero for these inputs, so the arguments equal
                    // those of the first lookup.
                    val type = MethodCache.resolveClass(
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 1702,
                        ((ViewConfiguration.getFadingEdgeLength() shr 16) + 20182).toChar(),
                        View.resolveSize(0, 0) + 22
                    ) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, nameOut)
                    lowMethod = type.getMethod(
                        nameOut[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    MethodCache.cache.put(-1630887013, lowMethod)
                }
                val newLow = (lowMethod as Method).invoke(null, lowValue.code, lowMix, lowShift, FIRST_SHR_KEY.code) as Char
                pair[0] = newLow
                sum -= 40503
                round++
            }
            // Stored at the cursor's current position, so these writes must come before the
            // advance call moves it.
            decoded[cursor.position] = pair[0]
            decoded[cursor.position + 1] = pair[1]
            var advanceMethod: Any? = MethodCache.cache.get(610448189)
            if (advanceMethod == null) {
                // TextUtils.indexOf finds no '0' in an empty string and returns -1, so the first
                // argument is 626.
                val type = MethodCache.resolveClass(
                    TextUtils.indexOf("", '0') + 627,
                    TextUtils.getOffsetAfter("", 0).toChar(),
                    23 - (ViewConfiguration.getLongPressTimeout() shr 16)
                ) as Class<*>
                val nameOut = arrayOfNulls<Any>(1)
                // A base of 1 gives decodeName a different starting value, so this name differs
                // from the round method's.
                decodeName(1, 0, 0, nameOut)
                advanceMethod = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                MethodCache.cache.put(610448189, advanceMethod)
            }
            // Moves the cursor on to the next pair
            (advanceMethod as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            // Reflection wraps failures of the invoked method; rethrowing the cause hands the
            // caller the original exception instead of the wrapper.
            throw e.cause ?: e
        }
    }
    // Only the first length chars become the string, which is handed back through out[0] rather
    // than returned.
    out[0] = String(decoded, 0, length)
}

/** Builds a method name from [NAME_BYTES], one char per byte with a zero high byte. */
private fun decodeName(base: Int, start: Int, count: Short, out: Array<Any?>) {
    // The first char value is 67 minus twice base; each later value subtracts the next source byte
    // from the previous one.
    var value = 67 - base * 2
    var index = start * 4 + 4
    val source = NAME_BYTES
    val doubled = count * 2
    // count is doubled, so count 0 gives a one-entry array and a last index of 0.
    val bytes = ByteArray(1 - doubled)
    val last = 0 - doubled
    var position: Int
    if (source == null) {
        val first = index
        index++
        value = -value + first
        position = 0
    } else {
        position = 0
    }
    while (true) {
        bytes[position] = value.toByte()
        if (position == last) {
            // Each byte is masked to 0..255 before becoming a char, so negative bytes do not
            // sign-extend.
            out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
            return
        }
        val next = source[index]
        position++
        index++
        value = -next + value
    }
}
