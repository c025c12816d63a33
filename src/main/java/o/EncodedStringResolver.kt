/*
 * Resolves a string through two levels of members lookups: the caller's key selects an entry of
 * table, and a field name decrypted at run time by decodeInto selects the StringSlot whose value
 * is returned. decodeInto converts the companion keys array through a static int method found by
 * reflection. It then runs each pair of input ints through 16 rounds whose round function is a
 * second reflected method, and moves to the next pair through a third. Each reflected method is
 * looked up through ReflectionCache.findClass, with a name built by decodeKey, and then kept in
 * ReflectionCache.methodCache. The companion counters are shared by all instances and are
 * rewritten during calls.
 */
package o

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import kotlin.math.sign

/**
 * Looks up the entry of [table] for the given key and returns the string stored
 * in that entry under an encrypted field name.
 */
internal class EncodedStringResolver(private val table: ValueSource) : Lambda<String>(1), Function1<String, String> {

    override fun invoke(p1: String): String {
        // cursorStep is only read in this class, so from its initial 1 this stores (1 + 39) % 128
        // = 40; the value does not affect the returned string.
        val step = cursorStep + 39
        cursorState = step % 128
        val s = resolve(p1)
        val nextStep = cursorStep + 19
        cursorState = nextStep % 128
        return s
    }

    /**
     * Two lookups: s picks the entry, then the decrypted field name picks a StringSlot. Both casts
     * are to non-null types, so a missing entry or a value of another type throws instead of
     * returning.
     */
    fun resolve(s: String): String {
        val step = cursorStep + 57
        cursorState = step % 128
        val entry = table.members[s] as ValueSource
        // getPackedPositionType(0L) is 0 because the type bit is clear, so length is 2. The field
        // name keeps the first two of the four chars that one two-int block produces.
        val length = ExpandableListView.getPackedPositionType(0L) + 2
        // One block of input; decodeInto reads ints in pairs, so the count must be even.
        val encoded = intArrayOf(393499206, 1644074916)
        val holder = arrayOfNulls<Any>(1)
        decodeInto(length, encoded, holder)
        val key = (holder[0] as String).intern()
        val result = (entry.members[key] as StringSlot).value()
        val nextStep = cursorStep + 83
        cursorState = nextStep % 128
        return result
    }

