/*
 * Decides once, when the class loads, whether the system property io.ktor.internal.disable.sfg
 * matches a string rebuilt at run time, and isSfgDisabled then returns that stored answer.
 * decodeChars rebuilds the string from a char table. Each character passes through static methods
 * found by reflection and cached in ReflectionCache under fixed integer keys. decodeName assembles
 * those method names from key bytes. Int counters are stepped modulo 128 as the methods run and
 * steer some branches in decodeChars.
 */
package shaded

import o.ReflectionCache

import android.graphics.Color
import android.graphics.PointF
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

object SfgSettings {
    private const val keyLength: Int = 43

    /**
     * Byte table that decodeName reads as running deltas; decodeChars also reads one byte from it
     * to give decodeName a start value.
     */
    private val key: ByteArray = byteArrayOf()

    /**
     * Char table mapped by decodeChars and set by initChars; the mapping stage is skipped while it
     * is null.
     */
    private var chars: CharArray? = null

    /**
     * nextCursor and cursor stay in 0..127, because each update adds a constant to one and stores
     * the sum modulo 128 in the other; the parity of that sum picks branches in decodeChars.
     */
    private var nextCursor: Int = 0

    private var cursor: Int = 1

    /**
     * iconState and mediaState follow the same modulo-128 scheme and are updated only in init and
     * isSfgDisabled.
     */
    private var iconState: Int = 0

    private var mediaState: Int = 1

    /**
     * True only when the property equals the decoded string; an unset property is null and so
     * gives false.
     */
    private val sfgDisabled: Boolean

    init {
        // decodeChars reads chars, so the table must be set before the decode call.
        initChars()
        val property = System.getProperty("io.ktor.internal.disable.sfg")
        val flags = byteArrayOf()
        val params = IntArray(0)
        val result = arrayOfNulls<Any>(1)
        decodeChars(flags, true, params, result)
        // Kotlin == on strings compares contents, so intern does not change the outcome.
        sfgDisabled = property == (result[0] as String).intern()
        val counter = mediaState + 93
        iconState = counter % 128
    }

    @JvmStatic
    fun isSfgDisabled(): Boolean {
        // Steps both counters and returns the value fixed in init, so repeated calls always give
        // the same answer.
        val first = iconState + 73
        mediaState = first % 128
        val disabled = sfgDisabled
        val second = mediaState + 69
        iconState = second % 128
        return disabled
    }

