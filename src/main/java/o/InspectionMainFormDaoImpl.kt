/*
 * Wraps one Int priority code and maps it to a display name through routines and codes kept in the
 * companion object. The companion's init block sets up lookup state and assigns the codes 0, 1, 2
 * and 3 through pass, which returns its argument. toString passes value to priorityName, which
 * compares it with each code in turn through dispatch and intsEqual. equals goes through matches
 * and currentValue, and hashCode goes through hashOf, so both depend only on value. The
 * companion's counters and state fields are plain static fields that every instance and every
 * thread shares.
 */
package o

import app.DecodeState

import android.graphics.PointF
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

class InspectionMainFormDaoImpl {
    /**
     * The priority code that equals, hashCode and toString all read, so changing it on an instance
     * held in a hash set leaves that instance in the wrong bucket.
     */
    @JvmField
    var value: Int = 0

    /**
     * Returns priorityName(value), so value 3 yields "High" and 7 yields "Unknown", and steps
     * counterA and counterB modulo 128 on the way.
     */
    override fun toString(): String {
        val i = 2 % 2
        val i1 = counterA + 83
        counterB = i1 % 128
        val i2 = i1 % 2
        val priorityName = priorityName(value)
        val i3 = counterB + 117
        counterA = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return priorityName
    }

