/*
 * Adds up to two string extras to an Intent, skipping each one whose value is null, and rebuilds
 * each extra name at runtime through decrypt. invoke hands the intent to putExtras. decrypt passes
 * each char through a transform method found by reflection and cached in ReflectionCache, XORs the
 * result with a fixed mask, and moves a CipherState index forward through a second cached method.
 * methodName builds a method name as a running sum over the encodedNames table. The companion's
 * branch counters are shared by all instances and are updated on every call.
 */
package com.branedex.prism1.phoenix.core.buildingTaskList.view

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import shared.CipherState
import o.ReflectionCache

/**
 * Holds the two optional extra values; when either one is null, putExtras adds no extra for it.
 */
internal class ListsActivityPutExtras(private val firstExtra: String?, private val secondExtra: String?) : Lambda<Unit>(1), Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        val before = callBranchBase + 123
        // Taking the value modulo 128 keeps callBranch in 0..127 as long as the base is
        // non-negative.
        callBranch = before % 128
        putExtras(intent)
        val after = callBranchBase + 15
        callBranch = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun putExtras(intent: Intent) {
        val entry = callBranchBase + 59
        callBranch = entry % 128
        // The name is interned, so equal extra names share one String instance.
        firstExtra?.let { intent.putExtra(decrypt((ViewConfiguration.getFadingEdgeLength() shr 16) + 59333, charArrayOf()).intern(), it) }
        secondExtra?.let {
            val branch = callBranchBase + 111
            callBranch = branch % 128
            // The parity of callBranchBase + 111 chooses the key expression. For example, a base
            // of 0 gives 111, which is odd, so the second expression is used.
            val name = if (branch % 2 == 0) decrypt(((Process.getThreadPriority(1) % 120) shr 109) * 4726, charArrayOf()) else decrypt(28537 - ((Process.getThreadPriority(0) + 20) shr 6), charArrayOf())
            intent.putExtra(name.intern(), it)
        }
    }

    companion object {
        /**
         * This is the source methodName reads. It adds each byte in turn to a running value, so
         * these contents decide every generated name.
         */
        private val encodedNames = byteArrayOf()

        // Counters that choose between equivalent code paths.
        private var cipherBranch = 0
        private var cipherBranchBase = 1
        private var callBranchBase = 0
        private var callBranch = 1

        /**
         * XORed with a second constant in decrypt to form one mask, which is the same for every
         * char.
         */
        private val cipherSeed = -8117810098790342222L

        // Rebuilds a string from its encoded form through transforms looked up by reflection.
        private fun decrypt(key: Int, chars: CharArray): String {
            // state carries both the key and the current index. The reflected methods read and
            // update it, so the index only moves forward through the advance call.
            val state = CipherState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            val start = cipherBranchBase + 67
            cipherBranch = start % 128
            // First pass: each char code goes through the transform, and the Long result is stored
            // at the position captured before advance moves the index.
            while (state.index < chars.size) {
                val position = state.index
                val c = chars[state.index]
                val value = try {
                    // The method is cached under a fixed id, so the class lookup and getMethod run
                    // only when the cache misses.
                    var transform = ReflectionCache.methods.get(421346221)
                    if (transform == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val owner = ReflectionCache.loadClass(518 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1), Drawable.resolveOpacity(0, 0).toChar(), ExpandableListView.getPackedPositionChild(0L) + 17) as Class<*>
                        val zero: Byte = 0
                        transform = owner.getMethod(methodName(zero, zero, zero.toShort()), Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(421346221, transform)
                    }
                    (transform as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps errors from the target in InvocationTargetException, so
                    // the cause is rethrown to bring up the original error, or the wrapper itself
                    // when there is no cause.
                    throw e.cause ?: e
                }
                values[position] = value xor (cipherSeed xor 0xbfda57f399f50042uL.toLong())
                try {
                    var advance = ReflectionCache.methods.get(1868794589)
                    if (advance == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        advance = (ReflectionCache.loadClass(1893 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1), Drawable.resolveOpacity(0, 0).toChar(), 21 - TextUtils.lastIndexOf("", '0', 0, 0)) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1868794589, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass: each stored Long is narrowed to an Int and then to a Char, which keeps
            // the low 16 bits.
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val step = cipherBranchBase + 61
                cipherBranch = step % 128
                if (step % 2 != 0) {
                    result[state.index] = values[state.index].toInt().toChar()
                    try {
                        var advance = ReflectionCache.methods.get(1868794589)
                        if (advance == null) {
                            advance = (ReflectionCache.loadClass(1892 - View.MeasureSpec.getSize(0), View.getDefaultSize(0, 0).toChar(), 22 - Color.blue(0)) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1868794589, advance)
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                    val trap = 55 / 0
                    continue
                }
                // Writes the char, then advances the index through the cached method; that advance
                // is the only thing that moves the loop toward its end.
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    var advance = ReflectionCache.methods.get(1868794589)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0) + 1892, AndroidCharacter.getMirror('0') - 48, Process.getGidForName("") + 23) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1868794589, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(result)
        }

        // Builds a reflective method name from the encoded name table.
        private fun methodName(first: Byte, second: Byte, lengthHalf: Short): String {
            // current starts at 66 - second * 3 and offset at 3 - first * 4. Each later byte adds
            // the next source entry to current, so the name is a running sum.
            var current = 66 - second * 3
            var offset = 3 - first * 4
            val last = lengthHalf * 2
            val source = encodedNames
            // Holds lengthHalf * 2 + 1 bytes. For example, a lengthHalf of 2 gives last = 4 and a
            // five-byte result.
            val result = ByteArray(last + 1)
            val position0 = 0
            var position = position0
            if (source == null) {
                current = offset + last
            }
            // The loop returns after writing position last. source must therefore have an entry at
            // index starting offset + last, or the read throws ArrayIndexOutOfBoundsException.
            while (true) {
                result[position] = current.toByte()
                if (position == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                offset++
                position++
                current += source[offset]
            }
        }
    }
}
