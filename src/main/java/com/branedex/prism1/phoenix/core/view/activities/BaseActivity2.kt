/*
 * Fills an Intent with two extras for a work order when called as a one-argument function: the
 * work order's id, and a value that CountWorkOrdersUseCaseImpl.buildExtra builds from the activity
 * and index. The extra keys are not literals. fillIntent gets each key from decode, which rebuilds
 * a string from char arrays by looping over a DecodeState. Inside that loop, decode calls three
 * helper methods that it finds by reflection and caches in ReflectionCache.methodCache under fixed
 * integer ids. decodeName supplies some of those helpers' method names from NAME_BYTES, and every
 * instance shares the companion's counters.
 */
package com.branedex.prism1.phoenix.core.view.activities

import android.content.Intent
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import o.CountWorkOrdersUseCaseImpl
import common.DecodeState
import o.ReflectionCache
import o.WorkOrderUpdateUseCaseImplinvoke3

/**
 * Implements (Intent) -> Unit so an instance can be called directly with the Intent to fill; the
 * captured work order, activity and index are read only inside fillIntent.
 */
internal class BaseActivity2 internal constructor(
    private val workOrder: WorkOrderUpdateUseCaseImplinvoke3,
    private val activity: BaseActivity,
    private val index: Int
) : Lambda<Unit>(1), (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        val unused = 2 % 2
        // Each call advances the shared counters mod 128; from the start value branchSeed = 1,
        // step is 38, so branchCounter becomes 38 and parity is 0.
        val step = branchSeed + 37
        branchCounter = step % 128
        val parity = step % 2
        fillIntent(intent)
        val unit = Unit
        if (parity != 0) {
            throw NullPointerException()
        }
        return unit
    }

    fun fillIntent(intent: Intent) {
        val unused = 2 % 2
        val start = branchSeed + 97
        branchCounter = start % 128
        val startParity = start % 2
        // decode writes its result into slot 0 of this one-element array, so the String cast below
        // reads what decode produced.
        val idKey = arrayOfNulls<Any>(1)
        val mask = (56837 - TextUtils.lastIndexOf("", '0')).toChar()
        val length = PointF.length(0.0f, 0.0f)
        // Maps the float length to -1, 0 or 1; for the zero vector used here that is 0.
        val lengthSign = if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1
        decode(charArrayOf(), mask, charArrayOf(), lengthSign, charArrayOf(), idKey)
        // intern() yields the canonical instance of the decoded key, which then carries the work
        // order's id.
        intent.putExtra((idKey[0] as String).intern(), workOrder.id)
        val valueKey = arrayOfNulls<Any>(1)
        decode(charArrayOf(), Drawable.resolveOpacity(0, 0).toChar(), charArrayOf(), View.MeasureSpec.getSize(0), charArrayOf(), valueKey)
        // The value's static type returned by buildExtra decides which putExtra overload is
        // chosen.
        intent.putExtra((valueKey[0] as String).intern(), CountWorkOrdersUseCaseImpl.buildExtra(activity, index))
        val end = branchCounter + 37
        branchSeed = end % 128
        val endParity = end % 2
    }

    companion object {
        /**
         * decodeName adds successive entries of this array to a running byte value.
         */
        private val NAME_BYTES: ByteArray? = byteArrayOf()
        private const val NAME_BASE = 86
        /**
         * Shared, unsynchronized counters, each updated mod 128 on every call; keyMask, keySeed
         * and keySalt feed the final per-char XOR in decode.
         */
        private var decodeSeed = 0
        private var decodeCounter = 1
        private var branchCounter = 0
        private var branchSeed = 1
        private var keyMask = -9151032670720739624L
        private var keySeed = 766654168
        private var keySalt = '\ua4d1'

        // Decodes an obfuscated string into out[0], resolving its helpers by reflection.
        private fun decode(key: CharArray, mask: Char, table: CharArray, shift: Int, data: CharArray, out: Array<Any?>) {
            val unused = 2 % 2
            // Carries the loop index and the read value that the reflected helpers and the loop
            // body pass between each other.
            val state = DecodeState()
            val keyLength = key.size
            val keyCopy = CharArray(keyLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            // Working copies leave the caller's key and table arrays unchanged while decode
            // rewrites their entries.
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift).toChar()
            val dataLength = data.size
            val result = CharArray(dataLength)
            state.index = 0
            val entry = decodeSeed + 65
            decodeCounter = entry % 128
            val entryParity = entry % 2
            // Produces exactly one output char per data char, in order of state.index.
            while (state.index < dataLength) {
                val step = decodeSeed + 55
                decodeCounter = step % 128
                val stepParity = step % 2
                val first: Int
                val second: Int
                try {
                    // Each helper is looked up once: on a miss the class is resolved through
                    // ReflectionCache.resolveClass, the method is found by name and parameter
                    // types and stored under its id, so later iterations and calls reuse the
                    // cached Method.
                    var method: Any? = ReflectionCache.methodCache.get(2078934361)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass(
                            1744 - View.getDefaultSize(0, 0),
                            (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                            22 - TextUtils.indexOf("", "", 0)
                        ) as Class<*>
                        val low: Byte = 0
                        val high = (low + 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(low.toShort(), high.toShort(), (high - 2).toByte(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(2078934361, method)
                    }
                    // first indexes tableCopy; second (from the next helper) picks the key and
                    // table slots rewritten at the end of this iteration.
                    first = (method as Method).invoke(null, state) as Int
                    var indexMethod: Any? = ReflectionCache.methodCache.get(-1645505163)
                    if (indexMethod == null) {
                        indexMethod = (ReflectionCache.resolveClass(
                            118 - TextUtils.getCapsMode("", 0, 0),
                            ((ViewConfiguration.getFadingEdgeLength() shr 16) + 1471).toChar(),
                            34 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(-1645505163, indexMethod)
                    }
                    second = (indexMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception, or the throwable
                    // itself when it has no cause.
                    throw e.cause ?: e
                }
                // state.index % 4 cycles over the first four key chars, e.g. index 5 uses
                // keyCopy[1].
                val product = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    var method: Any? = ReflectionCache.methodCache.get(-74699720)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val type = ReflectionCache.resolveClass(
                            492 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            TextUtils.indexOf("", "", 0).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 27
                        ) as Class<*>
                        val low: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(low.toShort(), (low.toInt() or 0x1b).toByte().toShort(), low, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methodCache.put(-74699720, method)
                    }
                    (method as Method).invoke(null, state, product, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondProduct = keyCopy[second].code * 32718
                val secondTableChar = tableCopy[first]
                val mixed: Char
                try {
                    var method: Any? = ReflectionCache.methodCache.get(102454288)
                    if (method == null) {
                        val classIndex = 332 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        val classKey = (18962 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val type = ReflectionCache.resolveClass(
                            classIndex,
                            classKey,
                            31 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)
                        ) as Class<*>
                        val low: Byte = 0
                        val same = low
                        val name = arrayOfNulls<Any>(1)
                        decodeName(low.toShort(), same.toShort(), same, name)
                        method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methodCache.put(102454288, method)
                    }
                    mixed = (method as Method).invoke(null, secondProduct, secondTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both the table and the key evolve as the loop runs, so each output char depends
                // on every earlier iteration.
                tableCopy[second] = mixed
                keyCopy[second] = state.read
                // XORs the data char with the updated key char and with values derived from
                // keyMask, keySeed and keySalt; only the low 16 bits survive the final toChar.
                result[state.index] = ((data[state.index].code xor keyCopy[second].code).toLong()
                        xor (keyMask xor -0x7efeffbad24dc928L)
                        xor (keySeed.toLong() xor -0x7efeffbad24dc928L).toInt().toLong()
                        xor (keySalt.code.toLong() xor -0x7efeffbad24dc928L).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            out[0] = String(result)
        }

        // Builds a reflected method name from NAME_BYTES into out[0].
        private fun decodeName(start: Short, seed: Short, length: Byte, out: Array<Any?>) {
            // Builds last + 1 bytes where last = length * 4: the first byte is the starting value,
            // and each later byte adds the next NAME_BYTES entry, reading from index 4 - start * 4
            // onward.
            var index = 3 - start * 4
            var value = 122 - seed * 2
            val last = length * 4
            val source = NAME_BYTES
            val bytes = ByteArray(last + 1)
            var position = -1
            if (source == null) {
                value += last
            }
            while (true) {
                position++
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    // String(byte[], hibyte) with hibyte 0 turns each byte into one char with a
                    // zero high byte.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += source!![index]
            }
        }
    }
}
