package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup

import com.branedex.kmm.core.interfaces.data.BillToModel
import com.branedex.kmm.core.interfaces.data.Material
import com.branedex.kmm.core.interfaces.data.MaterialCategory
import com.branedex.kmm.core.interfaces.data.MaterialTemplate
import java.lang.reflect.Method

import shared.DecodeState
import o.DeleteBarcodeUseCase
import o.GetOrgTenantSearchUseCase
import o.LoadBuildingFloorsUseCase
import o.LoadMaterialCategoriesUseCase
import shared.ReflectionCache
import shared.SaveStateProvider
import shared.SelectedMaterialBinding
import shared.TextViewDrawables

class SelectedMaterialFragment : AddLaborMaterialBaseFragment(),
    SaveStateProvider, LoadBuildingFloorsUseCase {
    private var deleteBarcodeUseCase: DeleteBarcodeUseCase? = null
    private var detailsVisible: Boolean = false
    private lateinit var binding: SelectedMaterialBinding
    private var templateId: String? = null
    private var material: Material? = null
    private lateinit var presenter: GetOrgTenantSearchUseCase
    lateinit var materialTemplate: MaterialTemplate
    private var searchQuery: String = ""
    private val screenTag: String
    private var categoryId: String? = null

    private fun updateDetailsToggle(isVisible: Boolean) {
        // Rolling guard counters; some of their states abort with an exception.
        val entry = guardState + 61
        guardCounter = entry % 128
        if (entry % 2 != 0) {
            throw NullPointerException()
        }
        if (isVisible) {
            binding.detailsToggle.text = getString(2131952141)
            TextViewDrawables.setStartDrawable(binding.detailsToggle, 2131230980)
        } else {
            binding.detailsToggle.text = getString(2131953062)
            TextViewDrawables.setStartDrawable(binding.detailsToggle, 2131230982)
        }
        binding.detailsToggle.isEnabled = true
        val exit = guardCounter + 97
        guardState = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun onBillToSelected(billTo: BillToModel) {
        (sharedViewModel.get() as LoadMaterialCategoriesUseCase).setBillTo(billTo)

        presenter.onBillToSelected(billTo.id)
        val exit = guardCounter + 25
        guardState = exit % 128
    }

    override fun canSave(): Boolean {
        val entry = guardCounter + 91
        guardState = entry % 128
        if (entry % 2 == 0) {
            throw NullPointerException()
        }
        val result = presenter.canSave()
        val exit = guardState + 121
        guardCounter = exit % 128
        return result
    }

    override fun hasChanges(): Boolean {
        val entry = guardCounter + 103
        guardState = entry % 128
        return presenter.hasChanges()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dispatch(arrayOf<Any?>(this, view, savedInstanceState), 496267403, -496267397, System.identityHashCode(this))
    }

    override fun refresh() {
        val entry = guardState + 65
        guardCounter = entry % 128
        if (entry % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return dispatch(arrayOf<Any?>(this, inflater, container, savedInstanceState), -1303573585, 1303573589, System.identityHashCode(this)) as View?
    }

    private fun selectCategory(materialCategory: MaterialCategory) {
        dispatch(arrayOf<Any?>(this, materialCategory), 1998062115, -1998062107, System.identityHashCode(this))
    }

    private fun initViews() {
        dispatch(arrayOf<Any?>(this), 1139183568, -1139183563, System.identityHashCode(this))
    }

    private fun initObservers() {
        dispatch(arrayOf<Any?>(this), -800359039, 800359046, System.identityHashCode(this))
    }

    private fun initListeners() {
        dispatch(arrayOf<Any?>(this), 1001293932, -1001293932, System.identityHashCode(this))
    }

    companion object {
        private var keyChars: CharArray? = null
        private var xorKey: Long = 0L
        private var dataChars: CharArray? = null
        private val stringBytes: ByteArray = byteArrayOf()
        private val stringSeed: Int
        private var decodeCounter: Int = 0
        private var decodeState: Int = 0
        private var guardCounter: Int = 0
        private var guardState: Int = 0
        private val TAG: String

        @JvmStatic
        fun initTables() {
            dataChars = charArrayOf()
            xorKey = 4022136602960569206L
            keyChars = charArrayOf()
        }

        @JvmStatic
        private fun onToggleClicked(fragment: SelectedMaterialFragment) {
            dispatch(arrayOf<Any?>(fragment), -444449707, 444449709, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun onHeaderClicked(fragment: SelectedMaterialFragment) {
            dispatch(arrayOf<Any?>(fragment), -183131988, 183131991, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun onCategoryClicked(fragment: SelectedMaterialFragment, category: MaterialCategory) {
            dispatch(arrayOf<Any?>(fragment, category), -1580922528, 1580922529, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun performClick(fragment: SelectedMaterialFragment) {
            val entry = guardCounter + 89
            guardState = entry % 128
            onActionClicked(fragment)
            val exit = guardState + 43
            guardCounter = exit % 128
            if (exit % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        @JvmStatic
        fun toggleDetails(fragment: SelectedMaterialFragment) {
            val entry = guardState + 31
            guardCounter = entry % 128
            dispatch(arrayOf<Any?>(fragment), -444449707, 444449709, System.currentTimeMillis().toInt())
            val exit = guardCounter + 77
            guardState = exit % 128
            if (exit % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Builds a string from the running sum of the packed byte table.
        @JvmStatic
        private fun decodeName(offset: Byte, base: Byte, count: Byte, out: Array<Any?>) {
            val length = count * 4 + 1
            var index = 4 - offset * 4
            val bytes: ByteArray? = stringBytes
            var value = 106 - base
            val result = ByteArray(length)
            var position: Int
            if (bytes == null) {
                var nextIndex = index
                nextIndex++
                position = 0
                value = index + value
                index = nextIndex
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val step = bytes!![index]
                index++
                position = next
                value = step + value
            }
        }
    }

    class StringDecoder private constructor() {
        companion object {
            private val nameBytes: ByteArray = byteArrayOf()
            private val nameSeed: Int = 139
            private var loopCounter: Int = 0
            private var loopState: Int = 1
            private var counter: Int = 0
            private var toggle: Int = 1
            private var seed: Int = -639442049
            private var mask: Long = 192594574828939681L

            // Each character is transformed through reflectively resolved helpers on a shared state.
            @JvmStatic
            private fun decode(key: Int, chars: CharArray, out: Array<Any?>) {
                val state = DecodeState()
                state.key = key
                val length = chars.size
                val values = LongArray(length)
                state.index = 0
                while (state.index < chars.size) {
                    val position = state.index
                    val c = chars[state.index]
                    val value: Long
                    try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = state
                        args[1] = state
                        args[0] = c.code
                        var method = ReflectionCache.methods.get(421346221)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                TextUtils.getTrimmedLength("") + 518,
                                (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                16 - Gravity.getAbsoluteGravity(0, 0)
                            ) as Class<*>
                            val b = 0.toByte()
                            val b1 = b
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b, b1, b1, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(421346221, method)
                        }
                        value = (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    values[position] = value xor (mask xor -0x4025A80C660AFFBEL)
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(1868794589)
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = (ReflectionCache.loadClass(
                                1892 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                KeyEvent.keyCodeFromString("").toChar(),
                                22 - Drawable.resolveOpacity(0, 0)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1868794589, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val step = loopCounter + 69
                    loopState = step % 128
                }
                val result = CharArray(length)
                state.index = 0
                while (state.index < chars.size) {
                    result[state.index] = values[state.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(1868794589)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                1892 - Gravity.getAbsoluteGravity(0, 0),
                                (-1 - MotionEvent.axisFromString("")).toChar(),
                                22 - Gravity.getAbsoluteGravity(0, 0)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1868794589, method)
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
                val text = String(result)
                val step = loopCounter + 55
                loopState = step % 128
                out[0] = text
            }
        }
    }
}
