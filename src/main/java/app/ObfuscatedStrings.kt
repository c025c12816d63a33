/*
 * Parses a time-zone offset from a TextReader into an OffsetSpan, using helper routines that
 * rebuild the string tokens it needs at run time. parseOffset tries named zones first, then a
 * one-letter zero marker, then optional GMT and UTC prefixes and two rebuilt tokens, the second of
 * which negates the result, and finally reads hours and minutes from the rest of the text.
 * decodeString builds tokens from char pairs using a square table made from encodedChars and
 * reflectively found helpers, and decodeBytes builds those helpers' method names from keyBytes.
 * The index counters are plain object fields that calls write without synchronization.
 */
package app

import o.ReflectionCache

import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlin.math.sign

object ObfuscatedStrings {

    /**
     * Table of grid characters. decodeString maps each char through a reflective helper before any
     * lookup and indexes the result as row * gridSize + column.
     */
    private var encodedChars: CharArray = charArrayOf()
    /**
     * Goes through the same reflective helper as the table chars, and the char code of the result
     * becomes the grid's side length.
     */
    private var seedChar: Char = '\u6e03'
    private val keyLength: Int = 178
    /**
     * Source of the per-byte increments that decodeBytes adds to its running value.
     */
    private val keyBytes: ByteArray = byteArrayOf()

    /**
     * These counters are only ever reassigned modulo 128, so they stay in 0..127. In parseOffset,
     * the parity of a counter plus a constant picks which branch runs.
     */
    private var tokenIndexB: Int = 1
    private var tokenIndexA: Int = 0
    private var writeIndex: Int = 1
    private var readIndex: Int = 0

    // Builds a string from a running sum over keyBytes; every byte becomes one Latin-1 char.
    private fun decodeBytes(base: Short, quarterLength: Int, keyShift: Int, ao: Array<Any?>) {
        // keyIndex starts at 4 - keyShift * 3, so keyShift 0 starts reading at index 4 and
        // keyShift 1 at index 1.
        var keyIndex = 4 - keyShift * 3
        // The output holds quarterLength * 4 + 1 bytes, because the first byte is written before
        // any increment; quarterLength 2 gives 9 bytes.
        val last = quarterLength * 4
        var value = base * 2 + 114
        val source = keyBytes
        val out = ByteArray(last + 1)
        var pos = 0
        if (source == null) {
            value += keyIndex
            keyIndex++
        }
        while (true) {
            // Each pass writes the running value truncated to a byte and then adds the next
            // keyBytes entry. The string is produced once the last slot is filled and goes back to
            // the caller through ao[0].
            out[pos] = value.toByte()
            if (pos == last) {
                ao[0] = String(out, Charsets.ISO_8859_1)
                return
            }
            pos++
            value += source[keyIndex]
            keyIndex++
        }
    }

    @JvmStatic
    fun parseOffset(mLocaleTime: TextReader, zoneInfo: ZoneNameTable): OffsetSpan? {
        // Named zones are tried in the map's iteration order. GMT and UTC are skipped here so they
        // are consumed only later, as prefixes to a numeric offset.
        val iterator = zoneInfo.offsets.entries.iterator()
        readIndex = (writeIndex + 107) % 128
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val zoneId = entry.key
            val offset = entry.value.amount
            // The first zone name that tryRead accepts wins, and that zone's stored amount is
            // returned.
            if (zoneId != "GMT" && zoneId != "UTC" && mLocaleTime.tryRead(zoneId)) {
                return OffsetSpan.of(offset)
            }
        }

        // A single letter at the current position, C or Z depending on the parity of the counter
        // step, yields a zero offset. It is consumed by advancing position directly, and the
        // bounds check keeps the index in range.
        if (mLocaleTime.position < mLocaleTime.text.length) {
            val step = readIndex + 29
            writeIndex = step % 128
            val matched = if (step % 2 == 0) {
                mLocaleTime.text[mLocaleTime.position] == 'C'
            } else {
                mLocaleTime.text[mLocaleTime.position] == 'Z'
            }
            if (matched) {
                mLocaleTime.position++
                readIndex = (writeIndex + 81) % 128
                return OffsetSpan.of(OffsetSpan.fromAmount(0.0))
            }
        }

