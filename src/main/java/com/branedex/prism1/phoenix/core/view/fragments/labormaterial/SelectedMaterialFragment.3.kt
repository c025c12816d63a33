package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.branedex.kmm.core.interfaces.data.Material
import com.branedex.kmm.core.interfaces.data.MaterialCategory
import com.branedex.kmm.core.interfaces.data.MaterialTemplate
import common.DecoderState
import common.MaterialAdapter
import common.MaterialSelectionCallbacks
import common.MaterialSelectionContract
import common.MaterialViewBinding
import common.MaterialViewModel
import common.ReflectionCache
import java.lang.reflect.Method

class SelectedMaterialFragment : AddLaborMaterialBaseFragment(), MaterialSelectionContract,
    MaterialSelectionCallbacks {
    private var viewModel: MaterialViewModel? = null

    private var originalTemplate: MaterialTemplate? = null
    private var material: Material? = null

    private var materialId: String? = null

    @JvmField
    var template: MaterialTemplate? = null

    private var quantity = ""

    private var barcode: String = ""

    private var isEditMode: Boolean = false
    private var materialName: String? = null

    private var binding: MaterialViewBinding? = null

    private var selectedCategory: MaterialCategory? = null

    private var categoryId: String? = null

    private var adapter: MaterialAdapter? = null

    private var descriptionText = ""

    private val resourceKey: String

    init {
        val key = TextUtils.getOffsetAfter("", 0).toChar()
        val offset = ExpandableListView.getPackedPositionChild(0L) + 1
        val length = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 12
        val decoded = arrayOfNulls<Any>(1)
        decodeString(key, offset, length, decoded)
        resourceKey = (decoded[0] as String).intern()
    }

    private var noteText = ""

    fun updateTemplate(template: MaterialTemplate) {
        val zero = 2 % 2
        val next = branchSeed + 111
        branchState = next % 128
        val parity = next % 2
        this.template = template
        val after = branchSeed + 3
        branchState = after % 128
        val afterParity = after % 2
    }

    companion object {
        private var secondaryTable: CharArray? = null
        private var charKey: Long = 0
        private lateinit var charTable: CharArray
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 83

        // Counters that steer the guard branches of the methods below
        private var decodeSeed = 0
        private var decodeState = 1
        private var branchSeed = 0
        private var branchState = 1

        private val TAG: String

        init {
            initDecodeTables()
            TAG = SelectedMaterialFragment::class.java.name
            val next = branchSeed + 85
            branchState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Routes a call to a handler chosen by first + second; salt does not change the choice
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, salt: Int): Any? {
            val secondInverse = second.inv()
            val saltInverse = salt.inv()
            val result: Any?
            when (first * 980 + second * -978 + (secondInverse or saltInverse).inv() * 979 + (first or salt) * -979 +
                ((first or saltInverse).inv() or (secondInverse or salt).inv()) * 979) {
                1 -> {
                    val forwarded = arrayOfNulls<Any>(2)
                    val fragment = args[0] as SelectedMaterialFragment
                    forwarded[0] = fragment
                    forwarded[1] = args[1] as MaterialCategory
                    val zero = 2 % 2
                    val next = branchState + 105
                    branchSeed = next % 128
                    val parity = next % 2
                    dispatch(forwarded, 1998062115, -1998062107, System.identityHashCode(fragment))
                    val after = branchState + 123
                    branchSeed = after % 128
                    val afterParity = after % 2
                    result = null
                }
                2 -> result = dispatchToggle(args)
                3 -> result = dispatchDeleteState(args)
                4 -> result = dispatchSelection(args)
                5 -> result = dispatchRefresh(args)
                6 -> result = dispatchSave(args)
                7 -> result = dispatchLoad(args)
                8 -> result = dispatchCategory(args)
                else -> result = dispatchClear(args)
            }
            return result
        }

        @JvmStatic
        fun fragmentTag(): String {
            val zero = 2 % 2
            val next = branchSeed + 125
            branchState = next % 128
            val parity = next % 2
            val tag = TAG
            if (parity == 0) {
                val failure = 22 / 0
            }
            return tag
        }

        @JvmStatic
        fun selectValue(fragment: SelectedMaterialFragment, value: String) {
            val zero = 2 % 2
            val next = branchSeed + 107
            branchState = next % 128
            val parity = next % 2
            fragment.applySelection(value)
            if (parity == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun categoryIdOf(fragment: SelectedMaterialFragment): String? {
            val zero = 2 % 2
            val next = branchSeed + 101
            branchState = next % 128
            val state = branchState
            val parity = next % 2
            val id = fragment.categoryId
            val after = state + 117
            branchSeed = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return id
        }

        @JvmStatic
        fun setLoading(fragment: SelectedMaterialFragment, loading: Boolean) {
            val zero = 2 % 2
            val next = branchSeed + 45
            branchState = next % 128
            val parity = next % 2
            fragment.onLoadingChanged(loading)
            if (parity == 0) {
                val failure = 62 / 0
            }
            val after = branchSeed + 121
            branchState = after % 128
            val afterParity = after % 2
        }

        @JvmStatic
        fun viewModelOf(fragment: SelectedMaterialFragment): MaterialViewModel? {
            val zero = 2 % 2
            val next = branchState + 31
            branchSeed = next % 128
            val state = branchSeed
            val parity = next % 2
            val model = fragment.viewModel
            val after = state + 87
            branchState = after % 128
            val afterParity = after % 2
            return model
        }

        @JvmStatic
        fun isEditModeOf(fragment: SelectedMaterialFragment): Boolean {
            val zero = 2 % 2
            val next = branchSeed + 15
            var state = next % 128
            branchState = state
            val parity = next % 2
            val editMode = fragment.isEditMode
            if (parity == 0) {
                throw NullPointerException()
            }
            state += 85
            branchSeed = state % 128
            if (state % 2 != 0) {
                val failure = 50 / 0
            }
            return editMode
        }

        @JvmStatic
        fun triggerRefresh(fragment: SelectedMaterialFragment) {
            val zero = 2 % 2
            val next = branchState + 27
            branchSeed = next % 128
            val parity = next % 2
            fragment.refreshMaterial()
            if (parity != 0) {
                val failure = 0 / 0
            }
        }

        @JvmStatic
        fun triggerSave(fragment: SelectedMaterialFragment) {
            val zero = 2 % 2
            val next = branchState + 73
            branchSeed = next % 128
            val parity = next % 2
            fragment.saveMaterial()
            val after = branchSeed + 71
            branchState = after % 128
            if (after % 2 == 0) {
                val failure = 3 / 0
            }
        }

        @JvmStatic
        fun requestUpdate(fragment: SelectedMaterialFragment) {
            val zero = 2 % 2
            val next = branchState + 101
            branchSeed = next % 128
            val parity = next % 2
            dispatch(arrayOf<Any?>(fragment), 1139183568, -1139183563, System.identityHashCode(fragment))
            val after = branchState + 61
            branchSeed = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun triggerReset(fragment: SelectedMaterialFragment) {
            val zero = 2 % 2
            val next = branchState + 77
            branchSeed = next % 128
            val parity = next % 2
            fragment.resetForm()
            if (parity != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun adapterOf(fragment: SelectedMaterialFragment): MaterialAdapter? {
            val zero = 2 % 2
            val next = branchState + 3
            branchSeed = next % 128
            val parity = next % 2
            val result = fragment.adapter
            if (parity != 0) {
                val failure = 35 / 0
            }
            return result
        }

        private fun dispatchDeleteState(args: Array<Any?>): Any? {
            val fragment = args[0] as SelectedMaterialFragment
            val zero = 2 % 2
            val next = branchState + 49
            branchSeed = next % 128
            val parity = next % 2
            fragment.onDeleteStateChanged(true)
            return null
        }

        @JvmStatic
        fun requestClear(fragment: SelectedMaterialFragment) {
            val zero = 2 % 2
            val next = branchSeed + 41
            branchState = next % 128
            if (next % 2 == 0) {
                dispatch(arrayOf<Any?>(fragment), 1001293932, -1001293932,
                    System.identityHashCode(fragment))
                throw NullPointerException()
            }
            dispatch(arrayOf<Any?>(fragment), 1001293932, -1001293932, System.identityHashCode(fragment))
        }

        @JvmStatic
        fun setSaving(fragment: SelectedMaterialFragment, saving: Boolean) {
            val zero = 2 % 2
            val next = branchState + 99
            branchSeed = next % 128
            val parity = next % 2
            fragment.onSavingChanged(saving)
            if (parity != 0) {
                throw NullPointerException()
            }
        }

        // Decodes a string from the character table through reflectively resolved helper methods
        private fun decodeString(key: Char, offset: Int, length: Int, out: Array<Any?>) {
            val zero = 2 % 2
            val state = DecoderState()
            val decoded = LongArray(length)
            state.index = 0
            val start = decodeSeed + 5
            decodeState = start % 128
            val startParity = start % 2
            while (state.index < length) {
                val step = decodeSeed + 63
                decodeState = step % 128
                val stepParity = step % 2
                val position = state.index
                val source = charTable[offset + state.index]
                val mapped = try {
                    val args = arrayOf<Any?>(source.code)
                    var method: Any? = ReflectionCache.methodCache.get(-222273921)
                    if (method == null) {
                        val classId = 1373 - TextUtils.getOffsetBefore("", 0)
                        val classKey = TextUtils.getCapsMode("", 0, 0).toChar()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val type = ReflectionCache.loadClass(classId, classKey,
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 21) as Class<*>
                        val nameStart: Byte = 0
                        val nameEnd = (nameStart + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameStart, nameEnd, (nameEnd - 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-222273921, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val index = state.index.toLong()
                val keyValue = charKey
                val transformed = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = keyValue
                    args[1] = index
                    args[0] = mapped
                    var method: Any? = ReflectionCache.methodCache.get(2064621990)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(1001
                                - KeyEvent.getModifierMetaStateMask().toByte(),
                            (279 - View.MeasureSpec.getMode(0)).toChar(),
                            22 - (ViewConfiguration.getPressedStateDuration() shr 16)) as Class<*>
                        val nameStart: Byte = 0
                        val nameEnd = (nameStart + 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameStart, nameEnd, (nameEnd - 3).toByte(), name)
                        method = type.getMethod(name[0] as String, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(2064621990, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                decoded[position] = transformed
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methodCache.get(1487226411)
                    if (method == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val type = ReflectionCache.loadClass((if (elapsedCpuTime < 0L) -1
                            else if (elapsedCpuTime == 0L) 0 else 1) + 1179, Color.green(0).toChar(),
                            22 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)) as Class<*>
                        val nameEnd = nameBytes.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, nameEnd, (nameEnd - 4).toByte(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1487226411, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                chars[state.index] = decoded[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methodCache.get(1487226411)
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val type = ReflectionCache.loadClass((if (currentThreadTimeMillis < -1L) -1
                            else if (currentThreadTimeMillis == -1L) 0 else 1) + 1179, Color.argb(0, 0, 0, 0).toChar(),
                            Color.argb(0, 0, 0, 0) + 22) as Class<*>
                        val nameEnd = nameBytes.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, nameEnd, (nameEnd - 4).toByte(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1487226411, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            out[0] = String(chars)
        }
    }
}
