/*
 * Turns a selected action and a label into a localized string read from the Context. The label's
 * hashCode, confirmed by an equals check, sorts it into one of three groups, and the group
 * together with the action name ("Add Photo", "Skip Photo" or "Create Work Order") picks the
 * resource id. One label case compares against a string that decryptString builds at run time,
 * using helper methods found through ReflectionCache whose names come from decodeLiteral. The init
 * block must call initKeys before any decode. Two counter pairs, shared by every call, are updated
 * mod 128 as execution passes through, and their parity decides a few branches.
 */
package o

import app.DecodeState

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

object GetUserConnectivityProfileImpl {
    /**
     * Keys and array elements are combined with this 64-bit mask and then truncated to Int, Byte
     * or Short, so only the mask's low bits affect the result.
     */
    private const val XOR_MASK = 0x69a3025d3bd0b23dL

    private const val RESERVED = 32

    /**
     * Stored pre-masked. decryptString unmasks it to offset the start index and passes it unmasked
     * to the reflected index helper.
     */
    private var offsetKey = 0

    /**
     * Source of elements for decryptString when encodedBytes is null: the count and every
     * character then come from this array.
     */
    private var encodedShorts: ShortArray? = null

    /**
     * Passed unmasked as the integer argument of the per-string helper cached under 451210786.
     */
    private var stepKey = 0

    /**
     * When non-null, decryptString reads characters from this array instead of encodedShorts.
     */
    private var encodedBytes: ByteArray? = null

    /**
     * Passed unmasked to the first reflected call. It is also unmasked and added to a stored
     * length byte when that call returns -1.
     */
    private var baseKey = 0

    /**
     * Supplies the deltas that decodeLiteral adds between output bytes. With the arguments used
     * here, only one byte is produced, so it is never indexed.
     */
    private val literalBytes = byteArrayOf()

    /**
     * Partner of decodeToggle: each counter is rewritten as the other plus a constant mod 128, so
     * both stay in 0..127.
     */
    private var decodeCounter = 0

    private var decodeToggle = 1

    private var labelCounter = 0

    private var labelToggle = 1

    /**
     * initKeys must run before resolveLabel can reach decryptString, because the keys and
     * encodedBytes are set there.
     */
    init {
        initKeys()
        val next = labelCounter + 33
        labelToggle = next % 128
    }