    // Builds a string from the char table: per-char transforms resolved by reflection,
    // then optional rotation, reversal and shift.
    private fun decodeChars(flags: ByteArray?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
        // IndexHolder carries the loop index so that the reflected call in the flags loop can read
        // and move it.
        val holder = IndexHolder()
        // params is read as offset, length, shift amount and rotation, so it needs at least four
        // entries.
        val offset: Int = params[0]
        val length: Int = params[1]
        val shifts: Int = params[2]
        val rotation: Int = params[3]
        var source: CharArray? = chars

        // Stage one maps every char of the table through a static method that takes one Int and
        // returns a Char, giving a new array of the same size.
        if (source != null) {
            val size = source.size
            val decoded = CharArray(size)
            var i = 0
            while (i < size) {
                val step = nextCursor + 45
                cursor = step % 128
                if (step % 2 == 0) {
                    val c = source[i]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        // Both branches use the same cache key, so whichever branch runs first
                        // fills the cache for the other, and the lookup happens only once.
                        var method = ReflectionCache.methods.get(-480715033)
                        if (method == null) {
                            val classId = 626 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                            val pointLength = PointF.length(0.0f, 0.0f)
                            // loadClass gets three arguments computed from platform values; those
                            // values only feed this arithmetic.
                            val owner = ReflectionCache.loadClass(
                                classId,
                                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar(),
                                22 - KeyEvent.getModifierMetaStateMask().toByte()
                            ) as Class<*>
                            val zero: Byte = 0
                            val keyByte: Byte = key[1]
                            val name = arrayOfNulls<Any>(1)
                            // decodeName writes the method name into name[0].
                            decodeName(zero, zero.toInt(), keyByte.toInt(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-480715033, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException; rethrowing the cause surfaces the original
                        // exception, and e itself is thrown when there is no cause.
                        throw e.cause ?: e
                    }
                    decoded[i] = charValue
                    continue
                }
                val c = source[i]
                val charValue = try {
                    val args = arrayOf<Any?>(c.code)
                    var method = ReflectionCache.methods.get(-480715033)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            626 - View.resolveSizeAndState(0, 0, 0),
                            View.resolveSize(0, 0).toChar(),
                            23 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        ) as Class<*>
                        val zero: Byte = 0
                        val keyByte: Byte = key[1]
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero, zero.toInt(), keyByte.toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-480715033, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[i] = charValue
                i++
            }
            source = decoded
        }
        var cs1: CharArray = CharArray(length)
        // Stage two takes length chars starting at offset; arraycopy throws if source is null or
        // if offset plus length exceeds its size.
        System.arraycopy(source, offset, cs1, 0, length)
        // With flags, each position's char and the previous output char go to one two-Int method
        // when flags[i] is 1 and to another otherwise; flags needs at least length entries.
        if (flags != null) {
            val cs2 = CharArray(length)
            holder.index = 0
            var seed = '\u0000'
            while (holder.index < length) {
                if (flags[holder.index].toInt() == 1) {
                    val position = holder.index
                    val current = cs1[holder.index]
                    val charValue = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = seed.code
                        args[0] = current.code
                        var method = ReflectionCache.methods.get(127792138)
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val owner = ReflectionCache.loadClass(
                                1161 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                                ((ViewConfiguration.getPressedStateDuration() shr 16) + 63950).toChar(),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 20
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero, zero.toInt(), zero.toInt() or 7, name)
                            method = owner.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(127792138, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cs2[position] = charValue
                } else {
                    val position = holder.index
                    val current = cs1[holder.index]
                    val charValue = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = seed.code
                        args[0] = current.code
                        var method = ReflectionCache.methods.get(1678834727)
                        if (method == null) {
                            val classId = 1468 - (ViewConfiguration.getTapTimeout() shr 16)
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val owner = ReflectionCache.loadClass(
                                classId,
                                ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 38448).toChar(),
                                47 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero, zero.toInt(), zero.toInt() + 2, name)
                            method = owner.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1678834727, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cs2[position] = charValue
                    val step = nextCursor + 105
                    cursor = step % 128
                }
                // Each output becomes the seed for the next position, so a change at one index
                // carries into all later ones.
                seed = cs2[holder.index]
                try {
                    // Nothing else in this loop advances holder.index, so the loop ends only if
                    // this call receives holder and moves its index forward.
                    val args = arrayOf<Any?>(holder, holder)
                    var method = ReflectionCache.methods.get(-649221221)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            452 - Color.green(0),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                            20 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero, zero.toInt(), zero.toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-649221221, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            cs1 = cs2
        }
        // Stage three rotates left: for "abcde" with rotation 2, split is 3, "ab" moves to the end
        // and "cde" to the front, giving "cdeab"; a rotation above length makes split negative and
        // arraycopy throws.
        if (rotation > 0) {
            val cs3 = CharArray(length)
            System.arraycopy(cs1, 0, cs3, 0, length)
            val split = length - rotation
            System.arraycopy(cs3, 0, cs1, split, rotation)
            System.arraycopy(cs3, rotation, cs1, 0, split)
        }
        // Stage four copies the chars in reverse order into a new array, so "abc" becomes "cba".
        if (reverse) {
            val step = cursor + 75
            nextCursor = step % 128
            val capacity: CharArray
            if (step % 2 != 0) {
                capacity = CharArray(length)
                holder.index = 1
            } else {
                capacity = CharArray(length)
                holder.index = 0
            }
            while (holder.index < length) {
                val loopStep = cursor + 37
                nextCursor = loopStep % 128
                capacity[holder.index] = cs1[length - holder.index - 1]
                holder.index++
            }
            cs1 = capacity
        }
        // Stage five subtracts params[2], the same value as shifts, from every char code: 'd'
        // (100) with shift 3 becomes 'a' (97), and toChar keeps the low 16 bits if the code drops
        // below zero.
        if (shifts > 0) {
            var next = 0
            while (true) {
                holder.index = next
                if (holder.index >= length) {
                    break
                }
                val step = nextCursor + 81
                cursor = step % 128
                cs1[holder.index] = (cs1[holder.index].code - params[2]).toChar()
                next = holder.index + 1
            }
        }
        // Callers read the result from out[0] after the call.
        out[0] = String(cs1)
    }

    @JvmStatic
    internal fun initChars() {
        chars = charArrayOf()
    }

    // Builds a method name from the key bytes as running sums.
    private fun decodeName(offset: Byte, size: Int, start: Int, out: Array<Any?>) {
        // index and value start at 4 - 2*offset and 106 - start, and result holds size*3 + 1
        // bytes.
        var index = 4 - offset * 2
        var value = 106 - start
        val bytes = key
        val length = size * 3 + 1
        val result = ByteArray(length)
        var position: Int
        if (bytes == null) {
            val previous = index
            index++
            value = previous + length
            position = 0
        } else {
            position = 0
        }
        // Each pass stores value's low 8 bits and then adds the next key byte: with start 0, size
        // 1 and deltas 1, 2, -3 the bytes are 106, 107, 109, 106. Every call here passes size 0,
        // so the loop returns after one byte without reading key.
        while (true) {
            val next = position + 1
            result[position] = value.toByte()
            if (next == length) {
                // This String constructor sets each char's high byte to 0, so a byte b becomes the
                // char (b and 0xFF).
                out[0] = java.lang.String(result, 0).toString()
                return
            }
            val delta = bytes[index]
            index++
            value += delta
            position = next
        }
    }
}
