package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import android.graphics.Color
import android.media.AudioTrack
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.widget.ExpandableListView
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.branedex.kmm.core.interfaces.data.ChargeCode
import com.branedex.kmm.core.interfaces.data.Material
import com.branedex.kmm.core.interfaces.data.MaterialCategory
import com.branedex.kmm.core.interfaces.data.MaterialTemplate
import java.lang.reflect.Method
import shared.AlertActionListener
import shared.AppLogger
import shared.CurrencyFormatter
import shared.DecodeState
import shared.FragmentActions
import shared.MaterialHelper
import shared.MaterialViewModel
import shared.NumberFormatter
import shared.ReflectionCache
import shared.SelectedMaterialBinding
import shared.SelectionListener
import shared.StringResources
import kotlinx.coroutines.launch

class SelectedMaterialFragment :
    AddLaborMaterialBaseFragment(),
    AlertActionListener,
    SelectionListener {
    private var materialHelper: MaterialHelper? = null
    private var optionEnabled = false
    private var category: MaterialCategory? = null
    private var categoryType: String? = null
    private lateinit var binding: SelectedMaterialBinding
    private var logId: String? = null
    private var selectedTemplate: MaterialTemplate? = null
    private lateinit var viewModel: MaterialViewModel
    lateinit var template: MaterialTemplate
    private var inputText = ""
    private var descriptionText = ""
    private val screenName: String
    private var materialId: String? = null

    private fun observeViewModel() {
        viewModel.currentUser.observe(viewLifecycleOwner) {
            onCurrentUserLoaded()
        }
        viewModel.materialTemplate.observe(viewLifecycleOwner) { template: MaterialTemplate? ->
            val firstStep = TemplateTextDecoder.invokeMod + 25
            TemplateTextDecoder.invokeCount = firstStep % 128
            val firstParity = firstStep % 2
            var deleteVisibility = 8
            var cost: String?
            if (template != null) {
                val templateStep = TemplateTextDecoder.invokeCount + 77
                TemplateTextDecoder.invokeMod = templateStep % 128
                AppLogger.log("templateItem_observe=${template.materialCategory?.name}")
                AppLogger.log("templateItem_observe_category=$template")
                binding.setTemplate(template)
                applyTemplate(template)
                binding.manufacturer.text = template.manufacture
                val manufacturerView: View = binding.manufacturer
                val manufacture: CharSequence? = template.manufacture
                val manufacturerVisibility: Int
                if (manufacture != null && manufacture.length != 0) {
                    manufacturerVisibility = 0
                } else {
                    val emptyStep = TemplateTextDecoder.invokeMod + 119
                    TemplateTextDecoder.invokeCount = emptyStep % 128
                    manufacturerVisibility = if (emptyStep % 2 != 0) 37 else 8
                }
                manufacturerView.visibility = manufacturerVisibility
                val inventoryContext = context
                binding.inventoryNumber.text = if (inventoryContext != null) {
                    StringResources.format(inventoryContext, 2131952196, template.inventoryNumber)
                } else {
                    null
                }
                val inventoryView: View = binding.inventoryNumber
                val inventoryNumber: CharSequence? = template.inventoryNumber
                val inventoryVisibility: Int
                if (inventoryNumber != null && inventoryNumber.length != 0) {
                    val filledStep = TemplateTextDecoder.invokeMod + 115
                    TemplateTextDecoder.invokeCount = filledStep % 128
                    inventoryVisibility = 0
                } else {
                    inventoryVisibility = 8
                }
                inventoryView.visibility = inventoryVisibility
                val partContext = context
                binding.partNumber.text = if (partContext != null) {
                    StringResources.format(partContext, 2131952620, template.partNumber)
                } else {
                    null
                }
                val partNumberView: View = binding.partNumber
                val partNumber: CharSequence? = template.partNumber
                partNumberView.visibility = if (partNumber != null && partNumber.length != 0) 0 else 8
                cost = template.cost
                val billable = template.billable
                if (billable != null) {
                    val billableStep = TemplateTextDecoder.invokeMod + 103
                    TemplateTextDecoder.invokeCount = billableStep % 128
                    viewModel.billableInput.write(billable)
                }
                val taxable = template.taxable
                if (taxable != null) {
                    viewModel.taxableInput.write(taxable)
                }
            } else {
                cost = null
            }
            val currentViewModel = viewModel
            val material: Material? = if (materialId != null) currentViewModel.selectedMaterial else null
            if (!materialId.isNullOrEmpty()) {
                if (material != null) {
                    val costStep = TemplateTextDecoder.invokeMod + 41
                    TemplateTextDecoder.invokeCount = costStep % 128
                    if (costStep % 2 != 0) {
                        material.cost
                        throw NullPointerException()
                    }
                    cost = material.cost
                } else {
                    cost = null
                }
            }
            AppLogger.log("material_cost=$cost")
            if (!cost.isNullOrEmpty()) {
                binding.cost.text = NumberFormatter.dispatch(
                    arrayOf<Any?>(cost),
                    495295873,
                    -495295873,
                    System.currentTimeMillis().toInt(),
                ) as String
            }
            binding.currency.text = CurrencyFormatter.symbolOf(template?.costCurrency)
            val quantity: String?
            if (material != null) {
                val quantityStep = TemplateTextDecoder.invokeMod + 71
                TemplateTextDecoder.invokeCount = quantityStep % 128
                if (quantityStep % 2 != 0) {
                    quantity = material.quantity
                    val failure = 65 / 0
                } else {
                    quantity = material.quantity
                }
            } else {
                quantity = null
            }
            var quantityText = NumberFormatter.parseQuantity(quantity).toString()
            if (TextUtils.isEmpty(materialId)) {
                val decoded = arrayOfNulls<Any>(1)
                TemplateTextDecoder.decode(
                    1 - View.getDefaultSize(0, 0),
                    (TextUtils.getCapsMode("", 0, 0) + 5).toByte(),
                    charArrayOf('\u35b0'),
                    decoded,
                )
                quantityText = (decoded[0] as String).intern()
            }
            if (material != null) {
                val chargeStep = TemplateTextDecoder.invokeCount + 15
                TemplateTextDecoder.invokeMod = chargeStep % 128
                if (chargeStep % 2 == 0) {
                    material.chargeCode
                    throw NullPointerException()
                }
                val chargeCode: ChargeCode? = material.chargeCode
                if (chargeCode != null) {
                    binding.chargeCode.text = chargeCode.incomeCode
                    chargeCodeViewModel.setChargeCode(chargeCode)
                }
            }
            binding.quantity.text = quantityText
            binding.notes.text = material?.notes
            binding.title.text = if (TextUtils.isEmpty(materialId)) {
                StringResources.get(this, 2131951671)
            } else {
                StringResources.get(this, 2131952835)
            }
            binding.submitButton.text = if (!TextUtils.isEmpty(materialId)) {
                StringResources.get(this, 2131951979)
            } else {
                StringResources.get(this, 2131952890)
            }
            val deleteButton: ImageView = binding.deleteButton
            if (!TextUtils.isEmpty(materialId)) {
                val deleteStep = TemplateTextDecoder.invokeCount + 85
                TemplateTextDecoder.invokeMod = deleteStep % 128
                deleteVisibility = if (deleteStep % 2 == 0) 1 else 0
            }
            deleteButton.visibility = deleteVisibility
            if (firstParity != 0) {
                throw NullPointerException()
            }
            val lastStep = TemplateTextDecoder.invokeMod + 73
            TemplateTextDecoder.invokeCount = lastStep % 128
            if (lastStep % 2 != 0) {
                throw NullPointerException()
            }
        }
        viewModel.saveEvent.observe(viewLifecycleOwner) {
            if (!TextUtils.isEmpty(materialId)) {
                updateMaterial()
            } else {
                addMaterial()
            }
        }
        viewModel.closeEvent.observe(viewLifecycleOwner) {
            if (it!!) {
                closeScreen()
            }
        }
        viewModel.notes.observe(viewLifecycleOwner) { notes: String? ->
            binding.notes.text = notes
        }
        viewModel.chargeCodeEvent.observe(viewLifecycleOwner) {
            openChargeCodes()
        }
        viewModel.categoryEvent.observe(viewLifecycleOwner) {
            openCategories()
        }
        viewModel.selectedCategory.observe(viewLifecycleOwner) { selected: MaterialCategory? ->
            if (selected != null) {
                SelectedMaterialFragment.dispatch(
                    arrayOf<Any?>(this, selected),
                    -1580922528,
                    1580922529,
                    System.currentTimeMillis().toInt(),
                )
            }
        }
        viewModel.updateEvent.observe(viewLifecycleOwner) {
            if (it!!) {
                viewModel.updateEventSource.IconCompatParcelizer(false)
                updateMaterial()
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectMaterialState()
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectTemplateState()
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectCategoryState()
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectChargeCodeState()
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectSaveState()
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectDeleteState()
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectErrorState()
            }
        }
        viewModel.billableChecked.observe(viewLifecycleOwner) { checked: Boolean? ->
            if (checked != null) {
                binding.billableSwitch.setCheckedStatus(checked)
            }
        }
        viewModel.taxableChecked.observe(viewLifecycleOwner) { checked: Boolean? ->
            if (checked != null) {
                binding.taxableSwitch.setCheckedStatus(checked)
            }
        }
        viewModel.deleteEvents().observe(viewLifecycleOwner) { value: Boolean? ->
            val looper = Looper.myLooper()
            if (looper != null) {
                Handler(looper).postDelayed({
                    FragmentActions.execute(this) {
                        handleDeleteEvent(value)
                    }
                }, 500L)
            }
        }
    }

    // State and string decoding used by the template observer.
    private object TemplateTextDecoder {
        private val nameBytes = byteArrayOf()
        private val nameSeed = 190
        private var decodeCount = 0
        private var decodeMod = 1
        var invokeCount = 0
        var invokeMod = 1
        private var alphabet: CharArray? = charArrayOf('\u5baa')
        private var keyChar = '\u6e00'

        // Decodes an encoded character sequence and stores the resulting string in out[0].
        fun decode(length: Int, key: Byte, input: CharArray, out: Array<Any?>) {
            val state = DecodeState()
            var table = alphabet
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                for (position in 0 until size) {
                    val current = table[position]
                    val value: Char = try {
                        val args = arrayOf<Any?>(current.code)
                        var method = ReflectionCache.methods.get(1349265985)
                        if (method == null) {
                            method = (
                                ReflectionCache.loadClass(
                                    172 - Process.getGidForName(""),
                                    (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                                    29 - View.getDefaultSize(0, 0),
                                ) as Class<*>
                                ).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1349265985, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[position] = value
                }
                table = mapped
            }
            val currentKey = keyChar
            val keyValue: Char = try {
                val args = arrayOf<Any?>(currentKey.code)
                var method = ReflectionCache.methods.get(1349265985)
                if (method == null) {
                    val classId = ExpandableListView.getPackedPositionGroup(0L) + 173
                    val maxVolume = AudioTrack.getMaxVolume()
                    method = (
                        ReflectionCache.loadClass(
                            classId,
                            (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                            TextUtils.lastIndexOf("", '0') + 30,
                        ) as Class<*>
                        ).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1349265985, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val output = CharArray(length)
            val evenLength: Int
            if (length % 2 != 0) {
                evenLength = length - 1
                output[evenLength] = (input[evenLength].code - key).toChar()
            } else {
                evenLength = length
            }
            if (evenLength > 1) {
                state.index = 0
                while (state.index < evenLength) {
                    state.char1 = input[state.index]
                    state.char2 = input[state.index + 1]
                    if (state.char1 == state.char2) {
                        output[state.index] = (state.char1.code - key).toChar()
                        output[state.index + 1] = (state.char2.code - key).toChar()
                        val step = decodeCount + 9
                        decodeMod = step % 128
                    } else {
                        val position: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, keyValue.code, state, state, keyValue.code, state,
                                state, keyValue.code, state, state, keyValue.code, state,
                            )
                            var method = ReflectionCache.methods.get(-743926803)
                            if (method == null) {
                                val elapsedCpuTime = Process.getElapsedCpuTime()
                                val type = ReflectionCache.loadClass(
                                    (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 1038,
                                    (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                                    TextUtils.indexOf("", "", 0, 0) + 19,
                                ) as Class<*>
                                val first = nameBytes[0]
                                val second = first
                                val name = arrayOfNulls<Any>(1)
                                buildName(first.toInt(), second.toShort(), second.toShort(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java,
                                )
                                ReflectionCache.methods.put(-743926803, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (position == state.col2) {
                            val firstIndex: Int = try {
                                val args = arrayOf<Any?>(
                                    state, state, keyValue.code, keyValue.code, state, state,
                                    keyValue.code, keyValue.code, state, keyValue.code, state,
                                )
                                var method = ReflectionCache.methods.get(-1282828918)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass(
                                        740 - Process.getGidForName(""),
                                        View.resolveSizeAndState(0, 0, 0).toChar(),
                                        26 - Color.green(0),
                                    ) as Class<*>
                                    val first = nameBytes[0]
                                    val second = first
                                    val name = arrayOfNulls<Any>(1)
                                    buildName(first.toInt(), second.toShort(), (second + 1).toByte().toShort(), name)
                                    method = type.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    )
                                    ReflectionCache.methods.put(-1282828918, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.row2 * keyValue.code + state.col2
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else if (state.row1 == state.row2) {
                            val step = decodeMod + 105
                            decodeCount = step % 128
                            state.col1 = (state.col1 + keyValue.code - 1) % keyValue.code
                            state.col2 = (state.col2 + keyValue.code - 1) % keyValue.code
                            val firstIndex = state.row1 * keyValue.code + state.col1
                            val secondIndex = state.row2 * keyValue.code + state.col2
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else {
                            val firstIndex = state.row1 * keyValue.code + state.col2
                            val secondIndex = state.row2 * keyValue.code + state.col1
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            for (position in 0 until length) {
                val step = decodeCount + 45
                decodeMod = step % 128
                output[position] = (output[position].code xor 0x359a).toChar()
            }
            out[0] = String(output)
        }

        // Builds a reflective member name from the name bytes and stores it in out[0].
        private fun buildName(count: Int, offset: Short, start: Short, out: Array<Any?>) {
            val doubled = count * 2
            val source = nameBytes
            var position = offset * 4 + 4
            var value = 116 - start * 2
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index: Int
            if (source == null) {
                var next = position
                next++
                index = 0
                value = position + value
                position = next
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                val following = index + 1
                if (index == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val current = source[position]
                position++
                index = following
                value = current + value
            }
        }
    }

    companion object {
        private var decodeSeed = 0L
        private var decodeTable: CharArray? = null
        private val nameBytes = byteArrayOf()
        private val nameSeed: Int
        private var decodeCount = 0
        private var decodeMod = 0
        private var outerCounter = 0
        private var innerCounter = 0
        private val fragmentTag: String
    }
}
