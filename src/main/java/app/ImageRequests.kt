/*
 * Chooses how a drawable request is built from a string or a Uri. When the text contains a string
 * decoded at run time, the loader's remote path is used with a RemoteUrl wrapper; otherwise the
 * plain path or Uri load is used. Decoding runs a 16-round routine over two-char blocks. Its
 * per-round step and its cursor advance are methods looked up by reflection and cached in
 * ReflectionCache under fixed keys. File-level counters are rolled forward mod 128 on every call
 * and shared by all callers.
 */
@file:JvmName("ImageRequests")

package app

import o.ReflectionCache

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * Byte source that decodeName adds up while it rebuilds a name.
 */
private val EMPTY_BYTES: ByteArray? = byteArrayOf()
private val KEY = 212

/**
 * stepIndex and stepMask are rolled forward mod 128 once per block and once per round in
 * decodeString.
 */
private var stepIndex = 0
private var stepMask = 1

/**
 * stateA and stateB are rolled by both load functions. In loadDrawable, the parity of stateA + 97
 * selects the branch that computes the decoded length.
 */
private var stateA = 0
private var stateB = 1

/**
 * Key material for decodeString. charC and charA are each xor-folded with a fixed long and cut to
 * 16 bits to enter the mix terms, and charD and charB are passed to the reflected step.
 */
private var charA = '\u19ef'
private var charB = '\ua163'
private var charC = '\ud9fd'
private var charD = '\u7412'

/**
 * Builds a drawable request for [uriString]: a [RemoteUrl] request when it matches the
 * decoded text, the plain request otherwise.
 */
fun loadDrawable(loader: DrawableLoader, uriString: String?): LoadRequest<Drawable> {
    val remainder = 2 % 2
    if (uriString != null) {
        val counter = stateA + 97
        stateB = counter % 128
        val remote: Boolean
        // Example: with stateA at 0, the counter is 97, which is odd, so the else branch runs and
        // stateB becomes 97.
        if (counter % 2 == 0) {
            val nanos = SystemClock.elapsedRealtimeNanos()
            // For a positive clock, both branches come to a length of 4: here 4 / 1, and below 5 -
            // 1.
            val length = 4 / (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)
            val decoded = arrayOfNulls<Any>(1)
            // decodeString writes its output into slot 0 of the array, which is read back as a
            // String and interned.
            decodeString(length, charArrayOf(), decoded)
            TextMatch.includes(uriString, (decoded[0] as String).intern(), false)
            remote = true
        } else {
            val nanos = SystemClock.elapsedRealtimeNanos()
            val length = 5 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)
            val decoded = arrayOfNulls<Any>(1)
            decodeString(length, charArrayOf(), decoded)
            remote = TextMatch.includes(uriString, (decoded[0] as String).intern(), false)
        }
        if (remote) {
            // The untouched input string is wrapped in RemoteUrl for the remote load.
            val request: LoadRequest<Drawable> = loader.loadRemote(RemoteUrl(uriString))
            val next = stateB + 69
            stateA = next % 128
            val parity = next % 2
            return request
        }
    }
    // Also reached with a null uriString, which is passed on to loadPath as is.
    val request: LoadRequest<Drawable> = loader.loadPath(uriString)
    val next = stateA + 71
    stateB = next % 128
    val parity = next % 2
    return request
}

/**
 * Builds a drawable request for [uri]: a [RemoteUrl] request when its text matches the
 * decoded text, the plain request otherwise.
 */
fun loadDrawableFromUri(loader: DrawableLoader, uri: Uri?): LoadRequest<Drawable> {
    val remainder = 2 % 2
    val counter = stateB + 117
    stateA = counter % 128
    val parity = counter % 2
    if (uri != null) {
        val uriString = uri.toString()
        // Color.green(0) below is 0, so the decoded length is 4.
        if (uriString != null) {
            val next = stateB + 49
            stateA = next % 128
            val nextParity = next % 2
            val length = Color.green(0) + 4
            val decoded = arrayOfNulls<Any>(1)
            decodeString(length, charArrayOf(), decoded)
            if (TextMatch.includes(uriString, (decoded[0] as String).intern(), false)) {
                val step = stateB + 29
                stateA = step % 128
                val stepParity = step % 2
                // The Uri's text, not the Uri, goes into RemoteUrl.
                val request: LoadRequest<Drawable> = loader.loadRemote(RemoteUrl(uri.toString()))
                return request
            }
        }
    }
    // A null uri, or text without a match, goes to the loader's Uri path unchanged.
    val request: LoadRequest<Drawable> = loader.loadUri(uri)
    return request
}

