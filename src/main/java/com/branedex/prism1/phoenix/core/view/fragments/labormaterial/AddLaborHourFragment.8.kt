package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import android.view.View
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.interfaces.data.Labor
import com.branedex.kmm.core.interfaces.data.LaborRate
import com.branedex.kmm.core.interfaces.data.SimplePerson
import com.branedex.kmm.network.model.SimplePersonModel
import com.branedex.prism1.phoenix.R
import com.branedex.prism1.phoenix.core.datalayer.model.AssigneeObject
import shared.BillToViewModel
import shared.ChargeCodeViewModel
import shared.DebugLog
import shared.FragmentCallbacks
import shared.LazyValue
import shared.NumberValidator
import shared.ResultEvent
import shared.ResultListener
import shared.toNumberOrNull
import shared.toVisibility

class AddLaborHourFragment : AddLaborMaterialBaseFragment(), ResultListener, FragmentCallbacks {
    private var workOrderId: String? = null
    private var laborId: String? = null
    private var labor: Labor? = null
    private var resultListener: ResultListener? = null
    private var buildingId: String? = null
    private val performedOnInput: LazyValue
    private val additionalInput: LazyValue
    private val performedByInput: LazyValue
    private val hoursInput: LazyValue
    private var chargeCodeName: String? = null
    private var billToName: String? = null
    private var laborRates = listOf<LaborRate>()

    companion object {
        // A null user gives a person with id, name and email all null.
        private fun toSimplePerson(user: CurrentUser?): SimplePerson =
            SimplePersonModel(id = user?.id, name = user?.name, email = user?.email)

        private fun toSimplePerson(assignee: AssigneeObject): SimplePerson =
            SimplePersonModel(id = assignee.id, name = assignee.name)
    }

    private fun saveHours() {
        DebugLog.instance.log("saveHours")
        // Nothing is copied into the labor or saved unless every input validates. If labor is
        // null, the run blocks are skipped but hours are still set and save is still called.
        if (validateInputs()) {
            DebugLog.instance.log("saveHours_validated")

            viewModel().labor?.run {
                performedById = viewModel().performedBy.id
            }
            viewModel().labor?.run {
                performedBy = viewModel().performedBy
            }
            viewModel().labor?.run {
                chargeCodeId = (chargeCodeViewModel.get() as ChargeCodeViewModel).selection.value.first
            }
            viewModel().labor?.run {
                billToOrganizationId = (billToViewModel.get() as BillToViewModel).selection.value.first
            }
            // Total hours go on the view model, while the billable field's value goes into
            // labor.hours.
            viewModel().hours =
                NumberValidator.normalizeNumber(binding().hoursEditText.text.toString())
            viewModel().labor?.run {
                hours = NumberValidator.normalizeNumber(binding().billableHoursEditText.text.toString())
            }
            viewModel().labor?.run {
                performedOn = viewModel().performedOn.get()
            }
            viewModel().labor?.run {
                notes = binding().notesEditText.text.toString()
            }
            // Markup text is copied only into the field that matches the current mode. Any other
            // mode leaves both markup fields untouched.
            if (viewModel().labor?.markupMode == "markup_fixed") {
                viewModel().labor?.run {
                    markupFixed = binding().markupEditText.text.toString()
                }
            } else if (viewModel().labor?.markupMode == "markup_percent") {
                viewModel().labor?.run {
                    markupPercent = binding().markupEditText.text.toString()
                }
            }

            viewModel().save()
        }
    }

    // Updates the error labels of the form and returns whether all inputs are valid.
    private fun validateInputs(): Boolean {

        val isHoursValid: Boolean
        val hoursErrorMessageText: Int

        if (binding().hoursEditText.text.isNullOrEmpty()) {
            hoursErrorMessageText = R.string.hours_required_error
            isHoursValid = false
        } else if (!NumberValidator.isNumber(binding().hoursEditText.text.toString())) {
            hoursErrorMessageText = R.string.invalid_num
            isHoursValid = false
        } else if (NumberValidator.isNegative(binding().hoursEditText.text.toString())) {
            hoursErrorMessageText = R.string.hours_greater_than_zero_error
            isHoursValid = false
        } else {
            // A message is set even for valid input because getString below always reads it. The
            // label stays hidden in that case.
            hoursErrorMessageText = R.string.positive_num_required_error
            isHoursValid = true
        }

        var isBillableHoursValid: Boolean
        var billableHoursErrorMessage = R.string.positive_num_required_error

        if (viewModel().isBillable.get() == true) {
            if (binding().billableHoursEditText.text.isNullOrEmpty()) {
                billableHoursErrorMessage = R.string.billable_hours_required_error
                isBillableHoursValid = false
            } else if (!NumberValidator.isNumber(binding().billableHoursEditText.text.toString())) {
                billableHoursErrorMessage = R.string.invalid_num
                isBillableHoursValid = false
            } else if (!NumberValidator.isNonZero(binding().billableHoursEditText.text.toString())) {
                billableHoursErrorMessage = R.string.billable_hours_required_error
                isBillableHoursValid = false
            } else {
                isBillableHoursValid = true
            }
        } else {
            isBillableHoursValid = true
        }
        // This negative check runs even when the labor is not billable, so a negative value left
        // in the billable field still blocks saving.
        if (isBillableHoursValid && NumberValidator.isNegative(binding().billableHoursEditText.text.toString())) {
            billableHoursErrorMessage = R.string.hours_greater_than_zero_error
            isBillableHoursValid = false
        }

        val fixedMarkupValue = binding().markupEditText.text.toString()
        val isPercentMarkupValid = when (viewModel().labor?.markupMode) {
            "markup_percent" -> {
                when (true) {
                    // Percent markup may be left empty. Otherwise it must parse as a number no
                    // greater than 1000, so "1000" passes and "1000.5" or "abc" fails.
                    fixedMarkupValue.isNotEmpty() -> fixedMarkupValue.toNumberOrNull()?.let { !(it.toFloat() > 1000f) } ?: false
                    else -> true
                }
            }
            else -> {
                true
            }
        }
        // A null or empty performed-on value fails validation and shows its error label.
        val isEndTimeZero = viewModel().performedOn.get().isNullOrEmpty()
        val isEndTimeGreater = !isEndTimeZero
        // Every error label is set on each call, so errors from an earlier attempt are cleared
        // once their field is valid.
        binding().markupErrorText.visibility = (!isPercentMarkupValid).toVisibility()
        binding().hoursErrorText.visibility = (!isHoursValid).toVisibility()
        binding().hoursErrorText.text = getString(hoursErrorMessageText)
        binding().billableHoursErrorText.visibility = (!isBillableHoursValid).toVisibility()
        binding().billableHoursErrorText.text = getString(billableHoursErrorMessage)
        binding().performedOnErrorText.visibility = isEndTimeZero.toVisibility()

        return isHoursValid && isPercentMarkupValid && isBillableHoursValid && isEndTimeGreater
    }

    private fun hideHoursError() {
        binding().hoursErrorText.visibility = View.GONE
    }

    private fun hideBillableHoursError() {
        binding().billableHoursErrorText.visibility = View.GONE
    }

    private fun forwardResult(key: String, payload: ResultEvent.Payload) {
        resultListener?.onResult(key, payload)
    }
}
