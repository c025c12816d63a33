/*
 * Keeps a text and a flag per instance, and provides a companion handler that reacts to a
 * DetectionReport by storing, logging and showing a message and then ending the process.
 * handleError tests the report's predicates in a fixed order and acts only on the first one that
 * is true. For that finding it stores a string in BaseActivity, writes a log line through AppLog,
 * then shows a toast built from the stored string and calls System.exit. Log texts are produced at
 * runtime by decodeString or decodeBytes, which call helper methods found by reflection and cached
 * in ReflectionCache.methodCache under integer keys. Companion counters and seeds are shared by
 * every instance and every call.
 */
package shared

import o.ReflectionCache

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import java.lang.reflect.Method

/**
 * Both constructor values are private vals, so they stay fixed for the life of an instance and can
 * only be read through flagValue and messageText.
 */
abstract class RankedName(private val text: String, private val flag: Boolean) {
    /**
     * Returns the flag given at construction. It also updates the shared counter sequenceA from
     * sequenceB, so each call changes companion state even though the result does not depend on
     * it.
     */
    fun flagValue(): Boolean {
        var i = 2
        i = 2 % 2
        val i1 = sequenceB + 5
        sequenceA = i1 % 128

        val result = if (i1 % 2 != 0) {
            val unused = 92 / 0
            flag
        } else flag

        return result
    }

    /**
     * Open, so subclasses may replace the text. Whatever this returns is also what toString
     * returns, because toString delegates here.
     */
    open fun messageText(): String {
        var i = 2
        i = 2 % 2
        val i1 = sequenceB
        val i2 = i1 + 123
        sequenceA = i2 % 128
        val i3 = i2 % 2
        val result = text
        val i4 = i1 + 89
        sequenceA = i4 % 128

        if (i4 % 2 != 0) {
            val unused = (null as Any?).hashCode()
            throw null as Throwable
        }

        return result
    }

    /**
     * The result is nullable because it comes straight from RankedNames.compare, and a null from
     * there is passed through unchanged.
     */
    open fun combineWith(e: RankedName): Int? {
        var i = 2
        i = 2 % 2
        val i1 = sequenceB + 91
        sequenceA = i1 % 128
        val i2 = i1 % 2

        // The comparison itself is not done here: this instance and the argument are both handed
        // to RankedNames, and the two counter updates around the call do not change the value.
        val result = RankedNames.compare(this, e)
        val i3 = sequenceB + 117

        sequenceA = i3 % 128
        if (i3 % 2 != 0) {
            val unused = (null as Any?).hashCode()
            throw null as Throwable
        }

        return result
    }

    /**
     * Final, so subclasses cannot override it. To change how an instance prints, override
     * messageText instead.
     */
    final override fun toString(): String {
        var i = 2
        i = 2 % 2
        val i1 = sequenceA + 63
        sequenceB = i1 % 128
        if (i1 % 2 == 0) {
            val unused = messageText()
            val unused2 = (null as Any?).hashCode()
            throw null as Throwable
        }

        return messageText()
    }

    /**
     * Always returns the same instance. Its only side effect is writing sequenceB twice; the
     * second write, (sequenceA + 1) % 128, is the one that remains.
     */
    open fun self(): RankedName {
        var i = 2
        i = 2 % 2

        val x = sequenceA
        val y = x + 91
        sequenceB = y % 128
        val yTest = y % 2 == 0

        val z = x + 1
        sequenceB = z % 128
        val zTest = z % 2 == 0

        return this
    }

