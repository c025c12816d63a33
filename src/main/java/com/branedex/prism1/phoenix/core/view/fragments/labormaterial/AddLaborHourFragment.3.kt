package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.interfaces.data.Labor
import com.branedex.kmm.core.interfaces.data.LaborRate
import com.branedex.prism1.R
import common.AddLaborHourCallback
import common.BindingInflater
import common.DecodeState
import common.FragmentManageLaborHoursBinding
import common.FragmentOwner
import common.LazyInjection
import common.ListDefaults
import common.ReflectionCache
import common.SelectorView
import java.lang.reflect.Method

class AddLaborHourFragment : AddLaborMaterialBaseFragment(), AddLaborHourCallback, SelectorView {

    private var labor: Labor? = null

    private var callback: AddLaborHourCallback? = null

    private var selectionId: String? = null

    private var selectionIndex: Int? = null

    private val primaryDependency: LazyInjection<*>

    private val secondaryDependency: LazyInjection<*>

    private val tertiaryDependency: LazyInjection<*>

    private val quaternaryDependency: LazyInjection<*>

    private var primaryText: String

    private var secondaryText: String

    private var laborRates: List<LaborRate>

    init {
        val owner = this as FragmentOwner
        primaryDependency = LazyInjection<Any?>(owner, null)
        secondaryDependency = LazyInjection<Any?>(owner, null)
        tertiaryDependency = LazyInjection<Any?>(owner, null)
        quaternaryDependency = LazyInjection<Any?>(owner, null)
        primaryText = ""
        secondaryText = ""
        laborRates = ListDefaults.EMPTY as List<LaborRate>
    }