    companion object {
        /**
         * Character table that key maps through a reflected method before indexing into it; set by
         * init and read only in key.
         */
        private var table: CharArray? = null
        /**
         * Passed to a second reflected method in key, whose result is subtracted from each output
         * char.
         */
        private var offsetKey = 0
        /**
         * flagA and flagB choose which index source key reads; both are private, and init sets
         * both to true.
         */
        private var flagA = false
        private var flagB = false
        private const val keyLength = 53
        /**
         * Bytes that decodeName subtracts, one after another, from a running value.
         */
        private val keyBytes = ByteArray(0)
        /**
         * Codes that priorityName compares against; the init block sets kindA, kindB, kindD and
         * kindC to 0, 1, 2 and 3.
         */
        private val kindA: Int
        private val kindB: Int
        /**
         * kindD and kindC are public and mutable, so outside code can change which values
         * priorityName reports as "Medium" and "High".
         */
        @JvmField
        var kindD: Int = 0
        @JvmField
        var kindC: Int = 0
        /**
         * stateA and stateB are stepped modulo 128 inside key, and counterA and counterB are
         * stepped the same way in the other methods.
         */
        private var stateA = 0
        private var stateB = 1
        private var counterA = 0
        private var counterB = 1

        @JvmStatic
        val firstKind: Int
            get() {
                // Returns kindA, which is 0 once the companion is set up, and advances counterB.
                val i = 2 % 2
                val i2 = counterA
                val i3 = i2 + 93
                counterB = i3 % 128
                val i4 = i3 % 2
                val kindA = kindA
                val i5 = i2 + 41
                counterB = i5 % 128
                val i6 = i5 % 2
                return kindA
            }

        /**
         * Runs once when the companion loads: it resets the counters, fills table, offsetKey and
         * the flags through init(), then assigns the codes. key reads the fields that init() sets,
         * so init() must finish before priorityName is first called.
         */
        init {
            stateA = 0
            stateB = 1
            counterA = 0
            counterB = 1
            init()
            kindA = pass(0)
            kindB = pass(1)
            kindD = pass(2)
            kindC = pass(3)
            val i = counterA + 47
            counterB = i % 128
            val i2 = i % 2
        }

        @JvmStatic
        fun priorityName(i: Int): String {
            val i1 = 2 % 2
            val i2 = counterA + 119
            counterB = i2 % 128
            val isFirstKind: Boolean
            if (i2 % 2 == 0) {
                val os = arrayOfNulls<Any>(2)
                val i3 = kindA
                os[0] = i
                os[1] = i3
                val booleanValue = dispatch(os, 1085250716, -1085250715, i) as Boolean
                val i4 = 51 / 0
                isFirstKind = booleanValue
            } else {
                val os = arrayOfNulls<Any>(2)
                val i3 = kindA
                os[0] = i
                os[1] = i3
                isFirstKind = dispatch(os, 1085250716, -1085250715, i) as Boolean
            }
            // On a kindA match, the name is built by key with an index offset of 128 minus the
            // sign of the elapsed-realtime clock, which is 127 while that clock is positive. The
            // result is interned, so equal names share one instance.
            if (isFirstKind) {
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val i3 = 128 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                val bs = ByteArray(0)
                val os = arrayOfNulls<Any>(1)
                key(null, i3, bs, null, os)
                return (os[0] as String).intern()
            }
            val os = arrayOfNulls<Any>(2)
            val read = kindB
            os[0] = i
            os[1] = read
            val str: String
            // kindB is tested only after the kindA test fails.
            if (dispatch(os, 1085250716, -1085250715, i) as Boolean) {
                val i3 = counterA + 3
                counterB = i3 % 128
                if (i3 % 2 == 0) {
                    throw NullPointerException()
                }
                str = ""
            } else {
                val os1 = arrayOfNulls<Any>(2)
                val i3 = kindD
                os1[0] = i
                os1[1] = i3
                if (dispatch(os1, 1085250716, -1085250715, i) as Boolean) {
                    str = "Medium"
                } else {
                    val os2 = arrayOfNulls<Any>(2)
                    val write = kindC
                    os2[0] = i
                    os2[1] = write
                    // kindC is tested last, so if kindD and kindC held the same code, that value
                    // would read as "Medium".
                    if (dispatch(os2, 1085250716, -1085250715, i) as Boolean) {
                        val i4 = counterA + 121
                        counterB = i4 % 128
                        val i5 = counterB
                        val i6 = i4 % 2
                        val i7 = i5 + 65
                        counterA = i7 % 128
                        val i8 = i7 % 2
                        str = "High"
                    } else {
                        // Any value that matches none of the four codes, negatives included, is
                        // reported as "Unknown".
                        str = "Unknown"
                    }
                }
            }
            return str
        }

        @JvmStatic
        fun nowKey(): Int {
            // Passes the current time, truncated to Int, as i2 with an empty value array, and
            // casts dispatch's result to Int.
            return dispatch(arrayOfNulls(0), -1875589515, 1875589515, System.currentTimeMillis().toInt()) as Int
        }

        @JvmStatic
        fun hashOf(i: Int): Int {
            val i1 = 2 % 2
            val i2 = counterA + 25
            counterB = i2 % 128
            val i3 = i2 % 2
            // Int.hashCode returns the int itself, so hashOf(42) is 42, and equal values always
            // hash alike, as equals requires.
            val hashCode = i.hashCode()
            val i4 = counterA + 109
            counterB = i4 % 128
            val i5 = i4 % 2
            return hashCode
        }

        @JvmStatic
        fun valuesEqual(i: Int, i2: Int): Boolean {
            // Uses the same selector pair as priorityName, with i as the third argument, so the
            // two ints go to intsEqual.
            return dispatch(arrayOf<Any?>(i, i2), 1085250716, -1085250715, i) as Boolean
        }

        private fun init() {
            // Gives key an empty table and a fixed offsetKey, and sets both flags to true.
            table = CharArray(0)
            offsetKey = -855985445
            flagB = true
            flagA = true
        }

        // Builds a string from the character table, using bs, ints or cs as indices (in that order of preference).
        private fun key(cs: CharArray?, i: Int, bs: ByteArray?, ints: IntArray?, os: Array<Any?>) {
            val i1 = 2 % 2
            val state = DecodeState()
            var cs1 = table
            if (cs1 != null) {
                // Each char of the table is passed through a reflected static method, and the
                // transformed copy replaces cs1 for the index lookups further down.
                val i2 = stateB + 109
                stateA = i2 % 128
                val i3 = i2 % 2
                val length = cs1.size
                val cs2 = CharArray(length)
                var i4 = 0
                while (i4 < length) {
                    val i5 = stateA + 27
                    stateB = i5 % 128
                    if (i5 % 2 == 0) {
                        val c = cs1[i4]
                        val charValue = try {
                            val os1 = arrayOf<Any?>(c.code)
                            // The Method is resolved once and cached in
                            // ReflectionCache.methodCache under a fixed key, so later calls skip
                            // class resolution and decodeName.
                            var o1: Any? = ReflectionCache.methodCache.get(-1317867712)
                            if (o1 == null) {
                                val i6 = (ViewConfiguration.getScrollBarSize() shr 8) + 311
                                val c1 = (26240 - TextUtils.getOffsetAfter("", 0)).toChar()
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val c2 = ReflectionCache.resolveClass(i6, c1,
                                        (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 20) as Class<*>
                                val b: Byte = 0
                                val b1 = (b - 1).toByte()
                                val os2 = arrayOfNulls<Any>(1)
                                decodeName(b, b1.toShort(), (-b1).toByte().toInt(), os2)
                                o1 = c2.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-1317867712, o1)
                            }
                            (o1 as Method).invoke(null, *os1) as Char
                        } catch (e: Throwable) {
                            // Reflection wraps exceptions thrown by the target in
                            // InvocationTargetException, and rethrowing its cause lets callers see
                            // the original exception.
                            throw e.cause ?: e
                        }
                        cs2[i4] = charValue
                        i4 = i4 shr 1
                        continue
                    }
                    val c = cs1[i4]
                    val charValue = try {
                        val os1 = arrayOf<Any?>(c.code)
                        var o1: Any? = ReflectionCache.methodCache.get(-1317867712)
                        if (o1 == null) {
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val i6 = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 310
                            val c1 = (26288 - AndroidCharacter.getMirror('0').code).toChar()
                            val length1 = PointF.length(0.0f, 0.0f)
                            val c2 = ReflectionCache.resolveClass(i6, c1,
                                    (if (length1 > 0.0f) 1 else if (length1 == 0.0f) 0 else -1) + 21) as Class<*>
                            val b: Byte = 0
                            val b1 = (b - 1).toByte()
                            val os2 = arrayOfNulls<Any>(1)
                            decodeName(b, b1.toShort(), (-b1).toByte().toInt(), os2)
                            o1 = c2.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1317867712, o1)
                        }
                        (o1 as Method).invoke(null, *os1) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cs2[i4] = charValue
                    i4++
                }
                cs1 = cs2
            }
            // A second reflected method maps offsetKey to intValue, which is subtracted from every
            // output char.
            val i2 = offsetKey
            val intValue = try {
                val os1 = arrayOf<Any?>(i2)
                var o1: Any? = ReflectionCache.methodCache.get(-1101133625)
                if (o1 == null) {
                    val c = ReflectionCache.resolveClass(TextUtils.indexOf("", '0', 0) + 1289,
                            (13148 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                            (ViewConfiguration.getTapTimeout() shr 16) + 21) as Class<*>
                    val b: Byte = 0
                    val b1 = (b - 1).toByte()
                    val os2 = arrayOfNulls<Any>(1)
                    decodeName(b, b1.toShort(), (b1 + 1).toByte().toInt(), os2)
                    o1 = c.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1101133625, o1)
                }
                (o1 as Method).invoke(null, *os1) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // With flagA set, the output length is bs.size and bs is read from its end: out[k] =
            // cs1[bs[len-1-k] + i] - intValue. For example, bs = [4, 9] with i = 0 reads table
            // positions 9 and then 4.
            if (flagA) {
                state.length = bs!!.size
                val cs2 = CharArray(state.length)
                state.index = 0
                val i3 = stateB + 45
                stateA = i3 % 128
                val i4 = i3 % 2
                // The loop never advances state.index itself; it ends only if the reflected call
                // that receives state moves the index forward.
                while (state.index < state.length) {
                    cs2[state.index] = (cs1!![bs[state.length - 1 - state.index] + i].code - intValue).toChar()
                    try {
                        val os1 = arrayOf<Any?>(state, state)
                        var o1: Any? = ReflectionCache.methodCache.get(2051617730)
                        if (o1 == null) {
                            o1 = (ReflectionCache.resolveClass((ViewConfiguration.getWindowTouchSlop() shr 8) + 228,
                                    (14983 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                                    MotionEvent.axisFromString("") + 26) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(2051617730, o1)
                        }
                        (o1 as Method).invoke(null, *os1)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                os[0] = String(cs2)
                return
            }
            // Without flagB, the indices come from ints, also read from the end and shifted by i.
            if (!flagB) {
                state.length = ints!!.size
                val cs2 = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val i3 = stateB + 41
                    stateA = i3 % 128
                    val i4: Int
                    if (i3 % 2 != 0) {
                        cs2[state.index] = (cs1!![ints[state.length ushr 1 ushr state.index] * i].code % intValue).toChar()
                        i4 = state.index ushr 1
                    } else {
                        cs2[state.index] = (cs1!![ints[state.length - 1 - state.index] - i].code - intValue).toChar()
                        i4 = state.index + 1
                    }
                    state.index = i4
                }
                os[0] = String(cs2)
                return
            }
            // This path uses the char codes of cs, read in reverse and offset by i, and like the
            // bs path it relies on the reflected call to step state.index.
            state.length = cs!!.size
            val cs2 = CharArray(state.length)
            state.index = 0
            while (true) {
                if (state.index >= state.length) {
                    os[0] = String(cs2)
                    return
                }
                cs2[state.index] = (cs1!![cs[state.length - 1 - state.index].code - i].code - intValue).toChar()
                try {
                    val os1 = arrayOf<Any?>(state, state)
                    var o1: Any? = ReflectionCache.methodCache.get(2051617730)
                    if (o1 == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        o1 = (ReflectionCache.resolveClass((if (scrollFriction > 0.0f) 1
                                else if (scrollFriction == 0.0f) 0 else -1) + 227,
                                (14984 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                                25 - ExpandableListView.getPackedPositionType(0L)) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(2051617730, o1)
                    }
                    (o1 as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // Returns whether the two ints in os are equal, or kindB when the key pair does not select the comparison.
        private fun dispatch(os: Array<Any?>, i: Int, i1: Int, i2: Int): Any {
            val i3 = i1.inv()
            val o1: Any
            if (i * -963 - 964 + i1 * 965 + (i.inv() or (i3 or i2).inv()) * -964
                    + ((i or i3).inv() or (i2.inv() or i3).inv()) * -964 != 1) {
                val i4 = 2 % 2
                val i5 = counterA
                val i6 = i5 + 11
                counterB = i6 % 128
                val i7 = i6 % 2
                val read = kindB
                val i8 = i5 + 107
                counterB = i8 % 128
                val i9 = i8 % 2
                o1 = read
            } else {
                o1 = intsEqual(os)
            }
            return o1
        }

        /**
         * Reads os[0] and os[1] as Number, which accepts the boxed Ints passed in by priorityName
         * and valuesEqual. Returns true only when the two int values match, so (2, 2) gives true
         * and (2, 3) gives false.
         */
        private fun intsEqual(os: Array<Any?>): Any {
            var z = false
            val intValue = (os[0] as Number).toInt()
            val intValue1 = (os[1] as Number).toInt()
            val i = 2 % 2
            if (intValue == intValue1) {
                val i1 = counterB + 117
                counterA = i1 % 128
                val i2 = i1 % 2
                z = true
            } else {
                val i1 = counterB + 103
                counterA = i1 % 128
                val i2 = i1 % 2
            }
            return z
        }

        /**
         * Returns i unchanged; the init block uses it to assign the codes 0 to 3.
         */
        private fun pass(i: Int): Int {
            val i2 = 2 % 2
            val i3 = counterA
            val i4 = i3 + 7
            counterB = i4 % 128
            val i5 = i4 % 2
            val i6 = i3 + 41
            counterB = i6 % 128
            val i7 = i6 % 2
            return i
        }

        /**
         * Returns false for anything that is not an InspectionMainFormDaoImpl, null included;
         * otherwise it compares i with the other instance's value.
         */
        private fun matches(i: Int, any: Any?): Boolean {
            val i1 = 2 % 2
            val i2 = counterA + 35
            counterB = i2 % 128
            if (i2 % 2 == 0) {
                val z = any is InspectionMainFormDaoImpl
                val i3 = 89 / 0
                if (!z) {
                    return false
                }
            } else if (any !is InspectionMainFormDaoImpl) {
                return false
            }
            if (i != (any as InspectionMainFormDaoImpl).currentValue()) {
                val i3 = counterB + 57
                counterA = i3 % 128
                if (i3 % 2 != 0) {
                    val i4 = 71 / 0
                }
                return false
            }
            return true
        }

        // Builds a name from keyBytes, starting at the given offsets.
        private fun decodeName(b: Byte, s: Short, i: Int, os: Array<Any?>) {
            // The output length is 1 - 2*b, so a caller passing b = 0 gets a single byte and
            // returns on the first pass, before any keyBytes entry is read.
            var i1 = s + 4
            val bs = keyBytes
            val i2 = b * 2
            var i3 = 115 - i * 3
            val bs1 = ByteArray(1 - i2)
            val i4 = 0 - i2
            var i5: Int
            if (bs == null) {
                i5 = 0
                i3 = i1 + -i3
            } else {
                i5 = 0
            }
            while (true) {
                i1++
                bs1[i5] = i3.toByte()
                if (i5 == i4) {
                    // This String constructor takes a high byte of 0, so each byte becomes one
                    // char whose code is that byte.
                    os[0] = java.lang.String(bs1, 0).toString()
                    return
                }
                // Each later byte is the running value minus the next keyBytes entry, starting at
                // index s + 5.
                i5++
                i3 += -bs[i1]
            }
        }
    }

    /**
     * Supplies value to matches in the companion while stepping the counters.
     */
    private fun currentValue(): Int {
        val i = 2 % 2
        val i1 = counterB + 93
        counterA = i1 % 128
        val i2 = counterA
        val i3 = i1 % 2
        val i4 = value
        val i5 = i2 + 75
        counterB = i5 % 128
        val i6 = i5 % 2
        return i4
    }

    /**
     * Returns hashOf(value), which is value itself.
     */
    override fun hashCode(): Int {
        val i = 2 % 2
        val i1 = counterB + 107
        counterA = i1 % 128
        val i2 = i1 % 2
        val hashOf = hashOf(value)
        if (i2 != 0) {
            val i4 = 6 / 0
        }
        return hashOf
    }

    /**
     * Two instances count as equal when their value fields match, which agrees with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        val i = 2 % 2
        val i1 = counterB + 69
        counterA = i1 % 128
        val i2 = i1 % 2
        val i3 = value
        if (i2 != 0) {
            matches(i3, other)
            throw NullPointerException()
        }
        val valuesEqual = matches(i3, other)
        val i4 = counterA + 27
        counterB = i4 % 128
        if (i4 % 2 == 0) {
            throw NullPointerException()
        }
        return valuesEqual
    }
}
