package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import android.os.Bundle
import com.branedex.kmm.core.interfaces.data.Material
import com.branedex.kmm.core.interfaces.data.MaterialCategory
import com.branedex.kmm.core.interfaces.data.MaterialTemplate
import com.branedex.kmm.network.representation.MaterialRepr
import com.branedex.prism1.phoenix.core.datalayer.model.EditDetailObject
import com.branedex.prism1.phoenix.core.view.fragments.ChooseMaterialCategoryFragment
import com.branedex.prism1.phoenix.core.view.fragments.EditDetailsFragment
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import common.AlertMessageDialogListener
import common.DateFormatType
import common.DateUtils
import common.DescriptionFieldClickListener
import common.EditDetailsListener
import common.FragmentSelectedMaterialBinding
import common.PendingRequest
import common.SelectedMaterialViewModel
import common.SelectorFieldClickListener
import common.TextFormatter
import java.util.UUID

/**
 * Screen for one material under parentId: it deletes, edits or saves it and receives results from
 * the dialogs it opens.
 */
class SelectedMaterialFragment : AddLaborMaterialBaseFragment(), AlertMessageDialogListener, EditDetailsListener {

    private var pendingRequest: PendingRequest? = null
    private var changesMade: Boolean = false
    private var selectedCategory: MaterialCategory? = null
    private lateinit var binding: FragmentSelectedMaterialBinding
    private var materialId: String? = null
    private var originalTemplate: MaterialTemplate? = null
    private var editedMaterial: Material? = null
    private lateinit var viewModel: SelectedMaterialViewModel
    lateinit var materialTemplate: MaterialTemplate
    private var templateId: String = ""
    private var categoryLabel: String = ""
    private var parentId: String = ""
    private val deleteDialogTag: String
    private var lastDescription: String? = null

