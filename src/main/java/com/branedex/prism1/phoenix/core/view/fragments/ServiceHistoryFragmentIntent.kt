/*
 * Fills an Intent with the task id, title and service item payload that ServiceHistoryFragment
 * hands to TaskDetailActivity. The class is itself a function from Intent to Unit, so the fragment
 * holds it as a plain lambda, and invoke forwards to putExtras. Each extra key is built at run
 * time by decode, which runs 16 rounds over each pair of characters through methods resolved by
 * reflection. It then keeps only the requested number of characters.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.content.Intent
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import app.DecodeState as PairDecoderState
import o.ReflectionCache as RuntimeClassCache
import app.ServiceHistoryItem

/**
 * Captures the values at construction; a null taskId is stored as a null String extra.
 */
internal class ServiceHistoryFragmentIntent(
    private val taskId: String?,
    private val title: String,
    private val item: ServiceHistoryItem
) : (Intent) -> Unit {

    override fun invoke(intent: Intent) = putExtras(intent)

    /**
     * The three keys are decoded again on every call; nothing is cached between calls apart from
     * the reflective methods.
     */
    fun putExtras(intent: Intent) {
        val elapsedCpuTime = Process.getElapsedCpuTime()
        val idKey = arrayOfNulls<Any>(1)
        decode((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 5, charArrayOf(), idKey)
        intent.putExtra((idKey[0] as java.lang.String).intern(), taskId)
        val titleKey = arrayOfNulls<Any>(1)
        decode(8 - View.getDefaultSize(0, 0), charArrayOf(), titleKey)
        intent.putExtra((titleKey[0] as java.lang.String).intern(), title)
        val payloadKey = arrayOfNulls<Any>(1)
        decode(11 - (ViewConfiguration.getTouchSlop() shr 8), charArrayOf(), payloadKey)
        // payload is cast to Serializable, so a payload that does not implement it throws
        // ClassCastException before the extra is added.
        intent.putExtra((payloadKey[0] as java.lang.String).intern(), item.payload as java.io.Serializable)
    }

    companion object {
        private val methodNameData = byteArrayOf()
        /**
         * The mix keys are combined with a fixed 64-bit constant and cut to 16 bits before use;
         * the round keys go to the transform unchanged.
         */
        private val secondMixKey = '\u92db'
        private val secondRoundKey = '\u98e2'
        private val firstMixKey = '\u5c78'
        private val firstRoundKey = '\ube48'

        // Decodes pairs of characters in 16 rounds with reflectively loaded helpers and stores the result in out[0]
        private fun decode(length: Int, data: CharArray, out: Array<Any?>) {
            val state = PairDecoderState()
            val result = CharArray(data.size)
            state.index = 0
            val pair = CharArray(2)
            // data is read two chars at a time, so an odd size makes data[state.index + 1] throw.
            while (state.index < data.size) {
                pair[0] = data[state.index]
                pair[1] = data[state.index + 1]
                // sum starts at a fixed value and drops by the same constant after each of the 16
                // rounds, so each round feeds a different sum into both mixes.
                var sum = 58224
                var round = 0
                var error: Throwable? = null
                while (round < 16) {
                    val right = pair[1]
                    val left = pair[0]
                    // leftMix combines the left char plus sum with the left char shifted up 4 bits
                    // plus a key; together with leftShift, the right char and firstRoundKey it
                    // gives the new right char.
                    val leftMix = (left.code + sum) xor
                        ((left.code shl 4) + (firstMixKey.code.toLong() xor 0x73ac6b77465b6e85L).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val leftKey = firstRoundKey
                    // The four-int transform is cached under its own id; the first lookup loads
                    // the class and builds the method name through decodeMethodName.
                    val newRight = try {
                        var transform = RuntimeClassCache.methodCache.get(-1630887013)
                        if (transform == null) {
                            val classId = View.MeasureSpec.makeMeasureSpec(0, 0) + 1702
                            val classTag = ((ViewConfiguration.getEdgeSlop() shr 16) + 20182).toChar()
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val decoderClass = RuntimeClassCache.loadClass(
                                classId,
                                classTag,
                                (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 21
                            ) as Class<*>
                            val minusOne: Byte = -1
                            val zero = (minusOne + 1).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeMethodName(minusOne, zero.toShort(), zero.toShort(), methodName)
                            transform = decoderClass.getMethod(
                                methodName[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            RuntimeClassCache.methodCache.put(-1630887013, transform)
                        }
                        (transform as Method).invoke(null, right.code, leftMix, leftShift, leftKey.code) as Char
                    } catch (e: Throwable) {
                        error = e
                        // A failure stops the rounds for this pair; the check below skips storing
                        // it and rethrows.
                        break
                    }
                    pair[1] = newRight
                    val currentLeft = pair[0]
                    // The second half mirrors the first, using the new right char, so every round
                    // updates the right char first and then the left char from it.
                    val rightMix = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (secondMixKey.code.toLong() xor 0x73ac6b77465b6e85L).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    val rightKey = secondRoundKey
                    val newLeft = try {
                        var transform = RuntimeClassCache.methodCache.get(-1630887013)
                        if (transform == null) {
                            val decoderClass = RuntimeClassCache.loadClass(
                                TextUtils.getOffsetBefore("", 0) + 1702,
                                ((Process.myPid() shr 22) + 20182).toChar(),
                                22 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                            ) as Class<*>
                            val minusOne: Byte = -1
                            val zero = (minusOne + 1).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeMethodName(minusOne, zero.toShort(), zero.toShort(), methodName)
                            transform = decoderClass.getMethod(
                                methodName[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            RuntimeClassCache.methodCache.put(-1630887013, transform)
                        }
                        (transform as Method).invoke(null, currentLeft.code, rightMix, rightShift, rightKey.code) as Char
                    } catch (e: Throwable) {
                        error = e
                        break
                    }
                    pair[0] = newLeft
                    sum -= 40503
                    round++
                }
                // A pair is stored only after all 16 rounds succeed; the advance call then
                // receives state and is relied on to move state.index past the pair.
                if (error == null) {
                    result[state.index] = pair[0]
                    result[state.index + 1] = pair[1]
                    try {
                        var advance = RuntimeClassCache.methodCache.get(610448189)
                        if (advance == null) {
                            val advanceClass = RuntimeClassCache.loadClass(
                                View.getDefaultSize(0, 0) + 626,
                                (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                                22 - TextUtils.indexOf("", '0')
                            ) as Class<*>
                            val minusOne: Byte = -1
                            val one = (-minusOne).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeMethodName(minusOne, one.toShort(), (one - 1).toByte().toShort(), methodName)
                            advance = advanceClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                            RuntimeClassCache.methodCache.put(610448189, advance)
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                // Rethrows the unwrapped cause of a reflective failure when there is one,
                // otherwise the error itself.
                if (error != null) {
                    val cause = error.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw error
                }
            }
            // Keeps only the first length chars; a length beyond data.size makes the String
            // constructor throw.
            out[0] = String(result, 0, length)
        }

        // Builds the name of a reflectively called method from methodNameData
        private fun decodeMethodName(start: Byte, sizeSeed: Short, lastSeed: Short, out: Array<Any?>) {
            // value starts at 67 - 2 * sizeSeed and the array holds 4 * lastSeed + 1 bytes;
            // position moves on before each byte, so the first source byte read is at start + 5.
            var value = 67 - sizeSeed * 2
            var position = start + 4
            val last = lastSeed * 4
            val source = methodNameData
            val bytes = ByteArray(last + 1)
            var index = -1
            if (source == null) {
                value = position + -value
            }
            while (true) {
                index++
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte subtracts the next source byte from the running value, which
                // toByte cuts to 8 bits when stored.
                value += -source[position]
            }
        }
    }
}
