/*
 * Exposes static accessors and formatting helpers that forward to ReadingParams, either by direct
 * read/write calls or through ReadingParams.dispatch with fixed numeric code pairs. readDefault,
 * setDefaultString and setDefaultBoolean go through invoke, which picks a branch from the sum of
 * two of its arguments. formatHours, formatMinutes and formatSeconds split a second count and
 * format it with a pattern built by decodeString. decodeString reads keyOne, keyTwo, keyThree and
 * the tables that initKeys sets in the init block, so the block must finish before any formatter
 * runs. Every call also advances one of two shared counter pairs, each value kept in 0..127.
 */
package o

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.util.Locale

object GetWorkflowUseCaseImpl {

    private const val decodeShift: Int = 9

    /**
     * Source array that decodeName reads from; because it is empty, decodeName can only work when
     * it never reaches the read, which holds for the seeds used here.
     */
    private val emptyBytes: ByteArray = ByteArray(0)
    /**
     * callIndexA and callIndexB form a counter pair: each writes the other plus a constant, mod
     * 128. Only decodeString touches them.
     */
    private var callIndexA: Int = 0
    private var callIndexB: Int = 1
    /**
     * Counter pair shared by the accessors. Each call sets one field to the other plus a constant,
     * mod 128, so the values depend on the order of earlier calls.
     */
    private var stateIndex: Int = 0
    private var stateNext: Int = 1
    /**
     * Keys mixed into decodeString's length, start index and per-character step; all three are
     * zero until initKeys runs.
     */
    private var keyTwo: Int = 0
    private var keyOne: Int = 0
    private var keyThree: Int = 0
    /**
     * Table that decodeString reads from when byteTable is null; nothing shown here assigns it.
     */
    private var shortTable: ShortArray? = null
    private var byteTable: ByteArray? = null

