/*
 * Serializes an entity's two identifiers into JSON bytes, and rebuilds strings from internal
 * tables by calling helper methods found through reflection. RemoteActionCompatParcelizer fills a
 * JsonObject, gets the second property name from decodeString, and encodes the text with the
 * charset in isWithValidIndex.read. decodeString maps each table char, cuts a slice, can chain
 * each char through one of two two-argument methods, then rotates, reverses and shifts the result.
 * It gets each reflective method's name from decodeName and keeps every resolved Method in
 * setPmTaskSteps.methodCache under a fixed int id. The int fields are shared counters kept in
 * 0..127, and the flow pair decides which chaining method a mask byte selects.
 */
package o

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

object AnalyticsEventsRepoImplWhenMappings {
    /**
     * Byte table that decodeName walks, starting at index 4 - 3*s1; it is read only when
     * decodeName builds more than one byte.
     */
    private val nameData: ByteArray? = byteArrayOf()
    private const val nameSeed = 36
    /**
     * decodeString sets flowState from flowSeed plus a constant, but resets flowSeed from
     * flowState only when a shift key is applied, so the parity used for mask choices stays fixed
     * within one mask pass and can change between calls.
     */
    private var flowState = 0
    private var flowSeed = 1
    /**
     * Counters kept in 0..127 that RemoteActionCompatParcelizer advances, each set from the other
     * plus a constant.
     */
    private var read = 0
    private var IconCompatParcelizer = 1
    /**
     * Character table that decodeString maps char by char through a reflective one-int method
     * before it cuts out the requested slice.
     */
    private var write: CharArray? = charArrayOf()

    /**
     * Puts the entity's two identifiers into a new object and returns its text as bytes.
     * A missing identifier is stored as the null value.
     */
    @JvmStatic
    fun RemoteActionCompatParcelizer(entity: getWoParentEntity): ByteArray {
        val applicationId = entity.IconCompatParcelizer
        val secondId = entity.RemoteActionCompatParcelizer
        // JsonObject keeps insertion order, so applicationId is always written before the second
        // key.
        val from = JsonObject()
        // With JsonNull the key still appears in the text, with a null value, rather than being
        // left out.
        val size: JsonElement = if (applicationId == null) {
            JsonNull.INSTANCE
        } else {
            JsonPrimitive(applicationId)
        }
        from.add("applicationId", size)
        val keyMask = byteArrayOf(1, 1, 1, 1, 1, 1, 0, 0)
        val keyParams = intArrayOf()
        val keyOut = arrayOfNulls<Any>(1)
        // The second property name is not a literal: decodeString builds it under this mask and
        // writes it into keyOut[0], and intern returns the shared canonical instance of that
        // string.
        decodeString(keyMask, false, keyParams, keyOut)
        val key = (keyOut[0] as String).intern()
        val size1: JsonElement
        if (secondId == null) {
            // Both branches of this parity check store JsonNull for a missing second id; the step
            // also updates the shared counter IconCompatParcelizer.
            val step = read + 65
            IconCompatParcelizer = step % 128
            if (step % 2 == 0) {
                size1 = JsonNull.INSTANCE
                val trap = 1 / 0
            } else {
                size1 = JsonNull.INSTANCE
            }
        } else {
            size1 = JsonPrimitive(secondId)
        }
        from.add(key, size1)
        val text = from.toString()
        // The bytes follow the charset held in isWithValidIndex.read, not the platform default.
        val bytes = text.toByteArray(isWithValidIndex.read)
        // Advances the other shared counter before returning; the returned bytes do not depend on
        // it.
        val next = IconCompatParcelizer + 119
        read = next % 128
        return bytes
    }

