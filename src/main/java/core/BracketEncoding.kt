/*
 * Holds three byte sequences, an opening bracket, a closing bracket and a token string built by
 * the companion's decode, each encoded once in the charset given to the constructor and handed out
 * by three accessors. Decode builds the token from a packed character table. It maps each
 * character through static methods that are looked up by reflection and cached in ReflectionCache,
 * then optionally rotates, reverses and shifts the result. Property initializers, the init block
 * and every accessor advance two shared counters, accessCounter and accessStep, kept in 0..127.
 * The parity of those counters decides whether openBracketBytes and tokenBytes return or throw.
 */
package core

import o.ReflectionCache

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.nio.charset.Charset

internal class BracketEncoding(charset: Charset) {

    /**
     * When charset equals TextCharsets.primary the text is encoded with toByteArray; any other
     * charset gets a fresh encoder from newEncoder for each property, so no encoder is shared
     * between the three byte arrays.
     */
    private val openBracket: ByteArray =
        when (charset) {
            TextCharsets.primary -> {
                "[".toByteArray(TextCharsets.primary)
            }
            else -> {
                charset.newEncoder().encodeRange("[", 0, 1)
            }
        }

    private val closeBracket: ByteArray =
        when (charset) {
            TextCharsets.primary -> {
                val bytes = "]".toByteArray(TextCharsets.primary)
                // Initializers run in declaration order before init, so this update and the one in
                // token happen before the init block's, and all of them change the counters that
                // later accessor calls read.
                val step = accessCounter + 71
                accessStep = step % 128
                bytes
            }
            else -> {
                charset.newEncoder().encodeRange("]", 0, 1)
            }
        }

    private val token: ByteArray =
        when (charset) {
            TextCharsets.primary -> {
                // decode writes its String into slot 0 of this one-element array, with reverse set
                // to true and a one-element mask; the string is interned before it is encoded.
                val decoded = arrayOfNulls<Any>(1)
                decode(byteArrayOf(0), true, intArrayOf(), decoded)
                val bytes = (decoded[0] as String).intern().toByteArray(TextCharsets.primary)
                val step = accessStep + 27
                accessCounter = step % 128
                bytes
            }
            else -> {
                val encoder = charset.newEncoder()
                val decoded = arrayOfNulls<Any>(1)
                decode(byteArrayOf(0), true, intArrayOf(), decoded)
                // encodeRange is given the range 0 to 1 of the interned decoded string.
                encoder.encodeRange((decoded[0] as String).intern(), 0, 1)
            }
        }

    /**
     * Runs after all three property initializers, so it reads accessCounter as token left it; for
     * the primary charset, starting from 0 and 1, closeBracket sets accessStep to 71, token sets
     * accessCounter to (71+27)%128 = 98, and this block sets accessStep to (98+67)%128 = 37.
     */
    init {
        val step = accessCounter + 67
        accessStep = step % 128
    }

    /**
     * Returns the cached opening-bracket bytes but throws ArithmeticException when accessStep + 29
     * is odd; with accessStep 37 the step is 66, which is even, so it returns, leaving
     * accessCounter at 66 and accessStep at (66+111)%128 = 49.
     */
    fun openBracketBytes(): ByteArray {
        val step = accessStep + 29
        var next = step % 128
        accessCounter = next
        val bytes = openBracket
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        next += 111
        accessStep = next % 128
        return bytes
    }

    /**
     * Has no failing branch and only advances both counters; with accessStep 49 it sets
     * accessCounter to (49+33)%128 = 82 and accessStep to (82+53)%128 = 7.
     */
    fun closeBracketBytes(): ByteArray {
        val step = accessStep + 33
        accessCounter = step % 128
        val bytes = closeBracket
        val next = accessCounter + 53
        accessStep = next % 128
        return bytes
    }

    /**
     * Throws NullPointerException when accessStep + 1 is odd, that is when accessStep is even;
     * with accessStep 7 the step is 8, so it passes, and accessCounter ends as (7+23)%128 = 30.
     */
    fun tokenBytes(): ByteArray {
        var current = accessStep
        val step = current + 1
        accessCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val bytes = token
        current += 23
        accessCounter = current % 128
        if (current % 2 != 0) {
            throw NullPointerException()
        }
        return bytes
    }