        // The tryRead results are ignored here, so either prefix is optional and parsing goes on
        // whether or not it is present.
        mLocaleTime.tryRead("GMT")
        mLocaleTime.tryRead("UTC")
        // The first rebuilt token is consumed if present and does not affect the result. Its
        // length and key are computed from platform calls.
        val firstLength = 1 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        val firstKey = (102 - TextUtils.lastIndexOf("", '0', 0, 0)).toByte()
        val firstDecoded = arrayOfNulls<Any>(1)
        decodeString(firstLength, firstKey, charArrayOf('\u3618'), firstDecoded)
        mLocaleTime.tryRead((firstDecoded[0] as String).intern())
        val secondLength = SystemClock.elapsedRealtime().sign
        val secondKey = (38 - ExpandableListView.getPackedPositionForChild(0, 0).sign).toByte()
        val secondDecoded = arrayOfNulls<Any>(1)
        decodeString(secondLength, secondKey, charArrayOf('\u35de'), secondDecoded)
        // Reading the second rebuilt token sets sign to -1; otherwise the offset stays positive.
        val sign = if (mLocaleTime.tryRead((secondDecoded[0] as String).intern())) -1 else 1

        // The whole rest of the text is taken as the numeric part. With position 3 in an
        // 8-character text, remaining is 5, end is 8, and position ends at 8 after the substring
        // is read.
        val remaining = mLocaleTime.text.length - mLocaleTime.position
        val text = mLocaleTime.text
        val start = mLocaleTime.position
        var end = remaining + start
        val length = mLocaleTime.text.length
        if (end > length) {
            val step = writeIndex + 71
            readIndex = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            end = length
        }
        val s = text.substring(start, end)
        mLocaleTime.position += s.length
        // Before slicing, the text goes through StringOps.replace with ":" and "". Hours come from
        // the slice at 0 and minutes from the slice at 2, each passed through StringOps.pad with
        // width 2.
        val digits = StringOps.replace(s, ":", "", false)
        val hoursText = StringOps.pad(SliceOps.slice(digits, 0, 2), 2)
        // A failed hours parse returns null after position has already moved past the text, so the
        // reader stays consumed even on failure.
        val hoursNumber = StringOps.parseIntOrNull(hoursText) ?: return null
        val hours = hoursNumber.toInt()
        val minutesText = StringOps.pad(SliceOps.slice(digits, 2, 2), 2)
        val minutesNumber = StringOps.parseIntOrNull(minutesText)
        if (minutesNumber == null) {
            val step = writeIndex + 93
            readIndex = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }
        val minutes = minutesNumber.toInt()
        // Hours and minutes are summed before the sign is applied, so both share one sign: 5 hours
        // and 30 minutes with sign -1 gives the negation of the 5 h 30 min total.
        val total = OffsetSpan.plus(OffsetSpan.hours(hours), OffsetSpan.minutes(minutes))
        val signed = if (sign > 0) {
            val step = readIndex + 1
            writeIndex = step % 128
            if (step % 2 == 0) {
                OffsetSpan.unaryPlus(total)
                throw ArithmeticException("/ by zero")
            }
            OffsetSpan.unaryPlus(total)
        } else {
            OffsetSpan.unaryMinus(total)
        }
        return OffsetSpan.of(signed)
    }

    // Decodes character pairs through a square lookup grid; the grid helpers are resolved reflectively and cached.
    private fun decodeString(clevel: Int, plevel: Byte, token: CharArray, ao: Array<Any?>) {
        // state carries the pair index, the two chars, and their rows and columns across the
        // reflective calls that fill or read them.
        val state = DecoderState()
        var table: CharArray = encodedChars
        // Each table char is mapped into a fresh array, so encodedChars itself is never changed
        // and every call repeats the mapping.
        if (table != null) {
            val length = table.size
            val decodedTable = CharArray(length)
            for (index in 0 until length) {
                val c = table[index]
                decodedTable[index] = try {
                    // The helper Method is looked up only when the cache returns null for this
                    // key, and it is stored afterwards for later calls.
                    var method = ReflectionCache.methodCache.get(1349265985)
                    if (method == null) {
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        val uptime = SystemClock.uptimeMillis()
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ReflectionCache.resolveClass(
                            174 - nanos.sign,
                            (uptime.sign - 1).toChar(),
                            28 - packedPosition.sign,
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1349265985, method)
                    }
                    (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the callee's exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the callee's own exception.
                    throw e.cause ?: e
                }
            }
            table = decodedTable
        }

        val c = seedChar
        val gridChar: Char = try {
            var method = ReflectionCache.methodCache.get(1349265985)
            if (method == null) {
                method = (ReflectionCache.resolveClass(
                    173 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                    (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                    29 - View.combineMeasuredStates(0, 0),
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(1349265985, method)
            }
            (method as Method).invoke(null, c.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // gridSize is the side length used by every row * gridSize + column index below.
        val gridSize = gridChar.code

        val result = CharArray(clevel)
        val pairEnd: Int
        // With an odd clevel, the last token char has no partner, so it is lowered by plevel alone
        // and the pair loop stops one short; clevel 5 gives pairEnd 4.
        if (clevel % 2 != 0) {
            tokenIndexB = (tokenIndexA + 43) % 128
            pairEnd = clevel - 1
            result[pairEnd] = (token[pairEnd].code - plevel).toChar()
        } else {
            pairEnd = clevel
        }

        // The pair loop runs only when at least one full pair exists; clevel 1 skips straight to
        // the final pass.
        if (pairEnd > 1) {
            state.index = 0
            while (state.index < pairEnd) {
                state.first = token[state.index]
                state.second = token[state.index + 1]
                // A pair of identical chars skips the grid, and both chars are lowered by plevel.
                if (state.first == state.second) {
                    result[state.index] = (state.first.code - plevel).toChar()
                    result[state.index + 1] = (state.second.code - plevel).toChar()
                    tokenIndexB = (tokenIndexA + 97) % 128
                } else {
                    // The helper receives state and gridSize and returns a column. The row and
                    // column fields of state are read right after this call.
                    val column: Int = try {
                        val args = arrayOf<Any?>(
                            state, state, gridSize, state, state, gridSize, state,
                            state, gridSize, state, state, gridSize, state,
                        )
                        var method = ReflectionCache.methodCache.get(-743926803)
                        if (method == null) {
                            val base = 1039 - View.MeasureSpec.getSize(0)
                            val variant = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val decoderClass = ReflectionCache.resolveClass(
                                base,
                                variant,
                                20 - zoomTimeout.sign,
                            ) as Class<*>
                            val high: Byte = 1
                            val low = (high - 1).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            // decodeBytes supplies the helper's method name, built from keyBytes.
                            decodeBytes(high.toShort(), low.toInt(), low.toInt(), methodName)
                            method = decoderClass.getMethod(
                                methodName[0] as String,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java,
                            )
                            ReflectionCache.methodCache.put(-743926803, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // When the returned column equals secondColumn, a second helper gives the
                    // first index, while the second index comes directly from secondRow and
                    // secondColumn.
                    if (column == state.secondColumn) {
                        val tableIndex: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, gridSize, gridSize, state, state,
                                gridSize, gridSize, state, gridSize, state,
                            )
                            var method = ReflectionCache.methodCache.get(-1282828918)
                            if (method == null) {
                                val base = 740 - MotionEvent.axisFromString("")
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val fraction1 = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val decoderClass = ReflectionCache.resolveClass(
                                    base,
                                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                                    (if (fraction1 > 0.0f) 1 else if (fraction1 == 0.0f) 0 else -1) + 26,
                                ) as Class<*>
                                val high: Byte = 0
                                val low = high
                                val methodName = arrayOfNulls<Any>(1)
                                decodeBytes(high.toShort(), low.toInt(), low.toInt(), methodName)
                                method = decoderClass.getMethod(
                                    methodName[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                )
                                ReflectionCache.methodCache.put(-1282828918, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondIndex = state.secondRow * gridSize + state.secondColumn
                        result[state.index] = table[tableIndex]
                        result[state.index + 1] = table[secondIndex]
                    } else if (state.firstRow == state.secondRow) {
                        tokenIndexA = (tokenIndexB + 21) % 128
                        state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize
                        state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize
                        val firstIndex = state.firstRow * gridSize + state.firstColumn
                        val secondIndex = state.secondRow * gridSize + state.secondColumn
                        result[state.index] = table[firstIndex]
                        result[state.index + 1] = table[secondIndex]
                    } else {
                        // Different row and column: each char takes the other char's column within
                        // its own row. For rows 1 and 3 with columns 0 and 2 on a 5-wide grid, the
                        // indexes are 1*5+2 = 7 and 3*5+0 = 15.
                        val firstIndex = state.firstRow * gridSize + state.secondColumn
                        val secondIndex = state.secondRow * gridSize + state.firstColumn
                        result[state.index] = table[firstIndex]
                        result[state.index + 1] = table[secondIndex]
                        tokenIndexA = (tokenIndexB + 97) % 128
                    }
                }
                // Advances by two because each pass consumes one pair.
                state.index += 2
            }
        }

        // This pass XORs every output char, paired or unpaired, with the same constant, after the
        // grid and plevel steps.
        for (i in 0 until clevel) {
            tokenIndexA = (tokenIndexB + 49) % 128
            result[i] = (result[i].code xor 0x359a).toChar()
        }
        ao[0] = String(result)
    }
}
