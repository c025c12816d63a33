/*
 * Fills an Intent with four extras whose keys are rebuilt at run time from encoded tables in the
 * companion object rather than written as literals. The class is a one-argument function over
 * Intent: invoke hands the Intent to putExtras, which calls decodeString once per key and stores
 * text1, text2, a true flag and text3 under the results. decodeString resolves static helper
 * methods by reflection, caching each Method in inspection.methodCache under a fixed number, and
 * uses decodeName to build a helper's method name. The companion counters are shared by every
 * instance; zeroIndex, cursorA and cursorB are reassigned as calls run, and the parity of oneIndex
 * or cursorA decides whether the throw branches fire.
 */
package com.branedex.prism1.phoenix.core.view.activities

import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.jvm.internal.Lambda
import app.DecodeState
import o.ReflectionCache as inspection
import java.lang.reflect.Method

/**
 * Lambda<Unit>(1) records an arity of one, so an instance can be passed wherever an (Intent) ->
 * Unit is expected; the three strings are stored as given, null included, and become the values of
 * three extras.
 */
internal class BaseActivity19(private val text1: String?, private val text2: String?, private val text3: String?) : Lambda<Unit>(1), (Intent) -> Unit {

    companion object {
        /**
         * Non-null empty array read by decodeName, so decodeName never enters its null branch.
         */
        private val encodedBytesEmpty: ByteArray = byteArrayOf()
        /**
         * Byte table for decodeString; each entry is XORed with MASK and narrowed to a byte, so
         * only the low eight bits of MASK affect it, and when it is null the short table is read
         * instead.
         */
        private var encodedBytes: ByteArray? = byteArrayOf()
        /**
         * Passed to the reflective helpers or XORed with MASK; toInt after the XOR keeps only the
         * low 32 bits of MASK.
         */
        private val keyA: Int = 1734450510
        private val keyB: Int = 1003532927
        private val keyC: Int = -873871574

        /**
         * Alternate table read only when encodedBytes is null; entries are XORed with MASK and
         * narrowed to 16 bits.
         */
        private val encodedShorts: ShortArray? = null
        private val seed: Int = 41
        /**
         * zeroIndex, cursorA and cursorB are reassigned to a value modulo 128 below, while
         * oneIndex is only read.
         */
        private var zeroIndex = 0
        private var oneIndex = 1
        private var cursorA = 0
        private var cursorB = 1

        /**
         * Callers narrow each XOR result to Int, Short or Byte, so only the low 32, 16 or 8 bits
         * of this mask matter for a given use.
         */
        private const val MASK = 0x69a3025d3bd0b23dL
    }

