/*
 * Fills an Intent with four extras: primaryExtra, secondaryExtra, a boolean true and
 * trailingExtra, each under a key that fillIntent gets from decode at call time. decode builds a
 * char buffer with StreamDecodeState.prepareBuffer and rewrites every char from position 4 on
 * through a reflected helper. A second reflected helper then updates the shared state, and decode
 * returns the buffer without its first four chars. ReflectionCache.methodCache keeps both helpers
 * after their first lookup, and decodeName produces the second helper's name from NAME_BYTES.
 */
package com.branedex.prism1.phoenix.core.view.activities

import android.content.Intent
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import o.ReflectionCache
import common.StreamDecodeState

internal class BaseActivity20 internal constructor(
    private val primaryExtra: String,
    private val secondaryExtra: String,
    private val trailingExtra: String
) : Lambda<Unit>(1), (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        val unused = 2 % 2
        // Counter trace from a fresh start: branchCounter becomes 49, then 111 in fillIntent,
        // where branchSeed becomes (111 + 93) % 128 = 76; the closing step sets it to (111 + 21) %
        // 128 = 4.
        val step = branchSeed + 49
        branchCounter = step % 128
        val parity = step % 2
        fillIntent(intent)
        val unit = Unit
        val end = branchCounter + 21
        branchSeed = end % 128
        val endParity = end % 2
        return unit
    }

    fun fillIntent(intent: Intent) {
        val unused = 2 % 2
        val start = branchSeed + 111
        branchCounter = start % 128
        val startParity = start % 2
        val firstKey = arrayOfNulls<Any>(1)
        decode(TextUtils.getOffsetAfter("", 0), charArrayOf(), firstKey)
        intent.putExtra((firstKey[0] as String).intern(), primaryExtra)
        val secondKey = arrayOfNulls<Any>(1)
        decode(Process.myTid() shr 22, charArrayOf(), secondKey)
        intent.putExtra((secondKey[0] as String).intern(), secondaryExtra)
        val minVolume = AudioTrack.getMinVolume()
        // Maps the minimum volume to -1, 0 or 1 and uses that sign as the shift for the flag key.
        val volumeSign = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
        val flagKey = arrayOfNulls<Any>(1)
        decode(volumeSign, charArrayOf(), flagKey)
        // The flag value is the constant true; only its key is decoded.
        intent.putExtra((flagKey[0] as String).intern(), true)
        val lastKey = arrayOfNulls<Any>(1)
        decode(Process.myPid() shr 22, charArrayOf(), lastKey)
        intent.putExtra((lastKey[0] as String).intern(), trailingExtra)
        val end = branchCounter + 93
        branchSeed = end % 128
        val endParity = end % 2
    }

    companion object {
        private val NAME_BYTES: ByteArray? = byteArrayOf()
        private const val NAME_BASE = 16
        private var decodeSeed = 0
        private var decodeCounter = 1
        private var branchSeed = 0
        private var branchCounter = 1
        private var keyMask = -843233400957225609L

        // Decodes an obfuscated string into out[0], resolving its helpers by reflection.
        private fun decode(shift: Int, data: CharArray, out: Array<Any?>) {
            val unused = 2 % 2
            val state = StreamDecodeState()
            // The first four buffer chars are never rewritten by the loop; each later char is
            // XORed with one of them via position % 4.
            val buffer = StreamDecodeState.prepareBuffer(keyMask xor -0x15f01c85cb4775cbL, data, shift)
            state.position = 4
            var step = decodeSeed + 111
            decodeCounter = step % 128
            while (true) {
                val stepParity = step % 2
                // Only the second reflected helper can move state.position, so the loop relies on
                // it to reach the end of the buffer.
                if (state.position >= buffer.size) {
                    break
                }
                // state.read is the offset counted from the first decoded char, so position 4
                // gives 0.
                state.read = state.position - 4
                val target = state.position
                val mixed = (buffer[state.position].code xor buffer[state.position % 4].code).toLong()
                val readOffset = state.read.toLong()
                val key = keyMask
                val decoded: Char
                try {
                    var method: Any? = ReflectionCache.methodCache.get(1243873976)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            99 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            Gravity.getAbsoluteGravity(0, 0).toChar(),
                            19 - ExpandableListView.getPackedPositionType(0L)
                        ) as Class<*>).getMethod("", Long::class.java, Long::class.java, Long::class.java)
                        ReflectionCache.methodCache.put(1243873976, method)
                    }
                    // The helper receives the mixed char, its offset and keyMask, and its Char
                    // result replaces the buffer entry in place.
                    decoded = (method as Method).invoke(null, mixed, readOffset, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                buffer[target] = decoded
                try {
                    var method: Any? = ReflectionCache.methodCache.get(-794985922)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass(
                            ((Process.getThreadPriority(0) + 20) shr 6) + 1744,
                            ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                            22 - KeyEvent.normalizeMetaState(0)
                        ) as Class<*>
                        val low: Byte = -1
                        val high = (low + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(low.toInt(), high.toShort(), high.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-794985922, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Advances the shared decode counters mod 128 once per character.
                step = decodeCounter + 77
                decodeSeed = step % 128
            }
            // Drops the four-char prefix, so the result has buffer.size - 4 chars.
            out[0] = String(buffer, 4, buffer.size - 4)
        }

        // Builds a reflected method name from NAME_BYTES into out[0].
        private fun decodeName(start: Int, count: Short, seed: Short, out: Array<Any?>) {
            // Builds count * 2 + 1 bytes: the first is 107 - seed * 3, and each later byte
            // subtracts the next NAME_BYTES entry, reading from index start + 5 onward.
            val last = count * 2
            var value = 107 - seed * 3
            var index = start + 4
            val source = NAME_BYTES
            val bytes = ByteArray(last + 1)
            var position = -1
            if (source == null) {
                value = index + -value
            }
            while (true) {
                position++
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    // String(byte[], hibyte) with hibyte 0 maps each byte to one char with a zero
                    // high byte.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += -source!![index]
            }
        }
    }
}