    /**
     * initKeys must run first so that decodeString has keys and a non-null byteTable. The counter
     * step turns the starting stateNext of 1 into a stateIndex of 18.
     */
    init {
        initKeys()
        val next = stateNext + 17
        stateIndex = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    // Routes a call by a selector computed from the three keys.
    @JvmStatic
    fun invoke(a: Array<Any?>, b: Int, c: Int, d: Int): Any? {
        // The expression below reduces to b + c for any d; the bitwise terms cancel out, which a
        // check of all eight bit patterns of b, c and d confirms. d has no effect on the branch
        // taken.
        val notC = c.inv()
        val notD = d.inv()
        val selector = b * 319 + c * -317 + ((b.inv() or d).inv() or notC) * -318 +
            ((notC or d).inv() or (notD or b or c).inv()) * 318 +
            ((b or c or d).inv() or (notC or notD or b).inv()) * 318
        val result: Any?
        if (selector != 1) {
            if (selector != 2) {
                // a[0] must be a Boolean, or the cast throws ClassCastException before anything is
                // dispatched.
                val forwarded = arrayOfNulls<Any>(1)
                val flag = a[0] as Boolean
                val zero = 2 % 2
                val next = stateNext + 103
                stateIndex = next % 128
                val parity = next % 2
                forwarded[0] = flag
                // Forwards the flag under one fixed code pair, with the current time truncated to
                // Int as the last argument. This branch always returns null.
                ReadingParams.dispatch(forwarded, -1146674557, 1146674599, System.currentTimeMillis().toInt())
                val after = stateNext + 121
                stateIndex = after % 128
                val afterParity = after % 2
                result = null
            } else {
                result = readSession(a)
            }
        } else {
            result = writeValue(a)
        }
        return result
    }

    @JvmStatic
    var menuBuilderFlag: Boolean
        get() {
            val zero = 2 % 2
            val next = stateNext + 55
            stateIndex = next % 128
            val parity = next % 2
            val flag = ReadingParams.readMenuBuilderFlag()
            if (parity != 0) {
                val failure = 18 / 0
            }
            return flag
        }
        set(a) {
            val zero = 2 % 2
            val next = stateNext + 15
            stateIndex = next % 128
            if (next % 2 != 0) {
                // Writes go through dispatch under the code pair 1090311298 / -1090311261 rather
                // than through a direct setter.
                ReadingParams.dispatch(arrayOf<Any?>(a), 1090311298, -1090311261, System.currentTimeMillis().toInt())
                val failure = 32 / 0
            } else {
                ReadingParams.dispatch(arrayOf<Any?>(a), 1090311298, -1090311261, System.currentTimeMillis().toInt())
            }
        }

    @JvmStatic
    val actionBarTitle: Int
        get() {
            val zero = 2 % 2
            val next = stateIndex + 49
            stateNext = next % 128
            if (next % 2 == 0) {
                ReadingParams.readActionBarTitle()
                throw NullPointerException()
            }
            // Returns the value from ReadingParams unchanged.
            return ReadingParams.readActionBarTitle()
        }

    @JvmStatic
    fun logInt(a: Int) {
        val zero = 2 % 2
        val next = stateNext + 27
        stateIndex = next % 128
        if (next % 2 != 0) {
            // The value itself is passed as the last dispatch argument, where other dispatch calls
            // here pass the current time.
            ReadingParams.dispatch(arrayOf<Any?>(a), -976063302, 976063338, a)
            throw NullPointerException()
        }
        ReadingParams.dispatch(arrayOf<Any?>(a), -976063302, 976063338, a)
        val after = stateNext + 37
        stateIndex = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun logString(a: String?) {
        val zero = 2 % 2
        val next = stateIndex + 37
        stateNext = next % 128
        val parity = next % 2
        // Forwards the string, null included, with no check.
        ReadingParams.logString(a)
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    private fun readSession(a: Array<Any?>): Any? {
        val zero = 2 % 2
        val next = stateIndex + 61
        stateNext = next % 128
        val session: String?
        if (next % 2 == 0) {
            // Only reachable from invoke with selector 2; the string comes from ReadingParams.
            session = ReadingParams.readSession()
            val failure = 66 / 0
        } else {
            session = ReadingParams.readSession()
        }
        val after = stateIndex + 63
        stateNext = after % 128
        val afterParity = after % 2
        return session
    }

    @JvmStatic
    val navigateUpTarget: String?
        get() {
            val zero = 2 % 2
            val next = stateIndex + 61
            stateNext = next % 128
            if (next % 2 == 0) {
                ReadingParams.readNavigateUpTarget()
                throw NullPointerException()
            }
            // Returns whatever ReadingParams holds, which can be null.
            return ReadingParams.readNavigateUpTarget()
        }

    private fun writeValue(a: Array<Any?>): Any? {
        // a[0] must be a String or null; the value is wrapped in a fresh one-element array before
        // dispatch.
        val forwarded = arrayOf<Any?>(a[0] as String?)
        val zero = 2 % 2
        val next = stateNext + 87
        stateIndex = next % 128
        val parity = next % 2
        val now = System.currentTimeMillis()
        if (parity != 0) {
            ReadingParams.dispatch(forwarded, -1312980014, 1312980029, now.toInt())
            throw NullPointerException()
        }
        // Dispatches under the code pair -1312980014 / 1312980029. The caller always gets null
        // back.
        ReadingParams.dispatch(forwarded, -1312980014, 1312980029, now.toInt())
        return null
    }

    @JvmStatic
    var requestWindowFeature: String?
        get() {
            val zero = 2 % 2
            val next = stateIndex + 11
            stateNext = next % 128
            val parity = next % 2
            // Getter and setter both delegate to ReadingParams, so a written value is read back
            // from there.
            val value = ReadingParams.readRequestWindowFeature()
            val after = stateNext + 27
            stateIndex = after % 128
            val afterParity = after % 2
            return value
        }
        set(a) {
            val zero = 2 % 2
            val next = stateNext + 95
            stateIndex = next % 128
            val parity = next % 2
            ReadingParams.writeRequestWindowFeature(a)
            if (parity != 0) {
                val failure = 23 / 0
            }
            val after = stateNext + 21
            stateIndex = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
        }

    @JvmStatic
    var drawableName: String?
        get() {
            val zero = 2 % 2
            val next = stateIndex + 47
            stateNext = next % 128
            val parity = next % 2
            // Delegates to ReadingParams; the counter updates around it do not change the returned
            // value.
            val value = ReadingParams.readDrawableName()
            val after = stateIndex + 59
            stateNext = after % 128
            val afterParity = after % 2
            return value
        }
        set(a) {
            val zero = 2 % 2
            val next = stateIndex + 113
            stateNext = next % 128
            val parity = next % 2
            // Null is passed through to ReadingParams unchanged.
            ReadingParams.writeDrawableName(a)
            val after = stateNext + 17
            stateIndex = after % 128
            val afterParity = after % 2
        }

    @JvmStatic
    val setTitleFlag: Boolean
        get() {
            val zero = 2 % 2
            val next = stateNext + 105
            stateIndex = next % 128
            val flag: Boolean
            if (next % 2 != 0) {
                // The flag comes straight from ReadingParams.readSetTitleFlag.
                flag = ReadingParams.readSetTitleFlag()
                val failure = 16 / 0
            } else {
                flag = ReadingParams.readSetTitleFlag()
            }
            val after = stateIndex + 113
            stateNext = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return flag
        }

    @JvmStatic
    fun formatDuration(a: Int): String {
        val zero = 2 % 2
        val next = stateNext + 121
        stateIndex = next % 128
        val parity = next % 2
        // Converts to Long before dividing. Example: a = 3725 gives hours 1, minutes (3725 % 3600)
        // / 60 = 2 and seconds 3725 % 60 = 5.
        val total = a.toLong()
        val hours = total / 3600L
        val minutes = total % 3600L / 60L
        // Formats with the default locale, and three values are supplied to the pattern.
        val result = String.format(Locale.getDefault(), "", hours, minutes, a % 60)
        val after = stateNext + 125
        stateIndex = after % 128
        val afterParity = after % 2
        return result
    }

    @JvmStatic
    fun formatHours(a: Int): String {
        val zero = 2 % 2
        val next = stateNext + 115
        stateIndex = next % 128
        val parity = next % 2
        // Whole hours only, by Long division: 7199 gives 1 and 7200 gives 2.
        val hours = a / 3600L
        val locale = Locale.getDefault()
        // The five decodeString arguments are built from constants combined with platform calls on
        // zero or empty input.
        val base = ExpandableListView.getPackedPositionChild(0L) - 60
        val shift = (-31 - View.MeasureSpec.getSize(0)).toShort()
        val step = -722999171 - TextUtils.getOffsetBefore("", 0)
        val mask = (-108 - TextUtils.getCapsMode("", 0, 0)).toByte()
        val realtime = SystemClock.elapsedRealtimeNanos()
        val start = (if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1) - 1529393191
        val pattern = decodeString(base, shift, step, mask, start)
        // The pattern is interned before use and formatted with the default locale.
        val result = String.format(locale, pattern.intern(), hours)
        val after = stateIndex + 109
        stateNext = after % 128
        val afterParity = after % 2
        return result
    }

    @JvmStatic
    fun formatMinutes(a: Int): String {
        val zero = 2 % 2
        val next = stateIndex + 3
        stateNext = next % 128
        val parity = next % 2
        // Minutes within the current hour: 3725 % 3600 = 125, and 125 / 60 = 2.
        val minutes = a % 3600L / 60L
        val locale = Locale.getDefault()
        val base = -61 - Color.blue(0)
        val shift = ((ViewConfiguration.getJumpTapTimeout() shr 16) - 31).toShort()
        val step = -722999171 - View.combineMeasuredStates(0, 0)
        val mask = (View.MeasureSpec.getSize(0) - 108).toByte()
        val fraction = TypedValue.complexToFloat(0)
        val start = -1529393190 + (if (fraction > 0.0F) 1 else if (fraction == 0.0F) 0 else -1)
        // Same decoding path as formatHours, with the arguments obtained from different platform
        // calls.
        val pattern = decodeString(base, shift, step, mask, start)
        val result = String.format(locale, pattern.intern(), minutes)
        val after = stateNext + 75
        stateIndex = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    @JvmStatic
    fun formatSeconds(a: Int): String {
        val zero = 2 % 2
        val next = stateNext + 115
        stateIndex = next % 128
        val parity = next % 2
        val locale = Locale.getDefault()
        // Seconds within the current minute: 3725 % 60 = 5. A negative a gives a negative
        // remainder.
        val seconds = a % 60
        val base = -61 - View.MeasureSpec.makeMeasureSpec(0, 0)
        val shift = (-31 - ExpandableListView.getPackedPositionGroup(0L)).toShort()
        val step = View.combineMeasuredStates(0, 0) - 722999171
        val mask = ((ViewConfiguration.getDoubleTapTimeout() shr 16) - 108).toByte()
        val start = -1529393190 + (Process.myTid() shr 22)
        // The pattern comes from decodeString; the arguments follow the same scheme as the other
        // two formatters.
        val pattern = decodeString(base, shift, step, mask, start)
        val result = String.format(locale, pattern.intern(), seconds)
        val after = stateNext + 119
        stateIndex = after % 128
        val afterParity = after % 2
        return result
    }

    @JvmStatic
    fun isNavigateUpTo(a: String): Boolean {
        val zero = 2 % 2
        val matches: Boolean
        // True only when the stored target is non-null and equal in content to a; a null target
        // gives false. ReadingParams is queried twice.
        if (ReadingParams.readNavigateUpTarget() != null && ReadingParams.readNavigateUpTarget() == a) {
            val next = stateNext + 93
            stateIndex = next % 128
            val parity = next % 2
            matches = true
        } else {
            val next = stateNext + 71
            stateIndex = next % 128
            if (next % 2 != 0) {
                val half = 3 / 2
            }
            matches = false
        }
        return matches
    }

    // Builds a format pattern from the encoded key tables.
    private fun decodeString(base: Int, shift: Short, step: Int, mask: Byte, start: Int): String {
        val zero = 2 % 2
        val state = DecoderState()
        val builder = StringBuilder()
        val key = keyOne
        // The initial length comes from a reflected static method that takes base and keyOne. A
        // result of -1 switches to reading the length from a table.
        var length: Int = try {
            // Methods are cached in ReflectionCache.methods by integer id, so the class lookup and
            // getMethod run only on the first call. The same id is reused below for the method
            // that takes two ints.
            var method = ReflectionCache.methods.get(1093652749)
            if (method == null) {
                val type = ReflectionCache.loadClass(
                    Color.argb(0, 0, 0, 0) + 295,
                    ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                    KeyEvent.keyCodeFromString("") + 16
                ) as Class<*>
                val first: Byte = -1
                val second = (first + 1).toByte()
                method = type.getMethod(
                    decodeName(first, second, second.toShort()),
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                ReflectionCache.methods.put(1093652749, method)
            }
            (method as Method).invoke(null, base, key) as Int
        } catch (e: Throwable) {
            // Reflective failures arrive wrapped; rethrowing the cause passes the target method's
            // own exception to the caller.
            throw e.cause ?: e
        }
        // tableMode is 1 only when the reflected call returned -1.
        val tableMode = if (length == -1) 1 else 0
        if (tableMode != 0) {
            val next = callIndexB + 77
            callIndexA = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            // Each byte of byteTable is passed through another reflected method. The converted
            // copy is used only to decide which table supplies the length.
            var bytes = byteTable
            if (bytes != null) {
                val size = bytes.size
                val copy = ByteArray(size)
                for (index in 0 until size) {
                    val value = bytes[index]
                    val converted: Byte = try {
                        var method = ReflectionCache.methods.get(360733321)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                ExpandableListView.getPackedPositionType(0L) + 1892,
                                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                                22 - Color.argb(0, 0, 0, 0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(360733321, method)
                        }
                        (method as Method).invoke(null, value.toInt()) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    copy[index] = converted
                }
                bytes = copy
            }
            // With byte data, a reflected call on start and keyTwo picks the position, and the
            // stored byte plus the keyOne term, truncated to a byte, becomes the new length;
            // otherwise shortTable is used.
            if (bytes != null) {
                val table = byteTable
                val offset = keyTwo
                val position: Int = try {
                    var method = ReflectionCache.methods.get(1093652749)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 295,
                            (-1 - Process.getGidForName("")).toChar(),
                            -16777200 - Color.rgb(0, 0, 0)
                        ) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        method = type.getMethod(
                            decodeName(first, second, second.toShort()),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(1093652749, method)
                    }
                    (method as Method).invoke(null, start, offset) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both table entries and keys are XORed with the same 64-bit constant and
                // truncated, so only their low bits take part.
                length = ((table!![position].toLong() xor 0x69a3025d3bd0b23dL).toInt().toByte() +
                    (keyOne.toLong() xor 0x69a3025d3bd0b23dL).toInt()).toByte().toInt()
            } else {
                length = ((shortTable!![start + (keyTwo.toLong() xor 0x69a3025d3bd0b23dL).toInt()].toLong()
                    xor 0x69a3025d3bd0b23dL).toInt().toShort() +
                    (keyOne.toLong() xor 0x69a3025d3bd0b23dL).toInt()).toShort().toInt()
            }
        }
        // A length of zero or less skips decoding and returns an empty string.
        if (length > 0) {
            // Characters are read backwards from this index, which is derived from start, length
            // and keyTwo.
            val first = start + length - 2 + (keyTwo.toLong() xor 0x69a3025d3bd0b23dL).toInt()
            val extra: Int
            if (tableMode != 0) {
                val next = callIndexA + 15
                callIndexB = next % 128
                extra = if (next % 2 != 0) 1 else 0
            } else {
                extra = 0
            }
            // extra adds 1 only in table mode, and only when the callIndex counter is odd.
            state.index = first + extra
            val stepKey = keyThree
            // A reflected call takes the state, step, keyThree and the builder. It must return
            // that StringBuilder and set state.current to the first character.
            val result: Any? = try {
                var method = ReflectionCache.methods.get(451210786)
                if (method == null) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                    val type = ReflectionCache.loadClass(
                        1374 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                        (if (fraction > 0.0F) 1 else if (fraction == 0.0F) 0 else -1).toChar(),
                        MotionEvent.axisFromString("") + 22
                    ) as Class<*>
                    val firstByte: Byte = -1
                    val secondByte = (firstByte + 1).toByte()
                    method = type.getMethod(
                        decodeName(firstByte, secondByte, (secondByte + 1).toShort()),
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                    ReflectionCache.methods.put(451210786, method)
                }
                (method as Method).invoke(null, state, step, stepKey, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (result as StringBuilder).append(state.current)
            state.previous = state.current
            // This copy is only checked for null; the loop below reads byteTable directly.
            var bytes = byteTable
            if (bytes != null) {
                val next = callIndexB + 5
                callIndexA = next % 128
                val size: Int
                val copy: ByteArray
                if (next % 2 != 0) {
                    size = bytes.size
                    copy = ByteArray(size)
                } else {
                    size = bytes.size
                    copy = ByteArray(size)
                }
                for (index in 0 until size) {
                    val counter = callIndexA + 69
                    callIndexB = counter % 128
                    val counterParity = counter % 2
                    copy[index] = (bytes[index].toLong() xor 0x69a3025d3bd0b23dL).toInt().toByte()
                }
                bytes = copy
            }
            val hasBytes = if (bytes != null) 1 else 0
            state.count = 1
            // count starts at 1 because the first character was produced by the reflected call, so
            // the loop adds the remaining length - 1 characters.
            while (state.count < length) {
                val counter = callIndexB + 43
                callIndexA = counter % 128
                val counterParity = counter % 2
                if ((hasBytes xor 1) != 0) {
                    // Without byte data, shortTable is read; state.index moves down one entry per
                    // character.
                    val value = (shortTable!![state.index--].toLong() xor 0x69a3025d3bd0b23dL).toInt().toShort()
                    // Each new character is the previous code plus ((entry + shift), truncated to
                    // the table's width, XOR mask), so every character depends on all the ones
                    // before it.
                    state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                } else {
                    val value = (byteTable!![state.index--].toLong() xor 0x69a3025d3bd0b23dL).toInt().toByte()
                    state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.count++
            }
        }
        // Returns the characters collected, or an empty string when length was not positive.
        return builder.toString()
    }

    @JvmStatic
    internal fun initKeys() {
        // Fixed key values; byteTable becomes an empty but non-null array, which routes
        // decodeString to the byte branches.
        keyTwo = 1626866203
        keyOne = 1003532801
        keyThree = 281585045
        byteTable = ByteArray(0)
    }

    /**
     * invoke with -1299424707 + 1299424709 = 2, which routes to readSession; the result is cast to
     * String?.
     */
    @JvmStatic
    fun readDefault(): String? =
        invoke(arrayOf(), -1299424707, 1299424709, System.currentTimeMillis().toInt()) as String?

    @JvmStatic
    fun setDefaultString(a: String?) {
        // The sum -1558087966 + 1558087967 = 1 routes to writeValue.
        invoke(arrayOf<Any?>(a), -1558087966, 1558087967, System.currentTimeMillis().toInt())
    }

    @JvmStatic
    fun setDefaultBoolean(a: Boolean) {
        // The sum -868459736 + 868459736 = 0 routes to the Boolean dispatch branch of invoke.
        invoke(arrayOf<Any?>(a), -868459736, 868459736, System.currentTimeMillis().toInt())
    }

    // Builds a reflective method name from the seed; each byte becomes a char with a zero high byte.
    private fun decodeName(first: Byte, second: Byte, seed: Short): String {
        // With second = 0, as every caller passes, scaled and last are 0 and result holds one
        // byte. Seed 0 gives the value 0 * 4 + 97 = 97 and seed 1 gives 101.
        var source = first + 4
        val scaled = second * 4
        var value = seed * 4 + 97
        val table = emptyBytes
        val result = ByteArray(1 - scaled)
        val last = 0 - scaled
        var position: Int
        if (table == null) {
            value = -value + last
            position = 0
        } else {
            position = 0
        }
        // The first pass stores value at position 0 and, since position equals last (0), returns
        // at once, so table is never read.
        while (true) {
            result[position] = value.toByte()
            val next = position + 1
            source++
            if (position == last) {
                return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
            }
            value = -table[source] + value
            position = next
        }
    }
}
