/*
 * Maps category strings to fixed int values, builds display labels for asset types, and turns
 * encoded arrays into strings in a private decoder. iconForCategory and assetLabel are the public
 * entry points, and both write the counters flowSeed and flowCounter, which every caller of this
 * object shares. decodeString reads alphabet, shiftSeed, byteMode and charMode, which the init
 * block sets through initDecoder before any method can run. It resolves helper methods by
 * reflection and stores them in ReflectionRegistry.methodCache under fixed integer keys, so each
 * lookup is paid only once. decodeMethodName supplies the names for those lookups.
 */
package o

import app.DecodeState as DecodeCursor
import o.ReflectionCache as ReflectionRegistry
import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.branedex.kmm.core.interfaces.data.AssetType
import java.lang.reflect.Method

object UpdateSerdyFormUseCaseImpl {
    /**
     * Selects the byte-array branch of decodeString. That branch is tested before charMode, so it
     * wins when both flags are true.
     */
    private var byteMode = false

    /**
     * Passed through a reflectively resolved method to get the amount subtracted from every
     * decoded character.
     */
    private var shiftSeed = 0

    /**
     * Source table indexed by decodeString. When it is non-null, each entry is first remapped
     * through a reflective call.
     */
    private var alphabet: CharArray? = null

    private var charMode = false

    /**
     * Per-position deltas that decodeMethodName subtracts from its running value while it builds a
     * name.
     */
    private val methodNameKey: ByteArray = byteArrayOf()

    /**
     * Masked with 5 in the shift lookup to form the name key: 115 and 5 gives 1.
     */
    private val methodNameSeed = 115

    private var decodeParity = 0

    private var decodeCounter = 1

    private var flowCounter = 0

    private var flowSeed = 1

    /**
     * Sets all decoder state in one place. Calling it again puts the alphabet, shift seed and both
     * mode flags back to these values.
     */
    @JvmStatic
    internal fun initDecoder() {
        alphabet = charArrayOf()
        shiftSeed = -855985589
        charMode = true
        byteMode = true
    }

    /**
     * Runs once, on first access to the object and after the field initializers, so the decoder
     * state is ready before any public method runs.
     */
    init {
        initDecoder()
        val step = flowSeed + 49
        flowCounter = step % 128
        val parity = step % 2
    }

    /**
     * Matching is exact and case-sensitive. A null category, or one that matches no branch, falls
     * through to the same default value that the null checks return.
     */
    @JvmStatic
    fun iconForCategory(category: String?): Int {
        val res = 2 % 2
        val step = flowSeed + 101
        flowCounter = step % 128
        if (step % 2 != 0) {
            val crash = 42 / 0
            if (category == null) {
                return 2131231096
            }
        } else if (category == null) {
            return 2131231096
        }
        // Several branches also advance flowSeed or flowCounter by a constant modulo 128 before
        // they return.
        when (category) {
            "plumbing" -> return 2131231079

            "exterior" -> {
                val check = flowSeed + 45
                flowCounter = check % 128
                if (check % 2 != 0) {
                    throw NullPointerException()
                }
                return 2131231123
            }

            "health" -> {
                val check = flowCounter + 97
                flowSeed = check % 128
                if (check % 2 == 0) {
                    throw NullPointerException()
                }
                return 2131231074
            }

            "office" -> {
                val check = flowSeed + 105
                flowCounter = check % 128
                val parity = check % 2
                return 2131231103
            }

            "kitchen" -> return 2131231107

            "furniture" -> {
                val check = flowCounter + 17
                flowSeed = check % 128
                if (check % 2 == 0) {
                    throw NullPointerException()
                }
                return 2131231045
            }

            "elevator" -> return 2131231063

            "fire" -> {
                val check = flowCounter + 123
                flowSeed = check % 128
                if (check % 2 == 0) {
                    throw NullPointerException()
                }
                return 2131231071
            }

            "hvac" -> return 2131231117
            "keys" -> return 2131231080
            "maintenance" -> return 2131231127
            "electrical" -> return 2131231059
            "cleaning" -> return 2131231050

            "security" -> {
                val check = flowSeed + 45
                flowCounter = check % 128
                if (check % 2 != 0) {
                    val remainder = 4 % 3
                }
                return 2131231037
            }

            // The remaining category name is stored encoded and only decoded on a hash match.
            else -> if (category.hashCode() == 1076356494) {
                val out = arrayOfNulls<Any>(1)
                // The shift by 22 yields 0 for any thread id below 4194304, which makes the offset
                // 127 in that case.
                decodeString(null, (Process.myTid() shr 22) + 127, byteArrayOf(), null, out)
                if (category == (out[0] as String).intern()) {
                    return 2131231039
                }
            }
        }
        return 2131231096
    }

