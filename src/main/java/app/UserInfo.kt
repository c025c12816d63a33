/*
 * UserInfo holds three optional string values plus a map of extra properties and converts them to
 * and from Gson JSON objects. toJson writes each non-null value under a key built at runtime by
 * decodeKey, then appends the extra properties whose keys are not in RESERVED_PROPERTIES. fromJson
 * parses text and reads the three values under keys built by decodeField, and it copies every
 * other non-reserved entry into a LinkedHashMap. Both key builders find helper methods by
 * reflection and store them in ReflectionCache.methodCache under fixed integer ids, so each lookup
 * runs only when that id has no entry. In the companion, initKeys must run before
 * RESERVED_PROPERTIES is built, because decodeKey reads the key fields it sets.
 */
package app

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import o.ReflectionCache

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.io.StringReader
import java.lang.reflect.Method
import java.util.LinkedHashMap
import o.JsonElement
import o.JsonPrimitive
import o.JsonObject
import o.setQuestionCount

/**
 * additionalProperties is typed Any. toJson passes each value through
 * setQuestionCount.IconCompatParcelizer, while fromJsonObject stores the raw JsonElement values
 * here. The default is an empty map, so toJson then writes only the non-null fixed fields.
 */
data class UserInfo(
    val firstValue: String? = null,
    val secondValue: String? = null,
    val thirdValue: String? = null,
    val additionalProperties: Map<String, Any> = emptyMap(),
) {
    /**
     * Builds a new JsonObject on each call. A null field is skipped rather than written as JSON
     * null. The three fixed keys are added before the extra properties, and extras whose key is in
     * RESERVED_PROPERTIES are dropped.
     */
    fun toJson(): JsonElement {
        val summary = JsonObject()

        firstValue?.let {
            // These arguments give the same mask and shift as the first reserved entry.
            // TextUtils.indexOf("", "", 0) is 0, so the mask is 15365. Color.red(0) is 0, so the
            // shift is 0.
            val key = decodeKey(
                charArrayOf(),
                (15365 - TextUtils.indexOf("", "", 0)).toChar(),
                charArrayOf(),
                Color.red(0),
                charArrayOf('\ua230', '\u4fb5'),
            ).intern()
            summary.add(key, JsonPrimitive(it) ?: JsonNull.INSTANCE)
        }

        secondValue?.let {
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            // Packing group 0 gives 0, so its sign is 0 and the mask is 13577.
            // TextUtils.indexOf("", '0') is -1, so the shift is -1 + 1 = 0. Both match the second
            // reserved entry.
            val key = decodeKey(
                charArrayOf(),
                ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 13577).toChar(),
                charArrayOf(),
                TextUtils.indexOf("", '0') + 1,
                charArrayOf(),
            ).intern()
            summary.add(key, JsonPrimitive(it) ?: JsonNull.INSTANCE)
        }

        thirdValue?.let {
            // TextUtils.indexOf("", '0', 0, 0) is -1, giving mask 33912. The shift is -1598069153
            // minus Color.green(0). Both match the third reserved entry.
            val key = decodeKey(
                charArrayOf(),
                (33911 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                charArrayOf(),
                -1598069153 - Color.green(0),
                charArrayOf(),
            ).intern()
            summary.add(key, JsonPrimitive(it) ?: JsonNull.INSTANCE)
        }

        // Extras are written in the map's iteration order. If the conversion returns null, the key
        // is still written, with JsonNull as its value.
        additionalProperties.forEach { (key, value) ->
            if (key !in RESERVED_PROPERTIES) {
                val decoded = setQuestionCount.IconCompatParcelizer(value)
                summary.add(key, decoded ?: JsonNull.INSTANCE)
            }
        }
        return summary
    }

    /**
     * The labels in this text are fixed strings that differ from the Kotlin property names, so
     * anything that reads this output must match these labels.
     */
    override fun toString(): String =
        "HasBuildingIdCompanion(read=$firstValue, IconCompatParcelizer=$secondValue, " +
            "RemoteActionCompatParcelizer=$thirdValue, " +
            "MediaBrowserCompatCustomActionResultReceiver=$additionalProperties)"

    companion object {
        // Equals the unsigned 64-bit mask 0x810100452db236d8.
        private const val KEY_MASK = -0x7efeffbad24dc928L
        /**
         * decodeKeyMethodName reads this byte table and adds the byte at each cursor position to
         * its running value.
         */
        private val KEY_METHOD_BYTES: ByteArray = byteArrayOf()
        /**
         * decodeFieldMethodName reads this byte table and subtracts the byte at each cursor
         * position from its running value.
         */
        private val FIELD_METHOD_BYTES: ByteArray = byteArrayOf()
        /**
         * In decodeField, each char of this alphabet is first mapped through the reflective method
         * cached under 1349265985. The mapped chars are then indexed as row * width + column.
         */
        private val FIELD_ALPHABET: CharArray = charArrayOf()
        /**
         * decodeField passes this char through the same reflective mapping to get the table width.
         */
        private const val FIELD_WIDTH_SEED = '\u6e02'
        /**
         * initKeys sets these three fields. decodeKey xors each with KEY_MASK and folds the
         * results into every output char.
         */
        private var keyLong = 0L
        private var keyInt = 0
        private var keyChar = '\u0000'

        /**
         * Companion members initialize from top to bottom. This block must stay above
         * RESERVED_PROPERTIES, or those keys would be decoded while keyLong, keyInt and keyChar
         * still hold their defaults.
         */
        init {
            initKeys()
        }

        /**
         * These are the keys that toJson skips among extras and that fromJsonObject keeps out of
         * additionalProperties. Each entry repeats the decodeKey arguments of one toJson key,
         * given a positive uptime and elapsed real time.
         */
        private val RESERVED_PROPERTIES: Array<String> = arrayOf(
            run {
                // TextUtils.indexOf("", '0', 0) is -1, so the mask is 15365. A positive uptime has
                // sign 1, which makes the shift 0.
                val mask = (TextUtils.indexOf("", '0', 0) + 15366).toChar()
                val uptimeMillis = SystemClock.uptimeMillis()
                val shift = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1
                decodeKey(charArrayOf(), mask, charArrayOf(), shift, charArrayOf('\ua230', '\u4fb5')).intern()
            },
            run {
                val mask = (13577 - Color.red(0)).toChar()
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // A positive elapsed real time has sign 1, so the shift is 1 - 1 = 0. The mask is
                // 13577 - 0.
                val shift = 1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                decodeKey(charArrayOf(), mask, charArrayOf(), shift, charArrayOf()).intern()
            },
            run {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                // With a positive scroll friction, the mask is 33913 - 1 = 33912. The fling
                // velocity shifted right by 16 is 0 for any value below 65536, which leaves the
                // shift at -1598069153.
                val mask = (33913 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
                val shift = -1598069153 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                decodeKey(charArrayOf(), mask, charArrayOf(), shift, charArrayOf()).intern()
            },
        )

        /**
         * Returns the array itself, so a caller that overwrites an element changes which keys
         * toJson and fromJsonObject filter.
         */
        @JvmStatic
        fun reservedProperties(): Array<String> {
            return RESERVED_PROPERTIES
        }

        /**
         * Text that is not a JSON object, for example "[1]", makes asJsonObject throw
         * IllegalStateException. That exception is rethrown as JsonParseException with the
         * original as its cause.
         */
        fun fromJson(jsonString: String): UserInfo {
            try {
                val jsonObject = JsonParser.parseReader(StringReader(jsonString))
                    .asJsonObject
                return fromJsonObject(jsonObject)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type UserInfo", e)
            }
        }

        /**
         * A missing key gives a null field through the safe call. The extras filter uses
         * reservedProperties(), the decodeKey results, while the three reads use decodeField keys.
         */
        private fun fromJsonObject(jsonObject: JsonObject): UserInfo {
            try {
                // getPackedPositionGroup(0L) is 0, so this key has 2 chars. With the usual fling
                // velocity, the offset is 116.
                val firstKey = decodeField(
                    2 - ExpandableListView.getPackedPositionGroup(0L),
                    (116 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toByte(),
                    charArrayOf('\u0003', '\u0007'),
                ).intern()
                val firstValue = jsonObject.get(firstKey)?.asString
                val complexToFloat = TypedValue.complexToFloat(0)
                // complexToFloat(0) is 0, so this key has 4 chars. getBitsPerPixel(0) returns -1
                // for the unknown format, making the offset 36.
                val secondKey = decodeField(
                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 4,
                    (ImageFormat.getBitsPerPixel(0) + 37).toByte(),
                    charArrayOf(),
                ).intern()
                val secondValue = jsonObject.get(secondKey)?.asString
                // getOffsetBefore("", 0) is 0, so this key has 5 chars. A positive uptime makes
                // the offset 37 - 1 = 36.
                val thirdOffset = TextUtils.getOffsetBefore("", 0) + 5
                val uptimeMillis = SystemClock.uptimeMillis()
                val thirdKey = decodeField(
                    thirdOffset,
                    (37 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toByte(),
                    charArrayOf(),
                ).intern()
                val thirdValue = jsonObject.get(thirdKey)?.asString
                // A LinkedHashMap keeps the extras in the object's entry order.
                val additionalProperties = LinkedHashMap<String, Any>()
                for (entry in jsonObject.entrySet()) {
                    if (entry.key !in reservedProperties()) {
                        additionalProperties[entry.key] = entry.value
                    }
                }
                return UserInfo(firstValue, secondValue, thirdValue, additionalProperties)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type UserInfo", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type UserInfo", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type UserInfo", e)
            }
        }

        /**
         * The only caller is the companion's init block.
         */
        private fun initKeys() {
            keyLong = -1107990107655058042L
            keyInt = 766654168
            keyChar = '\u36d8'
        }

        // Unscrambles a reserved key; the mixing steps are looked up reflectively and cached by id.
        private fun decodeKey(seed: CharArray, mask: Char, shifts: CharArray, shift: Int, data: CharArray): String {
            // state.index drives the loop. state.current supplies the char written back into mixed
            // on each pass.
            val state = CharMixState()
            val seedLength = seed.size
            val mixed = CharArray(seedLength)
            val shiftLength = shifts.size
            val shifted = CharArray(shiftLength)
            // Works on copies, so the caller's seed and shifts arrays are left unchanged.
            System.arraycopy(seed, 0, mixed, 0, seedLength)
            System.arraycopy(shifts, 0, shifted, 0, shiftLength)
            mixed[0] = (mixed[0].code xor mask.code).toChar()
            shifted[2] = (shifted[2].code + shift.toChar().code).toChar()
            val output = CharArray(data.size)
            state.index = 0
            // Produces one output char per data char, so the result has the same length as data.
            while (state.index < data.size) {
                // This call gets state as its only argument and returns an index into shifted. The
                // method is resolved only when methodCache has no entry under 2078934361.
                val leftIndex = try {
                    var method = ReflectionCache.methodCache.get(2078934361)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            View.resolveSize(0, 0) + 1744,
                            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                            22 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                        ) as Class<*>
                        val zero: Byte = 0
                        method = type.getMethod(
                            decodeKeyMethodName(25, zero.toShort(), (zero - 1).toByte()),
                            Any::class.java,
                        )
                        ReflectionCache.methodCache.put(2078934361, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflective invoke wraps the target's exception. Rethrowing the cause lets
                    // the helper's own exception reach the caller, and a throwable without a cause
                    // is rethrown unchanged.
                    throw e.cause ?: e
                }
                // This call returns the index used below into both mixed and shifted.
                val rightIndex = try {
                    var method = ReflectionCache.methodCache.get(-1645505163)
                    if (method == null) {
                        val classOffset = (ViewConfiguration.getJumpTapTimeout() shr 16) + 118
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionCache.loadClass(
                            classOffset,
                            (1472 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                            34 - TextUtils.indexOf("", "", 0),
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(-1645505163, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The seed char is chosen cyclically by state.index % 4 and multiplied by 32718
                // before it is passed on.
                val product = mixed[state.index % 4].code * 32718
                val shiftChar = shifted[leftIndex]
                // The result of this call is discarded. The loop only reads state afterwards,
                // through state.current.
                try {
                    var method = ReflectionCache.methodCache.get(-74699720)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val type = ReflectionCache.loadClass(
                            491 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            (TextUtils.indexOf("", '0') + 1).toChar(),
                            26 - TextUtils.indexOf("", '0', 0),
                        ) as Class<*>
                        val zero: Byte = 0
                        method = type.getMethod(
                            decodeKeyMethodName(zero.toShort(), zero.toShort(), (zero - 1).toByte()),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methodCache.put(-74699720, method)
                    }
                    (method as Method).invoke(null, state, product, shiftChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val rightProduct = mixed[rightIndex].code * 32718
                val rightShiftChar = shifted[leftIndex]
                // The returned char becomes the new shifted entry at rightIndex, so later passes
                // see the updated value.
                val next = try {
                    var method = ReflectionCache.methodCache.get(102454288)
                    if (method == null) {
                        val classOffset = 332 - (ViewConfiguration.getEdgeSlop() shr 16)
                        val classKey = (TextUtils.getOffsetAfter("", 0) + 18962).toChar()
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val type = ReflectionCache.loadClass(
                            classOffset,
                            classKey,
                            (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 30,
                        ) as Class<*>
                        val zero: Byte = 0
                        method = type.getMethod(
                            decodeKeyMethodName(27, zero.toShort(), (zero - 1).toByte()),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methodCache.put(102454288, method)
                    }
                    (method as Method).invoke(null, rightProduct, rightShiftChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                shifted[rightIndex] = next
                // Writing state.current into mixed before it is read below means the output uses
                // the value from this pass.
                mixed[rightIndex] = state.current
                val position = state.index
                val dataChar = data[state.index]
                // Each term is cut down step by step: keyInt's term to 32 bits, keyChar's to 16
                // bits, and the whole sum to a char at the end. So only the low 16 bits of every
                // term reach the output.
                output[position] = ((mixed[rightIndex].code xor dataChar.code).toLong()
                    xor (keyLong xor KEY_MASK)
                    xor (keyInt.toLong() xor KEY_MASK).toInt().toLong()
                    xor (keyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            return String(output)
        }

        private fun decodeKeyMethodName(start: Short, length: Short, cursorStart: Byte): String {
            // Builds a Latin-1 string byte by byte. The first byte is start * 2 + 68, and each
            // later byte adds the table byte at the advancing cursor.
            var value = start * 2 + 68
            val doubled = length * 2
            val table: ByteArray? = KEY_METHOD_BYTES
            var cursor = cursorStart + 4
            // With length 0, as in every call here, the array holds one byte and last is 0. The
            // loop therefore returns on its first pass without reading the table.
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index = 0
            // The table here is a non-null array, so this adjustment applies only if it were null.
            if (table == null) {
                value = last + value
            }
            while (true) {
                cursor++
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += table!![cursor]
                index = next
            }
        }

        // Unscrambles a field key by substituting character pairs through a table whose width is looked up reflectively.
        private fun decodeField(count: Int, offset: Byte, input: CharArray): String {
            // state carries the current pair position, the pair's two chars, and their rows and
            // columns across the reflective calls.
            val state = PairSubstitutionState()
            val source: CharArray? = FIELD_ALPHABET
            var alphabet = source
            // When an alphabet is present, every char is remapped once before any pair is
            // substituted.
            if (source != null) {
                val length = source.size
                val mapped = CharArray(length)
                for (i in 0 until length) {
                    val c = source[i]
                    mapped[i] = try {
                        var method = ReflectionCache.methodCache.get(1349265985)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                173 - TextUtils.getTrimmedLength(""),
                                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 29,
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1349265985, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                alphabet = mapped
            }
            val seed = FIELD_WIDTH_SEED
            val width = try {
                // This uses the same cache id as the alphabet mapping. Both loaders get 173, char
                // 0 and 29 with the usual platform values, so either one can fill the shared
                // entry.
                var method = ReflectionCache.methodCache.get(1349265985)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        Color.red(0) + 173,
                        Color.blue(0).toChar(),
                        29 - TextUtils.getOffsetAfter("", 0),
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1349265985, method)
                }
                (method as Method).invoke(null, seed.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val output = CharArray(count)
            val end: Int
            // An odd count leaves a single last char, which is only shifted by offset. For count
            // 5, end is 4, output[4] comes from input[4], and pairs start at 0 and 2.
            if (count % 2 != 0) {
                end = count - 1
                output[end] = (input[end].code - offset).toChar()
            } else {
                end = count
            }
            // When count is 1, end is 0 and no pair is processed.
            if (end > 1) {
                state.position = 0
                while (state.position < end) {
                    state.first = input[state.position]
                    state.second = input[state.position + 1]
                    // A pair of equal chars skips the table, and both are shifted by offset.
                    if (state.first == state.second) {
                        output[state.position] = (state.first.code - offset).toChar()
                        output[state.position + 1] = (state.second.code - offset).toChar()
                    } else {
                        // The branch taken below depends on this result and on the row and column
                        // fields held in state.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state,
                            )
                            var method = ReflectionCache.methodCache.get(-743926803)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    TextUtils.indexOf("", '0') + 1040,
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                                    AndroidCharacter.getMirror('0').code - 29,
                                ) as Class<*>
                                val start: Byte = 0
                                val length = (start - 1).toByte()
                                method = type.getMethod(
                                    decodeFieldMethodName(start.toShort(), length.toShort(), (length + 1).toByte().toInt()),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java,
                                )
                                ReflectionCache.methodCache.put(-743926803, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // In the same column, the reflective call gives the first index, and the
                        // second comes from secondRow * width + secondColumn.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state,
                                )
                                var method = ReflectionCache.methodCache.get(-1282828918)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass(
                                        740 - MotionEvent.axisFromString(""),
                                        (MotionEvent.axisFromString("") + 1).toChar(),
                                        TextUtils.lastIndexOf("", '0') + 27,
                                    ) as Class<*>
                                    val start: Byte = 1
                                    val length = (-start).toByte()
                                    method = type.getMethod(
                                        decodeFieldMethodName(start.toShort(), length.toShort(), (length + 1).toByte().toInt()),
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    )
                                    ReflectionCache.methodCache.put(-1282828918, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            output[state.position] = alphabet!![firstIndex]
                            output[state.position + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            output[state.position] = alphabet!![firstIndex]
                            output[state.position + 1] = alphabet[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            output[state.position] = alphabet!![firstIndex]
                            output[state.position + 1] = alphabet[secondIndex]
                        }
                    }
                    state.position += 2
                }
            }
            // Every char, including the odd last one and chars from equal pairs, is xored with
            // 0x359a.
            var index = 0
            while (index < count) {
                output[index] = (output[index].code xor 0x359a).toChar()
                index++
            }
            return String(output)
        }

        private fun decodeFieldMethodName(start: Short, cursorStart: Short, length: Int): String {
            // Builds a Latin-1 string whose first byte is 116 - start * 2. Each later byte
            // subtracts the table byte at the advancing cursor.
            var value = 116 - start * 2
            var cursor = cursorStart + 4
            val table: ByteArray? = FIELD_METHOD_BYTES
            // Both callers pass length 0, so size is 1 and the loop returns after writing one
            // byte, before the table is read.
            val size = length * 2 + 1
            val bytes = ByteArray(size)
            var index = 0
            if (table == null) {
                value = size + -cursor
            }
            while (true) {
                cursor++
                bytes[index] = value.toByte()
                if (++index == size) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += -table!![cursor]
            }
        }
    }
}
