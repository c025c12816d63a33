/*
 * Adds one string extra, valued "Home", to an Intent; the extra's key is rebuilt at run time by a
 * 16-round cipher over pairs of chars, whose half-round steps and cursor step are static methods
 * found by reflection and cached. invoke delegates to putHomeExtra, which passes a length and
 * cipher text to decrypt and interns the result. initKeys must set the four round keys before
 * decrypt runs, and the init block does this on first access. The counter fields are stepped
 * modulo 128 on each entry and exit.
 */
package com.branedex.prism1.phoenix.core.view.activities

import android.content.Intent
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import shared.CipherState
import o.ReflectionCache
import java.lang.reflect.Method

internal object HomeActivity5 : Function1<Intent, Unit> {
    // Round keys of the string cipher, set by initKeys().
    private var firstMixKey = '\u0000'
    private var secondMixKey = '\u0000'
    private var secondShiftKey = '\u0000'
    private var firstShiftKey = '\u0000'
    /**
     * Source bytes for decodeName; when its seeds are zero it returns before reading any of them.
     */
    private val methodNameBytes = byteArrayOf()
    private val byteSeed = 208

    // Opaque counters; they are only updated and feed parity checks.
    private var cipherCounter = 0
    private var cipherStep = 1
    private var callCounter = 0
    private var callStep = 1

    /**
     * Runs on first access to the object, so the round keys are set before putHomeExtra can reach
     * decrypt.
     */
    init {
        initKeys()
        val next = callCounter + 79
        callStep = next % 128
        val nextParity = next % 2
    }