    companion object {
        /**
         * Step table for decodeKey, read only for names longer than one byte; each decodeKey call
         * in this class asks for one byte.
         */
        private val encodedBytes: ByteArray? = ByteArray(0)

        private val seed = 218
        /**
         * phaseA and phaseB are mod-128 counters written by decodeInto; phaseA's value on entry
         * decides whether the first key loop starts at index 0 or 1.
         */
        private var phaseA: Int = 0
        private var phaseB: Int = 1
        private var cursorState = 0
        private var cursorStep = 1
        /**
         * Key source for decodeInto. Each element passes through a reflected static int method
         * before use, and the result needs at least 18 entries because the rounds read key[0] to
         * key[17].
         */
        private var keys: IntArray? = IntArray(0)

        /**
         * Decrypts [srcArr] into a string of [i] characters and stores it in `os[0]`.
         * Every two ints form one block that runs through 16 Feistel rounds.
         */
        private fun decodeInto(i: Int, srcArr: IntArray, os: Array<Any?>) {
            try {
                val state = CipherState()
                val block = CharArray(4)
                // Each input int is split into its high and low 16 bits, so n ints yield 2n chars
                // before trimming to i.
                val output = CharArray(srcArr.size * 2)

                var keyTable = keys
                if (keyTable != null) {
                    // From phaseA's initial 0 this is 89, which is odd, so the loop starts at
                    // index 0; an even value would leave converted[0] at 0.
                    val next = phaseA + 89
                    phaseB = next % 128
                    val count = keyTable.size
                    val converted = IntArray(count)
                    var index = if (next % 2 == 0) 1 else 0
                    while (index < count) {
                        val value = try {
                            val args = arrayOf<Any?>(keyTable[index])
                            // After the first lookup the Method is kept under this key, so
                            // findClass and decodeKey run only while the cache has no entry.
                            var method = ReflectionCache.methodCache[-790518499]
                            if (method == null) {
                                // These calls reduce to fixed arguments: a positive timeout gives
                                // 1530, a positive uptime gives char 0, and
                                // getPackedPositionChild(0L) is -1 for a group position, giving
                                // 37. The second loop passes the same values.
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val cls = ReflectionCache.findClass(
                                    globalActionKeyTimeout.sign + 1529,
                                    (uptimeMillis.sign - 1).toChar(),
                                    ExpandableListView.getPackedPositionChild(0L) + 38
                                ) as Class<*>
                                val b: Byte = 1
                                val b1 = (b - 1).toByte()
                                val nameHolder = arrayOfNulls<Any>(1)
                                // Arguments (1, 0, 0) build a one-character name. The method must
                                // be static and take one int, since invoke gets a null receiver.
                                decodeKey(b.toInt(), b1.toInt(), b1.toInt(), nameHolder)
                                method = cls.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[-790518499] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            // Method.invoke wraps a target's exception in
                            // InvocationTargetException; rethrowing the cause surfaces the
                            // target's own exception.
                            throw e.cause ?: e
                        }
                        converted[index] = value
                        index++
                    }
                    // Below, only this array's size is used; key's contents come from the second
                    // conversion of keys.
                    keyTable = converted
                }

                // If keys is null, keyTable stays null and this throws NullPointerException.
                val length = keyTable!!.size
                val key = IntArray(length)
                var sourceKeys = keys
                if (sourceKeys != null) {
                    // Unlike the first loop, this one always starts at index 0 and advances phaseA
                    // after every element.
                    val next = phaseA + 91
                    val phase = next % 128
                    phaseB = phase
                    val count = sourceKeys.size
                    val converted = IntArray(count)
                    val following = phase + 13
                    phaseA = following % 128
                    var index = 0
                    while (index < count) {
                        val value = try {
                            val args = arrayOf<Any?>(sourceKeys[index])
                            var method = ReflectionCache.methodCache[-790518499]
                            if (method == null) {
                                val cls = ReflectionCache.findClass(
                                    1530 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                                    37 - ExpandableListView.getPackedPositionType(0L)
                                ) as Class<*>
                                val b: Byte = 1
                                val b1 = (b - 1).toByte()
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeKey(b.toInt(), b1.toInt(), b1.toInt(), nameHolder)
                                method = cls.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[-790518499] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        converted[index] = value
                        index++
                        val step = phaseB + 53
                        phaseA = step % 128
                    }
                    sourceKeys = converted
                }
                // Both conversions have keys.size entries, so copying length entries fills key
                // exactly.
                System.arraycopy(sourceKeys, 0, key, 0, length)

                state.index = 0
                while (state.index < srcArr.size) {
                    // Example: an int 0x00120034 becomes chars 0x0012 and 0x0034, and the shift
                    // and add below rebuild 0x00120034 as state.left.
                    block[0] = (srcArr[state.index] shr 16).toChar()
                    block[1] = srcArr[state.index].toChar()
                    block[2] = (srcArr[state.index + 1] shr 16).toChar()
                    block[3] = srcArr[state.index + 1].toChar()
                    state.left = (block[0].code shl 16) + block[1].code
                    state.right = (block[2].code shl 16) + block[3].code
                    // expandKey is applied to the shared key before each block's rounds and again
                    // after them; key is never reset between blocks.
                    CipherState.expandKey(key)
                    for (round in 0 until 16) {
                        state.left = state.left xor key[round]
                        val mixed = CipherState.mix(state.left)
                        val result = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = state
                            args[2] = state
                            args[1] = mixed
                            args[0] = state
                            // The round method takes (Object, int, Object, Object); state fills
                            // three slots and the mixed value the second.
                            var method = ReflectionCache.methodCache[448442984]
                            if (method == null) {
                                // An empty string gives offset 0 and resolveSizeAndState(0, 0, 0)
                                // is 0, so the lookup gets 1058, char 0 and 24 when CPU time is
                                // positive.
                                val classId = TextUtils.getOffsetAfter("", 0) + 1058
                                val classChar = View.resolveSizeAndState(0, 0, 0).toChar()
                                val elapsedCpuTime = Process.getElapsedCpuTime()
                                val cls = ReflectionCache.findClass(
                                    classId,
                                    classChar,
                                    25 - elapsedCpuTime.sign
                                ) as Class<*>
                                val b: Byte = 0
                                val b1 = b
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeKey(b.toInt(), b1.toInt(), b1.toInt(), nameHolder)
                                method = cls.getMethod(
                                    nameHolder[0] as String,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                                )
                                ReflectionCache.methodCache[448442984] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = result
                    }
                    // Undoes the last round's exchange, then xors right with key[16] and left with
                    // key[17].
                    val swap = state.left
                    state.left = state.right
                    state.right = swap
                    state.right = state.right xor key[16]
                    state.left = state.left xor key[17]
                    // ushr keeps the split independent of the sign bit; the four chars go to
                    // output starting at state.index * 2.
                    block[0] = (state.left ushr 16).toChar()
                    block[1] = state.left.toChar()
                    block[2] = (state.right ushr 16).toChar()
                    block[3] = state.right.toChar()
                    CipherState.expandKey(key)
                    output[state.index * 2] = block[0]
                    output[state.index * 2 + 1] = block[1]
                    output[state.index * 2 + 2] = block[2]
                    output[state.index * 2 + 3] = block[3]
                    // Advances state.index to the next block.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache[-310164818]
                        if (method == null) {
                            // getSize(0) and getDefaultSize(0, 0) are 0, and a pid below 2^22
                            // shifts to 0, giving 1337, char 0 and 36.
                            val cls = ReflectionCache.findClass(
                                View.MeasureSpec.getSize(0) + 1337,
                                (Process.myPid() shr 22).toChar(),
                                36 - View.getDefaultSize(0, 0)
                            ) as Class<*>
                            // seed and 7 is 2 and b1 is 0, so decodeKey again builds a
                            // one-character name.
                            val b = (seed and 7).toByte()
                            val b1 = (b - 2).toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeKey(b.toInt(), b1.toInt(), b1.toInt(), nameHolder)
                            method = cls.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-310164818] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Keeps the first i chars; i above srcArr.size * 2 makes the String constructor
                // throw.
                os[0] = String(output, 0, i)
            } catch (undeclared: Throwable) {
                throw undeclared
            }
        }

        /** Builds a short name from [encodedBytes] and stores it in `os[0]`. */
        private fun decodeKey(i: Int, i1: Int, i2: Int, os: Array<Any?>) {
            // The first byte is i + 109 and the name has i2 * 2 + 1 bytes. Each later byte adds
            // encodedBytes[offset] to the previous one, with offset starting at 4 - i1 * 2.
            var current = i + 109
            val last = i2 * 2
            var offset = 4 - i1 * 2
            val source = encodedBytes
            val bytes = ByteArray(last + 1)
            var position = 0
            // With no table, current and offset are reseeded; a one-byte name still returns before
            // source is read.
            if (source == null) {
                current = last + offset
                offset++
            }
            while (true) {
                // toByte keeps the low eight bits, so sums past 127 wrap.
                bytes[position] = current.toByte()
                if (position == last) {
                    // With hibyte 0, String(bytes, hibyte) maps each byte to the char with the
                    // same low eight bits.
                    os[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                position++
                current += source!![offset]
                offset++
            }
        }
    }
}
