/*
 * Shows a security warning and ends the process when a report flags a threat, and also hands back
 * a wrapped fragment when invoked as a function. handleSecurityReport checks the report's flags in
 * a fixed order. The first flag that is true stores a string resource in
 * BaseActivity.securityMessage and logs a decoded message through Timber. A toast is then built
 * from that shared message and System.exit(1) is called. The private helpers decodeWithKey and
 * decodeFromTable build log text from char data, and decodeName builds the method names they look
 * up. Each helper resolves its helper methods through ReflectionCache on first use and caches them
 * by a fixed integer id. The four integer fields i, j, primaryState and secondaryState are
 * advanced modulo 128 along the way.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import common.AppStrings
import common.DecodeCursor
import common.KeyDecoder
import common.MainApplication
import o.ReflectionCache
import java.lang.reflect.Method
import kotlin.math.sign
import o.FormEntityCompanion
import timber.log.Timber
import o.setBoxStrokeWidthResource

// Supplies the fragment as view model store owner; the companion also handles security reports.
class CrashHandler(private val fragment: FormEntityCompanion) : () -> FormEntityCompanion {

    /**
     * Because the class implements () -> FormEntityCompanion, an instance can be passed anywhere a
     * provider lambda is expected. The result comes from owner(), after secondaryState is set from
     * primaryState.
     */
    override fun invoke(): FormEntityCompanion {
        val zero = 2 % 2
        // Example: if primaryState is 0, step is 115 and secondaryState becomes 115, which stays
        // in 0..127.
        val step = primaryState + 115
        secondaryState = step % 128
        val parity = step % 2
        val owner = owner()
        if (parity == 0) {
            33 / 0
        }
        return owner
    }

    /**
     * Returns the fragment given to the constructor unchanged. primaryState is written twice here,
     * and the second write, from secondaryState + 117, is the one that remains.
     */
    fun owner(): FormEntityCompanion {
        val zero = 2 % 2
        val current = secondaryState
        val step = current + 27
        primaryState = step % 128
        val parity = step % 2
        val owner = fragment
        val next = current + 117
        primaryState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return owner
    }

    companion object {
        /**
         * Source of the per-character offsets that decodeName subtracts, read by position.
         */
        private val decodedData = byteArrayOf()
        private const val DATA_SEED = 128
        private var i = 0
        private var j = 1
        /**
         * Counters kept in 0..127 by % 128. The shown code reads them only for parity (% 2)
         * choices and for computing each other's next value.
         */
        private var primaryState = 0
        private var secondaryState = 1
        /**
         * 64-bit key. It is XORed with a fixed mask before KeyDecoder.decode, and it is passed
         * unmasked as the third argument of each per-character call.
         */
        private var k = 5280314850674781825L
        /**
         * Optional char table. When it is non-null, decodeFromTable maps every entry through a
         * cached method before slicing it.
         */
        private var l: CharArray? = charArrayOf()

        // Decoding steps are resolved reflectively and cached by id.
        private fun decodeWithKey(seed: Int, data: CharArray, out: Array<Any?>) {
            val zero = 2 % 2
            val cursor = KeyDecoder()
            // The first four decoded chars act as a header. Each later char is XORed with one of
            // them, and all four are dropped from the output string.
            val chars = KeyDecoder.decode(k xor 0xea0fe37a34b88a35uL.toLong(), data, seed)
            cursor.index = 4
            val step = i + 23
            j = step % 128
            if (step % 2 == 0) {
                val ignored = 4 % 2
            }
            while (cursor.index < chars.size) {
                val loopStep = i + 55
                j = loopStep % 128
                val loopParity = loopStep % 2
                cursor.offset = cursor.index - 4
                val position = cursor.index
                // The header char is chosen by index % 4. Example: index 5 uses chars[1] and index
                // 8 uses chars[0].
                val value = (chars[cursor.index].code xor chars[cursor.index % 4].code).toLong()
                val offset = cursor.offset.toLong()
                val key = k
                val decoded: Char
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = offset
                    args[0] = value
                    // Lookup by a fixed id. On a miss, the class is loaded and the Method is
                    // stored under the same id, so later characters reuse the cached Method.
                    var method = ReflectionCache.methods.get(1243873976)
                    if (method == null) {
                        val classId = View.resolveSize(0, 0) + 99
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (ReflectionCache.loadClass(
                            classId,
                            (uptimeMillis.sign - 1).toChar(),
                            19 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        ) as Class<*>).getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1243873976, method)
                    }
                    decoded = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause lets callers see the
                    // original exception.
                    throw e.cause ?: e
                }
                // Writes the result in place at the remembered position, so later XORs with
                // chars[index % 4] still read the untouched header.
                chars[position] = decoded
                try {
                    // The loop has no other increment. It ends only if this call, given the cursor
                    // twice, moves cursor.index forward.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods.get(-794985922)
                    if (method == null) {
                        val classId = 1744 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val type = ReflectionCache.loadClass(
                            classId,
                            (zoomControlsTimeout.sign - 1).toChar(),
                            22 - (ViewConfiguration.getScrollBarSize() shr 8)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-794985922, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Results are returned through out[0]. The text starts after the four header chars, so
            // data of length n yields n - 4 chars.
            out[0] = String(chars, 4, chars.size - 4)
        }

        /**
         * params holds start, length, shift and rotation, in that order. The result is written to
         * out[0]. The steps run in order: table mapping, slicing, optional mask decoding,
         * rotation, optional reversal, then a shift applied to every char.
         */
        private fun decodeFromTable(mask: ByteArray?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
            val zero = 2 % 2
            val cursor = DecodeCursor()
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = l
            if (table != null) {
                val size = table.size
                val decodedTable = CharArray(size)
                // Maps each entry into a new array, so the shared field l itself is never
                // modified.
                for (position in 0 until size) {
                    val step = i + 35
                    j = step % 128
                    val parity = step % 2
                    val current = table[position]
                    val decoded: Char
                    try {
                        val args = arrayOf<Any?>(current.code)
                        var method = ReflectionCache.methods.get(-480715033)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                626 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                TextUtils.getOffsetBefore("", 0) + 23
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(9, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-480715033, method)
                        }
                        decoded = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedTable[position] = decoded
                }
                table = decodedTable
            }
            var chars = CharArray(length)
            // Takes length chars beginning at start. start + length must not exceed the table
            // size, or System.arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(table, start, chars, 0, length)
            if (mask != null) {
                val decodedChars = CharArray(length)
                cursor.index = 0
                // Each masked step receives the previously decoded char, starting from code 0, so
                // every output depends on the one before it.
                var previous = '\u0000'
                while (cursor.index < length) {
                    // A mask byte equal to 1 selects one cached method, and any other byte value
                    // selects the other. Both get the same (current, previous) codes.
                    if (mask[cursor.index].toInt() == 1) {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val decoded: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methods.get(127792138)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    1160 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    (KeyEvent.normalizeMetaState(0) + 63950).toChar(),
                                    View.MeasureSpec.getSize(0) + 20
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(8, 0, 0, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(127792138, method)
                            }
                            decoded = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decodedChars[position] = decoded
                    } else {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val decoded: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methods.get(1678834727)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    1468 - View.getDefaultSize(0, 0),
                                    ((ViewConfiguration.getFadingEdgeLength() shr 16) + 38449).toChar(),
                                    46 - Process.getGidForName("")
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(3, 0, 0, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1678834727, method)
                            }
                            decoded = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decodedChars[position] = decoded
                    }
                    // Chains from the decoded value, not the input char, so decoding must run
                    // strictly left to right.
                    previous = decodedChars[cursor.index]
                    try {
                        // As in decodeWithKey, the loop advances only through this call, which
                        // receives the cursor twice.
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methods.get(-649221221)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                ImageFormat.getBitsPerPixel(0) + 453,
                                (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                                View.resolveSizeAndState(0, 0, 0) + 20
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(1, 0, 0, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-649221221, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decodedChars
            }
            var index: Int
            // This is a left rotation by rotation places. Example: length 5, rotation 2, "abcde"
            // becomes "cdeab", because copy[2..4] moves to the front and copy[0..1] to the end
            // (split = 3).
            if (rotation > 0) {
                val copy = CharArray(length)
                index = 0
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            } else {
                index = 0
            }
            if (reverse) {
                val reversed = CharArray(length)
                while (true) {
                    cursor.index = index
                    if (cursor.index >= length) {
                        break
                    }
                    val step = j + 77
                    i = step % 128
                    if (step % 2 != 0) {
                        reversed[cursor.index] = chars[length - cursor.index]
                        index = cursor.index
                        continue
                    }
                    // Mirrors positions. With length 4, index 0 reads chars[3] and index 3 reads
                    // chars[0].
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    index = cursor.index + 1
                }
                chars = reversed
            }
            // Lowers every char code by the shift amount (params[2]). Example: shift 3 turns code
            // 100 into 97. A shift of 0 or less leaves the chars unchanged.
            if (shift > 0) {
                var position = 0
                while (true) {
                    cursor.index = position
                    if (cursor.index >= length) {
                        break
                    }
                    chars[cursor.index] = (chars[cursor.index].code - params[2]).toChar()
                    position = cursor.index + 1
                }
            }
            out[0] = String(chars)
        }

        /**
         * Logs one decoded message unconditionally before any flag is checked. The seed passed to
         * decodeWithKey depends on the parity of the updated counter.
         */
        @JvmStatic
        fun handleSecurityReport(report: setBoxStrokeWidthResource) {
            val zero = 2 % 2
            val step = secondaryState + 75
            primaryState = step % 128
            if (step % 2 != 0) {
                val log = Timber
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val seed = packedPositionForChild.sign
                val message = arrayOfNulls<Any>(1)
                decodeWithKey(seed, charArrayOf(), message)
                log.i(message[0] as String)
            } else {
                val log = Timber
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val seed = packedPositionForChild.sign + 1
                val message = arrayOfNulls<Any>(1)
                decodeWithKey(seed, charArrayOf(), message)
                log.i(message[0] as String)
            }
            // Flags are tested in order and only the first true one is handled. Every handled
            // branch sets BaseActivity.securityMessage from AppStrings. It also logs with
            // report.MediaSessionCompatResultReceiverWrapper() as the format argument.
            if (report.MediaDescriptionCompat()) {
                // This shared static is the value the toast reads after the chain, so the branch
                // taken decides the text shown.
                BaseActivity.securityMessage = AppStrings.get(2131951703)
                val log = Timber
                val args = arrayOf<Any?>(report.MediaSessionCompatResultReceiverWrapper())
                val message = arrayOfNulls<Any>(1)
                decodeFromTable(byteArrayOf(), intArrayOf(), true, message)
                log.i(message[0] as String, *args)
            } else if (report.IconCompatParcelizer()) {
                BaseActivity.securityMessage = AppStrings.get(2131951919)
                val log = Timber
                val args = arrayOf<Any?>(report.MediaSessionCompatResultReceiverWrapper())
                val complexToFloat = TypedValue.complexToFloat(0)
                val seed = if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1
                val message = arrayOfNulls<Any>(1)
                decodeWithKey(seed, charArrayOf(), message)
                log.i(message[0] as String, *args)
            } else if (report.RemoteActionCompatParcelizer()) {
                BaseActivity.securityMessage = AppStrings.get(2131952147)
                val log = Timber
                val args = arrayOf<Any?>(report.MediaSessionCompatResultReceiverWrapper())
                val message = arrayOfNulls<Any>(1)
                decodeFromTable(byteArrayOf(), intArrayOf(), false, message)
                log.i(message[0] as String, *args)
            } else {
                val itemStep = secondaryState + 55
                primaryState = itemStep % 128
                if (itemStep % 2 != 0) {
                    report.MediaBrowserCompatItemReceiver()
                    throw NullPointerException()
                }
                // This nested chain continues the same first-match order, with the counter parity
                // checked between groups.
                if (report.MediaBrowserCompatItemReceiver()) {
                    BaseActivity.securityMessage = AppStrings.get(2131952961)
                    val log = Timber
                    val args = arrayOf<Any?>(report.MediaSessionCompatResultReceiverWrapper())
                    val message = arrayOfNulls<Any>(1)
                    decodeFromTable(null, intArrayOf(), true, message)
                    log.i(message[0] as String, *args)
                } else if (report.write()) {
                    BaseActivity.securityMessage = AppStrings.get(2131951920)
                    val log = Timber
                    val args = arrayOf<Any?>(report.MediaSessionCompatResultReceiverWrapper())
                    val message = arrayOfNulls<Any>(1)
                    decodeFromTable(byteArrayOf(), intArrayOf(), true, message)
                    log.i(message[0] as String, *args)
                } else {
                    val readStep = secondaryState + 69
                    primaryState = readStep % 128
                    val readParity = readStep % 2
                    if (report.read()) {
                        BaseActivity.securityMessage = AppStrings.get(2131952821)
                        val log = Timber
                        val args = arrayOf<Any?>(report.MediaSessionCompatResultReceiverWrapper())
                        val message = arrayOfNulls<Any>(1)
                        decodeFromTable(byteArrayOf(), intArrayOf(), false, message)
                        log.i(message[0] as String, *args)
                        val afterStep = secondaryState + 79
                        primaryState = afterStep % 128
                        val afterParity = afterStep % 2
                    } else if (report.MediaBrowserCompatMediaItem()) {
                        BaseActivity.securityMessage = AppStrings.get(2131952094)
                        val log = Timber
                        val args = arrayOf<Any?>(report.MediaSessionCompatResultReceiverWrapper())
                        val seed = ViewConfiguration.getWindowTouchSlop() shr 8
                        val message = arrayOfNulls<Any>(1)
                        decodeWithKey(seed, charArrayOf(), message)
                        log.i(message[0] as String, *args)
                    } else {
                        val resultStep = secondaryState + 49
                        primaryState = resultStep % 128
                        if (resultStep % 2 != 0) {
                            report.MediaBrowserCompatCustomActionResultReceiver()
                            throw NullPointerException()
                        }
                        if (report.MediaBrowserCompatCustomActionResultReceiver()) {
                            BaseActivity.securityMessage = AppStrings.get(2131952824)
                            val log = Timber
                            val args = arrayOf<Any?>(report.MediaSessionCompatResultReceiverWrapper())
                            val message = arrayOfNulls<Any>(1)
                            decodeFromTable(byteArrayOf(), intArrayOf(), false, message)
                            log.i(message[0] as String, *args)
                        } else if (report.MediaBrowserCompatSearchResultReceiver()) {
                            BaseActivity.securityMessage = AppStrings.get(2131953068)
                            val log = Timber
                            val args = arrayOf<Any?>(report.MediaSessionCompatResultReceiverWrapper())
                            val message = arrayOfNulls<Any>(1)
                            decodeFromTable(byteArrayOf(), intArrayOf(), true, message)
                            log.i(message[0] as String, *args)
                        } else {
                            val metadataStep = secondaryState + 1
                            primaryState = metadataStep % 128
                            if (metadataStep % 2 != 0) {
                                report.MediaMetadataCompat()
                                throw NullPointerException()
                            }
                            if (report.MediaMetadataCompat()) {
                                BaseActivity.securityMessage = AppStrings.get(2131952915)
                                val log = Timber
                                val args = arrayOf<Any?>(report.MediaSessionCompatResultReceiverWrapper())
                                val message = arrayOfNulls<Any>(1)
                                decodeFromTable(byteArrayOf(), intArrayOf(), true, message)
                                log.i(message[0] as String, *args)
                            }
                        }
                    }
                }
            }
            // Show the recorded threat and terminate the process.
            val prefix = AppStrings.get(2131952877)
            // Only the branches above assign this field. If no flag was true, the toast shows
            // whatever value it held before.
            val securityMessage = BaseActivity.securityMessage
            val suffix = AppStrings.get(2131952115)
            // The toast text is prefix, then the stored message, then suffix, with no separators
            // added.
            val text = StringBuilder().append(prefix).append(securityMessage).append(suffix).toString()
            // Uses the application instance as context because no activity is involved here.
            Toast.makeText(MainApplication.getInstance(), text, Toast.LENGTH_LONG).show()
            // Ends the process with status 1 right after the toast is queued.
            System.exit(1)
            val message = arrayOfNulls<Any>(1)
            decodeFromTable(byteArrayOf(), intArrayOf(), true, message)
            throw RuntimeException(message[0] as String)
        }

        /**
         * Builds a string of 1 - 2*b1 bytes, decoded as ISO_8859_1. The first byte is 107 - b, and
         * each later byte subtracts the next decodedData entry, starting at offset 4 - 3*s. Every
         * call in this class passes s = 0 and b1 = 0. So the array holds one byte, last is 0, and
         * the loop returns after writing 107 - b without reading decodedData.
         */
        private fun decodeName(b: Byte, s: Short, b1: Byte, os: Array<Any?>) {
            var position = 4 - s * 3
            var value = 107 - b
            val source = decodedData
            val doubled = b1 * 2
            // Any b1 of 1 or more gives a negative size and throws NegativeArraySizeException, so
            // callers must keep b1 at 0 or below.
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index: Int
            if (source == null) {
                var next = position
                next++
                value = last + -position
                position = next
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    os[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                val current = source[position]
                position++
                value += -current
            }
        }
    }
}
