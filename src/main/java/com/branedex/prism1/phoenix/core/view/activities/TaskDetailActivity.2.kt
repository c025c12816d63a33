package com.branedex.prism1.phoenix.core.view.activities

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.branedex.prism1.phoenix.core.view.fragments.AssigneesFragment
import com.branedex.prism1.phoenix.core.view.fragments.CountryCodesFragment
import com.branedex.prism1.phoenix.core.view.fragments.DefaultCommentResponsesFragment
import com.branedex.prism1.phoenix.core.view.fragments.EditDetailsFragment
import com.branedex.prism1.phoenix.core.view.fragments.FragmentWithTimer
import com.branedex.prism1.phoenix.core.view.fragments.OnCompleteFormFragment
import com.branedex.prism1.phoenix.core.view.fragments.PriorityFragment
import com.branedex.prism1.phoenix.core.view.fragments.StatusFragment
import java.lang.reflect.Method
import common.DecodeState
import common.ReflectiveLoader
import common.TableState
import common.TaskDetailCallback
import common.TaskDetailContract
import common.TaskDetailHost
import common.TaskDetailListener
import common.TaskForm

open class TaskDetailActivity : BaseTaskDetailActivityWithTimer(), StatusFragment.StatusListener,
        TaskDetailListener,
        TaskDetailCallback,
        TaskDetailHost,
        CountryCodesFragment.CountryCodeListener, AssigneesFragment.AssigneeListener,
        EditDetailsFragment.EditDetailsListener, PriorityFragment.PriorityListener, DefaultCommentResponsesFragment.CommentResponseListener, TaskDetailContract, OnCompleteFormFragment.CompleteFormListener {

    private var lookupCache: String? = null

    /**
     * These fields are shared by every instance. Both decoders update flowState and flowSeed on
     * each call, so calls are not independent of one another.
     */
    companion object {
        private var tableKey: Long = 0
        private lateinit var charTable: CharArray
        private var xorKey: Long = 0
        private var flowState: Int = 0
        private var flowSeed: Int = 0

        // Rebuilds a string from an encoded char array; each step goes through helpers resolved by reflection and cached by id.
        private fun decodeString(i: Int, cs: CharArray, os: Array<Any?>) {
            val i1 = 2 % 2
            val state = DecodeState()
            // Positions 0 to 3 of the decoded array act as a repeating key (see the xor below),
            // and the real text starts at index 4.
            val cs1 = DecodeState.decode(xorKey xor 0xea0fe37a34b88a35u.toLong(), cs, i)
            state.index = 4
            val i2 = flowSeed + 51
            flowState = i2 % 128
            val i3 = i2 % 2
            // If cs1 has exactly four chars, this loop never runs and the result is an empty
            // string.
            while (state.index < cs1.size) {
                val i4 = flowSeed + 39
                flowState = i4 % 128
                val i5 = i4 % 2
                state.offset = state.index - 4
                val i6 = state.index
                // Each char is xored with one of the four leading chars, chosen by index % 4. For
                // example, index 6 uses cs1[2] and passes offset 2.
                val l = (cs1[state.index].code xor cs1[state.index % 4].code).toLong()
                val l1 = state.offset.toLong()
                val currentKey = xorKey
                val charValue = try {
                    val os1 = arrayOf<Any?>(l, l1, currentKey)
                    // The Method is resolved once per id and then reused from methodCache, so
                    // later calls skip class loading and lookup.
                    var o1 = ReflectiveLoader.methodCache.get(1243873976)
                    if (o1 == null) {
                        val i7 = 99 - View.resolveSizeAndState(0, 0, 0)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        o1 = (ReflectiveLoader.loadClass(i7,
                                (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                                (ViewConfiguration.getTapTimeout() shr 16) + 19) as Class<*>)
                                .getMethod("l", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectiveLoader.methodCache.put(1243873976, o1)
                    }
                    (o1 as Method).invoke(null, *os1) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps the callee's exception in InvocationTargetException.
                    // Rethrowing the cause gives the caller the original exception.
                    throw e.cause ?: e
                }
                // This writes back in place. Indices 0 to 3 are never overwritten, so the key
                // chars stay intact for the whole pass.
                cs1[i6] = charValue
                try {
                    // Nothing else in this loop changes state.index, so this reflected call is
                    // what has to move it forward for the loop to end.
                    val os1 = arrayOf<Any?>(state, state)
                    var o1 = ReflectiveLoader.methodCache.get(-794985922)
                    if (o1 == null) {
                        val c = ReflectiveLoader.loadClass(KeyEvent.getModifierMetaStateMask().toByte() + 1745,
                                (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                                ExpandableListView.getPackedPositionChild(0L) + 23) as Class<*>
                        val b: Byte = 0
                        val os2 = arrayOfNulls<Any>(1)
                        decodeStringThree(15.toByte(), b, b.toShort(), os2)
                        o1 = c.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                        ReflectiveLoader.methodCache.put(-794985922, o1)
                    }
                    (o1 as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This drops the four key chars. If cs1 has fewer than four chars, the count is
            // negative and the String constructor throws.
            os[0] = String(cs1, 4, cs1.size - 4)
        }

        // Rebuilds a string of length i from the char table starting at i1, keyed by c.
        private fun decodeFromTable(c: Char, i: Int, i1: Int, os: Array<Any?>) {
            val i2 = 2 % 2
            val state = TableState()
            // There are two passes. The first fills ls with one long per output char, and the
            // second narrows those longs into chars.
            val ls = LongArray(i)
            state.index = 0
            while (state.index < i) {
                val i3 = flowState + 97
                flowSeed = i3 % 128
                // Both branches call the same reflected methods under the same cache ids.
                // Whichever branch runs first fills the shared cache entry.
                if (i3 % 2 == 0) {
                    val i4 = state.index
                    val c1 = charTable[i1 shr state.index]
                    val longValue = try {
                        val os1 = arrayOf<Any?>(c1.code)
                        var o1 = ReflectiveLoader.methodCache.get(-222273921)
                        if (o1 == null) {
                            val c2 = ReflectiveLoader.loadClass((ViewConfiguration.getJumpTapTimeout() shr 16) + 1373,
                                    (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                    21 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)) as Class<*>
                            val b: Byte = 0
                            val os2 = arrayOfNulls<Any>(1)
                            decodeStringThree(17.toByte(), b, b.toShort(), os2)
                            o1 = c2.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                            ReflectiveLoader.methodCache.put(-222273921, o1)
                        }
                        (o1 as Method).invoke(null, *os1) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val l = state.index.toLong()
                    val currentKey = tableKey
                    val longValue1 = try {
                        // The per-char value goes in together with its position, tableKey and c,
                        // so the same table char can decode differently at different positions.
                        val os1 = arrayOf<Any?>(longValue, l, currentKey, c.code)
                        var o1 = ReflectiveLoader.methodCache.get(2064621990)
                        if (o1 == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val c2 = ReflectiveLoader.loadClass((if (elapsedRealtime < 0L) -1
                                    else if (elapsedRealtime == 0L) 0 else 1) + 1001,
                                    ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 279).toChar(),
                                    -16777194 - Color.rgb(0, 0, 0)) as Class<*>
                            val b: Byte = 0
                            val os2 = arrayOfNulls<Any>(1)
                            decodeStringThree(19.toByte(), b, b.toShort(), os2)
                            o1 = c2.getMethod(os2[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectiveLoader.methodCache.put(2064621990, o1)
                        }
                        (o1 as Method).invoke(null, *os1) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // ls is written at i4, which is the index captured before the advancing call.
                    // That keeps the write at the current slot even though state.index moves
                    // afterwards.
                    ls[i4] = longValue1
                    try {
                        val os1 = arrayOf<Any?>(state, state)
                        var o1 = ReflectiveLoader.methodCache.get(1487226411)
                        if (o1 == null) {
                            val i5 = 1180 - ExpandableListView.getPackedPositionGroup(0L)
                            val c2 = (Color.rgb(0, 0, 0) + 16777216).toChar()
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val c3 = ReflectiveLoader.loadClass(i5, c2,
                                    (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 21) as Class<*>
                            val b: Byte = 0
                            val os2 = arrayOfNulls<Any>(1)
                            decodeStringThree(20.toByte(), b, b.toShort(), os2)
                            o1 = c3.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                            ReflectiveLoader.methodCache.put(1487226411, o1)
                        }
                        (o1 as Method).invoke(null, *os1)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val i4 = state.index
                    val c1 = charTable[i1 + state.index]
                    val longValue = try {
                        val os1 = arrayOf<Any?>(c1.code)
                        var o1 = ReflectiveLoader.methodCache.get(-222273921)
                        if (o1 == null) {
                            val i5 = TextUtils.getCapsMode("", 0, 0) + 1373
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val c2 = ReflectiveLoader.loadClass(i5,
                                    (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                                    20 - TextUtils.indexOf("", '0', 0, 0)) as Class<*>
                            val b: Byte = 0
                            val os2 = arrayOfNulls<Any>(1)
                            decodeStringThree(17.toByte(), b, b.toShort(), os2)
                            o1 = c2.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                            ReflectiveLoader.methodCache.put(-222273921, o1)
                        }
                        (o1 as Method).invoke(null, *os1) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val l = state.index.toLong()
                    val currentKey = tableKey
                    val longValue1 = try {
                        val os1 = arrayOf<Any?>(longValue, l, currentKey, c.code)
                        var o1 = ReflectiveLoader.methodCache.get(2064621990)
                        if (o1 == null) {
                            val c2 = ReflectiveLoader.loadClass(1001 - MotionEvent.axisFromString(""),
                                    ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 279).toChar(),
                                    22 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)) as Class<*>
                            val b: Byte = 0
                            val os2 = arrayOfNulls<Any>(1)
                            decodeStringThree(19.toByte(), b, b.toShort(), os2)
                            o1 = c2.getMethod(os2[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectiveLoader.methodCache.put(2064621990, o1)
                        }
                        (o1 as Method).invoke(null, *os1) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ls[i4] = longValue1
                    try {
                        val os1 = arrayOf<Any?>(state, state)
                        var o1 = ReflectiveLoader.methodCache.get(1487226411)
                        if (o1 == null) {
                            val c2 = ReflectiveLoader.loadClass(ExpandableListView.getPackedPositionGroup(0L) + 1180,
                                    (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                    TextUtils.getOffsetBefore("", 0) + 22) as Class<*>
                            val b: Byte = 0
                            val os2 = arrayOfNulls<Any>(1)
                            decodeStringThree(20.toByte(), b, b.toShort(), os2)
                            o1 = c2.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                            ReflectiveLoader.methodCache.put(1487226411, o1)
                        }
                        (o1 as Method).invoke(null, *os1)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // The second pass has its own loop and resets state.index to 0, so it reuses the same
            // state object without leftovers from the first pass.
            val cs = CharArray(i)
            state.index = 0
            while (state.index < i) {
                // toInt().toChar() keeps only the low 16 bits. For example, 0x10041 becomes 'A'
                // (0x41).
                cs[state.index] = ls[state.index].toInt().toChar()
                try {
                    // As in the first pass, this call is the only thing that advances state.index
                    // here.
                    val os1 = arrayOf<Any?>(state, state)
                    var o1 = ReflectiveLoader.methodCache.get(1487226411)
                    if (o1 == null) {
                        val i3 = Drawable.resolveOpacity(0, 0) + 1180
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val c1 = ReflectiveLoader.loadClass(i3,
                                (1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                                22 - TextUtils.indexOf("", "")) as Class<*>
                        val b: Byte = 0
                        val os2 = arrayOfNulls<Any>(1)
                        decodeStringThree(20.toByte(), b, b.toShort(), os2)
                        o1 = c1.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                        ReflectiveLoader.methodCache.put(1487226411, o1)
                    }
                    (o1 as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val s = String(cs)
            // When flowSeed + 123 is odd, this throws NullPointerException instead of writing
            // os[0], and the caller's os[0] stays unset.
            val i3 = flowSeed + 123
            flowState = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            os[0] = s
        }
    }

    /**
     * formEntity is lateinit. Reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var formEntity: TaskForm

    /**
     * timerFragment is lateinit as well, so it must be assigned before the timer is used.
     */
    protected lateinit var timerFragment: FragmentWithTimer

}