    @JvmStatic
    fun resolveLabel(context: Context, selectedAction: String, label: String?): String {
        // These counter writes only matter where a later parity test can throw instead of
        // returning.
        var next = labelCounter + 65
        labelToggle = next % 128
        var result = ""
        // 0: null or unmatched label, 1: first resource set, 2: second resource set
        var group = 0
        // A null label skips all matching and leaves group 0, which uses the default resource set
        // at the end.
        if (label != null) {
            val hashCode = label.hashCode()
            if (hashCode == 3121) {
                if (label == "") {
                    group = 2
                }
            } else if (hashCode == 3201) {
                if (label == "") {
                    group = 1
                }
            } else if (hashCode == 3241) {
                // The decode arguments come from platform calls on fixed inputs. For example,
                // PointF.length(0, 0) is 0, so offset is 0 - 96 = -96.
                val length = PointF.length(0.0f, 0.0f)
                val offset = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) - 96
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val key = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 104).toShort()
                val index = -1747307037 - (Process.myTid() shr 22)
                val shift = (TextUtils.lastIndexOf("", '0', 0) - 94).toByte()
                val maxVolume = AudioTrack.getMaxVolume()
                val size = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 1115718344
                // decryptString writes its result into slot 0 of this one-element array. The
                // result is cast back to String and interned before the comparison.
                val decoded = arrayOfNulls<Any>(1)
                decryptString(offset, key, index, shift, size, decoded)
                if (label == (decoded[0] as String).intern()) {
                    group = 2
                }
            } else {
                next = labelToggle + 65
                labelCounter = next % 128
                when (hashCode) {
                    3246 -> if (label == "") {
                        group = 2
                    }

                    // Three different hashes share group 1. Each is still confirmed against the
                    // literal.
                    3276, 3588, 3651 -> if (label == "") {
                        group = 1
                    }

                    3371 -> if (label == "") {
                        group = 1
                    } else {
                        next = labelToggle + 13
                        labelCounter = next % 128
                    }

                    3886 -> if (label == "") {
                        group = 2
                    }
                }
            }
        }

        // Group 1 has its own resource id for each of the three actions. It is the only group
        // whose ids differ from the default path.
        if (group == 1) {
            val actionHash = selectedAction.hashCode()
            if (actionHash != 511196595) {
                next = labelToggle + 121
                labelCounter = next % 128
                if (actionHash != 666028113) {
                    if (actionHash != 962313987 || selectedAction != "Create Work Order") {
                        return result
                    }
                    result = context.getString(2131953090)
                    return result
                }
                if (selectedAction != "Skip Photo") {
                    return result
                }
                result = context.getString(2131952917)
                return result
            }
            if (selectedAction == "Add Photo") {
                result = context.getString(2131951657)
                return result
            }
            return result
        }

        // Group 2 resolves the same three resource ids as the default path below. It differs only
        // in where the counter tests can throw.
        if (group == 2) {
            val actionHash = selectedAction.hashCode()
            if (actionHash != 511196595) {
                if (actionHash != 666028113) {
                    if (actionHash != 962313987) {
                        return result
                    }
                    if (selectedAction != "Create Work Order") {
                        next = labelCounter + 49
                        labelToggle = next % 128
                        // Throws only when the sum is even. For example, labelCounter 0 gives 49,
                        // which is odd, so "" is returned.
                        if (next % 2 == 0) {
                            throw ArithmeticException("/ by zero")
                        }
                        return result
                    }
                    result = context.getString(2131951893)
                    next = labelCounter + 5
                    labelToggle = next % 128
                    return result
                }
                if (selectedAction != "Skip Photo") {
                    return result
                }
                result = context.getString(2131952919)
                return result
            }
            if (selectedAction == "Add Photo") {
                next = labelCounter + 5
                labelToggle = next % 128
                // When the sum is odd, the resource string is returned. For example, labelCounter
                // 0 gives 5.
                if (next % 2 == 0) {
                    context.getString(2131951678)
                    throw ArithmeticException("/ by zero")
                }
                result = context.getString(2131951678)
                return result
            }
            return result
        }

        // Default path for group 0. An action whose hash matches none of the three can throw
        // NullPointerException when labelCounter + 13 is even, and otherwise returns "".
        val actionHash = selectedAction.hashCode()
        if (actionHash != 511196595) {
            if (actionHash != 666028113) {
                if (actionHash != 962313987) {
                    next = labelCounter + 13
                    labelToggle = next % 128
                    if (next % 2 == 0) {
                        throw NullPointerException()
                    }
                } else if (selectedAction == "Create Work Order") {
                    result = context.getString(2131951893)
                }
            } else if (selectedAction == "Skip Photo") {
                result = context.getString(2131952919)
            }
        } else if (selectedAction == "Add Photo") {
            next = labelToggle + 77
            labelCounter = next % 128
            // The parity test is reversed here: an odd sum throws and an even sum returns the
            // string. For example, labelToggle 65 gives 142, which is even.
            if (next % 2 != 0) {
                context.getString(2131951678)
                throw ArithmeticException("/ by zero")
            } else {
                result = context.getString(2131951678)
            }
        }
        return result
    }

    // Decodes an embedded string and stores it in os[0].
    private fun decryptString(offset: Int, key: Short, index: Int, shift: Byte, length: Int, os: Array<Any?>) {
        // Carries the index, the loop count, and the current and previous characters between the
        // reflected helper and the loop.
        val state = DecodeState()
        val builder = StringBuilder()
        val base = baseKey
        var count: Int = try {
            val args = arrayOfNulls<Any>(2)
            args[1] = base
            args[0] = offset
            // The Method is looked up once, stored in ReflectionCache.methods under this key, and
            // reused on later calls. It is invoked with (offset, baseKey).
            var method: Any? = ReflectionCache.methods.get(1093652749)
            if (method == null) {
                // The class is found through ReflectionCache.loadClass with arguments computed
                // from platform calls on fixed inputs. The method name comes from decodeLiteral.
                val type = ReflectionCache.loadClass(
                    TextUtils.getOffsetAfter("", 0) + 295,
                    ExpandableListView.getPackedPositionType(0L).toChar(),
                    ImageFormat.getBitsPerPixel(0) + 17,
                ) as Class<*>
                val first: Byte = 0
                val second = first
                val name = arrayOfNulls<Any>(1)
                decodeLiteral(first.toShort(), second.toShort(), second.toShort(), name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(1093652749, method)
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            // Method.invoke wraps the helper's exception in InvocationTargetException. Rethrowing
            // the cause surfaces the helper's own exception to the caller.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }

        // fromBytes records whether the count was read from the array. It also moves the start
        // index up by one below.
        val fromBytes = if (count == -1) 1 else 0
        if (fromBytes == 1) {
            var data = encodedBytes
            if (data != null) {
                val size = data.size
                val decoded = ByteArray(size)
                for (position in 0 until size) {
                    val value = data[position]
                    // Each byte of encodedBytes is passed through the helper cached under
                    // 360733321. The converted copy only serves the null check that follows.
                    val converted: Byte = try {
                        val args = arrayOf<Any?>(value.toInt())
                        var method: Any? = ReflectionCache.methods.get(360733321)
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos()
                            method = (ReflectionCache.loadClass(
                                (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 1891,
                                ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1).toChar(),
                                23 - (if (elapsedRealtimeNanos1 < 0L) -1 else if (elapsedRealtimeNanos1 == 0L) 0 else 1),
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(360733321, method)
                        }
                        (method as Method).invoke(null, *args) as Byte
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[position] = converted
                }
                data = decoded
            }
            if (data != null) {
                val bytes = encodedBytes
                val step = offsetKey
                // The same helper as above, called with (length, offsetKey), gives the position of
                // the stored count in encodedBytes.
                val position: Int = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = step
                    args[0] = length
                    var method: Any? = ReflectionCache.methods.get(1093652749)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            295 - KeyEvent.keyCodeFromString(""),
                            (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 16,
                        ) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeLiteral(first.toShort(), second.toShort(), second.toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1093652749, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The count is the unmasked element plus the unmasked baseKey, truncated to a
                // Byte, so it falls in -128..127.
                count = ((bytes!![position].toLong() xor XOR_MASK).toInt().toByte() +
                        (baseKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
            } else {
                // Without bytes, the count is read from encodedShorts at length plus the unmasked
                // offsetKey, and truncated to a Short.
                count = ((encodedShorts!![length + (offsetKey.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK)
                    .toInt().toShort() + (baseKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
            }
        }

        // A count of zero or less skips decoding entirely, so os[0] becomes "".
        if (count > 0) {
            // Start index = length + count - 2 + unmasked offsetKey + fromBytes. For example,
            // count 3 and fromBytes 0 give length + 1 + the unmasked offsetKey.
            state.index = length + count - 2 + (offsetKey.toLong() xor XOR_MASK).toInt() + fromBytes
            val step = stepKey
            // The helper receives (state, index, stepKey, builder), sets state.current and returns
            // the builder, to which that first character is appended.
            val target: Any? = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = builder
                args[2] = step
                args[1] = index
                args[0] = state
                var method: Any? = ReflectionCache.methods.get(451210786)
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        View.MeasureSpec.getMode(0) + 1373,
                        (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                        View.MeasureSpec.getMode(0) + 21,
                    ) as Class<*>
                    val first: Byte = 1
                    val second = (first - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeLiteral(first.toShort(), second.toShort(), second.toShort(), name)
                    method = type.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                    )
                    ReflectionCache.methods.put(451210786, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            (target as StringBuilder).append(state.current)
            // previous must track the last character appended, because every later character is
            // computed as an offset from it.
            state.previous = state.current
            var data = encodedBytes
            // This XOR-ed copy only decides useBytes. The loop below reads encodedBytes directly.
            if (data != null) {
                val next = decodeToggle + 93
                decodeCounter = next % 128
                val size = data.size
                val decoded = ByteArray(size)
                for (position in 0 until size) {
                    decoded[position] = (data[position].toLong() xor XOR_MASK).toInt().toByte()
                }
                data = decoded
            }
            val useBytes: Int
            if (data != null) {
                val next = decodeCounter + 83
                decodeToggle = next % 128
                useBytes = 1
            } else {
                useBytes = 0
            }
            // count starts at 1 because the first character is already appended, so the loop adds
            // count - 1 more.
            state.count = 1
            while (state.count < count) {
                var next = decodeToggle
                val probe = next + 35
                decodeCounter = probe % 128
                if (useBytes != 0) {
                    next += 119
                    decodeCounter = next % 128
                    val c: Char
                    // decodeToggle starts at 1, and each decode adds 93 and then 83 to it mod 128,
                    // an even total. It therefore stays odd, next = decodeToggle + 119 is even,
                    // and the else branch below runs.
                    if (next % 2 != 0) {
                        val value = (encodedBytes!![state.index].toLong() or XOR_MASK).toInt().toByte()
                        c = (state.previous.code shl ((value - key).toByte().toInt() xor shift.toInt())).toChar()
                    } else {
                        // Character = previous + ((byte + key) as Byte xor shift), reading
                        // backward. For example, previous 97 with a sum of 3 and shift 0 gives
                        // 100.
                        val value = (encodedBytes!![state.index--].toLong() xor XOR_MASK).toInt().toByte()
                        c = (state.previous.code + ((value + key).toByte().toInt() xor shift.toInt())).toChar()
                    }
                    state.current = c
                } else {
                    // Short variant of the same step: the element plus key is truncated to a Short
                    // before the xor with shift.
                    val value = (encodedShorts!![state.index--].toLong() xor XOR_MASK).toInt().toShort()
                    state.current = (state.previous.code + ((value + key).toShort().toInt() xor shift.toInt())).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.count++
            }
        }
        // os[0] always receives a String, which is "" when the count was not positive.
        os[0] = builder.toString()
    }

    /**
     * Keys are stored in masked form and unmasked with XOR_MASK at each use.
     */
    private fun initKeys() {
        offsetKey = -2035298550
        baseKey = 1003532895
        stepKey = 1408596159
        encodedBytes = byteArrayOf(50, 61)
    }

    // Builds a method name from literalBytes and stores it in os[0].
    private fun decodeLiteral(
        s: Short,
        s1: Short,
        s2: Short,
        os: Array<Any?>,
    ) {
        val bytes = literalBytes
        val doubled = s2 * 2
        var pos = 3 - s1 * 4
        var value = s * 4 + 97
        val out = ByteArray(1 - doubled)
        val last = 0 - doubled
        var i = -1
        if (bytes == null) {
            value += pos
            i = -1
        }
        while (true) {
            i++
            pos++
            out[i] = value.toByte()
            if (i == last) {
                // Each byte is widened as unsigned through and 0xff, so bytes above 127 map to
                // chars 128..255.
                os[0] = String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                return
            }
            value += bytes[pos]
        }
    }
}
