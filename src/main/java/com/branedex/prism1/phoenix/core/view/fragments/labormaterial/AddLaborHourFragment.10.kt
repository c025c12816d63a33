package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import android.view.View
import com.branedex.kmm.core.interfaces.data.Labor
import com.branedex.kmm.core.interfaces.data.LaborRate
import com.branedex.kmm.core.interfaces.data.billingsetting.MarkupSetting
import shared.FormCallbacks
import shared.FormScreen
import shared.FragmentDelegate
import shared.OptionListener
import shared.ThemeColors
import shared.ViewUtils

class AddLaborHourFragment : AddLaborMaterialBaseFragment(), OptionListener, FormCallbacks {
    private var markupHost : MarkupSetting? = null
    private var initialValue: String? = null
    private var pendingValue: String? = null
    private var laborItem: Labor? = null
    private var textProvider: OptionListener? = null
    private var laborRate: LaborRate? = null
    private lateinit var markupModeFlag: FragmentDelegate
    private lateinit var markupValueFlag: FragmentDelegate
    private var draftValue: String? = null
    private var markupRates: List<LaborRate>? = null

    private fun getMarkupMode() {
        val m = viewModel().laborModel
        // A null or empty mode leaves the current percent/fixed setting unchanged.
        if (!m?.markupMode.isNullOrEmpty())
            setPercentMode(m?.markupMode == "markup_percent")
    }

    private fun displayMarkupInput() {
        // Only "markup_percent" shows the percent value; any other mode, including null, shows the
        // fixed value.
        if (viewModel().laborModel?.markupMode == "markup_percent"){
            binding().markupPercentField.setText(viewModel().laborModel?.markupPercent ?: "")
            return
        }
        binding().markupPercentField.setText(viewModel().laborModel?.markupFixed ?: "")
    }

    override fun onOptionChanged(stringRes: Int, checked: Boolean) {
        // Handles the markup toggle and the labor rate toggle
        val kMarkupToggleButtonTag = 2131362069
        val kLaborRateToggleButtonTag = 2131363614
        when (stringRes) {
            kMarkupToggleButtonTag -> {
                viewModel().markupToggle.set(checked)
                // Only unchecking touches the views, clearing the input so no stale markup is
                // left; checking just records the state.
                if (!checked){
                    val markupInputCurrent = binding().markupInput
                    markupInputCurrent.setText("")
                    binding().markupContainer.visibility = ViewUtils.visibilityOf(checked)
                }

            }
            kLaborRateToggleButtonTag -> {
               viewModel().rateToggle.set(checked)
            }
        }
    }

    // Enables or disables the markup fields depending on the view model state
    private fun updateMarkupFieldsState() {
        // A null value counts as disabled.
        if (viewModel().markupFieldsEnabled.get() == true) {
            enableMarkupFields()
        } else {
            disableMarkupFields()
        }
    }

    private fun enableMarkupFields() {
        binding().markupInput.isEnabled = true
        binding().labelText.setTextColor(ThemeColors.getColor(requireContext(), 2131100517))
        binding().markupInput.setHintTextColor(ThemeColors.getColor(requireContext(), 2131100517))
        binding().hoursText.setTextColor(ThemeColors.getColor(requireContext(), 2131099806))
    }

    private fun disableMarkupFields() {
        binding().markupInput.isEnabled = false
        binding().labelText.setTextColor(ThemeColors.getColor(requireContext(), 2131100497))
        binding().markupInput.setHintTextColor(ThemeColors.getColor(requireContext(), 2131100497))
        // In the disabled state hoursText shares the colour of the other fields, unlike the
        // enabled state.
        binding().hoursText.setTextColor(ThemeColors.getColor(requireContext(), 2131100497))
    }

    fun onCustomActionChanged(string: String) {
        viewModel().customActionHandler.set(string)
    }

    override fun onDetach() {
        super.onDetach()
        // Dropped on detach so the fragment keeps no listener from its former host.
        textProvider = null
    }

    private fun resetMarkupControls() {
        // The button is re-enabled by setMarkupButtonState: at once after a collapse, but after an
        // expansion only when the expand callback runs.
        binding().markupButton.isEnabled = false
        if (binding().laborRateContainer.visibility == View.VISIBLE) {
            ViewUtils.collapse(binding().laborRateContainer)
            setMarkupButtonState(false)
        } else {
            ViewUtils.expand(binding().laborRateContainer) {
                ViewUtils.runWithFragment(this as FormScreen) {
                    setMarkupButtonState(true)
                }
            }
        }
    }

    private fun setMarkupButtonState(isExpansion: Boolean) {
        if (isExpansion) {
            binding().markupButton.text = getString(2131952141)
            ViewUtils.setStartDrawable(binding().markupButton, 2131230980)
        } else {
            binding().markupButton.text = getString(2131953062)
            ViewUtils.setStartDrawable(binding().markupButton, 2131230982)
        }
        binding().markupButton.isEnabled = true
    }

    private fun applyDefaultMarkup() {
        // A non-null default mode from markupHost takes priority. Otherwise both values are
        // cleared first, so with no laborRate the mode stays as it was and both values stay empty.
        markupHost?.defaultMarkupMode.also { defaultMarkupMode ->
            if (defaultMarkupMode != null) {
                viewModel().laborModel?.markupMode = markupHost?.defaultMarkupMode
                if (markupHost?.defaultMarkupMode == "markup_percent")
                    viewModel().laborModel?.markupPercent = markupHost?.defaultMarkup.toString()
                else
                    viewModel().laborModel?.markupFixed = markupHost?.defaultMarkup.toString()
            } else {
                viewModel().laborModel?.markupPercent = ""
                viewModel().laborModel?.markupFixed = ""
                laborRate?.let {
                    viewModel().laborModel?.markupMode = it.markupMode
                    viewModel().laborModel?.markupPercent = it.markupPercent
                    viewModel().laborModel?.markupFixed = it.markupFixed
                }
            }
        }
        // Runs after either branch so the percent/fixed mode follows the value just written to the
        // model.
        getMarkupMode()
    }
}