    /**
     * These fields belong to the companion, so every BracketEncoding instance shares them; whether
     * an accessor throws depends on every earlier construction and accessor call, not only on this
     * object's.
     */
    private companion object {
        /**
         * decodeName indexes this table only for names longer than one byte, which happens only
         * when its seed is negative.
         */
        val nameDeltas: ByteArray? = byteArrayOf()
        const val NAME_BASE = 119

        // Rolling counters updated on every decode and accessor call
        var decodeCounter = 0
        var decodeStep = 1
        var accessCounter = 0
        var accessStep = 1

        /**
         * decode maps every character of this table through a reflected method before slicing it
         * by offset and length; the table itself is never replaced, so each decode call maps it
         * again.
         */
        var encodedChars: CharArray? = charArrayOf('\udbb4')

        /** Decodes the packed character table into [out] at index 0. */
        fun decode(mask: ByteArray?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
            // The same cursor drives the mask loop, the reversal and the shift loop, and is also
            // passed to a reflected method that moves it.
            val cursor = IndexCursor()
            // params layout: [0] offset into the mapped table, [1] output length, [2] shift, [3]
            // rotation; the shift loop also reads [5].
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            if (source != null) {
                val start = decodeCounter
                val first = start + 47
                decodeStep = first % 128
                val size = source.size
                val mapped = CharArray(size)
                val second = start + 41
                decodeStep = second % 128
                for (index in 0 until size) {
                    val ch = source[index]
                    val value = try {
                        // Each Method is cached in ReflectionCache.methods under a fixed integer
                        // key, so resolveClass, decodeName and getMethod run only when that key is
                        // first missing; later calls reuse the cached Method.
                        var method = ReflectionCache.methods.get(-480715033)
                        if (method == null) {
                            val type = ReflectionCache.resolveClass(
                                625 - TextUtils.indexOf("", '0'),
                                TextUtils.getCapsMode("", 0, 0).toChar(),
                                22 - TextUtils.lastIndexOf("", '0')
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toInt(), zero.toInt() or 8, zero, name)
                            // The method takes one int and is invoked with a null receiver, so it
                            // has to be static; its result is cast to Char.
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-480715033, method)
                        }
                        (method as Method).invoke(null, ch.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException; rethrowing the cause brings out the original
                        // exception, while a failure that has no cause is rethrown unchanged.
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                }
                source = mapped
            }
            var chars = CharArray(length)
            // offset + length must lie within the mapped table, otherwise System.arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(source, offset, chars, 0, length)
            if (mask != null) {
                val result = CharArray(length)
                cursor.index = 0
                // previous holds the last output character, starting at zero, and is passed to
                // both per-character methods, so each output character depends on the one before
                // it.
                var previous = '\u0000'
                while (cursor.index < length) {
                    // A mask byte of 1 picks the method cached under 127792138, and any other
                    // value picks the one under 1678834727; the mask must hold at least length
                    // entries.
                    if (mask[cursor.index].toInt() == 1) {
                        val step = decodeCounter + 97
                        decodeStep = step % 128
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val value = try {
                            var method = ReflectionCache.methods.get(127792138)
                            if (method == null) {
                                val classId = Color.alpha(0) + 1160
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val type = ReflectionCache.resolveClass(
                                    classId,
                                    (63951 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                                    Color.green(0) + 20
                                ) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero.toInt(), zero.toInt() or 7, zero, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(127792138, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[position] = value
                    } else {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val value = try {
                            var method = ReflectionCache.methods.get(1678834727)
                            if (method == null) {
                                val classId = TextUtils.indexOf("", '0', 0) + 1469
                                val key = (View.getDefaultSize(0, 0) + 38449).toChar()
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val type = ReflectionCache.resolveClass(
                                    classId,
                                    key,
                                    (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 46
                                ) as Class<*>
                                val zero: Byte = 0
                                val raised = (zero + 2).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero.toInt(), raised.toInt(), (raised - 2).toByte(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(1678834727, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[position] = value
                        val step = decodeStep + 67
                        decodeCounter = step % 128
                    }
                    previous = result[cursor.index]
                    try {
                        // The loop body never increments cursor.index itself; this invocation
                        // receives the cursor twice and is what moves cursor.index forward, so the
                        // while loop relies on it to finish.
                        var method = ReflectionCache.methods.get(-649221221)
                        if (method == null) {
                            val classId = 451 - Process.getGidForName("")
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val type = ReflectionCache.resolveClass(
                                classId,
                                (-1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar(),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 21
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toInt(), zero.toInt(), zero, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-649221221, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = result
            }
            // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes "cdeab";
            // rotation must not exceed length, or split goes negative and arraycopy throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so the example above turns "cdeab" into "baedc".
            if (reverse) {
                val step = decodeStep + 67
                decodeCounter = step % 128
                val reversed = CharArray(length)
                var position = 0
                while (true) {
                    cursor.index = position
                    if (cursor.index >= length) {
                        break
                    }
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    position = cursor.index + 1
                }
                chars = reversed
            }
            // Each pass picks its branch from the parity of decodeCounter + 75; the odd branch
            // subtracts params[2] from the character and moves on to the next index.
            if (shift > 0) {
                var position = 0
                while (true) {
                    cursor.index = position
                    if (cursor.index >= length) {
                        break
                    }
                    val step = decodeCounter + 75
                    decodeStep = step % 128
                    if (step % 2 == 0) {
                        chars[cursor.index] = chars[cursor.index] + params[5]
                        position = cursor.index shl 1
                        continue
                    }
                    chars[cursor.index] = chars[cursor.index] - params[2]
                    position = cursor.index + 1
                }
            }
            // The decoded text is handed back through out[0] rather than as a return value.
            out[0] = String(chars)
        }

        /** Builds a method name from [nameDeltas] into [out] at index 0. */
        fun decodeName(seed: Int, offset: Int, base: Byte, out: Array<Any?>) {
            // Writes 1 - 3*seed bytes: the first is 106 - offset, and each later byte subtracts
            // the next nameDeltas entry, read from index 4 - 4*base onward; with seed 0, as in
            // every call in decode, the array holds one byte and the loop returns on its first
            // pass, before reading any delta.
            var position = 4 - base * 4
            val scaled = seed * 3
            val deltas = nameDeltas
            var value = 106 - offset
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = -1
            // When nameDeltas is null the read index moves up by one and the first value is
            // negated and offset by last.
            if (deltas == null) {
                position++
                value = -value + last
                index = -1
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one character under ISO-8859-1, so the name has exactly 1
                    // - 3*seed characters.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = deltas!![position]
                position++
                value = -delta + value
            }
        }
    }
}
