package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import android.content.Context
import android.view.View
import com.branedex.kmm.core.interfaces.data.ChargeCode
import com.branedex.kmm.core.interfaces.data.Material
import com.branedex.kmm.core.interfaces.data.MaterialTemplate
import com.branedex.prism1.R
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import common.AlertActionListener
import common.AppLog
import common.DeleteMaterialCallback
import common.DeleteMaterialHost
import common.DialogPayload
import common.MaterialFormViews
import common.MaterialSearchUseCase
import common.MaterialTemplateRepository
import common.StringResolver
import common.ToggleListener
import common.ValidationUtils
import common.ViewHelper

class SelectedMaterialFragment :
    AddLaborMaterialBaseFragment(),
    AlertActionListener, ToggleListener {

    private lateinit var binding: MaterialFormViews

    lateinit var template: MaterialTemplate
    private var dataId: String? = null
    private var selectedMaterial: Material? = null

    // Hosting activity, when it implements the host interface
    private var deleteMaterialCallback: DeleteMaterialHost? = null
    private lateinit var materialFragmentFormUseCase: MaterialSearchUseCase

    private var materialKey: String? = null
    private var materialDescription: String = ""
    private var materialNumber: String = ""

    // Shows the empty-field errors; true only when both fields are filled and the quantity passes validation
    private fun validateInputs(): Boolean {
        val quantityEmpty = binding.quantityInput.text.isNullOrEmpty()
        binding.quantityError.visibility = ViewHelper.visibilityFor(quantityEmpty)
        val descriptionEmpty = binding.materialDescription.text.isNullOrEmpty()
        binding.materialDescriptionError.visibility = ViewHelper.visibilityFor(descriptionEmpty)
        if (!quantityEmpty && !descriptionEmpty) {
            if (ValidationUtils.isInvalid(binding.quantityInput.text.toString())) {
                // Replaces the empty-field message with the quantity message; when the fragment
                // has no context, the text is set to null.
                binding.quantityError.text = context?.let { StringResolver.getString(it, 2131952538) }
                binding.quantityError.visibility = View.VISIBLE
                return false
            }
            return true
        }
        return false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The cast is to a nullable type, so a null activity gives null; an activity without
            // DeleteMaterialHost throws, is logged, and leaves the callback null.
            deleteMaterialCallback = activity as DeleteMaterialHost?
        } catch (e: ClassCastException) {
            AppLog.logFormat("onAttach: ClassCastException: %s", e.message)
        }
    }

    // Disables saving, then expands the content section when it is gone or collapses it otherwise
    private fun updateSaveButton() {
        binding.saveButton.isEnabled = false
        // INVISIBLE counts as shown, so only a GONE section expands; saving is disabled either
        // way.
        if (binding.contentLayout.visibility == View.VISIBLE ||
            binding.contentLayout.visibility == View.INVISIBLE
        ) {
            ViewHelper.hideAnimated(binding.contentLayout)
            setExpanded(false)
        } else {
            // setExpanded(true) runs only after the show animation finishes and confirmThen
            // passes.
            ViewHelper.showAnimated(binding.contentLayout) {
                ViewHelper.confirmThen(this) { setExpanded(true) }
            }
        }
    }

    private fun updateTemplateName(templateName: String) {
        // Throws ClassCastException when the current template is not a MaterialTemplateRepository;
        // this local hides the template property.
        val template = templateHolder.current() as MaterialTemplateRepository
        template.setTemplateName(templateName)
    }

    // Implements AlertActionListener
    override fun onDialogAction(action: AlertMessageDialog.AlertType?, payload: DialogPayload) {
        // Null and every other alert type are ignored.
        when (action) {
            AlertMessageDialog.AlertType.DeleteMaterial -> {
                performDeleteMaterial()
            }
            else -> return
        }
    }

    private fun performDeleteMaterial() {
        val useCase = materialFragmentFormUseCase

        // materialKey is sent as the charge code id and may still be null here.
        val chargeCodeId = materialKey
        val description = materialDescription
        val managementNumber = materialNumber

        AppLog.log("deleteMaterial=$managementNumber")

        // With a null scope nothing is deleted and the callback never runs.
        useCase.scope?.deleteMaterial(
            chargeCodeId,
            description,
            managementNumber,
            DeleteMaterialCallback(managementNumber, useCase)
        )
    }

    // ToggleListener interface
    override fun onToggleChanged(buttonId: Int, isChecked: Boolean) {
        // Buttons other than the two toggles are ignored.
        if (buttonId == R.id.primaryToggle) {
            materialFragmentFormUseCase.primaryToggle.update(isChecked)
        } else if (buttonId == R.id.secondaryToggle) {
            materialFragmentFormUseCase.secondaryToggle.update(isChecked)
        }
    }

    fun addChargeCode(chargeCode: ChargeCode) {
        val template = templateHolder.current() as MaterialTemplateRepository
        template.addChargeCode(chargeCode)
    }
}
