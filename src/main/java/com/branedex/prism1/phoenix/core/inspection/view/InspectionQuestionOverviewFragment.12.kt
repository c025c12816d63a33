package com.branedex.prism1.phoenix.core.inspection.view

import android.os.Bundle
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import common.ColorValue
import common.OverviewAdapter
import common.OverviewBinding
import common.OverviewDialogListener
import common.OverviewItemListener
import common.OverviewViewModel
import common.QuestionGroupListener
import o.ReflectionCache
import common.Transforms

class InspectionQuestionOverviewFragment : OverviewItemListener, QuestionGroupListener, OverviewDialogListener, InspectionBaseFragment() {

    private var title: String? = null
    private var binding: OverviewBinding? = null
    private val transforms: Transforms

    private fun refreshOverview() {
        dispatch(arrayOf<Any?>(this), 798377580, -798377577, System.identityHashCode(this))
    }

    companion object {

        private var lambdaMarker: Char = 0.toChar()
        private val encodedValues: ByteArray = byteArrayOf()
        private lateinit var encodedLookupM: ByteArray
        private lateinit var encodedData: ByteArray
        private var initCounter: Int = 0
        private var accessCounter: Int = 0

        fun refresh(fragment: InspectionQuestionOverviewFragment) {
            dispatch(arrayOf<Any?>(fragment), -1872815255, 1872815262, System.currentTimeMillis().toInt())
        }

        fun viewModelOf(fragment: InspectionQuestionOverviewFragment): OverviewViewModel =
            dispatch(arrayOf<Any?>(fragment), 1477312130, -1477312128, System.currentTimeMillis().toInt()) as OverviewViewModel

        fun adapterOf(fragment: InspectionQuestionOverviewFragment): OverviewAdapter =
            dispatch(arrayOf<Any?>(fragment), 610949183, -610949182, System.currentTimeMillis().toInt()) as OverviewAdapter

        fun dispatchChanged(fragment: InspectionQuestionOverviewFragment) {
            val counter = initCounter + 59
            accessCounter = counter % 128
            val parity = counter % 2
            handleChanged(fragment)
            if (parity == 0) {
                throw NullPointerException()
            }
            val next = accessCounter + 85
            initCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Builds a string from the encoded value table.
        private fun decodeValues(write: Byte, write2: Short, write3: Byte, out: Array<Any?>) {
            var value = 67 - write3 * 2
            val source = encodedValues
            var position = 3 - write2 * 4
            val scaled = write * 3
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = -1
            if (source == null) {
                index = -1
                value = -position + value
            }
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                position++
                value = -source[position] + value
            }
        }

        // Builds a string from the encoded data table.
        private fun decodeData(length: Int, start: Byte, offset: Short, out: Array<Any?>) {
            var value = start + 73
            var position = offset + 4
            val source = encodedData
            val result = ByteArray(length + 5)
            val last = length + 4
            var index: Int
            if (source == null) {
                value = last + -position
                index = 0
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                position++
                if (index == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val next = source[position]
                index++
                value += -next
            }
        }

        // Builds a string from the encoded lookup table.
        private fun decodeLookup(id: Short, id2: Short, valueHigh: Byte, out: Array<Any?>) {
            val source = encodedLookupM
            var value = id * 15 + 99
            val scaled = valueHigh * 80
            var position = 86 - id2 * 83
            val result = ByteArray(84 - scaled)
            val last = 83 - scaled
            var index: Int
            if (source == null) {
                value = last + value + 4
                index = 0
            } else {
                index = 0
            }
            while (true) {
                position++
                result[index] = value.toByte()
                val nextIndex = index + 1
                if (index == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value = value + source[position] + 4
                index = nextIndex
            }
        }
    }

    class Factory private constructor() {

        companion object {
            private val encodedBytes: ByteArray = byteArrayOf()
            private val seedKey: Int = 229
            private var counterA: Int = 0
            private var counterB: Int = 1
            private var stateA: Int = 0
            private var stateB: Int = 1
            private var charTable: CharArray = charArrayOf()
            private var offset: Int = -855985481
            private var useReverse: Boolean = true
            private var useForward: Boolean = true

            // Decodes a string through the char table, reading the given indices back to front.
            private fun decode(chars: CharArray?, shift: Int, bytes: ByteArray?, ints: IntArray?, out: Array<Any?>) {
                val state = ColorValue()
                var table = charTable
                if (table != null) {
                    val size = table.size
                    val mapped = CharArray(size)
                    for (position in 0 until size) {
                        val c = table[position]
                        val mappedChar = try {
                            val args = arrayOf<Any?>(c.code)
                            var method = ReflectionCache.methods[-1317867712]
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    311 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                    (26240 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                                    TextUtils.indexOf("", '0') + 22
                                ) as Class<*>
                                val b: Byte = 0
                                val b1 = (b - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b.toShort(), b1, (b1 + 1).toByte(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[-1317867712] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mapped[position] = mappedChar
                    }
                    table = mapped
                }
                val seed = offset
                val key = try {
                    val args = arrayOf<Any?>(seed)
                    var method = ReflectionCache.methods[-1101133625]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            ExpandableListView.getPackedPositionChild(0L) + 1289,
                            (13148 - View.MeasureSpec.getSize(0)).toChar(),
                            21 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        ) as Class<*>
                        val b = (seedKey and 3).toByte()
                        val b1 = (-b).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1, (b1 + 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-1101133625] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                if (useForward) {
                    state.length = bytes!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        val counter = counterA + 65
                        counterB = counter % 128
                        result[state.index] = (table[bytes[state.length - 1 - state.index] + shift].code - key).toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.methods[2051617730]
                            if (method == null) {
                                val cpuTime = android.os.Process.getElapsedCpuTime()
                                method = (ReflectionCache.loadClass(
                                    (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 227,
                                    (ExpandableListView.getPackedPositionGroup(0L) + 14984).toChar(),
                                    TextUtils.lastIndexOf("", '0', 0) + 26
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods[2051617730] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(result)
                    return
                }
                if (useReverse) {
                    val counter = counterB + 71
                    counterA = counter % 128
                    state.length = chars!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        result[state.index] = (table[chars[state.length - 1 - state.index].code - shift].code - key).toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.methods[2051617730]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 228,
                                    (TextUtils.indexOf("", "", 0) + 14984).toChar(),
                                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 25
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods[2051617730] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(result)
                    return
                }
                state.length = ints!!.size
                val result = CharArray(state.length)
                state.index = 0
                val counter = counterA + 119
                counterB = counter % 128
                while (state.index < state.length) {
                    val step = counterA + 123
                    counterB = step % 128
                    result[state.index] = (table[ints[state.length - 1 - state.index] - shift].code - key).toChar()
                    state.index++
                }
                out[0] = String(result)
            }

            fun tag(): String {
                val counter = stateA + 97
                stateB = counter % 128
                val tag = InspectionQuestionOverviewFragment.fragmentTag()
                val next = stateB + 47
                stateA = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                return tag
            }

            fun newInstance(id: String, name: String?): InspectionQuestionOverviewFragment {
                val counter = stateB + 107
                stateA = counter % 128
                return newInstance(id, name, true, null)
            }

            fun newInstance(id: String, name: String?, enabled: Boolean, extra: String?): InspectionQuestionOverviewFragment {
                val fragment = InspectionQuestionOverviewFragment()
                val bundle = Bundle()
                val threadTime = SystemClock.currentThreadTimeMillis()
                val idShift = 128 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                val idKey = arrayOfNulls<Any>(1)
                decode(null, idShift, byteArrayOf(), null, idKey)
                bundle.putString((idKey[0] as String).intern(), id)
                if (extra != null) {
                    val counter = stateB + 87
                    stateA = counter % 128
                    val extraKey: Any?
                    if (counter % 2 != 0) {
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val extraShift = (if (zoomTimeout < 1L) -1 else if (zoomTimeout == 1L) 0 else 1) * 5275
                        val keyOut = arrayOfNulls<Any>(1)
                        decode(null, extraShift, byteArrayOf(), null, keyOut)
                        extraKey = keyOut[0]
                    } else {
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val extraShift = 128 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)
                        val keyOut = arrayOfNulls<Any>(1)
                        decode(null, extraShift, byteArrayOf(), null, keyOut)
                        extraKey = keyOut[0]
                    }
                    bundle.putString((extraKey as String).intern(), extra)
                }
                val enabledShift = KeyEvent.getModifierMetaStateMask().toByte() + 128
                val enabledKey = arrayOfNulls<Any>(1)
                decode(null, enabledShift, byteArrayOf(), null, enabledKey)
                bundle.putBoolean((enabledKey[0] as String).intern(), enabled)
                val nameShift = 175 - AndroidCharacter.getMirror('0').code
                val nameKey = arrayOfNulls<Any>(1)
                decode(null, nameShift, byteArrayOf(), null, nameKey)
                bundle.putString((nameKey[0] as String).intern(), name)
                fragment.arguments = bundle
                return fragment
            }

            // Builds a reflective method name from the encoded byte table.
            private fun decodeName(start: Short, offset: Byte, length: Byte, out: Array<Any?>) {
                var value = start * 3 + 112
                val last = length * 3
                val source = encodedBytes
                var position = offset + 4
                val result = ByteArray(last + 1)
                var index = -1
                if (source == null) {
                    value = position + last
                }
                while (true) {
                    index++
                    position++
                    result[index] = value.toByte()
                    if (index == last) {
                        out[0] = java.lang.String(result, 0).toString()
                        return
                    }
                    value += source[position]
                }
            }
        }
    }
}