    /**
     * With oneIndex at its initial 1, step is 8 and after is 2, both even, so neither exception is
     * thrown and invoke only forwards to putExtras; the parity of step is taken first but its
     * throw waits until the extras are stored.
     */
    override fun invoke(p1: Intent) {
        val step = oneIndex + 7
        zeroIndex = step % 128
        val odd = step % 2
        putExtras(p1)
        if (odd != 0) {
            throw NullPointerException()
        }
        val after = oneIndex + 1
        zeroIndex = after % 128
        if (after % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }


    /**
     * Each key comes from decodeString writing into a one-slot array, which is then cast to String
     * and interned; every decoding argument combines a fixed constant with a platform call.
     */
    fun putExtras(intent: Intent) {
        val step = oneIndex + 123
        zeroIndex = step % 128

        val shift1 = View.getDefaultSize(0, 0) - 67
        val addend1 = (ExpandableListView.getPackedPositionChild(0L) + 61).toShort()
        val int1 = Color.red(0) + 264670013
        val mask1 = Color.alpha(0).toByte()
        val keySum1 = -1555115891 - View.resolveSize(0, 0)
        val key1 = arrayOfNulls<Any>(1)
        decodeString(shift1, addend1, int1, mask1, keySum1, key1)
        // decodeString writes result[0] on every path that does not throw, so the cast sees a
        // String; interning yields the pooled instance of the key, and text1 may be null.
        intent.putExtra((key1[0] as String).intern(), text1)

        val shift2 = View.MeasureSpec.makeMeasureSpec(0, 0) - 67
        val addend2 = (-76 - KeyEvent.getModifierMetaStateMask().toByte()).toShort()
        val int2 = 264670013 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
        val pointLength = PointF.length(0.0f, 0.0f)
        val mask2 = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toByte()
        val minVolume = AudioTrack.getMinVolume()
        val keySum2 = -1555115885 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
        val key2 = arrayOfNulls<Any>(1)
        decodeString(shift2, addend2, int2, mask2, keySum2, key2)
        intent.putExtra((key2[0] as String).intern(), text2)

        val shift3 = (ViewConfiguration.getFadingEdgeLength() shr 16) - 67
        val addend3 = (TextUtils.getTrimmedLength("") + 83).toShort()
        val int3 = 264670034 + (ViewConfiguration.getEdgeSlop() shr 16)
        val mask3 = (android.os.Process.getGidForName("") + 1).toByte()
        val keySum3 = KeyEvent.keyCodeFromString("") - 1555115877
        val key3 = arrayOfNulls<Any>(1)
        decodeString(shift3, addend3, int3, mask3, keySum3, key3)
        // The third extra is a Boolean true instead of a constructor string.
        intent.putExtra((key3[0] as String).intern(), true)

        val shift4 = -68 - TextUtils.indexOf("", '0', 0, 0)
        val addend4 = (KeyEvent.normalizeMetaState(0) + 49).toShort()
        val int4 = 264670026 + (ViewConfiguration.getMaximumFlingVelocity() shr 16)
        val mask4 = Gravity.getAbsoluteGravity(0, 0).toByte()
        val threadTime = SystemClock.currentThreadTimeMillis()
        // Only the sign of the thread time reaches keySum4: below -1 subtracts 1, exactly -1 adds
        // 0, anything larger adds 1.
        val keySum4 = -1555115869 + (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
        val key4 = arrayOfNulls<Any>(1)
        decodeString(shift4, addend4, int4, mask4, keySum4, key4)
        intent.putExtra((key4[0] as String).intern(), text3)

        // oneIndex 1 gives last 10, which is even, so the method returns normally.
        val last = oneIndex + 9
        zeroIndex = last % 128
        if (last % 2 != 0) {
            throw NullPointerException()
        }
    }


    // Decodes an obfuscated string into result[0]; helper methods are looked up reflectively and cached.
    private fun decodeString(shift: Int, byte: Short, int: Int, short: Byte, keySum: Int, result: Array<Any?>) {
        // decodeState carries position, index, current and previous between the reflective helper
        // and the loop below.
        val decodeState = DecodeState()
        val sb = StringBuilder()

        // The first helper, a static method taking two ints, is resolved once and cached under
        // 1093652749; its result serves as the character count unless it is -1, which sends the
        // code to read the count from the tables.
        var length = try {
            var method = inspection.methodCache.get(1093652749)
            if (method == null) {
                val type = inspection.loadClass(Color.blue(0) + 295, TextUtils.indexOf("", "").toChar(),
                        16 - (android.os.Process.myPid() shr 22)) as Class<*>
                val b1: Byte = 0
                val b2: Byte = b1
                val names = arrayOfNulls<Any>(1)
                decodeName(b1.toInt(), b2, b2.toShort(), names)
                method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                inspection.methodCache.put(1093652749, method)
            }
            (method as Method).invoke(null, shift, keyB) as Int
        } catch (e: Throwable) {
            // Method.invoke wraps a helper's exception in InvocationTargetException; rethrowing
            // the cause lets the original exception reach the caller, and a throwable without a
            // cause is rethrown as it is.
            throw e.cause ?: e
        }

        val adjust: Int
        // adjust records the -1 case and is later added to the start position.
        if (length == -1) {
            val next = cursorB + 47
            cursorA = next % 128
            adjust = 1
        } else {
            adjust = 0
        }

        if (adjust != 0) {
            var bytes: ByteArray? = encodedBytes
            if (bytes != null) {
                val size = bytes.size
                val converted = ByteArray(size)
                // Each byte goes through a second cached helper that takes one int and returns a
                // Byte.
                for (idx in 0 until size) {
                    val value = bytes[idx]
                    val convertedValue = try {
                        var method = inspection.methodCache.get(360733321)
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (inspection.loadClass(
                                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 1892,
                                    (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                                    22 - View.resolveSize(0, 0)) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            inspection.methodCache.put(360733321, method)
                        }
                        (method as Method).invoke(null, value.toInt()) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[idx] = convertedValue
                }
                bytes = converted
            }
            if (bytes != null) {
                val source = encodedBytes
                val key = keyA
                val index = try {
                    var method = inspection.methodCache.get(1093652749)
                    if (method == null) {
                        val base = 295 - KeyEvent.keyCodeFromString("")
                        val minVolume = AudioTrack.getMinVolume()
                        val type = inspection.loadClass(base,
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                                (ViewConfiguration.getTapTimeout() shr 16) + 16) as Class<*>
                        val b1: Byte = 0
                        val b2: Byte = b1
                        val names = arrayOfNulls<Any>(1)
                        decodeName(b1.toInt(), b2, b2.toShort(), names)
                        method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        inspection.methodCache.put(1093652749, method)
                    }
                    (method as Method).invoke(null, keySum, key) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Narrowing to a byte and back keeps length within -128 to 127, and a result of
                // zero or less produces an empty string.
                length = ((source!![index].toLong() xor MASK).toInt().toByte() + (keyB.toLong() xor MASK).toInt()).toByte().toInt()
            } else {
                // Same derivation over the short table, so length here falls within -32768 to
                // 32767.
                length = ((encodedShorts!![keySum + (keyA.toLong() xor MASK).toInt()].toLong() xor MASK).toInt().toShort()
                        + (keyB.toLong() xor MASK).toInt()).toShort().toInt()
            }
        }

        if (length > 0) {
            // The start is keySum plus length minus 2 plus keyA XORed with MASK's low 32 bits,
            // plus one more when the count came from the tables.
            decodeState.position = keySum + length - 2 + (keyA.toLong() xor MASK).toInt() + adjust
            val keyCValue = keyC
            val target = try {
                var method = inspection.methodCache.get(451210786)
                if (method == null) {
                    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                    val type = inspection.loadClass(
                            1373 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                            (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                            21 - View.MeasureSpec.getSize(0)) as Class<*>
                    val b1: Byte = 0
                    val b2: Byte = (b1 + 1).toByte()
                    val names = arrayOfNulls<Any>(1)
                    decodeName(b1.toInt(), b2, (b2 - 1).toShort(), names)
                    method = type.getMethod(names[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java)
                    inspection.methodCache.put(451210786, method)
                }
                (method as Method).invoke(null, decodeState, int, keyCValue, sb)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (target as StringBuilder).append(decodeState.current)
            decodeState.previous = decodeState.current

            var bytes: ByteArray? = encodedBytes
            if (bytes != null) {
                val step = cursorB + 17
                cursorA = step % 128
                val size = bytes.size
                val converted = ByteArray(size)
                for (idx in 0 until size) {
                    converted[idx] = (bytes[idx].toLong() xor MASK).toInt().toByte()
                }
                val after = cursorA + 105
                cursorB = after % 128
                bytes = converted
            }

            // A non-null encodedBytes makes the loop read the byte table, otherwise the short
            // table.
            val useBytes = if (bytes != null) 1 else 0

            decodeState.index = 1
            // Each pass computes previous code plus ((entry XOR MASK, narrowed) + byte, narrowed
            // again) XOR short, so the text is a running sum of deltas: previous 100, a narrowed
            // sum of 3 and short 0 give code 103. position drops after each read, so the table is
            // consumed backward, and the loop runs length minus 1 times because the helper
            // supplied the first character.
            while (decodeState.index < length) {
                val step = cursorA + 61
                cursorB = step % 128
                // step is even exactly when cursorA is odd, which throws before any character of
                // this pass is built.
                if (step % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                } else if (useBytes == 1) {
                    val offset = (encodedBytes!![decodeState.position--].toLong() xor MASK).toInt().toByte()
                    decodeState.current = (decodeState.previous.code
                            + ((offset + byte).toByte().toInt() xor short.toInt())).toChar()
                } else {
                    val offset = (encodedShorts!![decodeState.position--].toLong() xor MASK).toInt().toShort()
                    decodeState.current = (decodeState.previous.code
                            + ((offset + byte).toShort().toInt() xor short.toInt())).toChar()
                }
                sb.append(decodeState.current)
                decodeState.previous = decodeState.current
                decodeState.index++
            }
        }
        // An empty builder still yields a String, so callers receive an empty key rather than
        // null.
        result[0] = sb.toString()
    }

    // Builds a reflective method name from encodedBytesEmpty into output[0].
    private fun decodeName(first: Int, second: Byte, third: Short, output: Array<Any?>) {
        // value starts at second * 4 + 97 and buffer holds 1 - third * 4 bytes; every call here
        // passes first and third as 0, so buffer has one byte and the loop stops on its first pass
        // before reading data, for example second 1 giving a single byte of 101.
        var value = second * 4 + 97
        var source = 4 - first * 2
        val offset = third * 4
        val data: ByteArray? = encodedBytesEmpty
        val buffer = ByteArray(1 - offset)
        val last = 0 - offset
        var j = 0

        // data is encodedBytesEmpty, which is never null, so this branch is not taken.
        if (data == null) {
            value = -value + last
            source++
        }

        while (true) {
            buffer[j] = value.toByte()
            if (j == last) {
                // Each byte maps to the char with the same low eight bits.
                output[0] = String(buffer, Charsets.ISO_8859_1)
                return
            }
            j++
            value = -data!![source] + value
            source++
        }
    }
}
