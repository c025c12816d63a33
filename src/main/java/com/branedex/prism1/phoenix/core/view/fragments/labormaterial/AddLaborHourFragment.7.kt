package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import android.app.Activity
import android.view.View
import com.branedex.kmm.core.interfaces.data.Labor
import com.branedex.kmm.core.interfaces.data.LaborRate
import com.branedex.kmm.core.interfaces.data.billingsetting.MarkupSetting
import com.branedex.prism1.phoenix.core.view.activities.AddLaborHourActivity
import o.ApiModuleKtapiModule116
import o.BuildingUseCaseModuleKt
import o.CountWorkOrdersUseCaseImpl
import o.GetMaterialTemplateUseCaseImpl
import o.ReadingParams
import o.UnRegisterDeviceUseCaseImpl
import o.UpdateMarkupLocationUseCaseImpl
import o.accessgetGetFilterUseCasep
import o.equal
import o.getModel
import o.setReadingId

class AddLaborHourFragment : AddLaborMaterialBaseFragment(),
  ApiModuleKtapiModule116,
  BuildingUseCaseModuleKt {

  /**
   * --------------------------------------------------------------------------------------------
   * PROPERTIES
   * --------------------------------------------------------------------------------------------
   */

  private var markupSetting: MarkupSetting? = null

  private var pendingNotes: String? = null

  private var laborId: String? = null

  private var labor: Labor? = null

  private var laborRate: LaborRate? = null

  private var pendingCount: Int? = null

  private val primaryHolder: accessgetGetFilterUseCasep

  private val secondaryHolder: accessgetGetFilterUseCasep

  private var laborRates: List<LaborRate>? = null

  /**
   * Only Loading, Success and Failure are handled. Any other state leaves the screen as it is.
   */
  private fun onMarkupUpdate(state: UpdateMarkupLocationUseCaseImpl) {
    if (state is UpdateMarkupLocationUseCaseImpl.Loading) {
      showLoading()
    } else if (state is UpdateMarkupLocationUseCaseImpl.Success) {
      postLaborHours()
    } else if (state is UpdateMarkupLocationUseCaseImpl.Failure) {
      showMarkupError(state)
    }
  }

  /**
   * --------------------------------------------------------------------------------------------
   * FUNCTIONS & METHODS - UI
   * --------------------------------------------------------------------------------------------
   */

  // false selects the fixed-amount markup, true the percentage markup
  private fun applyMarkupStyle(value: Boolean) {
    if (!value) {
      binding().stateFirst.background = getModel.Gu_(requireContext(), 2131231334)
      binding().stateFirst.setTextColor(requireContext().getColor(2131099683))
      binding().stateSecond.setTextColor(requireContext().getColor(2131100540))

      binding().stateSecond.background = null

      binding().labelView.text = viewModelRef().currentModelText
      // If laborModel is null, the mode is not stored, but the buttons and label still switch.
      viewModelRef().laborModel?.markupMode = "markup_fixed"
    }
    else {
      binding().stateSecond.background = getModel.Gu_(requireContext(), 2131231334)
      binding().stateSecond.setTextColor(requireContext().getColor(2131099683))
      binding().stateFirst.setTextColor(requireContext().getColor(2131100540))

      binding().stateFirst.background = null
      binding().labelView.text = context?.getText(2131952357)

      viewModelRef().laborModel?.markupMode = "markup_percent"
    }
    refreshDisplay(value)
    ensureStore()
  }

  private fun setLoading(show: Boolean) {
    binding().loadingView.visibility = if (show) View.VISIBLE else View.GONE

    // The isShimmerStarted check keeps repeated loading calls from restarting the shimmer
    // animation.
    if (show && !binding().loadingView.isShimmerStarted) {
      binding().loadingView.startShimmer()
    }

    binding().contentView.visibility = if (show) View.GONE else View.VISIBLE
    binding().footerView.visibility = if (show) View.GONE else View.VISIBLE
  }

  // showLoading is a named wrapper for setLoading(true)
  private fun showLoading() {
    binding()
    setLoading(true)
  }

  private fun postLaborHours() {
    binding()
    equal.read.showMessage("Labor Hours posted successfully to server")
    viewModelRef().postedFlag.write(true)

    // Success and failure both end loading, so the content and footer are shown again after either
    // result.
    setLoading(false)

    dispatch(
      arrayOf<Any?>(this, CountWorkOrdersUseCaseImpl.getString(this, 2131952224), setReadingId.MessageType.Info),
      -534539247, 534539264, System.identityHashCode(this)
    )
  }

  private fun showMarkupError(failure: UpdateMarkupLocationUseCaseImpl.Failure) {
    binding()
    equal.read.showMessage(failure.read)
    setLoading(false)

    dispatch(
      arrayOf<Any?>(this, failure.read, setReadingId.MessageType.Error),
      -534539247, 534539264, System.identityHashCode(this)
    )
  }

  /**
   * A null, zero or negative pendingCount counts as false.
   */
  private fun isPositiveCount(): Boolean = pendingCount?.let { it > 0 } ?: false

  companion object {

    private val TAG: String

    @JvmStatic
    private fun bindLabor(os: Array<Any?>): Any? {
      // The argument array is [fragment, labor]. The labor entry may be null.
      val self = os[0] as AddLaborHourFragment
      val labor = os[1] as Labor?

      self.binding().hoursView.text = labor?.actualHours
      self.binding().secondaryView.text = labor?.hours

      labor?.chargeCode?.let { code ->
        self.binding().incomeView.text = code.incomeCode
        (self.chargeCodeProvider.provider() as GetMaterialTemplateUseCaseImpl).read(code)
      }

      // applyMarkupStyle runs before the value is filled in, because it resets styling and the
      // label for the chosen mode.
      when (labor?.markupMode) {
        "markup_fixed" -> {
          self.applyMarkupStyle(false)
          self.binding().fixedView.text = labor?.markupFixed
        }
        "markup_percent" -> {
          self.applyMarkupStyle(true)
          self.binding().fixedView.text = labor?.markupPercent
        }
        else -> {
          // Neither mode is set — default to percent
          self.applyMarkupStyle(true)
          self.binding().fixedView.text = ""
        }
      }

      self.binding().notesView.text = labor?.notes

      // Keep the viewModel model in sync with the loaded labor data
      self.viewModelRef().laborModel?.notes = labor?.notes
      // These writes run after applyMarkupStyle. The mode stored here replaces the one it set,
      // including a null mode from the default branch.
      self.viewModelRef().laborModel?.markupFixed = labor?.markupFixed
      self.viewModelRef().laborModel?.markupPercent = labor?.markupPercent
      self.viewModelRef().laborModel?.markupMode = labor?.markupMode

      return null
    }

    @JvmStatic
    private fun finishAfterPost(os: Array<Any?>): Any? {
      val self = os[0] as AddLaborHourFragment

      // The navigateNext path needs the activity to be an AddLaborHourActivity. Otherwise the cast
      // throws.
      if (!UnRegisterDeviceUseCaseImpl.read() && ReadingParams.isEnabled()) {
        (self.activity as AddLaborHourActivity).navigateNext()
      }
      else {
        when {
          // RESULT_OK is set only when pendingCount is positive. Otherwise the activity finishes
          // without setting a result here.
          self.isPositiveCount() -> {
            self.activity?.setResult(Activity.RESULT_OK)
            self.activity?.finish()
          }
          else -> {
            self.activity?.finish()
          }
        }
      }
      return null
    }
  }

}