    companion object {

        private var encodedShorts: ShortArray? = null

        private var decodeSeed = 0

        private var encodedBytes: ByteArray? = null

        private var encodedOffset = 0

        private var lengthKey = 0

        private val methodNameData = byteArrayOf()

        // Rolling counters that pick between equivalent code paths.
        private var decodeTick = 0

        private var decodeTock = 0

        private var controlTick = 0

        private var controlTock = 0

        private val cachedString: String

        @JvmStatic
        fun lambdaRefresh(fragment: AddLaborHourFragment) {
            val step = controlTock + 15
            controlTick = step % 128
            fragment.refresh(step % 2 != 0)
        }

        @JvmStatic
        fun lambdaReload(fragment: AddLaborHourFragment) {
            val step = controlTick + 75
            controlTock = step % 128
            fragment.reload(step % 2 == 0)
            val next = controlTock + 25
            controlTick = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        private fun forwardCurrentUser(args: Array<Any?>): Any? {
            val fragment = args[0] as AddLaborHourFragment?
            val forwarded = arrayOf<Any?>(fragment, args[1] as CurrentUser?)
            val step = controlTock + 7
            controlTick = step % 128
            val identityHashCode = System.identityHashCode(fragment)
            if (step % 2 != 0) {
                dispatch(forwarded, 431125297, -431125288, identityHashCode)
                59 / 0
            } else {
                dispatch(forwarded, 431125297, -431125288, identityHashCode)
            }
            val next = controlTick + 33
            controlTock = next % 128
            if (next % 2 == 0) {
                12 / 0
            }
            return null
        }

        @JvmStatic
        fun setLaborRates(fragment: AddLaborHourFragment, list: List<LaborRate>) {
            val step = controlTick + 109
            val tock = step % 128
            controlTock = tock
            fragment.laborRates = list
            val next = tock + 109
            controlTick = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun forwardState(fragment: AddLaborHourFragment, flag: Boolean) {
            val step = controlTock + 125
            controlTick = step % 128
            val args = arrayOf<Any?>(fragment, flag)
            val identityHashCode = System.identityHashCode(fragment)
            if (step % 2 != 0) {
                dispatch(args, -1431633586, 1431633586, identityHashCode)
                throw NullPointerException()
            }
            dispatch(args, -1431633586, 1431633586, identityHashCode)
        }

        // Decodes an obfuscated string from the encoded tables and stores it in result[0].
        private fun decodeString(mask: Byte, lengthIndex: Int, stateSeed: Int, offset: Int, shift: Short, result: Array<Any?>) {
            val state = DecodeState()
            val builder = StringBuilder()
            val key = lengthKey
            var length = try {
                val args = arrayOf<Any?>(lengthIndex, key)
                var method = ReflectionCache.methods.get(1093652749)
                if (method == null) {
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val loaded = ReflectionCache.loadClass(
                        (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 295,
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                        16 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                    ) as Class<*>
                    val nameLength = methodNameData.size.toByte()
                    val nameShift = (nameLength - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(nameLength.toInt(), nameShift, nameShift.toShort(), name)
                    method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1093652749, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (thrown: Throwable) {
                throw thrown.cause ?: thrown
            }
            val fromBytes = if (length == -1) 1 else 0
            if (fromBytes != 0) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val step = decodeTock + 115
                    decodeTick = step % 128
                    val size = bytes.size
                    val copy = ByteArray(size)
                    for (index in 0 until size) {
                        val value = bytes[index]
                        val converted = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = ReflectionCache.methods.get(360733321)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    (Process.myPid() shr 22) + 1892,
                                    (-1 - TextUtils.indexOf("", '0')).toChar(),
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 22
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(360733321, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (thrown: Throwable) {
                            throw thrown.cause ?: thrown
                        }
                        copy[index] = converted
                    }
                    bytes = copy
                }
                if (bytes != null) {
                    val step = decodeTick + 117
                    decodeTock = step % 128
                    val value: Int
                    if (step % 2 == 0) {
                        val table = encodedBytes
                        val tableOffset = encodedOffset
                        val index = try {
                            val args = arrayOf<Any?>(offset, tableOffset)
                            var method = ReflectionCache.methods.get(1093652749)
                            if (method == null) {
                                val loaded = ReflectionCache.loadClass(
                                    295 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                    (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                    16 - TextUtils.indexOf("", "", 0, 0)
                                ) as Class<*>
                                val nameLength = methodNameData.size.toByte()
                                val nameShift = (nameLength - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(nameLength.toInt(), nameShift, nameShift.toShort(), name)
                                method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1093652749, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (thrown: Throwable) {
                            throw thrown.cause ?: thrown
                        }
                        value = (table!![index] + 7611930394645017149L).toInt().toByte() %
                            (lengthKey.toLong() xor 0x69a3025d3bd0b23dL).toInt()
                    } else {
                        val table = encodedBytes
                        val tableOffset = encodedOffset
                        val index = try {
                            val args = arrayOf<Any?>(offset, tableOffset)
                            var method = ReflectionCache.methods.get(1093652749)
                            if (method == null) {
                                val loaded = ReflectionCache.loadClass(
                                    294 - ImageFormat.getBitsPerPixel(0),
                                    TextUtils.getOffsetBefore("", 0).toChar(),
                                    16 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                                ) as Class<*>
                                val nameLength = methodNameData.size.toByte()
                                val nameShift = (nameLength - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(nameLength.toInt(), nameShift, nameShift.toShort(), name)
                                method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1093652749, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (thrown: Throwable) {
                            throw thrown.cause ?: thrown
                        }
                        value = (table!![index].toLong() xor 0x69a3025d3bd0b23dL).toInt().toByte() +
                            (lengthKey.toLong() xor 0x69a3025d3bd0b23dL).toInt()
                    }
                    length = value.toByte().toInt()
                } else {
                    length = ((encodedShorts!![offset + (encodedOffset.toLong() xor 0x69a3025d3bd0b23dL).toInt()].toLong()
                        xor 0x69a3025d3bd0b23dL).toInt().toShort() +
                        (lengthKey.toLong() xor 0x69a3025d3bd0b23dL).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                val start = offset + length - 2 + (encodedOffset.toLong() xor 0x69a3025d3bd0b23dL).toInt()
                val adjust: Int
                if (fromBytes != 0) {
                    val step = decodeTick + 87
                    decodeTock = step % 128
                    adjust = 1
                } else {
                    adjust = 0
                }
                state.index = start + adjust
                val seed = decodeSeed
                val appended = try {
                    val args = arrayOf<Any?>(state, stateSeed, seed, builder)
                    var method = ReflectionCache.methods.get(451210786)
                    if (method == null) {
                        val loaded = ReflectionCache.loadClass(
                            View.MeasureSpec.getMode(0) + 1373,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            21 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                        ) as Class<*>
                        val nameLength = 0.toByte()
                        val nameShift = nameLength
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameLength.toInt(), nameShift, nameShift.toShort(), name)
                        method = loaded.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(451210786, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (thrown: Throwable) {
                    throw thrown.cause ?: thrown
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                var xored = encodedBytes
                if (xored != null) {
                    val size = xored.size
                    val copy = ByteArray(size)
                    for (index in 0 until size) {
                        copy[index] = (xored[index].toLong() xor 0x69a3025d3bd0b23dL).toInt().toByte()
                    }
                    xored = copy
                }
                val useBytes: Int
                if (xored != null) {
                    val step = decodeTock + 85
                    decodeTick = step % 128
                    useBytes = 1
                } else {
                    useBytes = 0
                }
                state.count = 1
                while (state.count < length) {
                    val step = decodeTick + 93
                    decodeTock = step % 128
                    if (step % 2 == 0) {
                        throw NullPointerException()
                    }
                    if (useBytes != 0) {
                        val decoded = (encodedBytes!![state.index--].toLong() xor 0x69a3025d3bd0b23dL).toInt().toByte()
                        state.current = (state.previous.code + ((decoded + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val decoded = (encodedShorts!![state.index--].toLong() xor 0x69a3025d3bd0b23dL).toInt().toShort()
                        state.current = (state.previous.code + ((decoded + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                    val next = decodeTick + 47
                    decodeTock = next % 128
                }
            }
            val text = builder.toString()
            val step = decodeTock + 47
            decodeTick = step % 128
            result[0] = text
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AddLaborHourCallback) {
            val tick = controlTick
            controlTock = (tick + 111) % 128
            callback = context
            controlTock = (tick + 91) % 128
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val step = controlTick + 33
        controlTock = step % 128
        val root: View
        if (step % 2 == 0) {
            val inflated = BindingInflater.inflate(inflater, R.layout.fragment_manage_labor_hours, container)
            setBinding(inflated as FragmentManageLaborHoursBinding)
            root = binding().root
            61 / 0
        } else {
            val inflated = BindingInflater.inflate(inflater, R.layout.fragment_manage_labor_hours, container)
            setBinding(inflated as FragmentManageLaborHoursBinding)
            root = binding().root
        }
        return root
    }
}