    // Decrypts data two chars at a time over 16 rounds; each half-round and the
    // cursor advance are methods looked up by reflection and cached.
    private fun decrypt(length: Int, data: CharArray, out: Array<Any?>) {
        val opaque = 2 % 2
        // cursor.index is moved only by the reflective call after each pair, so the loop ends only
        // through that call.
        val cursor = CipherState()
        val result = CharArray(data.size)
        cursor.index = 0
        val pair = CharArray(2)
        // Two chars are read per pass, so data must have an even size; an empty array skips the
        // loop and leaves result empty.
        while (cursor.index < data.size) {
            pair[0] = data[cursor.index]
            pair[1] = data[cursor.index + 1]
            val step = cipherStep + 117
            cipherCounter = step % 128
            val stepParity = step % 2
            // sum starts at 58224 and drops by 40503 after each round, so round 0 uses 58224,
            // round 1 uses 17721 and round 15 ends at -589824, well inside Int range.
            var sum = 58224
            var round = 0
            while (round < 16) {
                val roundStep = cipherStep + 65
                cipherCounter = roundStep % 128
                val roundParity = roundStep % 2
                val right = pair[1]
                val left = pair[0]
                // Adds sum to the left char, then XORs that with the left char shifted left by 4
                // plus the low 16 bits of firstMixKey XOR the constant; toInt().toChar() keeps
                // those low 16 bits.
                val leftMix = (left.code + sum) xor
                    ((left.code shl 4) + (firstMixKey.code.toLong() xor 0x73ac6b77465b6e85L).toInt().toChar().code)
                val leftShift = left.code ushr 5
                val firstKey = firstShiftKey
                val newRight = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = firstKey.code
                    args[2] = leftShift
                    args[1] = leftMix
                    args[0] = right.code
                    // On a cache miss the owner class is loaded, the name decoded and the Method
                    // stored, so later pairs and rounds skip the reflective lookup.
                    var method = ReflectionCache.methodCache[-1630887013]
                    if (method == null) {
                        // Color.red(0) is 0 and TextUtils.indexOf on an empty string gives -1, so
                        // the arguments are 1702, the char 20182 (for a thread id below 2^22) and
                        // 22.
                        val owner = ReflectionCache.loadClass(
                            Color.red(0) + 1702,
                            ((android.os.Process.myTid() shr 22) + 20182).toChar(),
                            TextUtils.indexOf("", '0', 0, 0) + 23
                        ) as Class<*>
                        val seed: Byte = 0
                        val seedCopy: Byte = seed
                        val name = arrayOfNulls<Any>(1)
                        // The half-round lookups pass charSeed 1 and the cursor lookup passes 0,
                        // so they get different names.
                        decodeName(seed, seedCopy.toShort(), (seedCopy + 1).toByte().toInt(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[-1630887013] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper so callers see the invoked method's own
                    // exception; a throwable with no cause is rethrown as is.
                    throw e.cause ?: e
                }
                // The right half is replaced first, and its new value then feeds the mix that
                // produces the new left half.
                pair[1] = newRight
                val nextLeft = pair[0]
                val rightMix = (newRight.code + sum) xor
                    ((newRight.code shl 4) + (secondMixKey.code.toLong() xor 0x73ac6b77465b6e85L).toInt().toChar().code)
                val rightShift = newRight.code ushr 5
                val secondKey = secondShiftKey
                val newLeft = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = secondKey.code
                    args[2] = rightShift
                    args[1] = rightMix
                    args[0] = nextLeft.code
                    // Shares its cache key with the first half-round, so this branch runs only
                    // while that entry is absent.
                    var method = ReflectionCache.methodCache[-1630887013]
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        // getPackedPositionForChild(0, 0) sets the top bit, so the long is
                        // negative; classId becomes 1702 and the third argument 22, and a touch
                        // slop under 256 gives the key 20182, matching the first lookup.
                        val classId = 1701 -
                            (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                        val classKey = ((ViewConfiguration.getWindowTouchSlop() shr 8) + 20182).toChar()
                        val packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0)
                        val owner = ReflectionCache.loadClass(
                            classId,
                            classKey,
                            21 - (if (packedPositionForChild1 < 0L) -1 else if (packedPositionForChild1 == 0L) 0 else 1)
                        ) as Class<*>
                        val seed: Byte = 0
                        val seedCopy: Byte = seed
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed, seedCopy.toShort(), (seedCopy + 1).toByte().toInt(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[-1630887013] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                pair[0] = newLeft
                sum -= 40503
                round++
            }
            // The pair is written back at the current index before the reflective step moves the
            // cursor.
            result[cursor.index] = pair[0]
            result[cursor.index + 1] = pair[1]
            try {
                // The same cursor object is passed as both arguments.
                val args = arrayOf<Any?>(cursor, cursor)
                var method = ReflectionCache.methodCache[610448189]
                if (method == null) {
                    val classId = TextUtils.indexOf("", "", 0, 0) + 626
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    // For a positive elapsedRealtimeNanos the second argument is char 0, and
                    // lastIndexOf on an empty string gives -1, so the third is 23.
                    val owner = ReflectionCache.loadClass(
                        classId,
                        (1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                        TextUtils.lastIndexOf("", '0') + 24
                    ) as Class<*>
                    val seed: Byte = 0
                    val seedCopy: Byte = seed
                    val name = arrayOfNulls<Any>(1)
                    decodeName(seed, seedCopy.toShort(), seedCopy.toInt(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[610448189] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length chars form the output, so length must not exceed data.size.
        out[0] = String(result, 0, length)
    }

    override fun invoke(intent: Intent) {
        val opaque = 2 % 2
        val entry = callStep + 55
        callCounter = entry % 128
        val entryParity = entry % 2
        putHomeExtra(intent)
        val exit = callStep + 125
        callCounter = exit % 128
        if (exit % 2 != 0) {
            val trap = 51 / 0
        }
    }

    fun putHomeExtra(intent: Intent) {
        val opaque = 2 % 2
        val entry = callCounter + 49
        callStep = entry % 128
        val entryParity = entry % 2
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        // Gives 15 whenever elapsedRealtimeNanos is positive and 14 when it is zero.
        val length = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 14
        val encoded = charArrayOf()
        val decoded = arrayOfNulls<Any>(1)
        decrypt(length, encoded, decoded)
        // intern returns the pooled instance, so equal decoded keys share one String object.
        intent.putExtra((decoded[0] as String).intern(), "Home")
        val exit = callStep + 107
        callCounter = exit % 128
        val exitParity = exit % 2
    }

    fun initKeys() {
        secondMixKey = '\ub6bc'
        secondShiftKey = '\ua852'
        firstMixKey = '\u8e17'
        firstShiftKey = '\u5a53'
    }

    // Builds a reflective method name from methodNameBytes.
    private fun decodeName(lengthSeed: Byte, offsetSeed: Short, charSeed: Int, out: Array<Any?>) {
        // decoded holds 1 - 2*lengthSeed bytes with last as its final index, and sourceIndex
        // starts at 4 - 4*offsetSeed; with all seeds zero that is one byte, and the loop stores
        // current and returns at once.
        val doubled = lengthSeed * 2
        val source = methodNameBytes
        var sourceIndex = 4 - offsetSeed * 4
        var current = charSeed * 2 + 65
        val decoded = ByteArray(1 - doubled)
        val last = 0 - doubled
        var index: Int
        if (source == null) {
            var nextSourceIndex = sourceIndex
            nextSourceIndex++
            index = 0
            current = -sourceIndex + last
            sourceIndex = nextSourceIndex
        } else {
            index = 0
        }
        while (true) {
            // Each pass stores current, and the next byte is current minus the next source byte.
            decoded[index] = current.toByte()
            val nextIndex = index + 1
            if (index == last) {
                // The hibyte constructor with 0 maps each byte to a char in the range 0 to 255.
                out[0] = java.lang.String(decoded, 0).toString()
                return
            }
            val value = source[sourceIndex]
            sourceIndex++
            index = nextIndex
            current = -value + current
        }
    }
}
