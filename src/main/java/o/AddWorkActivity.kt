/*
 * Turns embedded character data into strings, reports a detected issue before ending the process,
 * and, as a Runnable, passes a fragment's aux value and a text through categoryAux.dispatch.
 * decodeTable and decodePairs both get their helper methods by reflection through
 * setPmTaskSteps.loadClass and keep each Method in setPmTaskSteps.cache under a fixed integer key,
 * so a lookup is done only on a cache miss. decodeName supplies the member names for many of those
 * lookups. reportAndExit tests a setBoxStrokeWidthResource against a fixed sequence of issue
 * checks, records and logs the first match, then shows a toast and calls System.exit(1). The
 * companion's tables and counters are shared by every instance and call.
 */
package o

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * Holds the fragment whose aux value run() dispatches and the text sent with it; both are fixed at
 * construction.
 */
class AddWorkActivity(
    private val fragment: QuestionMultiSelectFragment,
    private val text: String
) : Runnable {

    /**
     * Static state and helpers shared by all instances; reportAndExit is the only public entry
     * point here.
     */
    companion object {
        /**
         * Supplies the increments decodeName adds byte by byte; it is read from index offset + 5
         * onward, so a caller's offset and seed must keep every read inside the array.
         */
        private val nameBytes: ByteArray = byteArrayOf()
        private const val NAME_SEED: Int = 247

        // Counters that only steer the control flow of the decoders.
        private var decodeSeed: Int = 0
        private var decodeTick: Int = 1

        // Counters that only steer the control flow of run() and reportAndExit().
        private var flowSeed: Int = 0
        private var flowTick: Int = 1

        /**
         * Alphabet for decodePairs. Every char is passed through a reflected one-argument helper
         * before use, and the result is indexed as row * width + column.
         */
        private var keyTable: CharArray? = charArrayOf()
        /**
         * Passed through the same reflected helper as the alphabet in decodePairs; the resulting
         * char code is the grid width.
         */
        private var keyChar: Char = '\u6e07'
        /**
         * Source for decodeTable. Every char is mapped through a reflected helper, then a window
         * of params[1] chars starting at params[0] is cut from it.
         */
        private var charTable: CharArray? = charArrayOf()

        // Decodes a string from the shared character table; the result is stored in out[0].
        private fun decodeTable(
            flags: ByteArray?,
            params: IntArray,
            reverse: Boolean,
            out: Array<Any?>
        ) {
            // The index field of this object is the loop position; the reflected cursor helper
            // below reads and advances it, so it must be the same object for the whole call.
            val cursor = removeOnEndIconChangedListener()

            // params must hold at least four entries, or these reads throw
            // ArrayIndexOutOfBoundsException.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]

            // The mapping makes a fresh array each call, so charTable itself is never changed and
            // repeated calls start from the same data.
            var table = charTable
            if (table != null) {
                decodeTick = (decodeSeed + 39) % 128
                val converted = CharArray(table.size)
                for (i in table.indices) {
                    val current = table[i]
                    converted[i] = try {
                        // On a cache miss the class is loaded from three values computed by
                        // platform calls, the method name comes from decodeName, and the Method is
                        // stored so later characters and later calls skip the lookup.
                        var method = setPmTaskSteps.cache.get(-480715033)
                        if (method == null) {
                            val type = setPmTaskSteps.loadClass(
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 626,
                                (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                22 - ExpandableListView.getPackedPositionForChild(0, 0).sign
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), minusOne, (minusOne.toInt() and 0x12).toByte(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            setPmTaskSteps.cache.put(-480715033, method)
                        }
                        (method as Method).invoke(null, current.code) as Char
                    } catch (t: Throwable) {
                        // Reflection wraps the helper's exception in InvocationTargetException;
                        // throwing the cause lets callers see the helper's own exception, and a
                        // Throwable with no cause is rethrown unchanged.
                        throw t.cause ?: t
                    }
                }
                table = converted
            }

            // offset + length must not exceed the table size, or arraycopy throws
            // IndexOutOfBoundsException.
            var window = CharArray(length)
            System.arraycopy(table, offset, window, 0, length)

            // Each helper here takes the current char and the previously decoded char, so every
            // output depends on the one before it and the positions must be handled strictly in
            // order.
            if (flags != null) {
                val decoded = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    // A flag value of 1 picks the helper cached under 127792138; any other value
                    // picks the helper cached under 1678834727.
                    if (flags[cursor.index].toInt() == 1) {
                        val step = decodeTick + 121
                        decodeSeed = step % 128
                        if (step % 2 != 0) {
                            val position = cursor.index
                            val current = window[cursor.index]
                            val value = try {
                                // This branch and the next one resolve the same cache key, so
                                // whichever runs first loads the Method for both.
                                var method = setPmTaskSteps.cache.get(127792138)
                                if (method == null) {
                                    val type = setPmTaskSteps.loadClass(
                                        KeyEvent.getModifierMetaStateMask().toByte() + 1161,
                                        (ExpandableListView.getPackedPositionGroup(0L) + 63950).toChar(),
                                        TextUtils.indexOf("", '0', 0, 0) + 21
                                    ) as Class<*>
                                    val zero: Byte = 0
                                    val minusOne = (zero - 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(zero.toShort(), minusOne, (minusOne.toInt() and 0x11).toByte(), name)
                                    method = type.getMethod(
                                        name[0] as String,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                    )
                                    setPmTaskSteps.cache.put(127792138, method)
                                }
                                (method as Method).invoke(null, current.code, previous.code) as Char
                            } catch (t: Throwable) {
                                throw t.cause ?: t
                            }
                            decoded[position] = value
                            val trap = 67 / 0
                        } else {
                            val position = cursor.index
                            val current = window[cursor.index]
                            val value = try {
                                var method = setPmTaskSteps.cache.get(127792138)
                                if (method == null) {
                                    val first = ImageFormat.getBitsPerPixel(0) + 1161
                                    val second = (TextUtils.indexOf("", "", 0, 0) + 63950).toChar()
                                    val minVolume = AudioTrack.getMinVolume()
                                    val type = setPmTaskSteps.loadClass(
                                        first, second,
                                        20 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                                    ) as Class<*>
                                    val zero: Byte = 0
                                    val minusOne = (zero - 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(zero.toShort(), minusOne, (minusOne.toInt() and 0x11).toByte(), name)
                                    method = type.getMethod(
                                        name[0] as String,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                    )
                                    setPmTaskSteps.cache.put(127792138, method)
                                }
                                (method as Method).invoke(null, current.code, previous.code) as Char
                            } catch (t: Throwable) {
                                throw t.cause ?: t
                            }
                            decoded[position] = value
                        }
                    } else {
                        val position = cursor.index
                        val current = window[cursor.index]
                        val value = try {
                            var method = setPmTaskSteps.cache.get(1678834727)
                            if (method == null) {
                                val type = setPmTaskSteps.loadClass(
                                    1468 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                    (ExpandableListView.getPackedPositionForGroup(0).sign + 38449).toChar(),
                                    47 - TextUtils.indexOf("", "")
                                ) as Class<*>
                                val zero: Byte = 0
                                val minusOne = (zero - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero.toShort(), minusOne, (minusOne.toInt() and 0xc).toByte(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                setPmTaskSteps.cache.put(1678834727, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        decoded[position] = value
                    }
                    // The chain carries the decoded output forward, not the raw input char.
                    previous = decoded[cursor.index]

                    // Advances the cursor.
                    try {
                        var method = setPmTaskSteps.cache.get(-649221221)
                        if (method == null) {
                            val first = 452 - View.resolveSizeAndState(0, 0, 0)
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val type = setPmTaskSteps.loadClass(
                                first,
                                (1 - elapsedRealtime.sign).toChar(),
                                19 - packedPositionForChild.sign
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), minusOne, (minusOne.toInt() and 0xa).toByte(), name)
                            // This helper is resolved with two Object parameters and is handed the
                            // cursor as both arguments.
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            setPmTaskSteps.cache.put(-649221221, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                window = decoded
            }

            // Rotates the window left by rotation places. Example: "abcde" with rotation 2 gives
            // split 3; "ab" moves to positions 3 and 4 and "cde" to 0 through 2, giving "cdeab". A
            // rotation larger than length makes split negative and arraycopy throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(window, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, window, split, rotation)
                System.arraycopy(copy, rotation, window, 0, split)
                decodeTick = (decodeSeed + 35) % 128
            }

            // On the branch that advances by one, position i takes window[length - 1 - i], so
            // "abc" becomes "cba".
            if (reverse) {
                val reversed = CharArray(length)
                var next = 0
                while (true) {
                    cursor.index = next
                    if (cursor.index >= length) {
                        break
                    }
                    val step = decodeTick + 85
                    decodeSeed = step % 128
                    if (step % 2 != 0) {
                        reversed[cursor.index] = window[length ushr cursor.index]
                        next = cursor.index ushr 1
                        continue
                    }
                    reversed[cursor.index] = window[length - cursor.index - 1]
                    next = cursor.index + 1
                }
                window = reversed
            }

            // Lowers every char code by params[2]; for example, 'd' (100) with shift 3 becomes 'a'
            // (97). A shift of zero or less leaves the window as it is.
            if (shift > 0) {
                var next = 0
                while (true) {
                    cursor.index = next
                    if (cursor.index >= length) {
                        break
                    }
                    window[cursor.index] = (window[cursor.index].code - params[2]).toChar()
                    next = cursor.index + 1
                }
            }

            // Results go back through the one-element out array because the method returns Unit.
            out[0] = String(window)
        }

        // Decodes a string pair by pair against the key table; the result is stored in out[0].
        private fun decodePairs(length: Int, delta: Byte, input: CharArray, out: Array<Any?>) {
            // This object carries the current pair position, the two input chars and their rows
            // and columns; the reflected helpers below read and write these fields.
            val state = setBoxCornerRadii()

            // As in decodeTable, a converted copy is built each call and keyTable is left
            // unchanged.
            var alphabet = keyTable
            if (alphabet != null) {
                val converted = CharArray(alphabet.size)
                for (i in alphabet.indices) {
                    val current = alphabet[i]
                    converted[i] = try {
                        var method = setPmTaskSteps.cache.get(1349265985)
                        if (method == null) {
                            method = (setPmTaskSteps.loadClass(
                                ExpandableListView.getPackedPositionChild(0L) + 174,
                                (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                29 - ((Process.getThreadPriority(0) + 20) shr 6)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            setPmTaskSteps.cache.put(1349265985, method)
                        }
                        (method as Method).invoke(null, current.code) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                alphabet = converted
            }

            val key = keyChar
            // The width is resolved through the same cache key, 1349265985, as the alphabet
            // mapping, so both share one Method.
            val width = try {
                var method = setPmTaskSteps.cache.get(1349265985)
                if (method == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    method = (setPmTaskSteps.loadClass(
                        elapsedRealtime.sign + 172,
                        (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 29
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    setPmTaskSteps.cache.put(1349265985, method)
                }
                (method as Method).invoke(null, key.code) as Char
            } catch (t: Throwable) {
                throw t.cause ?: t
            }

            // For an odd length the last char is handled alone. On the branch that subtracts
            // delta, length 7 gives count 6, result[6] = input[6] - delta, and pairs start at 0, 2
            // and 4.
            val result = CharArray(length)
            val count: Int
            if (length % 2 != 0) {
                val step = decodeTick + 37
                decodeSeed = step % 128
                if (step % 2 != 0) {
                    count = length + 37
                    result[count] = (input[count].code + delta).toChar()
                } else {
                    count = length - 1
                    result[count] = (input[count].code - delta).toChar()
                }
            } else {
                count = length
            }

            // A count of 0 or 1, as when the input is empty or holds a single char, skips the pair
            // loop entirely.
            if (count > 1) {
                state.position = 0
                decodeSeed = (decodeTick + 93) % 128
                // Each step reads input[position] and input[position + 1], so count must be even
                // for the second read to stay inside the input.
                while (state.position < count) {
                    state.first = input[state.position]
                    state.second = input[state.position + 1]
                    // A pair of equal chars is not looked up in the grid; each char is just
                    // lowered by delta.
                    if (state.first == state.second) {
                        result[state.position] = (state.first.code - delta).toChar()
                        result[state.position + 1] = (state.second.code - delta).toChar()
                    } else {
                        // The returned Int is compared with state.secondColumn. No other line in
                        // this method sets the row and column fields before the branches below
                        // read them, so this helper must fill them in.
                        val column = try {
                            var method = setPmTaskSteps.cache.get(-743926803)
                            if (method == null) {
                                val type = setPmTaskSteps.loadClass(
                                    View.resolveSize(0, 0) + 1039,
                                    (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                                    19 - ExpandableListView.getPackedPositionGroup(0L)
                                ) as Class<*>
                                val zero: Byte = 0
                                val minusOne = (zero - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero.toShort(), minusOne, (minusOne + 1).toByte(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                setPmTaskSteps.cache.put(-743926803, method)
                            }
                            (method as Method).invoke(
                                null,
                                state, state, width.code,
                                state, state, width.code,
                                state, state, width.code,
                                state, state, width.code,
                                state
                            ) as Int
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }

                        // When the returned value equals secondColumn, the first index comes from
                        // another reflected helper and the second is the usual row * width +
                        // column.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                var method = setPmTaskSteps.cache.get(-1282828918)
                                if (method == null) {
                                    val first = 740 - TextUtils.indexOf("", '0', 0)
                                    val second = (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                    val type = setPmTaskSteps.loadClass(
                                        first, second,
                                        packedPositionForChild.sign + 27
                                    ) as Class<*>
                                    val zero: Byte = 0
                                    val minusOne = (zero - 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(zero.toShort(), minusOne, (minusOne + 3).toByte(), name)
                                    method = type.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    setPmTaskSteps.cache.put(-1282828918, method)
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, width.code, width.code,
                                    state, state, width.code, width.code,
                                    state, width.code, state
                                ) as Int
                            } catch (t: Throwable) {
                                throw t.cause ?: t
                            }
                            // With width 5, row 2 and column 3 give index 2 * 5 + 3 = 13 in the
                            // alphabet.
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.position] = alphabet!![firstIndex]
                            result[state.position + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            decodeTick = (decodeSeed + 117) % 128
                            // These writes change the state's columns in place, and the next pair
                            // overwrites them again through the column helper.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.position] = alphabet!![firstIndex]
                            result[state.position + 1] = alphabet[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            result[state.position] = alphabet!![firstIndex]
                            result[state.position + 1] = alphabet[secondIndex]
                        }
                    }
                    state.position += 2
                }
            }

            // Every position, including a lone trailing char, is XORed with the same fixed 16-bit
            // mask after the pair step. Applying the same XOR twice gives back the original value.
            for (i in 0 until length) {
                decodeTick = (decodeSeed + 99) % 128
                result[i] = (result[i].code xor 0x359a).toChar()
            }

            // The decoded text is handed back through out[0].
            out[0] = String(result)
        }

        /**
         * Logs an intro line, records and logs at most one issue, then shows a toast naming the
         * app and calls System.exit(1). Each decoded format string is passed with
         * resource.details() to equal.logFormatted.
         */
        @JvmStatic
        fun reportAndExit(resource: setBoxStrokeWidthResource) {
            val intro = arrayOfNulls<Any>(1)
            // The intro is decoded and logged before any check, so it appears even when no issue
            // matches.
            decodePairs(View.MeasureSpec.getMode(0) + 15, View.MeasureSpec.getSize(0).toByte(), charArrayOf(), intro)
            equal.log(intro[0] as String)

            // The checks run as one else-if chain in a fixed order, so only the first check that
            // passes is recorded and logged; moving a branch changes which issue wins when several
            // pass.
            if (resource.hasIssue2131951703()) {
                // The recorded message is the string resource matching the check that passed; the
                // log line then pairs a decoded format with the details.
                BaseActivity.recordMessage(WipeStaleDataUseCaseImplinvokedeleteTask2A1.getString(2131951703))
                val details = resource.details()
                val format = arrayOfNulls<Any>(1)
                decodeTable(byteArrayOf(), intArrayOf(), true, format)
                equal.logFormatted(format[0] as String, details)
            } else if (resource.hasIssue2131951919()) {
                BaseActivity.recordMessage(WipeStaleDataUseCaseImplinvokedeleteTask2A1.getString(2131951919))
                val details = resource.details()
                // Length and delta for decodePairs are computed from platform calls at the point
                // of use instead of being passed as literals.
                val length = Process.getGidForName("") + 29
                val delta = ((Process.myTid() shr 22) + 29).toByte()
                val format = arrayOfNulls<Any>(1)
                decodePairs(length, delta, charArrayOf(), format)
                equal.logFormatted(format[0] as String, details)
            } else if (resource.hasIssue2131952147()) {
                BaseActivity.recordMessage(WipeStaleDataUseCaseImplinvokedeleteTask2A1.getString(2131952147))
                val details = resource.details()
                val format = arrayOfNulls<Any>(1)
                decodeTable(byteArrayOf(), intArrayOf(), true, format)
                equal.logFormatted(format[0] as String, details)
            } else {
                // Counter updates between the checks alter only which parity later branches see;
                // they do not change which issue is reported.
                flowTick = (flowSeed + 73) % 128
                if (resource.hasIssue2131952961()) {
                    BaseActivity.recordMessage(WipeStaleDataUseCaseImplinvokedeleteTask2A1.getString(2131952961))
                    val details = resource.details()
                    val format = arrayOfNulls<Any>(1)
                    decodeTable(null, intArrayOf(), true, format)
                    equal.logFormatted(format[0] as String, details)
                } else if (resource.hasIssue2131951920()) {
                    BaseActivity.recordMessage(WipeStaleDataUseCaseImplinvokedeleteTask2A1.getString(2131951920))
                    val details = resource.details()
                    val format = arrayOfNulls<Any>(1)
                    decodeTable(byteArrayOf(), intArrayOf(), true, format)
                    equal.logFormatted(format[0] as String, details)
                } else if (resource.hasIssue2131952821()) {
                    BaseActivity.recordMessage(WipeStaleDataUseCaseImplinvokedeleteTask2A1.getString(2131952821))
                    val details = resource.details()
                    val length = 24 - TextUtils.indexOf("", '0')
                    val delta = (Gravity.getAbsoluteGravity(0, 0) + 86).toByte()
                    val format = arrayOfNulls<Any>(1)
                    decodePairs(length, delta, charArrayOf(), format)
                    equal.logFormatted(format[0] as String, details)
                } else if (resource.hasIssue2131952094()) {
                    BaseActivity.recordMessage(WipeStaleDataUseCaseImplinvokedeleteTask2A1.getString(2131952094))
                    val details = resource.details()
                    val format = arrayOfNulls<Any>(1)
                    decodeTable(byteArrayOf(), intArrayOf(), false, format)
                    equal.logFormatted(format[0] as String, details)
                } else if (resource.hasIssue2131952824()) {
                    BaseActivity.recordMessage(WipeStaleDataUseCaseImplinvokedeleteTask2A1.getString(2131952824))
                    val details = resource.details()
                    val length = 31 - View.MeasureSpec.getMode(0)
                    val delta = (View.resolveSize(0, 0) + 100).toByte()
                    val format = arrayOfNulls<Any>(1)
                    decodePairs(length, delta, charArrayOf(), format)
                    equal.logFormatted(format[0] as String, details)
                } else {
                    // Reached only when none of the checks above passed.
                    flowSeed = (flowTick + 103) % 128
                    if (resource.hasIssue2131953068()) {
                        BaseActivity.recordMessage(WipeStaleDataUseCaseImplinvokedeleteTask2A1.getString(2131953068))
                        val details = resource.details()
                        val length = ViewConfiguration.getZoomControlsTimeout().sign + 41
                        val delta = (Drawable.resolveOpacity(0, 0) + 17).toByte()
                        val format = arrayOfNulls<Any>(1)
                        decodePairs(length, delta, charArrayOf(), format)
                        equal.logFormatted(format[0] as String, details)
                    } else {
                        val step = flowTick + 59
                        flowSeed = step % 128
                        val flagged = if (step % 2 != 0) {
                            val result = resource.hasIssue2131952915()
                            val trap = 69 / 0
                            result
                        } else {
                            resource.hasIssue2131952915()
                        }
                        // If this last check also fails, nothing is recorded or logged, and
                        // control goes straight on to the toast and exit.
                        if (flagged) {
                            BaseActivity.recordMessage(WipeStaleDataUseCaseImplinvokedeleteTask2A1.getString(2131952915))
                            val details = resource.details()
                            // As in the other branches, the length and delta come from platform
                            // calls and are passed to decodePairs with an empty input.
                            val length = 88 - AndroidCharacter.getMirror('0').code
                            val distance = PointF.length(0.0f, 0.0f)
                            val delta = (85 - (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1)).toByte()
                            val format = arrayOfNulls<Any>(1)
                            decodePairs(length, delta, charArrayOf(), format)
                            equal.logFormatted(format[0] as String, details)
                        }
                    }
                }
            }

            // The message is two string resources with the app label placed between them.
            val message = WipeStaleDataUseCaseImplinvokedeleteTask2A1.getString(2131952877) +
                    BaseActivity.getAppLabel() + WipeStaleDataUseCaseImplinvokedeleteTask2A1.getString(2131952115)
            // The cast throws ClassCastException if instance() does not return a Context; the
            // toast is shown before the process is ended.
            Toast.makeText(ReportedByUserParams.instance() as Context, message, Toast.LENGTH_LONG).show()
            System.exit(1)
            // These lines run only if System.exit returns, for example when a security check
            // blocks it; they then throw a RuntimeException with decoded text, so the method never
            // returns normally to its caller.
            val reason = arrayOfNulls<Any>(1)
            decodeTable(byteArrayOf(), intArrayOf(), false, reason)
            throw RuntimeException(reason[0] as String)
        }

        // Builds a reflected member name from the name bytes; the result is stored in out[0].
        private fun decodeName(seed: Short, offset: Byte, base: Byte, out: Array<Any?>) {
            // The output holds seed * 3 + 1 bytes; seed 0 gives a single byte, and the loop
            // returns before reading the source at all.
            val length = seed * 3 + 1
            // index is bumped before every read, so the first source byte used is at offset + 5;
            // the callers' offset of -1 starts reading at index 4.
            var index = offset + 4
            val source: ByteArray? = nameBytes
            // The first byte is 116 minus base, and each later byte is the previous value plus the
            // next source byte. Different base values therefore select different names from the
            // same source bytes.
            var value = 116 - base
            val bytes = ByteArray(length)
            var position: Int
            // With a null source the first byte becomes index + length instead.
            if (source == null) {
                position = 0
                value = index + length
            } else {
                position = 0
            }
            while (true) {
                index++
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned value, so a
                    // negative byte such as -1 becomes char 255.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // value is an Int and can leave byte range as steps are added; toByte keeps only
                // its low 8 bits when it is stored.
                val step = source!![index]
                position = next
                value += step
            }
        }
    }

    /**
     * Picks a path from the parity of flowSeed + 55 and stores that sum modulo 128 in flowTick.
     */
    override fun run() {
        val step = flowSeed + 55
        flowTick = step % 128
        if (step % 2 != 0) {
            // The aux value is fetched once here and used both as a dispatch argument and for the
            // identity hash passed with it.
            val aux = fragment.aux()
            // dispatch receives an argument array, two integer selectors and the identity hash of
            // aux; its result is cast to Boolean, so a non-Boolean result throws.
            if (categoryAux.dispatch(
                    arrayOf<Any?>(aux, text), 1852876023, -1852876023, System.identityHashCode(aux)
                ) as Boolean
            ) {
                val next = flowSeed + 121
                flowTick = next % 128
                if (next % 2 == 0) {
                    // aux is fetched again rather than reused from the first dispatch, so any
                    // change the first dispatch made to the fragment is seen here.
                    val released = fragment.aux()
                    categoryAux.dispatch(arrayOf<Any?>(released), -25858064, 25858066, System.identityHashCode(released))
                    val trap = 92 / 0
                } else {
                    val released = fragment.aux()
                    categoryAux.dispatch(arrayOf<Any?>(released), -25858064, 25858066, System.identityHashCode(released))
                }
                // Updated only after a successful first dispatch; the counter affects later branch
                // choices, not what gets dispatched.
                flowSeed = (flowTick + 81) % 128
            }
            return
        }
        val aux = fragment.aux()
        categoryAux.dispatch(
            arrayOf<Any?>(aux, text), 1852876023, -1852876023, System.identityHashCode(aux)
        ) as Boolean
        throw NullPointerException()
    }
}