// Decodes [encoded] two chars at a time over 16 rounds; the round function is looked up by reflection.
private fun decodeString(length: Int, encoded: CharArray, result: Array<Any?>) {
    val remainder = 2 % 2
    val cursor = CharCursor()
    val decoded = CharArray(encoded.size)
    cursor.index = 0
    val block = CharArray(2)
    // Two chars are consumed per pass. The cursor is not advanced here but by the reflected call
    // at the end of the pass, so encoded needs an even length.
    while (cursor.index < encoded.size) {
        val first = stepMask + 1
        stepIndex = first % 128
        val firstParity = first % 2
        block[0] = encoded[cursor.index]
        block[1] = encoded[cursor.index + 1]
        val second = stepIndex + 65
        stepMask = second % 128
        val secondParity = second % 2
        // sum starts at 58224 and drops by 40503 each round: 17721 after one round and -22782
        // after two. Int arithmetic carries it through the 16 rounds.
        var sum = 58224
        var round = 0
        while (round < 16) {
            val step = stepIndex + 23
            stepMask = step % 128
            val stepParity = step % 2
            val right = block[1]
            val left = block[0]
            // Mix term for the left half: (left + sum) xor ((left shl 4) + the low 16 bits of
            // charC folded with the constant). The reflected step combines it with right, left
            // ushr 5 and charD to give the new right half.
            val mixLeft = (left.code + sum) xor
                    ((left.code shl 4) + (charC.code.toLong() xor 0x73ac6b77465b6e85L).toInt().toChar().code)
            val shiftedLeft = left.code ushr 5
            val keyD = charD
            val newRight = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = keyD.code
                args[2] = shiftedLeft
                args[1] = mixLeft
                args[0] = right.code
                // The step method is resolved once, from a class loaded by ReflectionCache and a
                // name from decodeName, then reused from the cache under the same key on later
                // rounds.
                var method: Any? = ReflectionCache.methods.get(-1630887013)
                if (method == null) {
                    val target = ReflectionCache.loadClass(
                        1702 - Color.green(0),
                        (20182 - KeyEvent.normalizeMetaState(0)).toChar(),
                        TextUtils.indexOf("", "", 0, 0) + 22
                    ) as Class<*>
                    val seed: Byte = 0
                    val offset = seed
                    val name = arrayOfNulls<Any>(1)
                    decodeName(seed, offset.toInt(), offset, name)
                    method = target.getMethod(
                        name[0] as String,
                        Int::class.java, Int::class.java, Int::class.java, Int::class.java
                    )
                    ReflectionCache.methods.put(-1630887013, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            block[1] = newRight
            val nextLeft = block[0]
            // The second half mirrors the first, with the new right half, charA and charB.
            val mixRight = (newRight.code + sum) xor
                    ((newRight.code shl 4) + (charA.code.toLong() xor 0x73ac6b77465b6e85L).toInt().toChar().code)
            val shiftedRight = newRight.code ushr 5
            val keyB = charB
            val newLeft = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = keyB.code
                args[2] = shiftedRight
                args[1] = mixRight
                args[0] = nextLeft.code
                var method: Any? = ReflectionCache.methods.get(-1630887013)
                if (method == null) {
                    val target = ReflectionCache.loadClass(
                        1702 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        (TextUtils.indexOf("", "") + 20182).toChar(),
                        22 - Color.alpha(0)
                    ) as Class<*>
                    val seed: Byte = 0
                    val offset = seed
                    val name = arrayOfNulls<Any>(1)
                    decodeName(seed, offset.toInt(), offset, name)
                    method = target.getMethod(
                        name[0] as String,
                        Int::class.java, Int::class.java, Int::class.java, Int::class.java
                    )
                    ReflectionCache.methods.put(-1630887013, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            block[0] = newLeft
            sum -= 40503
            round++
        }
        // The block's output is stored at the cursor position before the reflected call moves the
        // cursor on.
        decoded[cursor.index] = block[0]
        decoded[cursor.index + 1] = block[1]
        try {
            // The cursor is passed as both arguments to a second reflected method, cached under
            // its own key. Its name comes from decodeName with base offset + 1, which gives a
            // different name from the step method's.
            val args = arrayOf<Any?>(cursor, cursor)
            var method: Any? = ReflectionCache.methods.get(610448189)
            if (method == null) {
                val target = ReflectionCache.loadClass(
                    ExpandableListView.getPackedPositionType(0L) + 626,
                    TextUtils.indexOf("", "", 0).toChar(),
                    View.resolveSize(0, 0) + 23
                ) as Class<*>
                val seed: Byte = 0
                val offset = seed
                val name = arrayOfNulls<Any>(1)
                decodeName(seed, offset.toInt(), (offset + 1).toByte(), name)
                method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.methods.put(610448189, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Only the first length chars are kept, so length may not exceed the size of encoded.
    result[0] = String(decoded, 0, length)
}

// Rebuilds a method name from the running sum of the bytes in EMPTY_BYTES.
private fun decodeName(seed: Byte, shift: Int, base: Byte, result: Array<Any?>) {
    // value starts at 67 - 2 * base and is written as the first byte; each later byte adds the
    // next source byte to it.
    var value = 67 - base * 2
    val doubled = shift * 2
    val source = EMPTY_BYTES
    var position = 3 - seed * 2
    // With shift 0, out holds one byte and last is 0, so the loop writes once and returns on its
    // first pass without reading source.
    val out = ByteArray(1 - doubled)
    val last = 0 - doubled
    var index: Int
    if (source == null) {
        index = 0
        value = position + value
    } else {
        index = 0
    }
    while (true) {
        position++
        out[index] = value.toByte()
        if (index == last) {
            // The bytes are read as ISO-8859-1, so each byte becomes exactly one char.
            result[0] = String(out, Charsets.ISO_8859_1)
            return
        }
        index++
        value = source!![position] + value
    }
}