    private fun showDeleteDialog() {
        // The view model's material is only read when materialId is set, so a material with no id
        // gets a delete dialog with null quantity and name.
        val material = if (materialId != null) viewModel.material else null
        val dialogType = AlertMessageDialog.DialogType.DeleteMaterial
        val quantity: String?
        if (material != null) {
            val next = stepCounter + 121
            // Both counters stay within 0..127 because of the % 128. For example, 100 + 121 = 221
            // gives 93.
            stepCounterShadow = next % 128
            quantity = material.quantity
        } else {
            quantity = null
        }
        val name: String?
        if (material != null) {
            val next = stepCounterShadow + 11
            stepCounter = next % 128
            if (next % 2 != 0) {
                material.name
                throw NullPointerException()
            }
            name = material.name
        } else {
            name = null
        }
        val message = TextFormatter.format(parentId, context)
        val dialog = AlertMessageDialog(dialogType, quantity, name, message)
        // The listener is set before showDialog, so the dialog's callbacks always reach this
        // fragment.
        dialog.listener = this
        dialog.showDialog(childFragmentManager, deleteDialogTag)
        val next = stepCounter + 35
        stepCounterShadow = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun showCategoryChooser() {
        val fragment = ChooseMaterialCategoryFragment()
        // An empty Bundle is passed so that the chooser's arguments are never null.
        fragment.arguments = Bundle()
        // This dialog goes on the activity's fragment manager, while the description editor goes
        // on this fragment's child manager.
        fragment.showDialog(requireActivity().supportFragmentManager, fragment.tag)
        val next = stepCounter + 35
        stepCounterShadow = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    private fun setupClickListeners() {
        binding.descriptionField.setOnClickListener(DescriptionFieldClickListener(this))
        binding.selectorField.setOnClickListener(SelectorFieldClickListener(this))
    }

    private fun openDescriptionEditor() {
        val builder = EditDetailObject.Builder().callId(3).editTitle(false)
            .title(getString(2131952561))
        // The editor opens pre-filled with the description field's current text.
        val detailObject = builder.description(binding.descriptionField.text.toString()).showCheckAux(false)
            .showCancel(true).showExpand(true).validateFields(false)
            .emptyDescriptionErrorMessage(getString(2131952562)).build()
        val bundle = Bundle()
        // The argument key is stored encoded and decoded at runtime.
        val decoded = arrayOfNulls<Any>(1)
        decodeString(
            byteArrayOf(1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 1, 0, 1, 0, 1, 1),
            false,
            intArrayOf(0, 20, 34, 0),
            decoded
        )
        bundle.putParcelable((decoded[0] as String).intern(), detailObject)
        val fragment = EditDetailsFragment()
        fragment.arguments = bundle
        // The fixed tag "EditDetailsFragment" identifies the editor within the child fragment
        // manager.
        fragment.showDialog(childFragmentManager, "EditDetailsFragment")
        val next = stepCounter + 89
        stepCounterShadow = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun onDescriptionEdited(text: String?) {
        val next = stepCounter + 31
        stepCounterShadow = next % 128
        // A null text throws a NullPointerException here, so callers must pass a value.
        viewModel.descriptionHolder.update(text!!)
    }

    /**
     * Does nothing when no request is pending. The field is not cleared, so a second call cancels
     * the same request again.
     */
    private fun cancelPendingRequest() {
        val request = pendingRequest
        if (request != null) {
            val next = stepCounter + 87
            stepCounterShadow = next % 128
            request.cancel()
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            val after = stepCounterShadow + 45
            stepCounter = after % 128
        }
    }

    companion object {
        // Counters that steer the parity checks of this class.
        private var stepCounter: Int = 0
        private var stepCounterShadow: Int = 0
        private val fragmentTag: String

        @JvmStatic
        private fun invokeEditDescription(args: Array<Any?>): Any? {
            // args[0] must be a SelectedMaterialFragment, or the cast throws a ClassCastException.
            val fragment = args[0] as SelectedMaterialFragment
            val next = stepCounter + 87
            stepCounterShadow = next % 128
            if (next % 2 == 0) {
                fragment.openDescriptionEditor()
                throw NullPointerException()
            }
            fragment.openDescriptionEditor()
            return null
        }

        @JvmStatic
        private fun refreshMaterialViewOf(fragment: SelectedMaterialFragment) {
            val next = stepCounter + 123
            stepCounterShadow = next % 128
            fragment.refreshMaterialView()
            val after = stepCounterShadow + 85
            stepCounter = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        private fun invokeSaveMaterial(args: Array<Any?>): Any? {
            val fragment = args[0] as SelectedMaterialFragment
            // If validation fails, nothing is saved. The method returns null in every case.
            if (fragment.validateInputs()) {
                val currentId = fragment.materialId
                val id: String
                if (currentId != null) {
                    val next = stepCounter + 101
                    stepCounterShadow = next % 128
                    if (next % 2 == 0) {
                        currentId.length
                        throw NullPointerException()
                    }
                    // A null or empty materialId gets a fresh random UUID, so the saved material
                    // always has a non-empty id.
                    id = if (currentId.length != 0) {
                        currentId
                    } else {
                        UUID.randomUUID().toString()
                    }
                } else {
                    id = UUID.randomUUID().toString()
                }
                val templateId = fragment.templateId
                val existingId = fragment.materialId
                val isNew: Boolean
                // This uses the same null-or-empty test as the id choice, so a generated id always
                // comes with isNew = true. saveMaterial receives !isNew as its update flag.
                if (existingId != null && existingId.length != 0) {
                    val next = stepCounter + 97
                    stepCounterShadow = next % 128
                    isNew = false
                } else {
                    isNew = true
                }
                val name = fragment.materialTemplate.name
                val quantity = fragment.binding.quantityInput.text.toString()
                val cost = fragment.binding.costInput.text.toString()
                val selectedChargeCode: CharSequence? =
                    fragment.chargeCodeViewModelProvider.get().selectedChargeCode.value.first
                var useSelectedChargeCode = false
                // The charge code picked in the charge code view model is used only when it is
                // non-empty. Otherwise the template's chargeCodeId is used.
                if (selectedChargeCode != null) {
                    val next = stepCounterShadow + 53
                    stepCounter = next % 128
                    if (next % 2 != 0) {
                        selectedChargeCode.length
                        throw ArithmeticException("/ by zero")
                    }
                    useSelectedChargeCode = selectedChargeCode.length != 0
                }
                val chargeCodeId: String?
                if (useSelectedChargeCode) {
                    chargeCodeId = fragment.chargeCodeViewModelProvider.get().selectedChargeCode.value.first
                } else {
                    chargeCodeId = fragment.materialTemplate.chargeCodeId
                    val next = stepCounterShadow + 59
                    stepCounter = next % 128
                }
                // The category comes from the category view model, not from the selectedCategory
                // field.
                val categoryId = fragment.categoryViewModelProvider.get().selectedCategory.value.first
                val markUpMode = fragment.materialTemplate.markUpMode
                val costCurrency = fragment.materialTemplate.costCurrency
                // The date is stamped at save time in REMOTE_DATE_FORMAT.
                val date = DateUtils.currentDate(DateFormatType.REMOTE_DATE_FORMAT)
                val description = fragment.binding.descriptionField.text.toString()
                // The arguments are positional. Each null fills a field this screen does not set,
                // so the order must match MaterialRepr's constructor.
                val repr = MaterialRepr(
                    id, null, name, quantity, cost, markUpMode, null, null, costCurrency, date, description,
                    null, templateId, categoryId, chargeCodeId, null
                )
                fragment.viewModel.saveMaterial(repr, fragment.parentId, !isNew)
            }
            return null
        }

        @JvmStatic
        private fun invokeFinishActivity(args: Array<Any?>): Any? {
            val fragment = args[0] as SelectedMaterialFragment
            // activity is null once the fragment is detached, and in that case nothing is
            // finished.
            val activity = fragment.activity
            if (activity != null) {
                val next = stepCounterShadow + 73
                stepCounter = next % 128
                activity.finish()
                if (next % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
            val after = stepCounter + 29
            stepCounterShadow = after % 128
            return null
        }
    }
}