    @JvmStatic
    fun assetLabel(assetType: AssetType?): String {
        val i = 2 % 2
        var label = ""
        if (assetType != null) {
            val name: String? = assetType.name
            val category = assetType.category
            val catName: String?
            if (category != null) {
                catName = category.name
                val step = flowSeed + 33
                flowCounter = step % 128
                val parity = step % 2
            } else {
                catName = null
            }

            if (!name.isNullOrEmpty()) {
                if (catName.isNullOrEmpty()) {
                    val step = flowCounter + 31
                    flowSeed = step % 128
                    val parity = step % 2
                    label = name
                } else {
                    label = "$catName / $name"
                    val step = flowSeed + 47
                    flowCounter = step % 128
                    val parity = step % 2
                }
            }
        }

        // This counter update runs on every path, including a null assetType.
        val step = flowSeed + 19
        flowCounter = step % 128
        val parity = step % 2
        return label
    }

    // Decodes an obfuscated string through reflectively resolved helper methods.
    private fun decodeString(
        chars: CharArray?,
        offset: Int,
        bytes: ByteArray?,
        ints: IntArray?,
        out: Array<Any?>,
    ) {
        val unused = 2 % 2
        // Holds the loop index and length. The step method receives it twice.
        val cursor = DecodeCursor()
        var source: CharArray? = alphabet
        if (source != null) {
            val length = source.size
            val mapped = CharArray(length)
            // Each alphabet character is sent through the cached method with key -1317867712. The
            // result becomes the table used for every later lookup in this call.
            for (index in 0 until length) {
                val value = source[index]
                mapped[index] = try {
                    val args = arrayOf<Any?>(value.code)
                    var method = ReflectionRegistry.methodCache.get(-1317867712)
                    if (method == null) {
                        val type = ReflectionRegistry.resolveClass(
                            310 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (26240 - (Process.getThreadPriority(0) + 20 shr 6)).toChar(),
                            (Process.getThreadPriority(0) + 20 shr 6) + 21,
                        ) as Class<*>
                        val nameKey: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        // A zero seed, offset and length make decodeMethodName produce a one-byte
                        // name.
                        decodeMethodName(nameKey, nameKey.toShort(), nameKey.toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(-1317867712, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Rethrowing the cause removes the reflection wrapper, so callers see the
                    // exception the invoked method actually raised.
                    throw e.cause ?: e
                }
            }
            source = mapped
        }

        val shift = try {
            val args = arrayOf<Any?>(shiftSeed)
            var method = ReflectionRegistry.methodCache.get(-1101133625)
            if (method == null) {
                // Thread priorities run from -20 to 19, so adding 20 and shifting right by 6 gives
                // 0, and the class id is 1288.
                val classId = 1288 - (Process.getThreadPriority(0) + 20 shr 6)
                val scale = TypedValue.complexToFloat(0)
                val type = ReflectionRegistry.resolveClass(
                    classId,
                    (13148 - (if (scale > 0.0f) 1 else if (scale == 0.0f) 0 else -1)).toChar(),
                    ExpandableListView.getPackedPositionGroup(0L) + 21,
                ) as Class<*>
                val nameKey = (methodNameSeed and 5).toByte()
                val nameShift = (nameKey - 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeMethodName(nameKey, nameShift.toShort(), nameShift.toShort(), name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionRegistry.methodCache.put(-1101133625, method)
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // Reads the input from the end. With three bytes, output index 0 uses bytes[2]. Each byte
        // plus offset indexes the table, and the shift is subtracted from the character code found
        // there.
        if (byteMode) {
            cursor.length = bytes!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            // The loop body never increments cursor.index itself. The loop ends only if the
            // reflective step call advances the cursor.
            while (cursor.index < cursor.length) {
                result[cursor.index] =
                    (source!![bytes[cursor.length - 1 - cursor.index] + offset].code - shift).toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionRegistry.methodCache.get(2051617730)
                    if (method == null) {
                        method = (ReflectionRegistry.resolveClass(
                            Color.alpha(0) + 228,
                            ((ViewConfiguration.getWindowTouchSlop() shr 8) + 14984).toChar(),
                            25 - (KeyEvent.getMaxKeyCode() shr 16),
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(2051617730, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
            return
        }

        // Same reversed walk as the byte branch, except that the offset is subtracted from each
        // character code before indexing the table.
        if (charMode) {
            cursor.length = chars!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            val start = decodeCounter + 57
            decodeParity = start % 128
            val startParity = start % 2
            while (cursor.index < cursor.length) {
                val step = decodeCounter + 83
                decodeParity = step % 128
                val stepParity = step % 2
                result[cursor.index] =
                    (source!![chars[cursor.length - 1 - cursor.index].code - offset].code - shift).toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionRegistry.methodCache.get(2051617730)
                    if (method == null) {
                        val cpuTime = Process.getElapsedCpuTime()
                        method = (ReflectionRegistry.resolveClass(
                            229 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1),
                            ((ViewConfiguration.getJumpTapTimeout() shr 16) + 14984).toChar(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 25,
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(2051617730, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
            return
        }

        // Fallback when neither mode flag is set. It reads the int array and advances cursor.index
        // locally rather than through a reflective call.
        cursor.length = ints!!.size
        val result = CharArray(cursor.length)
        cursor.index = 0
        while (cursor.index < cursor.length) {
            val step = decodeCounter + 101
            decodeParity = step % 128
            val next: Int
            if (step % 2 != 0) {
                result[cursor.index] =
                    (source!![ints[cursor.length * cursor.index] - offset].code ushr shift).toChar()
                next = cursor.index ushr 1
            } else {
                // Reversed read: the last int minus offset indexes the table, and the shift is
                // subtracted from the result.
                result[cursor.index] =
                    (source!![ints[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
                next = cursor.index + 1
            }
            cursor.index = next
        }
        out[0] = String(result)
    }

    /**
     * The buffer size is 1 - length * 3. For length 0 that gives a one-byte buffer and last = 0,
     * so the loop stores the starting value seed * 3 + 112 and returns on its first pass.
     */
    private fun decodeMethodName(seed: Byte, offset: Short, length: Short, out: Array<Any?>) {
        val span = length * 3
        val key = methodNameKey
        var position = offset * 3 + 4
        var value = seed * 3 + 112
        val result = ByteArray(1 - span)
        val last = 0 - span
        var index: Int
        if (key == null) {
            var next = position
            next++
            value += -position
            position = next
            index = 0
        } else {
            index = 0
        }
        while (true) {
            result[index] = value.toByte()
            if (index == last) {
                // This String constructor puts each byte in the low half of a char with a zero
                // high byte, so every byte becomes a character from 0 to 255 and no charset is
                // applied.
                out[0] = java.lang.String(result, 0).toString()
                return
            }
            index++
            val delta = key[position]
            position++
            value += -delta
        }
    }
}
