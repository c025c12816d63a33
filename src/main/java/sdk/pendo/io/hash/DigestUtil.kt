/*
 * Computes SHA-1 and SHA-256 digests of byte arrays, strings and JSON objects and returns them as
 * hex text from HexEncoder. The two MessageDigest instances are created once in the object
 * initializer and shared, so every public entry point is @Synchronized and digestToHex resets the
 * digest before each use. The string and JSON entry points first get a charset name from
 * decodeString and encode the text with it before hashing. decodeString builds that name character
 * by character: it adds an offset and applies a transform loaded by reflection through
 * ReflectionCache, then can rotate and reverse the result.
 */
package sdk.pendo.io.hash

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import decoder.DecodeState
import o.ReflectionCache
import org.json.JSONObject
import java.lang.reflect.Method
import java.nio.charset.Charset
import java.security.MessageDigest

object DigestUtil {
    /**
     * Passed as the second argument to the reflective per-character transform in decodeString;
     * initSeed assigns it before the digests are created.
     */
    private var seed: Int = 0
    private val decodeTable = byteArrayOf()
    private var decodeCounter = 0
    private var decodeParity = 1
    private var hashCounter = 0
    private var hashParity = 1
    /**
     * MessageDigest instances are not thread-safe, so both digests are only touched from
     * synchronized entry points.
     */
    private val sha1Digest: MessageDigest
    private val sha256Digest: MessageDigest

    init {
        // Runs first in the initializer so seed holds its value before any decoding can read it.
        initSeed()
        sha1Digest = MessageDigest.getInstance("SHA-1")
        sha256Digest = MessageDigest.getInstance("SHA-256")
        val step = hashCounter + 107
        hashParity = step % 128
    }

    /**
     * Hashes the raw bytes with no charset step, so the same input bytes always give the same hex
     * string.
     */
    @Synchronized
    fun hashSha1(byteArray: ByteArray): String = digestToHex(byteArray, sha1Digest)

    @Synchronized
    fun hashSha256(byteArray: ByteArray): String = digestToHex(byteArray, sha256Digest)

    @Synchronized
    fun hashTextSha1(text: String): String {
        val out = arrayOfNulls<Any>(1)
        decodeString(
            (Process.myPid() shr 22) + 104,
            5 - TextUtils.indexOf("", ""),
            false,
            SystemClock.uptimeMillis().compareTo(0L) + 2,
            charArrayOf(),
            out
        )
        // out[0] is set only when decodeString returns normally; Charset.forName throws if the
        // name is illegal or unsupported, so no hash is produced then.
        val charset = Charset.forName((out[0] as String).intern())
        return hashSha1(text.toByteArray(charset))
    }

    @Synchronized
    fun hashTextSha256(text: String): String {
        val out = arrayOfNulls<Any>(1)
        decodeString(
            104 - (ViewConfiguration.getEdgeSlop() shr 16),
            TextUtils.getOffsetBefore("", 0) + 5,
            false,
            ImageFormat.getBitsPerPixel(0) + 4,
            charArrayOf(),
            out
        )
        val charset = Charset.forName((out[0] as String).intern())
        return hashSha256(text.toByteArray(charset))
    }

    @Synchronized
    fun hashJson(jsonObject: JSONObject): String {
        val json = jsonObject.toString()
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val out = arrayOfNulls<Any>(1)
        // The first argument is the sign of degrees (-1, 0 or 1) plus 104;
        // convertQuartSecToDecDegrees(0) yields 0.0, so it becomes 104.
        decodeString(
            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 104,
            5 - (ViewConfiguration.getTouchSlop() shr 8),
            false,
            3 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
            charArrayOf(),
            out
        )
        val charset = Charset.forName((out[0] as String).intern())
        return hashSha1(json.toByteArray(charset))
    }

    private fun digestToHex(byteArray: ByteArray, digest: MessageDigest): String {
        val step = hashCounter + 13
        hashParity = step % 128
        val parity = step % 2
        // Clears any state left by an earlier use of the shared instance so that only byteArray is
        // hashed.
        digest.reset()
        digest.update(byteArray)
        val digested = digest.digest()
        val hex: String
        if (parity == 0) {
            hex = HexEncoder.encode(digested)
            19 / 0
        } else {
            hex = HexEncoder.encode(digested)
        }
        val after = hashCounter + 25
        hashParity = after % 128
        return hex
    }