    companion object {
        /**
         * Byte source that unscramble adds from when it builds names longer than one character. It
         * has zero length, so any read of it would throw.
         */
        private val emptyBytes = ByteArray(0)
        private val keyLength: Int = 0x16

        /**
         * Pair of counters used by the instance methods and handleError. Each update sets one of
         * them to the other plus a constant, modulo 128, so both stay in 0..127, and the parity of
         * the sum chooses a branch.
         */
        private var sequenceA: Int = 0
        private var sequenceB: Int = 1
        /**
         * shortTable is never assigned here, so it stays null. byteTable is set to an empty array
         * in init, which is non-null, so decodeBytes takes its byteTable branches.
         */
        private var shortTable: ShortArray? = null
        private var byteTable: ByteArray? = null

        /**
         * Second counter pair, written only by decodeString and decodeBytes, following the same
         * (other + k) % 128 pattern.
         */
        private var stateA: Int = 0
        private var stateB: Int = 1

        /**
         * Values passed as the second argument to the reflective helpers in the decoders: seedC
         * for each character in decodeString, seedD and seedE for the table reads and the length
         * in decodeBytes, and seedF for the call that produces the first character.
         */
        private var seedC: Int = 0
        private var seedD: Int = 0
        private var seedF: Int = 0
        private var seedE: Int = 0

        /**
         * Runs once, when the companion is first used, and sets the counters, seeds and byteTable
         * before any decoder reads them.
         */
        init {
            stateA = 0x0
            stateB = 0x1

            sequenceA = 0x0
            sequenceB = 0x1

            seedC = -639442005
            seedD = -1963085711
            seedE = 1003532862
            seedF = 716696613

            byteTable = ByteArray(0)
        }

        /** Decodes [cs] through reflectively loaded helpers and stores the resulting string in os[0]. */
        @JvmStatic
        private fun decodeString(i: Int, i1: Int, z: Boolean, i2: Int, cs: CharArray, os: Array<Any?>) {
            // Parameters: i is an offset added to each source character, i1 is the output length,
            // z asks for reversal, i2 is a left rotation amount, cs is the source and os[0]
            // receives the result. cs must hold at least i1 characters, and i2 must not exceed i1.
            val i3 = 2 % 2
            // The state object carries the loop index and the current source character, and the
            // same object is passed to the second reflective helper on each iteration.
            val state = CharDecodeState()
            var cs1 = CharArray(i1)
            state.index = 0
            val i4 = stateA + 45
            stateB = i4 % 128
            val i5 = i4 % 2

            // Nothing in this loop body increments state.index. The loop ends only because the
            // helper invoked with (state, state) below advances it, so replacing or skipping that
            // call would make the loop run forever.
            while (state.index < i1) {
                state.sourceChar = cs[state.index]
                // Shifts the character by i. For example, with i = 3 and source code 65, the value
                // stored here is 68, and it is then overwritten by the helper's result for (68,
                // seedC).
                cs1[state.index] = (i + state.sourceChar.code).toChar()
                val index = state.index
                val c = cs1[index]
                val seed = seedC
                val charValue = try {
                    // The method is looked up once per key: on a miss the class is loaded, the
                    // method resolved and stored under the same key, so later calls reuse it
                    // without reflection lookup.
                    var method = ReflectionCache.methodCache[-398871381]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(TextUtils.getTrimmedLength("") + 1202,
                                (TextUtils.indexOf("", "", 0, 0) + 7756).toChar(), 23 - Color.alpha(0)) as Class<*>
                        val b = (-1).toByte()
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // Fills name[0] with the method name used by getMethod. Both index
                        // arguments are zero here, so unscramble returns a one-character name.
                        unscramble(b, b1.toInt(), b1, name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-398871381] = method
                    }
                    (method as Method).invoke(null, c.code, seed) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause makes callers see the
                    // helper's own exception, and any exception without a cause is rethrown as is.
                    throw e.cause ?: e
                }
                cs1[index] = charValue
                try {
                    var method = ReflectionCache.methodCache[-468498406]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(MotionEvent.axisFromString("") + 3252,
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                                20 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-468498406] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Rotates left by i2. For example, with i1 = 5 and "abcde", i2 = 2: the first
            // arraycopy puts "ab" at positions 3..4, the second puts "cde" at 0..2, giving
            // "cdeab". The temporary copy is needed because both copies read from the array before
            // it is changed.
            if (i2 > 0) {
                state.rotation = i2
                val cs2 = CharArray(i1)
                System.arraycopy(cs1, 0, cs2, 0, i1)
                System.arraycopy(cs2, 0, cs1, i1 - state.rotation, state.rotation)
                System.arraycopy(cs2, state.rotation, cs1, 0, i1 - state.rotation)
                val i6 = stateB + 101
                stateA = i6 % 128
                val i7 = i6 % 2
            }

            // When z is true the buffer is reversed into a new array after the rotation. The order
            // matters: "abcde" rotated by 2 and then reversed gives "baedc", while reversing first
            // and then rotating gives "cbaed".
            if (z) {
                val cs2 = CharArray(i1)
                state.index = 0
                while (state.index < i1) {
                    val i6 = stateA + 99
                    stateB = i6 % 128
                    if (i6 % 2 == 0) {
                        cs2[state.index] = cs1[i1 - state.index + 1]
                        try {
                            var method = ReflectionCache.methodCache[-468498406]
                            if (method == null) {
                                val i7 = 3251 - TextUtils.indexOf("", "", 0, 0)
                                val uptimeMillis = SystemClock.uptimeMillis()
                                method = (ReflectionCache.loadClass(i7,
                                        (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                                        20 - Color.red(0)) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache[-468498406] = method
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Mirrors index k onto i1 - k - 1, so the last character goes first.
                        // state.index is again advanced only by the reflective helper called next.
                        cs2[state.index] = cs1[i1 - state.index - 1]
                        try {
                            var method = ReflectionCache.methodCache[-468498406]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(3251 - (ViewConfiguration.getEdgeSlop() shr 16),
                                        (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                        20 - Color.argb(0, 0, 0, 0)) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache[-468498406] = method
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // cs1 now refers to the reversed array, so the String built below reflects the
                // rotation and the reversal.
                cs1 = cs2
            }

            // The result is returned through os[0] rather than a return value, so callers pass a
            // fresh one-element array and cast the element to String.
            os[0] = String(cs1)
        }

        /** Decodes a string from the byte or short table and stores it in os[0]. */
        @JvmStatic
        private fun decodeBytes(b: Byte, i: Int, i1: Int, i2: Int, s: Short, os: Array<Any?>) {
            val i3 = 2 % 2
            // Parameters: b is XORed into each step, i is passed to the length helper, i1 and
            // seedF go to the first-character helper, i2 sets the start position in the table, s
            // is added to each table entry, and os[0] receives the result.
            val state = ByteDecodeState()
            val builder = StringBuilder()
            val seed = seedE

            // The number of characters to produce comes from the reflective helper applied to (i,
            // seedE). Every later step depends on this value.
            var intValue = try {
                var method = ReflectionCache.methodCache[1093652749]
                if (method == null) {
                    val cls = ReflectionCache.loadClass(295 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            View.MeasureSpec.getSize(0).toChar(),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16) as Class<*>
                    val b1 = (-1).toByte()
                    val b2 = (b1 + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    unscramble(b1, b2.toInt(), (b2.toInt() or 0x17).toByte(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[1093652749] = method
                }
                (method as Method).invoke(null, i, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // A length of -1 means the real length has to be read from a table. i4 records this
            // case, and it later adds 1 to the start position.
            val i4 = if (intValue == -1) 1 else 0
            if (i4 != 0) {
                var i5 = stateB
                val i6 = i5 + 81
                stateA = i6 % 128
                var bs: ByteArray?
                if (i6 % 2 != 0) {
                    bs = byteTable
                    val i7 = 43 / 0
                } else {
                    bs = byteTable
                }
                // When byteTable is present, a copy is built by passing each byte through a
                // reflective one-argument helper. Only bs being non-null is then used to choose
                // which table the length is read from.
                if (bs != null) {
                    i5 += 7
                    stateA = i5 % 128
                    val length: Int
                    val bs1: ByteArray
                    if (i5 % 2 != 0) {
                        length = bs.size
                        bs1 = ByteArray(length)
                    } else {
                        length = bs.size
                        bs1 = ByteArray(length)
                    }
                    for (i7 in 0 until length) {
                        val i8 = stateA + 109
                        stateB = i8 % 128
                        val i9 = i8 % 2
                        val b1 = bs[i7]
                        val byteValue = try {
                            var method = ReflectionCache.methodCache[360733321]
                            if (method == null) {
                                val i10 = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1892
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                method = (ReflectionCache.loadClass(i10,
                                        (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                                        22 - (ViewConfiguration.getScrollBarSize() shr 8)) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[360733321] = method
                            }
                            (method as Method).invoke(null, b1.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        bs1[i7] = byteValue
                    }
                    bs = bs1
                }
                // The table index for the length comes from a helper applied to (i2, seedD). The
                // byte there is masked with the XOR constant and truncated to a byte, and a masked
                // seedE is added, with the sum truncated to a byte again.
                if (bs != null) {
                    val bs1 = byteTable
                    val i7 = seedD
                    val intValue1 = try {
                        var method = ReflectionCache.methodCache[1093652749]
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(294 - KeyEvent.getModifierMetaStateMask().toByte(),
                                    (AndroidCharacter.getMirror('0').code - 48).toChar(),
                                    (ViewConfiguration.getScrollBarSize() shr 8) + 16) as Class<*>
                            val b1 = (-1).toByte()
                            val b2 = (b1 + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            unscramble(b1, b2.toInt(), (b2.toInt() or 0x17).toByte(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[1093652749] = method
                        }
                        (method as Method).invoke(null, i2, i7) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    intValue = ((bs1!![intValue1].toLong() xor 0x69a3025d3bd0b23dL).toInt().toByte() +
                            (seedE.toLong() xor 0x69a3025d3bd0b23dL).toInt()).toByte().toInt()
                } else {
                    // Same derivation as the byte path, but it reads shortTable at i2 plus the
                    // masked seedD and truncates to short, so it works only when shortTable has
                    // been assigned.
                    intValue = ((shortTable!![i2 + (seedD.toLong() xor 0x69a3025d3bd0b23dL).toInt()].toLong()
                            xor 0x69a3025d3bd0b23dL).toInt().toShort() +
                            (seedE.toLong() xor 0x69a3025d3bd0b23dL).toInt()).toShort().toInt()
                    val i7 = stateB + 59
                    stateA = i7 % 128
                    val i8 = i7 % 2
                }
            }

            // Characters are produced only for a positive length. For zero or any negative length
            // the builder stays empty, and os[0] receives a string of length zero.
            if (intValue > 0) {
                val i5 = stateA + 13
                stateB = i5 % 128
                val i6: Int
                val i7: Int
                if (i5 % 2 == 0) {
                    i6 = ((i2 % intValue) ushr 4) * (seedD * 7611930394645017149L).toInt()
                    i7 = if (i4 == 0) 0 else 1
                } else {
                    // Start position = i2 + length - 2 + masked seedD. For example, with i2 = 10,
                    // length = 4 and a masked seed of 0, the position is 12, and it becomes 13 if
                    // the length was read from a table.
                    i6 = i2 + intValue - 2 + (seedD.toLong() xor 0x69a3025d3bd0b23dL).toInt()
                    i7 = if (i4 == 0) 0 else 1
                }
                state.position = i6 + i7
                val i8 = seedF
                // The helper receives the state, i1, seedF and the builder, and returns the
                // builder. It sets state.current to the first character, which is appended just
                // below.
                val result = try {
                    var method = ReflectionCache.methodCache[451210786]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(1373 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                (KeyEvent.getMaxKeyCode() shr 16).toChar(), TextUtils.indexOf("", '0') + 22) as Class<*>
                        val b1 = (-1).toByte()
                        val b2 = (b1 + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        unscramble(b1, b2.toInt(), (b2.toInt() or 0x13).toByte(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methodCache[451210786] = method
                    }
                    (method as Method).invoke(null, state, i1, i8, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                // Each later character is computed relative to the previous one, so previous must
                // be set before the loop starts.
                state.previous = state.current

                var bs = byteTable
                if (bs != null) {
                    val i9 = stateA + 35
                    stateB = i9 % 128
                    val length: Int
                    val bs1: ByteArray
                    if (i9 % 2 == 0) {
                        length = bs.size
                        bs1 = ByteArray(length)
                    } else {
                        length = bs.size
                        bs1 = ByteArray(length)
                    }
                    for (i10 in 0 until length) {
                        bs1[i10] = (bs[i10].toLong() xor 0x69a3025d3bd0b23dL).toInt().toByte()
                    }
                    bs = bs1
                }
                // This flag only records whether byteTable is non-null. The loop below indexes
                // byteTable or shortTable directly and applies the mask to each entry as it reads
                // it.
                val hasBytes = if (bs != null) 1 else 0

                // Starts at 1 because the first character already came from the helper, so the
                // loop adds length - 1 more characters.
                state.count = 1
                while (state.count < intValue) {
                    if (hasBytes != 0) {
                        // Reads the table from the start position downwards, one entry per
                        // character. The next code is previous + ((entry + s) xor b). For example,
                        // previous 65, entry 3, s 0, b 1 gives (3 xor 1) = 2, so 67.
                        val b1 = (byteTable!![state.position--].toLong() xor 0x69a3025d3bd0b23dL).toInt().toByte()
                        state.current = (state.previous.code + ((b1 + s).toByte().toInt() xor b.toInt())).toChar()
                    } else {
                        // Short-table variant of the same step. The position must stay inside
                        // whichever table is read for all length - 1 downward reads.
                        val s1 = (shortTable!![state.position--].toLong() xor 0x69a3025d3bd0b23dL).toInt().toShort()
                        state.current = (state.previous.code + ((s1 + s).toShort().toInt() xor b.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // Written whether or not any characters were produced, so os[0] is always a String
            // after this method returns normally.
            os[0] = builder.toString()
        }

        /** Logs and shows the message for the first detected finding, then terminates the process. */
        @JvmStatic
        fun handleError(mediaResource: DetectionReport) {
            // Called with a report of findings. Its normal path ends in System.exit, so callers
            // should not expect control to return.
            val i = 2 % 2
            val logger = AppLog.instance
            val i1 = (ViewConfiguration.getFadingEdgeLength() shr 16) + 257
            val i2 = (ViewConfiguration.getFadingEdgeLength() shr 16) + 15
            val i3 = 1 - KeyEvent.getDeadChar(0, 0)
            val cs = charArrayOf()
            val os = arrayOfNulls<Any>(1)
            // This log line is written before any predicate is tested, so it appears even when
            // none of the checks match.
            decodeString(i1, i2, true, i3, cs, os)
            logger.log(os[0] as String)

            // The predicates are tested in this order and only the first true one is handled. If a
            // report has several findings, only the earliest in this chain sets the message and
            // the log line.
            if (mediaResource.isDetected2131951703()) {
                // The stored string is read back later by getPendingMessage and becomes the middle
                // part of the toast text.
                BaseActivity.setPendingMessage(ResourceStrings.getString(2131951703))
                val log = AppLog.instance
                // details() is passed as the extra argument array to AppLog.log, together with the
                // decoded text in front of it.
                val args = arrayOf<Any?>(mediaResource.details())
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val i4 = 249 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                val i5 = Color.alpha(0) + 20
                val i6 = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 6
                val cs1 = charArrayOf()
                val os1 = arrayOfNulls<Any>(1)
                decodeString(i4, i5, true, i6, cs1, os1)
                log.log(os1[0] as String, *args)
            } else if (mediaResource.isDetected2131951919()) {
                BaseActivity.setPendingMessage(ResourceStrings.getString(2131951919))
                val log = AppLog.instance
                val args = arrayOf<Any?>(mediaResource.details())
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val i4 = 252 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                val i5 = 28 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                val i6 = Drawable.resolveOpacity(0, 0) + 1
                val cs1 = charArrayOf()
                val os1 = arrayOfNulls<Any>(1)
                decodeString(i4, i5, true, i6, cs1, os1)
                log.log(os1[0] as String, *args)
            } else if (mediaResource.isDetected2131952147()) {
                BaseActivity.setPendingMessage(ResourceStrings.getString(2131952147))
                val log = AppLog.instance
                val args = arrayOf<Any?>(mediaResource.details())
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val i4 = 249 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                val i5 = KeyEvent.getDeadChar(0, 0) + 16
                val i6 = Color.red(0) + 10
                val cs1 = charArrayOf()
                val os1 = arrayOfNulls<Any>(1)
                // This branch passes false for z, so its text is only rotated by 10 and not
                // reversed, unlike the branches around it.
                decodeString(i4, i5, false, i6, cs1, os1)
                log.log(os1[0] as String, *args)
                val i7 = sequenceA + 77
                sequenceB = i7 % 128
                if (i7 % 2 == 0) {
                    val i8 = 4 / 4
                }
            } else {
                val i4 = sequenceB + 37
                sequenceA = i4 % 128
                val detected: Boolean
                if (i4 % 2 != 0) {
                    // Both arms call the same predicate; the shared counter's parity only picks
                    // which arm runs.
                    detected = mediaResource.isDetected2131952961()
                    val i5 = 20 / 0
                } else {
                    detected = mediaResource.isDetected2131952961()
                }

                if (detected) {
                    BaseActivity.setPendingMessage(ResourceStrings.getString(2131952961))
                    val log = AppLog.instance
                    val args = arrayOf<Any?>(mediaResource.details())
                    val b = (-115 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toByte()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val i5 = 21 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                    val i6 = (ViewConfiguration.getKeyRepeatDelay() shr 16) - 291986901
                    val i7 = 1322450443 - View.getDefaultSize(0, 0)
                    val s = (ViewConfiguration.getTapTimeout() shr 16).toShort()
                    val os1 = arrayOfNulls<Any>(1)
                    // This finding's log text comes from decodeBytes, so it depends on byteTable
                    // or shortTable and on seedD, seedE and seedF instead of seedC.
                    decodeBytes(b, i5, i6, i7, s, os1)
                    log.log(os1[0] as String, *args)
                } else if (mediaResource.isDetected2131951920()) {
                    BaseActivity.setPendingMessage(ResourceStrings.getString(2131951920))
                    val log = AppLog.instance
                    val args = arrayOf<Any?>(mediaResource.details())
                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val i5 = (if (convertQuartSecToDecDegrees > 0.0) 1
                    else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 252
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val i6 = 28 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                    val i7 = AndroidCharacter.getMirror('0').code - 38
                    val cs1 = charArrayOf()
                    val os1 = arrayOfNulls<Any>(1)
                    decodeString(i5, i6, true, i7, cs1, os1)
                    log.log(os1[0] as String, *args)
                } else if (mediaResource.isDetected2131952821()) {
                    BaseActivity.setPendingMessage(ResourceStrings.getString(2131952821))
                    val log = AppLog.instance
                    val args = arrayOf<Any?>(mediaResource.details())
                    val b = (-79 - View.MeasureSpec.makeMeasureSpec(0, 0)).toByte()
                    val i5 = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 22
                    val i6 = -291986886 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                    val i7 = 1322450419 - View.resolveSizeAndState(0, 0, 0)
                    val s = (ViewConfiguration.getDoubleTapTimeout() shr 16).toShort()
                    val os1 = arrayOfNulls<Any>(1)
                    decodeBytes(b, i5, i6, i7, s, os1)
                    log.log(os1[0] as String, *args)
                } else if (mediaResource.isDetected2131952094()) {
                    BaseActivity.setPendingMessage(ResourceStrings.getString(2131952094))
                    val log = AppLog.instance
                    val args = arrayOf<Any?>(mediaResource.details())
                    val b = (Color.alpha(0) - 117).toByte()
                    val i5 = KeyEvent.normalizeMetaState(0) + 20
                    val i6 = -291986899 - KeyEvent.getModifierMetaStateMask().toByte()
                    val i7 = 1322450397 - Gravity.getAbsoluteGravity(0, 0)
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val s = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toShort()
                    val os1 = arrayOfNulls<Any>(1)
                    decodeBytes(b, i5, i6, i7, s, os1)
                    log.log(os1[0] as String, *args)
                } else {
                    // The nested else blocks only continue the same chain. Each level updates a
                    // counter before testing the next predicate, so the order of checks is
                    // unchanged.
                    val i5 = sequenceB + 31
                    sequenceA = i5 % 128
                    val i6 = i5 % 2
                    if (mediaResource.isDetected2131952824()) {
                        BaseActivity.setPendingMessage(ResourceStrings.getString(2131952824))
                        val log = AppLog.instance
                        val args = arrayOf<Any?>(mediaResource.details())
                        val i7 = 253 - ExpandableListView.getPackedPositionGroup(0L)
                        val i8 = TextUtils.getOffsetBefore("", 0) + 31
                        val i9 = 21 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        val cs1 = charArrayOf()
                        val os1 = arrayOfNulls<Any>(1)
                        decodeString(i7, i8, true, i9, cs1, os1)
                        log.log(os1[0] as String, *args)
                    } else {
                        val i7 = sequenceA + 21
                        sequenceB = i7 % 128
                        val i8 = i7 % 2
                        if (mediaResource.isDetected2131953068()) {
                            BaseActivity.setPendingMessage(ResourceStrings.getString(2131953068))
                            val log = AppLog.instance
                            val args = arrayOf<Any?>(mediaResource.details())
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val b = ((if (elapsedRealtimeNanos < 0L) -1
                            else if (elapsedRealtimeNanos == 0L) 0 else 1) + 68).toByte()
                            val i9 = 39 - TextUtils.getOffsetAfter("", 0)
                            val i10 = -291986886 - TextUtils.indexOf("", "")
                            val i11 = 1322450356 - ExpandableListView.getPackedPositionType(0L)
                            val s = TextUtils.getCapsMode("", 0, 0).toShort()
                            val os1 = arrayOfNulls<Any>(1)
                            decodeBytes(b, i9, i10, i11, s, os1)
                            log.log(os1[0] as String, *args)
                        } else if (mediaResource.isDetected2131952915()) {
                            BaseActivity.setPendingMessage(ResourceStrings.getString(2131952915))
                            val log = AppLog.instance
                            val args = arrayOf<Any?>(mediaResource.details())
                            val i9 = 252 - (ViewConfiguration.getTouchSlop() shr 8)
                            val i10 = 39 - TextUtils.lastIndexOf("", '0')
                            val i11 = View.resolveSize(0, 0) + 31
                            val cs1 = charArrayOf()
                            val os1 = arrayOfNulls<Any>(1)
                            decodeString(i9, i10, true, i11, cs1, os1)
                            log.log(os1[0] as String, *args)
                        }
                    }
                }
            }

            // The toast text is the string for the first id, then the pending message, then the
            // string for the second id, joined with no separators.
            val s = ResourceStrings.getString(2131952877)
            val s1 = BaseActivity.getPendingMessage()
            val s2 = ResourceStrings.getString(2131952115)
            val s3 = StringBuilder().append(s).append(s1).append(s2).toString()
            // Uses the context returned by AppContextProvider.applicationContext, since this
            // static method has no activity of its own.
            Toast.makeText(AppContextProvider.applicationContext() as Context, s3, 1).show()
            // Ends the process with status 1 right after the toast is queued. The decoded
            // RuntimeException message below is built only after this call.
            System.exit(1)
            val i4 = 253 - View.resolveSizeAndState(0, 0, 0)
            val i5 = ExpandableListView.getPackedPositionGroup(0L) + 65
            val i6 = 35 - (ViewConfiguration.getScrollBarSize() shr 8)
            val cs1 = charArrayOf()
            val os1 = arrayOfNulls<Any>(1)
            decodeString(i4, i5, true, i6, cs1, os1)
            throw RuntimeException(os1[0] as String)
        }

        /** Builds a method name from [emptyBytes] and stores it in objArr[0]. */
        @JvmStatic
        private fun unscramble(b: Byte, i: Int, b2: Byte, objArr: Array<Any?>) {
            // Builds i * 3 + 1 bytes. The first is 120 - b2, and each later byte adds the next
            // emptyBytes entry, starting at index b + 5. When i is 0, exactly one byte is written
            // and the method returns before any entry is read.
            val bArr = emptyBytes
            var i1 = b + 4
            val i2 = i * 3
            var i3 = 120 - b2
            // Sized i2 + 1 because the loop writes indexes 0 through i2 and stops only when the
            // index equals i2.
            val bArr2 = ByteArray(i2 + 1)
            var i4 = -1
            if (bArr == null) {
                i3 = i1 + i2
            }
            while (true) {
                i4++
                i1++
                bArr2[i4] = i3.toByte()
                if (i4 == i2) {
                    // This String constructor turns each byte into one char whose high byte is the
                    // second argument, here 0, so each char is the byte's unsigned value.
                    objArr[0] = java.lang.String(bArr2, 0).toString()
                    return
                }
                // Running sum: each next byte is the previous value plus an entry of emptyBytes,
                // and it is stored on the next pass before the end test.
                i3 += bArr[i1]
            }
        }
    }
}
