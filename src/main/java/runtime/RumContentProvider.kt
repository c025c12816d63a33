/*
 * Runs a startup check when the provider is created and otherwise answers every data call with a
 * fixed result. Class and method names are rebuilt at run time by decodeChars, decodeKeyed and the
 * three decodeName helpers, loaded through HiddenClasses, cached in HiddenClasses.methodCache and
 * then invoked by reflection. onCreate computes or reuses a results array and compares its first
 * two entries. On a match it records the process importance for importance() and returns a boolean
 * derived from the results; on a mismatch it reports through a Report method and a reporter's
 * write call, then throws. Two counter pairs in the companion, flowCounter/flowState and
 * decodeCounter/decodeState, are advanced modulo 128 by many methods, and several methods throw
 * when a running sum is odd or even, so results depend on the order of earlier calls.
 */
package runtime

import android.app.ActivityManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.net.Uri
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import java.lang.reflect.Method

/**
 * Holds no instance state: every field lives in the companion, so all instances share the
 * counters, the decode inputs and the cached importance.
 */
class RumContentProvider : ContentProvider() {

    companion object {

        /**
         * Cached importance of this process, where 0 means it has not been looked up yet. onCreate
         * fills it only on its success path and only while it is still 0.
         */
        private var processImportance: Int = 0

        /**
         * Source alphabet for decodeChars. When it is non-null, the whole array is remapped char
         * by char through a reflected Int-to-Char method before a slice is cut. Set by initTables.
         */
        private var tableChars: CharArray? = null

        /**
         * Combined with a fixed 64-bit constant in decodeKeyed: by xor on one branch, and by
         * or-then-add on the other.
         */
        private var xorKey = 0L

        /**
         * Byte source for decodeNameC, which reads it only when asked for an output longer than
         * one byte.
         */
        private val encodedBlockG = byteArrayOf()

        private val encodedLengthH = 47

        /**
         * Counter pair for the decode helpers, advanced modulo 128 like the flow pair. decodeKeyed
         * reads decodeState to pick the branch used for each character.
         */
        private var decodeCounter = 0

        private var decodeState = 1

        /**
         * Byte source for decodeNameB. onCreate also reads element 3 of it to derive both argument
         * sets for that helper.
         */
        private val encodedBlockD = byteArrayOf()

        private val primaryKeyMask = 236

        /**
         * Byte source for decodeNameA. onCreate also reads single elements of it directly, up to
         * index 93, to build that helper's arguments.
         */
        private val encodedBytes = byteArrayOf()

        private val encodedLength = 194

        /**
         * Main counter pair, shared by the companion init, importance, rememberedParcel, onCreate
         * and the data methods. Each step adds a constant and reduces modulo 128, and the parity
         * of the sum decides some branches and throws.
         */
        private var flowCounter = 0

        private var flowState = 1

        /**
         * Runs once when the companion loads. The tables are set first, so decodeChars and
         * decodeKeyed see tableChars and xorKey from their first call.
         */
        init {
            initTables()
            // With both counters at 0, step is 73, so flowState becomes 73. Because 73 is odd,
            // loading completes without the NullPointerException.
            val step = flowCounter + 73
            flowState = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Only the object array is used; key, inverseKey and identity are ignored, so the result
         * of delete comes entirely from rememberedParcel.
         */
        @JvmStatic
        fun dispatch(o: Array<Any?>, key: Int, inverseKey: Int, identity: Int): Any? {
            return rememberedParcel(o)
        }

        @JvmStatic
        fun importance(): Int {
            // Throws when flowState + 11 is odd. For example, flowState 73 gives 84, which is
            // even, so the cached value is returned.
            val step = flowState + 11
            flowCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            // This stays 0 until a successful onCreate in this process has stored the looked-up
            // importance.
            val result = processImportance
            flowState = (flowCounter + 113) % 128
            return result
        }

        /** Body of [delete]. */
        private fun rememberedParcel(o: Array<Any?>): Any? {
            // The array layout is fixed by delete: provider, uri, selection, selectionArgs.
            // Passing any other shape fails with a ClassCastException at these casts.
            val provider = o[0] as RumContentProvider?
            val uri = o[1] as Uri?
            val selection = o[2] as String?
            val selectionArgs = o[3] as Array<String>?
            val step = flowState + 75
            flowCounter = step % 128
            val parity = step % 2
            // A null uri throws before any result is chosen, and before flowState moves on.
            if (uri == null) {
                throw NullPointerException()
            }
            // Returns 1 when flowState + 75 was odd and 0 when it was even. For example, flowState
            // 73 gives 148, which is even, so 0 rows are reported.
            val result = if (parity != 0) 1 else 0
            val next = flowCounter + 45
            flowState = next % 128
            return result
        }

        /** Decodes a slice of [tableChars] described by [params] into out[0]. */
        private fun decodeChars(reverse: Boolean, params: IntArray, mask: ByteArray?, out: Array<Any?>) {
            // CharCursor carries the loop index so that the reflected step method can advance it.
            // The masked loop below has no increment of its own.
            val cursor = CharCursor()
            // params holds, in order: start offset, slice length, character shift and rotation
            // count. It needs at least four entries.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = tableChars
            // The whole table is remapped, not just the slice, and the remapping is repeated on
            // every call because the decoded copy is never stored back into tableChars.
            if (table != null) {
                val step = decodeState + 1
                decodeCounter = step % 128
                val size = table.size
                val decoded = CharArray(size)
                for (position in 0 until size) {
                    val current = table[position]
                    val value = try {
                        val args = arrayOf<Any?>(current.code)
                        // Lookups are cached by integer key in HiddenClasses.methodCache, so the
                        // class load and name decode run only on the first miss for each key.
                        var method = HiddenClasses.methodCache[-480715033]
                        if (method == null) {
                            val classOffset = View.resolveSizeAndState(0, 0, 0) + 626
                            val cpuTime = Process.getElapsedCpuTime()
                            val owner = HiddenClasses.loadClass(classOffset, (cpuTime.compareTo(0L) - 1).toChar(),
                                23 - View.combineMeasuredStates(0, 0)) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeNameC(zero, (zero.toInt() or 8).toByte().toInt(), zero.toShort(), name)
                            // The method is looked up by the decoded name with a single int
                            // parameter. It is static, since it is invoked with a null receiver.
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            HiddenClasses.methodCache[-480715033] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps anything thrown by the target in
                        // InvocationTargetException. Rethrowing its cause hands the original
                        // exception to the caller, and every reflective call in this class does
                        // the same.
                        throw e.cause ?: e
                    }
                    decoded[position] = value
                }
                table = decoded
            }
            var chars = CharArray(length)
            // Cuts length chars starting at start. A slice that runs past the table makes
            // System.arraycopy throw IndexOutOfBoundsException.
            System.arraycopy(table, start, chars, 0, length)
            // Each mask entry selects the transform for the char at the same index: 1 picks one
            // two-argument method, and any other value picks a different one. The mask must be at
            // least length entries long.
            if (mask != null) {
                val masked = CharArray(length)
                cursor.index = 0
                // The chain starts from the zero char, so the first position is transformed
                // against code 0.
                var previous = '\u0000'
                while (cursor.index < length) {
                    val step = decodeState + 3
                    decodeCounter = step % 128
                    if (mask[cursor.index].toInt() == 1) {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val value = try {
                            // Both the current input char and the previous output char go in, so
                            // each result depends on the one before it.
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = HiddenClasses.methodCache[127792138]
                            if (method == null) {
                                val uptime = SystemClock.uptimeMillis()
                                val owner = HiddenClasses.loadClass(1161 - uptime.compareTo(0L),
                                    (63998 - AndroidCharacter.getMirror('0').code).toChar(),
                                    Color.argb(0, 0, 0, 0) + 20) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeNameC(zero, (zero.toInt() or 7).toByte().toInt(), zero.toShort(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                                HiddenClasses.methodCache[127792138] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = value
                    } else {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val value = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = HiddenClasses.methodCache[1678834727]
                            if (method == null) {
                                val classOffset = 1468 - Color.alpha(0)
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val owner = HiddenClasses.loadClass(classOffset,
                                    (38449 - pointLength.compareTo(0.0f)).toChar(), Color.alpha(0) + 47) as Class<*>
                                val zero: Byte = 0
                                val two = (zero + 2).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeNameC(zero, two.toInt(), (two - 2).toByte().toShort(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                                HiddenClasses.methodCache[1678834727] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = value
                    }
                    // The output char, not the input, is carried to the next position. Changing
                    // one mask entry therefore alters every later char.
                    previous = masked[cursor.index]
                    try {
                        // The step method receives the cursor twice and is the only thing that
                        // moves cursor.index forward; without that advance this loop would not
                        // end.
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = HiddenClasses.methodCache[-649221221]
                        if (method == null) {
                            val owner = HiddenClasses.loadClass(View.MeasureSpec.getSize(0) + 452,
                                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                20 - (ViewConfiguration.getFadingEdgeLength() shr 16)) as Class<*>
                            val zero: Byte = 0
                            val same = zero
                            val name = arrayOfNulls<Any>(1)
                            decodeNameC(zero, same.toInt(), same.toShort(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            HiddenClasses.methodCache[-649221221] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = masked
            }
            // Rotates left by rotation. For length 5 and rotation 2, split is 3, so "abcde"
            // becomes "cdeab". rotation must not exceed length, or the negative split makes
            // arraycopy throw.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
                val step = decodeState + 103
                decodeCounter = step % 128
            }
            // Reversal runs after rotation, so the order matters: "abcde" rotated by 2 and then
            // reversed gives "baedc".
            if (reverse) {
                val step = decodeCounter + 125
                decodeState = step % 128
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }
            // Subtracts params[2] from every code unit; for example, a shift of 3 turns 'd' (100)
            // into 'a' (97). A shift of 0 or less leaves the chars unchanged.
            if (shift > 0) {
                val step = decodeState + 121
                decodeCounter = step % 128
                cursor.index = 0
                while (cursor.index < length) {
                    val inner = decodeCounter + 95
                    decodeState = inner % 128
                    chars[cursor.index] = (chars[cursor.index].code - params[2]).toChar()
                    cursor.index++
                }
            }
            // The result goes into out[0] rather than being returned. Callers pass a fresh
            // one-slot array and cast the slot to String.
            out[0] = String(chars)
        }

        /** Decodes [chars] with [key] and [xorKey] into out[0]. */
        private fun decodeKeyed(key: Int, chars: CharArray, out: Array<Any?>) {
            // KeyedIndex carries both the seed and the loop index into the reflected calls. The
            // index is advanced only by the reflected step method, never by this code.
            val state = KeyedIndex()
            state.seed = key
            val length = chars.size
            // The first pass fills one Long per input char, and the second pass narrows each of
            // them to a Char.
            val values = LongArray(length)
            state.index = 0
            // decodeState is set once here and nothing in the loops changes it, so every character
            // in a call takes the same branch. For example, decodeCounter 0 gives decodeState 53
            // and a branch sum of 176, which is even, so the xor form is used throughout.
            val step = decodeCounter + 53
            decodeState = step % 128
            while (true) {
                // Once every char has a value, the index is reset and the second pass builds the
                // output string.
                if (state.index >= chars.size) {
                    val result = CharArray(length)
                    state.index = 0
                    while (true) {
                        if (state.index >= chars.size) {
                            out[0] = String(result)
                            return
                        }
                        // toInt().toChar() keeps only the low 16 bits of each Long.
                        result[state.index] = values[state.index].toInt().toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = HiddenClasses.methodCache[1868794589]
                            if (method == null) {
                                // This lookup shares cache key 1868794589 with the step calls in
                                // the first pass, so whichever path fills the cache first supplies
                                // the method for both.
                                method = (HiddenClasses.loadClass(
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1892,
                                    View.MeasureSpec.getSize(0).toChar(),
                                    AndroidCharacter.getMirror('0').code - 26) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                HiddenClasses.methodCache[1868794589] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                val branch = decodeState + 123
                decodeCounter = branch % 128
                if (branch % 2 == 0) {
                    val position = state.index
                    val current = chars[state.index]
                    val value = try {
                        // The per-char method gets the char code plus the state object twice, so
                        // it can read both the seed and the current index.
                        val args = arrayOf<Any?>(current.code, state, state)
                        var method = HiddenClasses.methodCache[421346221]
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val owner = HiddenClasses.loadClass(scrollFriction.compareTo(0.0f) + 517,
                                (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeNameC(zero, (zero.toInt() or 0x28).toByte().toInt(), zero.toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java,
                                Any::class.java)
                            HiddenClasses.methodCache[421346221] = method
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Even branch: the reflected Long is xored with xorKey xor the fixed constant.
                    values[position] = value xor (xorKey xor 0xbfda57f399f50042UL.toLong())
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = HiddenClasses.methodCache[1868794589]
                        if (method == null) {
                            val cpuTime = Process.getElapsedCpuTime()
                            val classOffset = 1893 - cpuTime.compareTo(0L)
                            val classKey = TextUtils.indexOf("", "").toChar()
                            val nanos = SystemClock.elapsedRealtimeNanos()
                            method = (HiddenClasses.loadClass(classOffset, classKey, 23 - nanos.compareTo(0L)) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            HiddenClasses.methodCache[1868794589] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val position = state.index
                    val current = chars[state.index]
                    val value = try {
                        val args = arrayOf<Any?>(current.code, state, state)
                        var method = HiddenClasses.methodCache[421346221]
                        if (method == null) {
                            val classOffset = ExpandableListView.getPackedPositionGroup(0L) + 518
                            val classKey = TextUtils.getOffsetBefore("", 0).toChar()
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val owner = HiddenClasses.loadClass(classOffset, classKey,
                                16 - pointLength.compareTo(0.0f)) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeNameC(zero, (zero.toInt() or 0x28).toByte().toInt(), zero.toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java,
                                Any::class.java)
                            HiddenClasses.methodCache[421346221] = method
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Odd branch: xorKey or the same constant is added instead, and Long overflow
                    // wraps silently.
                    values[position] = value + (xorKey or 0xbfda57f399f50042UL.toLong())
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = HiddenClasses.methodCache[1868794589]
                        if (method == null) {
                            method = (HiddenClasses.loadClass(AndroidCharacter.getMirror('0').code + 1844,
                                TextUtils.getCapsMode("", 0, 0).toChar(), KeyEvent.normalizeMetaState(0) + 22) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            HiddenClasses.methodCache[1868794589] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
        }

        /**
         * Sets tableChars and xorKey, the shared inputs of decodeChars and decodeKeyed. It must
         * run before either of them, which the companion init guarantees.
         */
        fun initTables() {
            tableChars = charArrayOf()
            xorKey = -7455579733030691825L
        }

        /** Decodes a name from [encodedBytes] into a[0]. */
        private fun decodeNameA(b: Byte, b2: Byte, b3: Byte, a: Array<Any?>) {
            // Delta decode: starting from b2 + 73, each further output byte is the previous one
            // plus the next source byte, read from offset b + 5 onward. Output length is b3 + 5;
            // for example, b3 = 0 gives 5 bytes.
            var value = b2 + 73
            var index = b + 4
            val bArr = encodedBytes
            val bArr3 = ByteArray(b3 + 5)
            val last = b3 + 4
            var i = 0
            if (bArr == null) {
                value += last
            }
            while (true) {
                bArr3[i] = value.toByte()
                index++
                if (i == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // the byte count, and values that wrap through toByte stay in the 0..255
                    // range.
                    a[0] = String(bArr3, Charsets.ISO_8859_1)
                    return
                }
                i++
                value += bArr[index]
            }
        }

        /** Decodes a name from [encodedBlockD] into a[0]. */
        private fun decodeNameB(b: Byte, b2: Byte, i: Int, a: Array<Any?>) {
            // Starts at 111 - 38*i and reads from offset 20 - 16*b. Each next byte is the previous
            // value plus the source byte minus 10. Output length is 3*b2 + 17; for example, b2 = 1
            // gives 20 bytes.
            val bArr = encodedBlockD
            var value = 111 - i * 38
            var index = 20 - b * 16
            val size = b2 * 3
            val bArr2 = ByteArray(size + 17)
            val last = size + 16
            var i3 = 0
            if (bArr == null) {
                value = last + index - 10
                index++
            }
            while (true) {
                bArr2[i3] = value.toByte()
                if (i3 == last) {
                    a[0] = String(bArr2, Charsets.ISO_8859_1)
                    return
                }
                i3++
                val step = bArr[index]
                index++
                value = value + step - 10
            }
        }

        /** Decodes a name from [encodedBlockG] into a[0]. */
        private fun decodeNameC(b: Byte, i: Int, s: Short, a: Array<Any?>) {
            // Starts at 106 - i and subtracts source bytes read from offset 4 - 2*s onward. Output
            // length is 1 - 4*b, so every call here, which passes b = 0, stores one byte and
            // returns before reading encodedBlockG.
            var value = 106 - i
            var index = 3 - s * 2
            val size = b * 4
            val bArr = encodedBlockG
            val bArr2 = ByteArray(1 - size)
            val last = 0 - size
            var i2 = 0
            if (bArr == null) {
                value = -value + last
            }
            while (true) {
                bArr2[i2] = value.toByte()
                val next = i2 + 1
                if (i2 == last) {
                    a[0] = String(bArr2, Charsets.ISO_8859_1)
                    return
                }
                index++
                value = -bArr[index] + value
                i2 = next
            }
        }
    }

    /**
     * Returning from this method means the check passed. A mismatch between the computed and
     * expected values always ends in a thrown RuntimeException instead.
     */
    override fun onCreate(): Boolean {
        var step = flowState + 69
        flowCounter = step % 128
        val valueClassName = arrayOfNulls<Any>(1)
        decodeChars(true, intArrayOf(), byteArrayOf(), valueClassName)
        // First gate: a static no-arg method on a decoded class supplies an Int, and only its
        // value mod 100000 is kept. For example, 3099500 gives 99500, which is in range and skips
        // reporter setup, while 3098000 gives 98000, which is out of range and runs it.
        val valueClass = Class.forName(valueClassName[0] as String)
        val valueMethodName = arrayOfNulls<Any>(1)
        decodeKeyed(TextUtils.indexOf("", '0', 0) + 53988, charArrayOf(), valueMethodName)
        val value = (valueClass.getDeclaredMethod(valueMethodName[0] as String).invoke(null) as Int) % 100000
        var inRange = false
        if (value >= 99000) {
            step = flowCounter + 25
            flowState = step % 128
            inRange = value <= 99999
        }
        if (!inRange) {
            val appClassName = arrayOfNulls<Any>(1)
            decodeChars(true, intArrayOf(), byteArrayOf(), appClassName)
            val appClass = Class.forName(appClassName[0] as String)
            val appMethodName = arrayOfNulls<Any>(1)
            decodeKeyed((Process.myPid() shr 22) + 13997, charArrayOf(), appMethodName)
            // A static no-arg method supplies a Context, which is then swapped for its application
            // context. A null at either step skips reporter setup entirely.
            var context = appClass.getMethod(appMethodName[0] as String).invoke(null) as Context?
            if (context != null) {
                context = context.applicationContext
            }
            if (context != null) {
                // The reporter comes from a static no-arg factory. The same factory and cache key
                // 1066749325 are used again on the mismatch path, so both paths get the reporter
                // from the same factory.
                val reporter = try {
                    var method = HiddenClasses.methodCache[1066749325]
                    if (method == null) {
                        method = (HiddenClasses.loadClass(2217 - (KeyEvent.getMaxKeyCode() shr 16),
                            (-1 - TextUtils.indexOf("", '0')).toChar(), 29 - Process.getGidForName("")) as Class<*>)
                            .getMethod("RemoteActionCompatParcelizer")
                        HiddenClasses.methodCache[1066749325] = method
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val first = arrayOfNulls<Any>(1)
                decodeChars(false, intArrayOf(), byteArrayOf(0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 0,
                    0, 0, 0, 1, 0, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 1, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1), first)
                val firstText = first[0] as String
                val second = arrayOfNulls<Any>(1)
                decodeKeyed(60029 - AudioTrack.getMinVolume().compareTo(0.0f), charArrayOf(), second)
                val secondText = second[0] as String
                val third = arrayOfNulls<Any>(1)
                decodeKeyed(25538 - ViewConfiguration.getScrollFriction().compareTo(0.0f), charArrayOf(), third)
                val thirdText = third[0] as String
                val fourth = arrayOfNulls<Any>(1)
                decodeChars(true, intArrayOf(), byteArrayOf(), fourth)
                val fourthText = fourth[0] as String
                val fifth = arrayOfNulls<Any>(1)
                decodeKeyed(42667 - AudioTrack.getMinVolume().compareTo(0.0f), charArrayOf(), fifth)
                val fifthText = fifth[0] as String
                val sixth = arrayOfNulls<Any>(1)
                decodeKeyed(36131 - Color.argb(0, 0, 0, 0), charArrayOf(), sixth)
                val sixthText = sixth[0] as String
                try {
                    // Six decoded strings, the context and a true flag configure the reporter
                    // through a single eight-argument method invoked on it.
                    val args = arrayOf<Any?>(context, firstText, secondText, thirdText, fourthText, true, fifthText,
                        sixthText)
                    var method = HiddenClasses.methodCache[-1641271951]
                    if (method == null) {
                        val classOffset = TextUtils.indexOf("", "", 0, 0) + 2179
                        val classKey = View.getDefaultSize(0, 0).toChar()
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (HiddenClasses.loadClass(classOffset, classKey, timeout.compareTo(0L) + 37) as Class<*>)
                            .getMethod("IconCompatParcelizer", Context::class.java, String::class.java,
                                String::class.java, String::class.java, String::class.java,
                                Boolean::class.javaPrimitiveType, String::class.java, String::class.java)
                        HiddenClasses.methodCache[-1641271951] = method
                    }
                    (method as Method).invoke(reporter, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        step = flowCounter + 29
        flowState = step % 128
        val nameBytes = encodedBytes
        // Reuse test: a holder class exposes a static Long timestamp, and -1 means nothing is
        // stored. Otherwise the stored results are reused while storedTime + 2007 is at or after
        // the current reading of a decoded clock method; for example, a stored value of 10000 is
        // reused until the clock passes 12007.
        val useStored = try {
            val elapsed = SystemClock.elapsedRealtime()
            val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
            val holder = HiddenClasses.loadClass(492 - elapsed.compareTo(0L), packedGroup.compareTo(0L).toChar(),
                View.MeasureSpec.makeMeasureSpec(0, 0) + 27) as Class<*>
            val fieldName = arrayOfNulls<Any>(1)
            decodeNameA(nameBytes[6], nameBytes[0], (-nameBytes[11]).toByte(), fieldName)
            val storedTime = holder.getField(fieldName[0] as String).getLong(null)
            if (storedTime == -1L) {
                false
            } else {
                val clockClassName = arrayOfNulls<Any>(1)
                decodeKeyed(60589 - Color.alpha(0), charArrayOf(), clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeKeyed(AudioTrack.getMinVolume().compareTo(0.0f) + 45707, charArrayOf(), clockMethodName)
                storedTime + 2007L >= (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            // Any failure in the reuse test is replaced by a bare RuntimeException, which drops
            // the original cause and message.
            throw RuntimeException()
        }
        val results: Array<Any?>
        if (useStored) {
            // Reuse path: the cached results array is read from a static field of the holder and
            // advanced once through the chain step before use.
            val holder = HiddenClasses.loadClass(491 - TextUtils.getCapsMode("", 0, 0),
                View.MeasureSpec.getMode(0).toChar(),
                28 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)) as Class<*>
            val fieldName = arrayOfNulls<Any>(1)
            decodeNameA((nameBytes[12] - 1).toByte(), 46, nameBytes[0], fieldName)
            val stored = holder.getField(fieldName[0] as String).get(null)
            results = try {
                // The index method maps (constant, 0) to an Int. The chain method then takes the
                // stored array and that Int and returns the next results array.
                val indexArgs = arrayOf<Any?>(-1076593940, 0)
                var indexMethod = HiddenClasses.methodCache[1517736333]
                if (indexMethod == null) {
                    val owner = HiddenClasses.loadClass(491 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                        TextUtils.indexOf("", "", 0, 0).toChar(),
                        SystemClock.elapsedRealtimeNanos().compareTo(0L) + 26) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeNameA(22, (-nameBytes[24]).toByte(), (nameBytes[54] - 1).toByte(), methodName)
                    indexMethod = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType)
                    HiddenClasses.methodCache[1517736333] = indexMethod
                }
                val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                val chainArgs = arrayOf<Any?>(stored, index)
                var chainMethod = HiddenClasses.methodCache[-320092702]
                if (chainMethod == null) {
                    chainMethod = (HiddenClasses.loadClass(TextUtils.indexOf("", "", 0) + 2017,
                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                        36 - SystemClock.elapsedRealtimeNanos().compareTo(0L)) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType)
                    HiddenClasses.methodCache[-320092702] = chainMethod
                }
                (chainMethod as Method).invoke(null, *chainArgs) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // Fresh path: a decoded static method turns this provider into an Int seed, and a
            // three-Int method expands that seed into the results array.
            val hashClassName = arrayOfNulls<Any>(1)
            decodeChars(false, intArrayOf(), byteArrayOf(0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 0, 1, 1, 0), hashClassName)
            val hashClass = Class.forName(hashClassName[0] as String)
            val hashMethodName = arrayOfNulls<Any>(1)
            decodeKeyed(Process.getElapsedCpuTime().compareTo(0L) + 56680, charArrayOf(), hashMethodName)
            // The hash method is looked up with one Object parameter and receives this provider
            // instance.
            val seed = hashClass.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            val computed = try {
                val args = arrayOf<Any?>(seed, 0, -1076593940)
                var method = HiddenClasses.methodCache[27057028]
                if (method == null) {
                    val owner = HiddenClasses.loadClass(491 - View.combineMeasuredStates(0, 0),
                        View.resolveSize(0, 0).toChar(), TextUtils.indexOf("", "", 0, 0) + 27) as Class<*>
                    val negated = (-nameBytes[71]).toByte()
                    val last = nameBytes[93]
                    val methodName = arrayOfNulls<Any>(1)
                    decodeNameA(negated, last, (last.toInt() or 0x23).toByte(), methodName)
                    method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    HiddenClasses.methodCache[27057028] = method
                }
                (method as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val resultsHolder = HiddenClasses.loadClass(491 - TextUtils.getOffsetAfter("", 0),
                (ViewConfiguration.getTouchSlop() shr 8).toChar(), 27 - Drawable.resolveOpacity(0, 0)) as Class<*>
            val resultsField = arrayOfNulls<Any>(1)
            decodeNameA((nameBytes[12] - 1).toByte(), 46, nameBytes[0], resultsField)
            // The fresh array and the current clock reading are written back to the holder's
            // static fields. A later onCreate inside the time window therefore takes the reuse
            // path.
            resultsHolder.getField(resultsField[0] as String).set(null, computed)
            val now = try {
                val clockClassName = arrayOfNulls<Any>(1)
                decodeKeyed(60589 - TextUtils.indexOf("", ""), charArrayOf(), clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeKeyed(Process.getGidForName("") + 45708, charArrayOf(), clockMethodName)
                clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val timeHolder = HiddenClasses.loadClass(Color.alpha(0) + 491,
                AudioTrack.getMinVolume().compareTo(0.0f).toChar(), KeyEvent.keyCodeFromString("") + 27) as Class<*>
            val timeField = arrayOfNulls<Any>(1)
            decodeNameA(nameBytes[6], nameBytes[0], (-nameBytes[11]).toByte(), timeField)
            timeHolder.getField(timeField[0] as String).set(null, now)
            results = computed
        }
        // Layout as read here: [0] and [1] are IntArrays whose first entries are compared; [2] to
        // [8] are strings used for the report; [9] is an IntArray whose first entry gives the next
        // chain index.
        val expected = (results[1] as IntArray)[0]
        val current = (results[0] as IntArray)[0]
        // On a match the chain is advanced three times, and each step takes its index from entry 9
        // of the array it is about to advance.
        if (current == expected) {
            step = flowState + 71
            flowCounter = step % 128
            val firstIndex = (results[9] as IntArray)[0]
            val nextResults = try {
                val indexArgs = arrayOf<Any?>(firstIndex, 0)
                var indexMethod = HiddenClasses.methodCache[1517736333]
                if (indexMethod == null) {
                    val owner = HiddenClasses.loadClass(491 - Color.argb(0, 0, 0, 0),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                        View.MeasureSpec.getSize(0) + 27) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeNameA(22, (-nameBytes[24]).toByte(), (nameBytes[54] - 1).toByte(), methodName)
                    indexMethod = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType)
                    HiddenClasses.methodCache[1517736333] = indexMethod
                }
                val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                val chainArgs = arrayOf<Any?>(results, index)
                var chainMethod = HiddenClasses.methodCache[-320092702]
                if (chainMethod == null) {
                    chainMethod = (HiddenClasses.loadClass(TextUtils.lastIndexOf("", '0') + 2018,
                        View.resolveSizeAndState(0, 0, 0).toChar(),
                        ExpandableListView.getPackedPositionGroup(0L) + 35) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType)
                    HiddenClasses.methodCache[-320092702] = chainMethod
                }
                (chainMethod as Method).invoke(null, *chainArgs) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val secondIndex = (nextResults[9] as IntArray)[0]
            val followingResults = try {
                val indexArgs = arrayOf<Any?>(secondIndex, 0)
                var indexMethod = HiddenClasses.methodCache[1517736333]
                if (indexMethod == null) {
                    val owner = HiddenClasses.loadClass(491 - Gravity.getAbsoluteGravity(0, 0),
                        (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                        27 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeNameA(22, (-nameBytes[24]).toByte(), (nameBytes[54] - 1).toByte(), methodName)
                    indexMethod = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType)
                    HiddenClasses.methodCache[1517736333] = indexMethod
                }
                val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                val chainArgs = arrayOf<Any?>(nextResults, index)
                var chainMethod = HiddenClasses.methodCache[-320092702]
                if (chainMethod == null) {
                    chainMethod = (HiddenClasses.loadClass(2017 - (ViewConfiguration.getTouchSlop() shr 8),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                        Drawable.resolveOpacity(0, 0) + 35) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType)
                    HiddenClasses.methodCache[-320092702] = chainMethod
                }
                (chainMethod as Method).invoke(null, *chainArgs) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val thirdIndex = (followingResults[9] as IntArray)[0]
            val finalResults = try {
                val indexArgs = arrayOf<Any?>(thirdIndex, 0)
                var indexMethod = HiddenClasses.methodCache[1517736333]
                if (indexMethod == null) {
                    val classOffset = View.MeasureSpec.getSize(0) + 491
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val owner = HiddenClasses.loadClass(classOffset, (scrollFriction.compareTo(0.0f) - 1).toChar(),
                        (ViewConfiguration.getScrollBarSize() shr 8) + 27) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeNameA(22, (-nameBytes[24]).toByte(), (nameBytes[54] - 1).toByte(), methodName)
                    indexMethod = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType)
                    HiddenClasses.methodCache[1517736333] = indexMethod
                }
                val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
                val chainArgs = arrayOf<Any?>(followingResults, index)
                var chainMethod = HiddenClasses.methodCache[-320092702]
                if (chainMethod == null) {
                    val classOffset = ((Process.getThreadPriority(0) + 20) shr 6) + 2017
                    val minVolume = AudioTrack.getMinVolume()
                    val minVolume1 = AudioTrack.getMinVolume()
                    chainMethod = (HiddenClasses.loadClass(classOffset, minVolume.compareTo(0.0f).toChar(),
                        35 - minVolume1.compareTo(0.0f)) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType)
                    HiddenClasses.methodCache[-320092702] = chainMethod
                }
                (chainMethod as Method).invoke(null, *chainArgs) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Two static calls on a performance class bracket the importance lookup, and each of
            // them receives this provider.
            io.sentry.android.core.performance.RemoteActionCompatParcelizer.aMs_(this)
            // Only the first successful run queries the system. Later runs keep the cached value
            // that importance() returns.
            if (processImportance == 0) {
                val providerContext = context
                val systemService: Any?
                if (providerContext != null) {
                    // getSystemService("activity") yields the ActivityManager. A null context
                    // leaves the service null, and the lookup then falls through to the default.
                    systemService = providerContext.getSystemService("activity")
                } else {
                    step = flowCounter + 105
                    flowState = step % 128
                    systemService = null
                }
                val manager: ActivityManager?
                if (systemService is ActivityManager) {
                    step = flowCounter + 65
                    flowState = step % 128
                    // The cast result is used only when flowCounter + 65 is even; an odd sum
                    // throws before the manager is read.
                    if (step % 2 == 0) {
                        throw NullPointerException()
                    }
                    manager = systemService
                } else {
                    manager = null
                }
                val myPid = Process.myPid()
                val info: ActivityManager.RunningAppProcessInfo?
                if (manager != null) {
                    step = flowState + 3
                    flowCounter = step % 128
                    // Picks this process's entry by pid. A null runningAppProcesses list, or no
                    // entry for this pid, yields null.
                    info = manager.runningAppProcesses?.firstOrNull { it.pid == myPid }
                } else {
                    info = null
                }
                // Without an entry the importance defaults to 100, the value of
                // ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND.
                val importance = info?.importance ?: 100
                processImportance = importance
                // Logged at warn level under a fixed tag, so the value shows in logcat once per
                // process.
                Log.w("DdRumContentProvider", "processImportance:$importance")
            }
            io.sentry.android.core.performance.RemoteActionCompatParcelizer.aMt_(this)
            // The return value depends only on entry 9 of the last chained array. All of the
            // arithmetic below wraps on Int overflow.
            val x = (finalResults[9] as IntArray)[0]
            // inv() of -y is y - 1, so i15 reduces to x*x - 1682991381*x.
            val i15 = x * x - (-(1682991381 * x)).inv() - 1
            val i16 = -(x * -1782533303)
            // ((a or b) shl 1) - (a xor b) equals a + b, so i17 is simply i15 + i16.
            val i17 = ((i15 or i16) shl 1) - (i16 xor i15)
            // (a xor k) + ((a and k) shl 1) equals a + k, so i18 is i17 plus the constant.
            val i18 = (i17 xor 0x17e82ca1) + ((0x17e82ca1 and i17) shl 1)
            val i19 = ((i18 shr 28) - 31) / 16
            // (a and 1) + (a or 1) equals a + 1. The same identity recurs below for i26, and with
            // 3 for i23.
            val i20 = (i19 and 1) + (i19 or 1)
            val i21 = ((i18 shr 29) - 15) / 8
            val i22 = -(((i18 xor i20) + ((i20 and i18) shl 1)) xor (((i21 or 1) shl 1) - (i21 xor 1)))
            val i23 = (i22 xor 3) + ((i22 and 3) shl 1)
            val i24 = i23 shr 22
            // The or/xor form again adds the constant to i24. Division by 1024 then truncates
            // toward zero rather than flooring.
            val i25 = (((i24 or 0xfffff801.toInt()) shl 1) - (i24 xor 0xfffff801.toInt())) / 1024
            val i26 = (i25 and 1) + (i25 or 1)
            // If the masked product in the divisor is 0, the integer division throws
            // ArithmeticException. Otherwise the low bit of the quotient is the result.
            return ((5676 / ((-((i26 xor 1) + ((i26 and 1) shl 1)) and i23) * 1892)) and 1) != 0
        }
        // Mismatch path: strings 2 to 8 of the results array are collected for the reporter's
        // write call, with nulls kept in place.
        val list: MutableList<String?> = ArrayList()
        list.add(results[2] as String?)
        list.add(results[3] as String?)
        list.add(results[4] as String?)
        list.add(results[5] as String?)
        list.add(results[6] as String?)
        list.add(results[7] as String?)
        list.add(results[8] as String?)
        // MismatchReport carries the computed value, the expected value and the constant 1. It is
        // handed to a static method whose class and method names come from decodeNameB.
        val report = MismatchReport(current, expected, 1)
        try {
            val args = arrayOf<Any?>(report)
            val classBytes = encodedBlockD
            val negated = (-classBytes[3]).toByte()
            val decremented = (negated - 1).toByte()
            val className = arrayOfNulls<Any>(1)
            // Both names are derived from encodedBlockD[3]. The class name uses its negation and
            // that value minus one; the method name uses the value plus one and its negation.
            decodeNameB(negated, decremented, decremented.toInt(), className)
            val owner = Class.forName(className[0] as String)
            val third = classBytes[3]
            val negatedThird = (-third).toByte()
            val methodName = arrayOfNulls<Any>(1)
            decodeNameB((third + 1).toByte(), negatedThird, negatedThird.toInt(), methodName)
            owner.getMethod(methodName[0] as String, Report::class.java).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The chain is advanced once, from entry 9, before the write. Its result supplies the
        // index for the final step after the write.
        val nextIndex = (results[9] as IntArray)[0]
        val nextResults = try {
            val indexArgs = arrayOf<Any?>(nextIndex, 0)
            var indexMethod = HiddenClasses.methodCache[1517736333]
            if (indexMethod == null) {
                val classOffset = (ViewConfiguration.getTapTimeout() shr 16) + 491
                val classKey = (-1 - Process.getGidForName("")).toChar()
                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                val owner = HiddenClasses.loadClass(classOffset, classKey, 28 - zoomTimeout.compareTo(0L)) as Class<*>
                val methodName = arrayOfNulls<Any>(1)
                decodeNameA(22, (-nameBytes[24]).toByte(), (nameBytes[54] - 1).toByte(), methodName)
                indexMethod = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType)
                HiddenClasses.methodCache[1517736333] = indexMethod
            }
            val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
            val chainArgs = arrayOf<Any?>(results, index)
            var chainMethod = HiddenClasses.methodCache[-320092702]
            if (chainMethod == null) {
                val maxVolume = AudioTrack.getMaxVolume()
                chainMethod = (HiddenClasses.loadClass(maxVolume.compareTo(0.0f) + 2016,
                    (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                    ((Process.getThreadPriority(0) + 20) shr 6) + 35) as Class<*>)
                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                        Int::class.javaPrimitiveType)
                HiddenClasses.methodCache[-320092702] = chainMethod
            }
            (chainMethod as Method).invoke(null, *chainArgs) as Array<Any?>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Puts the xor of the two values in the low 32 bits, zero-extended, and sets bit 32. For
        // example, expected 5 and current 3 give 6, packed as 0x100000006.
        val packed = ((expected xor current).toLong() and 0xffffffffL) or 0x100000000L
        val reporter = try {
            var method = HiddenClasses.methodCache[1066749325]
            if (method == null) {
                val classOffset = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 2217
                val threadTime = SystemClock.currentThreadTimeMillis()
                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                method = (HiddenClasses.loadClass(classOffset, (1 - threadTime.compareTo(-1L)).toChar(),
                    zoomTimeout.compareTo(0L) + 29) as Class<*>)
                    .getMethod("RemoteActionCompatParcelizer")
                HiddenClasses.methodCache[1066749325] = method
            }
            (method as Method).invoke(null)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The label from BaseActivity.currentLabel() is sent along with the event code, the packed
        // value and the string list.
        val label = BaseActivity.currentLabel()
        try {
            // write takes an Int event code, the packed Long, the string list and the label, and
            // it is invoked on the reporter object rather than statically.
            val args = arrayOf<Any?>(1509791453, packed, list, label)
            var method = HiddenClasses.methodCache[-874641368]
            if (method == null) {
                val pointLength = PointF.length(0.0f, 0.0f)
                val scrollFriction = ViewConfiguration.getScrollFriction()
                method = (HiddenClasses.loadClass(2179 - pointLength.compareTo(0.0f),
                    (scrollFriction.compareTo(0.0f) - 1).toChar(), TextUtils.lastIndexOf("", '0') + 39) as Class<*>)
                    .getMethod("write", Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, List::class.java,
                        String::class.java)
                HiddenClasses.methodCache[-874641368] = method
            }
            (method as Method).invoke(reporter, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // A last chain step runs from entry 9 of the array produced before the write. Its returned
        // array is discarded.
        val lastIndex = (nextResults[9] as IntArray)[0]
        try {
            val indexArgs = arrayOf<Any?>(lastIndex, 0)
            var indexMethod = HiddenClasses.methodCache[1517736333]
            if (indexMethod == null) {
                val owner = HiddenClasses.loadClass(491 - Color.green(0), Color.alpha(0).toChar(),
                    27 - TextUtils.indexOf("", "")) as Class<*>
                val methodName = arrayOfNulls<Any>(1)
                decodeNameA(22, (-nameBytes[24]).toByte(), (nameBytes[54] - 1).toByte(), methodName)
                indexMethod = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType)
                HiddenClasses.methodCache[1517736333] = indexMethod
            }
            val index = (indexMethod as Method).invoke(null, *indexArgs) as Int
            val chainArgs = arrayOf<Any?>(nextResults, index)
            var chainMethod = HiddenClasses.methodCache[-320092702]
            if (chainMethod == null) {
                val classOffset = (Process.myTid() shr 22) + 2017
                val classKey = (Process.getGidForName("") + 1).toChar()
                val complex = TypedValue.complexToFloat(0)
                chainMethod = (HiddenClasses.loadClass(classOffset, classKey, complex.compareTo(0.0f) + 35) as Class<*>)
                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                        Int::class.javaPrimitiveType)
                HiddenClasses.methodCache[-320092702] = chainMethod
            }
            (chainMethod as Method).invoke(null, *chainArgs)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The mismatch path never returns normally: it ends here with the computed value as the
        // exception message.
        throw RuntimeException(current.toString())
    }

    override fun query(uri: Uri, projection: Array<String?>?, selection: String?, selectionArgs: Array<String?>?, sortOrder: String?): Cursor? {
        // Never returns data. It returns null when flowCounter + 121 is odd and throws an
        // ArithmeticException otherwise; for example, flowState 73 makes flowCounter 118 and the
        // sum 239, which is odd, so null is returned.
        val step = flowState + 45
        flowCounter = step % 128
        val next = flowCounter + 121
        flowState = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return null
    }

    override fun getType(uri: Uri): String? {
        // Both checks add an odd constant, 63 and then 17, to the same flowCounter; the sums
        // differ by 46 and so share parity, meaning either the first check throws or neither does.
        // With flowCounter 0 both sums are odd, and null is returned.
        val step = flowCounter + 63
        flowState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val next = flowCounter + 17
        flowState = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return null
    }

    override fun insert(uri: Uri, contentValues: ContentValues?): Uri? {
        // flowCounter is written twice and the second write wins, leaving (flowState + 113) mod
        // 128. Nothing is stored, and null is returned.
        val step = flowState + 41
        flowCounter = step % 128
        val next = flowState + 113
        flowCounter = next % 128
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String?>?): Int {
        // Routes through dispatch, whose extra arguments are ignored, so the reported count is
        // rememberedParcel's 0 or 1 and no row is removed.
        val value = dispatch(arrayOf<Any?>(this, uri, selection, selectionArgs), 1737575272, -1737575272,
            System.identityHashCode(this)) as Int
        return value
    }

    override fun update(uri: Uri, contentValues: ContentValues?, selection: String?, selectionArgs: Array<String?>?): Int {
        // flowState becomes flowCounter + 91, and the result depends on that value plus 9: an even
        // sum returns 0 rows and an odd one throws. For example, flowCounter 0 gives 91 and then
        // 100, which is even, so 0 is returned.
        val step = flowCounter + 91
        flowState = step % 128
        val next = flowState + 9
        flowCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return 0
    }
}