    /**
     * Decodes an obfuscated string from the character table.
     * params holds offset, length, key and rotation; the result is stored in out[0].
     */
    private fun decodeString(mask: ByteArray?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
        // The IconCompatParcelizer field of listener serves as the loop index for the mask,
        // reverse and shift passes. It is also passed to a reflective method on each mask step.
        val listener = removeOnEndIconChangedListener()
        // params needs at least four ints, and offset + length must lie inside the mapped table,
        // or the copy below throws.
        val offset = params[0]
        val length = params[1]
        val key = params[2]
        val rotation = params[3]
        var source = write
        if (source != null) {
            val size = source.size
            val decoded = CharArray(size)
            // Every table char is mapped before slicing, so the cost grows with the whole table,
            // not with the requested length.
            for (index in 0 until size) {
                val c = source[index]
                val charValue: Char
                try {
                    val args = arrayOf<Any?>(c.code)
                    // The Method is taken from setPmTaskSteps.methodCache under this id and
                    // resolved only when it is absent. Its class comes from
                    // setPmTaskSteps.IconCompatParcelizer and its name from decodeName.
                    var method = setPmTaskSteps.methodCache.get(-480715033)
                    if (method == null) {
                        val target = setPmTaskSteps.IconCompatParcelizer(
                            TextUtils.indexOf("", '0') + 627,
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 23,
                        ) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 8, names)
                        method = target.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                        setPmTaskSteps.methodCache.put(-480715033, method)
                    }
                    // Invoked with a null receiver, so it must be a static method taking the char
                    // code and returning a Char.
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException; rethrowing the cause lets callers see the
                    // original exception.
                    throw e.cause ?: e
                }
                decoded[index] = charValue
            }
            source = decoded
        }
        var chars = CharArray(length)
        System.arraycopy(source, offset, chars, 0, length)
        // With a mask, chars are replaced in order, and previous carries the last output char into
        // the next call, so changing one char changes every later one.
        if (mask != null) {
            val masked = CharArray(length)
            listener.IconCompatParcelizer = 0
            var previous = '\u0000'
            while (listener.IconCompatParcelizer < length) {
                val step = flowSeed + 13
                flowState = step % 128
                // The mask byte chooses the method, and the step's parity flips its meaning. With
                // flowSeed 1, step is 14, which is even, so a mask byte of 1 picks the first
                // method (id 127792138) and any other byte picks the second.
                if (if (step % 2 != 0) mask[listener.IconCompatParcelizer].toInt() == 0
                    else mask[listener.IconCompatParcelizer].toInt() == 1
                ) {
                    val position = listener.IconCompatParcelizer
                    val current = chars[listener.IconCompatParcelizer]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(current.code, previous.code)
                        var method = setPmTaskSteps.methodCache.get(127792138)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val target = setPmTaskSteps.IconCompatParcelizer(
                                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 1159,
                                (TextUtils.indexOf("", '0', 0, 0) + 63951).toChar(),
                                68 - AndroidCharacter.getMirror('0').code,
                            ) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 7, names)
                            method = target.getMethod(
                                names[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            setPmTaskSteps.methodCache.put(127792138, method)
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    masked[position] = charValue
                } else {
                    val position = listener.IconCompatParcelizer
                    val current = chars[listener.IconCompatParcelizer]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(current.code, previous.code)
                        var method = setPmTaskSteps.methodCache.get(1678834727)
                        if (method == null) {
                            val base = AndroidCharacter.getMirror('0').code + 1420
                            val maxVolume = AudioTrack.getMaxVolume()
                            val target = setPmTaskSteps.IconCompatParcelizer(
                                base,
                                ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 38448).toChar(),
                                TextUtils.getOffsetAfter("", 0) + 47,
                            ) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 2, names)
                            method = target.getMethod(
                                names[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            setPmTaskSteps.methodCache.put(1678834727, method)
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    masked[position] = charValue
                }
                // The char just written becomes the second argument for the next position.
                previous = masked[listener.IconCompatParcelizer]
                try {
                    // The loop ends only if this call, which receives listener twice, moves
                    // listener.IconCompatParcelizer forward, since nothing else in the loop
                    // changes it.
                    val args = arrayOf<Any?>(listener, listener)
                    var method = setPmTaskSteps.methodCache.get(-649221221)
                    if (method == null) {
                        val base = 451 - TextUtils.lastIndexOf("", '0', 0, 0)
                        val kind = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val target = setPmTaskSteps.IconCompatParcelizer(
                            base,
                            kind,
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 19,
                        ) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, names)
                        method = target.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        setPmTaskSteps.methodCache.put(-649221221, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            chars = masked
        }
        var cursor = 0
        // Rotates left by rotation, which must not exceed length. For "abcde" with rotation 2,
        // split is 3, "ab" moves to index 3 and "cde" to index 0, giving "cdeab".
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, chars, split, rotation)
            System.arraycopy(copy, rotation, chars, 0, split)
        }
        // Reverses the order of the chars, so "cdeab" becomes "baedc".
        if (reverse) {
            val reversed = CharArray(length)
            while (true) {
                listener.IconCompatParcelizer = cursor
                if (listener.IconCompatParcelizer >= length) {
                    break
                }
                val step = flowSeed + 19
                flowState = step % 128
                reversed[listener.IconCompatParcelizer] = chars[length - listener.IconCompatParcelizer - 1]
                cursor = listener.IconCompatParcelizer + 1
            }
            chars = reversed
        }
        // Subtracts the key from every char code, so code 100 with key 3 becomes 97. flowSeed is
        // reset here first, which changes the parity that later calls use.
        if (key > 0) {
            val step = flowState + 29
            flowSeed = step % 128
            var position = 0
            while (true) {
                listener.IconCompatParcelizer = position
                if (listener.IconCompatParcelizer >= length) {
                    break
                }
                chars[listener.IconCompatParcelizer] = (chars[listener.IconCompatParcelizer].code - params[2]).toChar()
                position = listener.IconCompatParcelizer + 1
            }
        }
        out[0] = String(chars)
    }

    /** Builds a reflective member name from the name table; the result is stored in out[0]. */
    private fun decodeName(s: Short, s1: Short, i: Int, out: Array<Any?>) {
        // Only s of 0 or below gives a valid array size, 1 - 4*s. With s = 0, as in every call
        // here, the array holds one byte: value is stored and the loop returns before it reads the
        // table.
        var value = 106 - i
        val table = nameData
        var tableIndex = 4 - s1 * 3
        val scaled = s * 4
        val result = ByteArray(1 - scaled)
        val last = 0 - scaled
        var position = 0
        if (table == null) {
            var next = tableIndex
            next++
            value = -tableIndex + last
            tableIndex = next
        }
        while (true) {
            result[position] = value.toByte()
            if (position == last) {
                // Each byte becomes one char with a zero high byte.
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            // For longer results, each further byte is the running value minus the next table
            // byte.
            position++
            val b = table!![tableIndex]
            tableIndex++
            value = -b + value
        }
    }
}
