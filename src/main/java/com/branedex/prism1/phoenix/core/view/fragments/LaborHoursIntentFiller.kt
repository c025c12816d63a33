/*
 * Fills an Intent with extras taken from a Labor value and from state held by a
 * LaborHoursFragment. Invoking the filler as a function passes the Intent to fillIntent. For each
 * extra, fillIntent first produces the key string with one of two companion decoders, then stores
 * the value under the interned key. Both decoders read companion data and call helper methods
 * found by reflection; each helper is resolved from a class id and a name built by methodName,
 * then cached under an integer id. Companion counters are stepped modulo 128 along the way, and
 * every instance and call shares them.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.branedex.kmm.core.interfaces.data.Labor
import java.lang.reflect.Method
import kotlin.math.sign
import support.DecodeCursor
import support.EmptyValue
import support.MethodCache
import support.PairCursor
import support.ValueEncoder

/**
 * Holds the Labor to describe, which may be null, and the fragment whose state is read. Because it
 * implements Function1<Intent, Unit>, it can be passed wherever an (Intent) -> Unit callback is
 * expected.
 */
class LaborHoursIntentFiller(private val labor: Labor?, private val fragment: LaborHoursFragment) : Function1<Intent, Unit> {
    /**
     * Steps the shared counters before and after calling fillIntent, keeping them in 0..127 with %
     * 128. Worked case with fillStep 1: entry is 114, so fillState becomes 114 and parity is 0.
     * After fillIntent, exit is 115, so fillStep becomes 115, and since 115 is odd the call
     * returns normally.
     */
    override fun invoke(extras: Intent) {
        val entry = fillStep + 113
        fillState = entry % 128
        val parity = entry % 2
        fillIntent(extras)
        if (parity != 0) {
            throw NullPointerException()
        }
        val exit = fillState + 1
        fillStep = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Writes the extras in a fixed order: Labor id, dispatched string, reference, selection,
     * configuration, origin, options, encoded Labor, settings, arguments and context. If it throws
     * partway, the extras already written stay in the Intent.
     */
    fun fillIntent(intent: Intent) {
        val entry = fillState + 41
        fillStep = entry % 128
        // labor.id is read only when labor is non-null; otherwise id is null.
        val id: String? = if (labor != null) {
            val step = fillStep + 71
            fillState = step % 128
            labor.id
        } else {
            null
        }
        // A missing labor and an empty id both give an empty string. Otherwise the id is read
        // again through labor?.id, which is non-null here because a non-empty id means labor was
        // present.
        val lid = if (id.isNullOrEmpty()) {
            ""
        } else {
            val step = fillStep + 39
            fillState = step % 128
            labor?.id
        }
        // The first key comes from decodeTable. Its length and shift are computed here from
        // platform calls, while the key text itself comes from the companion tables.
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val idKeyLength = packedPositionForChild.sign + 8
        val idKeyShift = (TextUtils.lastIndexOf("", '0') + 26).toByte()
        val idKey = arrayOfNulls<Any>(1)
        decodeTable(idKeyLength, idKeyShift, charArrayOf(), idKey)
        // The cast to String holds because both decoders always store a String in out[0]. The key
        // is interned before use.
        intent.putExtra((idKey[0] as String).intern(), lid)

        // The dispatch result must be non-null. A null result throws
        // UninitializedPropertyAccessException before any key for it is decoded, so none of the
        // later extras are written.
        val dispatched = LaborHoursFragment.dispatch(arrayOf<Any?>(fragment), 856978639, -856978636,
                System.currentTimeMillis().toInt()) as String?
        if (dispatched == null) {
            val step = fillState + 73
            fillStep = step % 128
            throw UninitializedPropertyAccessException("lateinit property  has not been initialized")
        }
        val dispatchedKey = arrayOfNulls<Any>(1)
        // This key comes from decodeWithKey, which reads the slice of encodedChars given by its
        // offset and length arguments.
        decodeWithKey(Color.green(0).toChar(), Color.red(0), Color.alpha(0) + 8, dispatchedKey)
        intent.putExtra((dispatchedKey[0] as String).intern(), dispatched)

        // Follows the same null rule as the dispatch result: a null reference from the fragment
        // stops the fill at this point.
        val reference = LaborHoursFragment.accessReference(fragment)
        if (reference == null) {
            val step = fillStep + 85
            fillState = step % 128
            throw UninitializedPropertyAccessException("lateinit property  has not been initialized")
        }
        val complexToFloat = TypedValue.complexToFloat(0)
        // referenceOffset is the sign of the float (1, 0 or -1) plus 8, written out as a three-way
        // comparison.
        val referenceOffset = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 8
        val referenceKey = arrayOfNulls<Any>(1)
        decodeWithKey(TextUtils.getOffsetBefore("", 0).toChar(), referenceOffset,
                18 - TextUtils.lastIndexOf("", '0'), referenceKey)
        intent.putExtra((referenceKey[0] as String).intern(), reference)

        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val selectionKey = arrayOfNulls<Any>(1)
        decodeWithKey((45187 - TextUtils.indexOf("", "")).toChar(), Color.blue(0) + 27,
                11 - packedPositionForGroup.sign, selectionKey)
        // Selection, configuration, origin, options, settings, arguments and context are read
        // through the fragment's static access helpers. They are stored as returned, with no null
        // check, unlike the dispatch result and the reference.
        intent.putExtra((selectionKey[0] as String).intern(), LaborHoursFragment.accessSelection(fragment))

        val uptimeMillis = SystemClock.uptimeMillis()
        val configurationKey = arrayOfNulls<Any>(1)
        // The configuration key's length and shift both come from platform values shifted or
        // signed at run time.
        decodeTable(17 - (ViewConfiguration.getJumpTapTimeout() shr 16), (11 - uptimeMillis.sign).toByte(),
                charArrayOf(), configurationKey)
        intent.putExtra((configurationKey[0] as String).intern(), LaborHoursFragment.accessConfiguration(fragment))

        val originKey = arrayOfNulls<Any>(1)
        decodeWithKey((-1 - MotionEvent.axisFromString("")).toChar(),
                (ViewConfiguration.getFadingEdgeLength() shr 16) + 38,
                15 - ((Process.getThreadPriority(0) + 20) shr 6), originKey)
        intent.putExtra((originKey[0] as String).intern(), LaborHoursFragment.accessOrigin(fragment))

        val optionsKey = arrayOfNulls<Any>(1)
        decodeWithKey((ViewConfiguration.getEdgeSlop() shr 16).toChar(), 53 - View.MeasureSpec.getMode(0),
                13 - Color.alpha(0), optionsKey)
        intent.putExtra((optionsKey[0] as String).intern(), LaborHoursFragment.accessOptions(fragment))

        val laborKey = arrayOfNulls<Any>(1)
        decodeWithKey((7601 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                View.resolveSize(0, 0) + 66, 5 - (ViewConfiguration.getLongPressTimeout() shr 16), laborKey)
        val laborExtra = (laborKey[0] as String).intern()
        // Builds the Labor extra with ValueEncoder. A null labor is encoded as
        // EmptyValue.INSTANCE; otherwise the labor is encoded together with its runtime class.
        val encoder = ValueEncoder()
        val current = labor
        intent.putExtra(laborExtra,
                if (current == null) encoder.encode(EmptyValue.INSTANCE) else encoder.encode(current, current.javaClass))

        val packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0)
        val settingsKey = arrayOfNulls<Any>(1)
        // The last three keys all come from decodeTable and differ only in the length and shift
        // passed in.
        decodeTable(11 - TextUtils.getOffsetBefore("", 0), (packedPositionForGroup1.sign + 119).toByte(),
                charArrayOf(), settingsKey)
        intent.putExtra((settingsKey[0] as String).intern(), LaborHoursFragment.accessSettings(fragment))

        val argumentsKey = arrayOfNulls<Any>(1)
        decodeTable(25 - TextUtils.indexOf("", ""), (TextUtils.getTrimmedLength("") + 98).toByte(),
                charArrayOf(), argumentsKey)
        intent.putExtra((argumentsKey[0] as String).intern(), LaborHoursFragment.accessArguments(fragment))

        val contextKey = arrayOfNulls<Any>(1)
        decodeTable(MotionEvent.axisFromString("") + 12, (TextUtils.getTrimmedLength("") + 100).toByte(),
                charArrayOf(), contextKey)
        intent.putExtra((contextKey[0] as String).intern(), LaborHoursFragment.accessContext(fragment))
    }

    companion object {
        /**
         * Byte source read by methodName. After the first name byte, each byte adds the next entry
         * here to a running value.
         */
        private val nameData: ByteArray? = byteArrayOf()
        /**
         * decodeState and decodeStep are stepped by both decoders, and fillState and fillStep by
         * the filler. As companion fields, they are shared by every instance and every call.
         */
        private var decodeState = 0
        private var decodeStep = 1
        private var fillState = 0
        private var fillStep = 1
        /**
         * Lookup table for decodeTable. Each char is passed through a reflected Int-to-Char method
         * before use.
         */
        private val tableData: CharArray? = charArrayOf()
        /**
         * Turned into the table's row width by the same reflected method that converts the table
         * chars.
         */
        private const val tableWidth = '\u6e04'
        /**
         * Source chars for decodeWithKey; each call reads a slice starting at its offset.
         */
        private val encodedChars = charArrayOf()
        /**
         * Passed unchanged to the reflected mixing method for every char that decodeWithKey
         * handles.
         */
        private const val cipherKey = 3328665679204689788L

        // Decodes encodedChars[offset until offset + length] through reflectively resolved transforms.
        @JvmStatic
        private fun decodeWithKey(key: Char, offset: Int, length: Int, out: Array<Any?>) {
            // Works in two passes. The first pass turns each encoded char into a mixed Long
            // through two reflected calls; the second narrows each Long to a Char. Only the
            // reflected advance call moves cursor.index, so both loops depend on it to make
            // progress.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val step = decodeState + 15
                decodeStep = step % 128
                val position = cursor.index
                val encoded = encodedChars[offset + cursor.index]
                // Widens the char's code to a Long through a static method that takes an Int. The
                // Method is looked up on first use and then reused under its id.
                val widened = try {
                    var method = MethodCache.methods.get(-222273921)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val type = MethodCache.loadClass(elapsedRealtimeNanos.sign + 1372,
                                View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 21) as Class<*>
                        val first: Byte = 3
                        val second = (first - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        methodName(first, second, second.toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(-222273921, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause lets callers see the
                    // target's own exception; any other failure is rethrown as it is.
                    throw e.cause ?: e
                }
                val index = cursor.index.toLong()
                val cipher = cipherKey
                // The mixing call receives the widened value, the position within the slice,
                // cipherKey and the key char's code, and returns the Long kept for that position.
                val mixed = try {
                    var method = MethodCache.methods.get(2064621990)
                    if (method == null) {
                        val type = MethodCache.loadClass(Color.rgb(0, 0, 0) + 16778218,
                                (Color.green(0) + 279).toChar(),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 22) as Class<*>
                        val first: Byte = 1
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        methodName(first, second, second.toShort(), name)
                        method = type.getMethod(name[0] as String, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(2064621990, method)
                    }
                    (method as Method).invoke(null, widened, index, cipher, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // position is captured before the cursor moves, so the result lands in the slot of
                // the char it came from.
                values[position] = mixed
                // Advances cursor.index
                try {
                    var method = MethodCache.methods.get(1487226411)
                    if (method == null) {
                        val type = MethodCache.loadClass((ViewConfiguration.getEdgeSlop() shr 16) + 1180,
                                (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 23) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        methodName(first, second, second.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodCache.methods.put(1487226411, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            // Resets the cursor so the second pass starts again at 0. Both loops use the same
            // cached advance method.
            cursor.index = 0
            while (cursor.index < length) {
                val step = decodeState + 21
                decodeStep = step % 128
                // toInt().toChar() keeps only the low 16 bits of each mixed Long.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    var method = MethodCache.methods.get(1487226411)
                    if (method == null) {
                        val classId = 1180 - View.resolveSizeAndState(0, 0, 0)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val type = MethodCache.loadClass(classId, (zoomControlsTimeout.sign - 1).toChar(),
                                22 - View.MeasureSpec.makeMeasureSpec(0, 0)) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        methodName(first, second, second.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodCache.methods.put(1487226411, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The decoded string has exactly length chars, one per slot of the slice.
            out[0] = String(chars)
        }

        // Decodes character pairs of data against a square lookup table, then unmasks them.
        @JvmStatic
        private fun decodeTable(length: Int, shift: Byte, data: CharArray, out: Array<Any?>) {
            // PairCursor carries the current position and the two chars of a pair. The reflected
            // helpers receive it, and the code then reads its row and column fields.
            val state = PairCursor()
            var table = tableData
            // When tableData is present, each char is mapped through a reflected Int-to-Char
            // method into a fresh array, leaving tableData itself untouched.
            if (table != null) {
                val size = table.size
                val converted = CharArray(size)
                val step = decodeStep + 99
                decodeState = step % 128
                for (i in 0 until size) {
                    val c = table[i]
                    val charValue = try {
                        var method = MethodCache.methods.get(1349265985)
                        if (method == null) {
                            val classId = 173 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                            val marker = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            // This lookup passes its method name directly instead of building it
                            // with methodName.
                            method = (MethodCache.loadClass(classId, marker, elapsedCpuTime.sign + 28) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            MethodCache.methods.put(1349265985, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[i] = charValue
                }
                table = converted
            }
            // width is the row length of the table, and every table index below is row * width +
            // column.
            val width = try {
                var method = MethodCache.methods.get(1349265985)
                if (method == null) {
                    method = (MethodCache.loadClass(Color.red(0) + 173, (Process.myTid() shr 22).toChar(),
                            29 - (ViewConfiguration.getScrollBarSize() shr 8)) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                    MethodCache.methods.put(1349265985, method)
                }
                (method as Method).invoke(null, tableWidth.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val decoded = CharArray(length)
            val end: Int
            // With an odd length, the final char has no partner. In the even-step branch it is
            // reduced by shift on its own, and end stops the pair loop before it.
            if (length % 2 != 0) {
                val step = decodeStep + 3
                decodeState = step % 128
                if (step % 2 != 0) {
                    end = length + 95
                    decoded[end] = (data[end].code shl shift.toInt()).toChar()
                } else {
                    end = length - 1
                    decoded[end] = (data[end].code - shift).toChar()
                }
            } else {
                end = length
            }
            // Pairs are read two chars at a time from state.position. The starting position is 0
            // or 1 depending on the parity of the counter.
            if (end > 1) {
                val start = decodeState + 91
                decodeStep = start % 128
                if (start % 2 == 0) {
                    state.position = 1
                } else {
                    state.position = 0
                }
                while (state.position < end) {
                    val step = decodeState + 45
                    decodeStep = step % 128
                    state.firstChar = data[state.position]
                    state.secondChar = data[state.position + 1]
                    // A pair of identical chars is not looked up in the table; in the odd-counter
                    // branch, each char is simply reduced by shift.
                    if (state.firstChar == state.secondChar) {
                        val same = decodeState + 89
                        decodeStep = same % 128
                        if (same % 2 == 0) {
                            decoded[state.position] = (state.firstChar.code ushr shift.toInt()).toChar()
                            decoded[state.position] = (state.secondChar.code ushr shift.toInt()).toChar()
                        } else {
                            decoded[state.position] = (state.firstChar.code - shift).toChar()
                            decoded[state.position + 1] = (state.secondChar.code - shift).toChar()
                        }
                    } else {
                        // Locates both characters in the table
                        val located = try {
                            var method = MethodCache.methods.get(-743926803)
                            if (method == null) {
                                val type = MethodCache.loadClass(TextUtils.lastIndexOf("", '0', 0) + 1040,
                                        KeyEvent.getDeadChar(0, 0).toChar(),
                                        Drawable.resolveOpacity(0, 0) + 19) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                methodName(14.toByte(), zero, zero.toShort(), name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java)
                                MethodCache.methods.put(-743926803, method)
                            }
                            (method as Method).invoke(null, state, state, width.code, state, state, width.code,
                                    state, state, width.code, state, state, width.code, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the helper's result equals the second column, the first char's
                        // index comes from another reflected helper. The second index is secondRow
                        // * width + secondColumn.
                        if (located == state.secondColumn) {
                            val column = decodeState + 17
                            decodeStep = column % 128
                            val firstIndex = try {
                                var method = MethodCache.methods.get(-1282828918)
                                if (method == null) {
                                    val type = MethodCache.loadClass(741 - Color.red(0),
                                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                                            KeyEvent.getModifierMetaStateMask().toByte() + 27) as Class<*>
                                    // first is derived from nameData[2], so nameData needs at
                                    // least three entries when this helper is first resolved.
                                    val first = (nameData!![2] + 1).toByte()
                                    val second: Byte = 0
                                    val name = arrayOfNulls<Any>(1)
                                    methodName(first, second, second.toShort(), name)
                                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java)
                                    MethodCache.methods.put(-1282828918, method)
                                }
                                (method as Method).invoke(null, state, state, width.code, width.code, state, state,
                                        width.code, width.code, state, width.code, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            decoded[state.position] = table!![firstIndex]
                            decoded[state.position + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            decoded[state.position] = table!![firstIndex]
                            decoded[state.position + 1] = table[secondIndex]
                        } else {
                            // Otherwise each char keeps its row and takes the other char's column.
                            // With width 5, chars at (1,0) and (3,2) become indexes 1*5+2 = 7 and
                            // 3*5+0 = 15.
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            decoded[state.position] = table!![firstIndex]
                            decoded[state.position + 1] = table[secondIndex]
                        }
                    }
                    // Always advances by two, so every step of the loop consumes one pair.
                    state.position += 2
                }
            }
            // Applies a final XOR with a fixed constant to every position of the result, including
            // any char handled outside the pair loop.
            for (i in 0 until length) {
                decoded[i] = (decoded[i].code xor 0x359a).toChar()
            }
            val result = String(decoded)
            val step = decodeStep + 73
            decodeState = step % 128
            out[0] = result
        }

        // Builds a reflective method name from nameData.
        @JvmStatic
        private fun methodName(base: Byte, offset: Byte, count: Short, out: Array<Any?>) {
            // Builds count * 3 + 1 bytes. The first byte is base + 102; each later byte adds the
            // nameData entry starting at offset * 4 + 4 to the running value, and is truncated to
            // a byte when stored. A count of 0 gives a one-char name from base + 102 alone,
            // without reading nameData.
            val source = nameData
            val last = count * 3
            var value = base + 102
            var index = offset * 4 + 4
            val bytes = ByteArray(last + 1)
            var position: Int
            if (source == null) {
                position = 0
                value = last + value
                index++
            } else {
                position = 0
            }
            // The loop writes before it checks, so the check position == last ends it after
            // exactly last + 1 bytes.
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                value += source!![index]
                index++
            }
        }
    }
}