    // Decodes an encoded character sequence: shifts and transforms each char, then optionally rotates and reverses.
    private fun decodeString(
        offset: Int,
        length: Int,
        reverse: Boolean,
        rotation: Int,
        encoded: CharArray,
        out: Array<Any?>
    ) {
        // No line in this method increments state.position. Each pass hands state to the method
        // cached under -468498406, and the loop exits normally only once position reaches length.
        val state = DecodeState()
        var chars = CharArray(length)
        state.position = 0
        // Holds the Throwable from whichever reflective step failed; the loop breaks right after
        // setting it.
        var failure: Throwable? = null
        decode@ while (true) {
            if (state.position >= length) {
                // This is a left rotation: for length 5 and rotation 2, "abcde" becomes "cdeab". A
                // rotation larger than length makes arraycopy throw IndexOutOfBoundsException.
                if (rotation > 0) {
                    state.rotation = rotation
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                    System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
                }
                // Every caller in this object passes reverse = false, so this block does not run
                // from the shown entry points.
                if (reverse) {
                    val step = decodeParity + 83
                    decodeCounter = step % 128
                    val reversed: CharArray
                    if (step % 2 != 0) {
                        reversed = CharArray(length)
                        state.position = 1
                    } else {
                        reversed = CharArray(length)
                        state.position = 0
                    }
                    while (state.position < length) {
                        reversed[state.position] = chars[length - state.position - 1]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.methodCache.get(-468498406)
                            if (method == null) {
                                val classId = ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 3251
                                val marker = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                                method = (ReflectionCache.loadClass(
                                    classId,
                                    marker,
                                    21 - SystemClock.elapsedRealtimeNanos().compareTo(0L)
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-468498406, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            failure = e
                            break@decode
                        }
                        val inner = decodeCounter + 115
                        decodeParity = inner % 128
                    }
                    val done = decodeCounter + 121
                    decodeParity = done % 128
                    chars = reversed
                }
                // The result goes into out[0] rather than being returned, matching the out-array
                // convention the callers read.
                out[0] = String(chars)
                return
            }
            val step = decodeCounter + 61
            decodeParity = step % 128
            state.current = encoded[state.position]
            // Adds offset to the encoded char code and truncates it to 16 bits with toChar; for
            // example, offset 104 and code 1 give 105.
            chars[state.position] = (offset + state.current.code).toChar()
            val index = state.position
            val ch = chars[index]
            // The transform takes the shifted char code and seed as two ints, and its Char result
            // replaces chars[index].
            val key = seed
            val charValue = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = key
                args[0] = ch.code
                // Reflective methods are resolved once and stored in ReflectionCache.methodCache
                // under a fixed integer key, so later passes skip loadClass and getMethod.
                var method = ReflectionCache.methodCache.get(-398871381)
                if (method == null) {
                    val classId = 1202 - ((Process.getThreadPriority(0) + 20) shr 6)
                    val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                    val clazz = ReflectionCache.loadClass(
                        classId,
                        (packed.compareTo(0L) + 7757).toChar(),
                        23 - TextUtils.getCapsMode("", 0, 0)
                    ) as Class<*>
                    val start: Byte = 0
                    val nameLength: Byte = start
                    val nameOut = arrayOfNulls<Any>(1)
                    // The method name for getMethod comes from decodeName rather than a literal.
                    decodeName(start.toInt(), nameLength, (nameLength - 1).toByte(), nameOut)
                    method = clazz.getMethod(
                        nameOut[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(-398871381, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                failure = e
                break@decode
            }
            chars[index] = charValue
            try {
                val args = arrayOf<Any?>(state, state)
                var method = ReflectionCache.methodCache.get(-468498406)
                if (method == null) {
                    val classId = 3299 - AndroidCharacter.getMirror('0').code
                    val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                    method = (ReflectionCache.loadClass(
                        classId,
                        (-1 - packed.compareTo(0L)).toChar(),
                        Color.blue(0) + 20
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-468498406, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                failure = e
                break@decode
            }
        }
        // Reached only through break@decode, and every break sets failure first, so the non-null
        // assertion holds.
        val error = failure!!
        // Rethrows the cause when there is one, so callers see the underlying exception instead of
        // the InvocationTargetException wrapper that Method.invoke adds.
        throw error.cause ?: error
    }

    private fun initSeed() {
        seed = -639442160
    }

    // Builds a method name from the lookup table, one byte per character.
    private fun decodeName(start: Int, lengthByte: Byte, offsetByte: Byte, out: Array<Any?>) {
        // Produces lengthByte * 2 + 1 bytes: the first is start * 4 + 120, and each later byte
        // adds the next table entry, read from index offsetByte + 5 onward. The bytes are read as
        // ISO-8859-1. When lengthByte is 0, the loop returns after the first byte without reading
        // the table.
        val table = decodeTable
        var index = offsetByte + 4
        val last = lengthByte * 2
        var value = start * 4 + 120
        val bytes = ByteArray(last + 1)
        var position = -1
        while (true) {
            position++
            bytes[position] = value.toByte()
            if (position == last) {
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            index++
            value += table[index]
        }
    }
}
