package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import com.branedex.kmm.core.interfaces.data.Labor
import com.branedex.kmm.core.interfaces.data.LaborRate
import com.branedex.kmm.core.interfaces.data.billingsetting.MarkupSetting
import kotlinx.coroutines.launch
import o.AddWorkOrderUseCaseImplinvoke1
import o.ApiModuleKtapiModule116
import o.BuildingUseCaseModuleKt
import o.LoadMaterialCategoriesUseCase
import o.UnRegisterDeviceUseCaseImpl
import o.accessgetGetFilterUseCasep
import o.equal

class AddLaborHourFragment : AddLaborMaterialBaseFragment(), ApiModuleKtapiModule116, BuildingUseCaseModuleKt {

    companion object {
        private lateinit var logTag: String
        private var stepBase = 0
        private var stepState = 0
        private var tableOffset = 0
        private var charTable: ShortArray? = null
        private var byteTable: ByteArray? = null
        private var tableSeed: Long = 0L
    }

    private var markupSetting: MarkupSetting? = null
    private var inputText: String? = null
    private var labelText: String? = null
    private var labor: Labor? = null
    private var listener: ApiModuleKtapiModule116? = null
    private var displayText: String? = null
    private var selectionText: String? = null
    private var hintText: String? = null
    private var laborRate: LaborRate? = null
    private var titleText: String? = null
    private var selectedIndex: Int? = null
    private lateinit var viewModelDelegate: accessgetGetFilterUseCasep
    private lateinit var ratesViewModelDelegate: accessgetGetFilterUseCasep
    private lateinit var rateHelperDelegate: accessgetGetFilterUseCasep
    private lateinit var bindingDelegate: accessgetGetFilterUseCasep
    private var summaryText: String? = null
    private var statusText: String? = null
    private lateinit var rateList: List<LaborRate>

    private fun addObservers() {
        viewModel().saveSuccess.observe(viewLifecycleOwner) {
            onSaveSuccess()
        }
        viewModel().deleteSuccess.observe(viewLifecycleOwner) {
            onDeleteSuccess()
        }
        viewModel().saveFailure.observe(viewLifecycleOwner) {
            onSaveFailure()
        }
        viewModel().deleteFailure.observe(viewLifecycleOwner) {
            onDeleteFailure()
        }
        // Null locations are ignored, keeping the previous one.
        viewModel().markupLocation.observe(viewLifecycleOwner) { location ->
            if (location != null) {
                onMarkupLocationChanged(location)
            }
        }
        viewModel().labor.observe(viewLifecycleOwner) { value ->
            bindLabor(value)
        }
        viewModel().selectedPerson.observe(viewLifecycleOwner) { person ->
            if (person != null) {
                onPersonSelected(person)
            }
        }
        viewModel().laborRate.observe(viewLifecycleOwner) { rate ->
            equal.read.MediaBrowserCompatCustomActionResultReceiver("laborRate_observe=$rate")
            dispatch(arrayOf<Any?>(this, rate, true), -319874822, 319874833, System.identityHashCode(this))
        }
        viewModel().currentUser.observe(viewLifecycleOwner) { user ->
            applyDefaults()
            updateFormFields()
            updateActionButtons()
            // Throws if the emitted user is null.
            dispatch(arrayOf<Any?>(this, user!!), -1576435975, 1576435979, System.currentTimeMillis().toInt())
        }
        viewModel().laborRates.observe(viewLifecycleOwner) { rates ->
            equal.read.MediaBrowserCompatCustomActionResultReceiver("AddLabor_rates_observe=$rates")
            // The rate section depends on both the enabled flag and whether any rates exist; a
            // null list throws.
            updateRateSection(UnRegisterDeviceUseCaseImpl.isEnabled(), rates!!.isNotEmpty())
            // Selects the helper's current rate again once the list has changed.
            rateHelper.selectRate(rateHelper.selectedRate.write())
        }
        ratesViewModel().rates.observe(viewLifecycleOwner) { rates ->
            val helper = rateHelper
            val list = rates!!
            // Hands the new rates to the helper's list
            equal.read.MediaBrowserCompatCustomActionResultReceiver("updateRatesList=$list")
            helper.rateList.IconCompatParcelizer(list)
            onRatesUpdated()
        }
        // This is a second observer on the same rates LiveData. rateList is lateinit, so reading
        // it before this observer has fired once throws.
        ratesViewModel().rates.observe(viewLifecycleOwner) { rates ->
            rateList = rates!!
            updateRateSection(UnRegisterDeviceUseCaseImpl.isEnabled(), rateList.isNotEmpty())
        }
        ratesViewModel().selectedRate.observe(viewLifecycleOwner) { rate ->
            onRateSelected(rate)
        }
        viewModel().primaryChecked.observe(viewLifecycleOwner) { checked ->
            if (checked != null) {
                // Only the primary switch triggers onPrimarySwitchChanged; the secondary switch
                // just mirrors its value.
                binding.primarySwitch.setCheckedStatus(checked)
                onPrimarySwitchChanged()
            }
        }
        viewModel().secondaryChecked.observe(viewLifecycleOwner) { checked ->
            if (checked != null) {
                binding.secondarySwitch.setCheckedStatus(checked)
            }
        }
        // Each collector runs only while the fragment is at least started
        lifecycle.coroutineScope.launch {
            // repeatOnLifecycle cancels the block on stop and starts it again on each return to
            // STARTED, so every collector resubscribes from scratch.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectLaborState()
            }
        }
        // Each collector gets its own launch because collecting suspends and would keep any later
        // collector in the same block from starting.
        lifecycle.coroutineScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectRateState()
            }
        }
        lifecycle.coroutineScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectPersonState()
            }
        }
        lifecycle.coroutineScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectCostState()
            }
        }
        lifecycle.coroutineScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectHoursState()
            }
        }
        viewModel().amount.observe(viewLifecycleOwner) { value ->
            binding.amountText.text = rateHelper.formatAmount(value!!)
        }
        lifecycle.coroutineScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectDateState()
            }
        }
        lifecycle.coroutineScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectMarkupState()
            }
        }
        (markupViewModelDelegate.RemoteActionCompatParcelizer() as LoadMaterialCategoriesUseCase).markupSetting.observe(viewLifecycleOwner) { setting ->
            markupSetting = setting
            refreshMarkup()
        }
        lifecycle.coroutineScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectTotalState()
            }
        }
        viewModel().delayedEvent().observe(viewLifecycleOwner) { value ->
            val looper = Looper.myLooper()
            // On a thread without a looper nothing is posted, and the event is dropped.
            if (looper != null) {
                // The callback runs 500 ms later on the looper of the observing thread, so
                // onDelayedEvent sees the value captured at emission time.
                Handler(looper).postDelayed({
                    AddWorkOrderUseCaseImplinvoke1.IconCompatParcelizer(this) { onDelayedEvent(value) }
                }, 500L)
            }
        }
        val next = stepBase + 91
        // The result always stays in 0..127 for a non-negative stepBase; for example, stepBase 0
        // gives 91 and stepBase 40 gives 131 % 128 = 3.
        stepState = next % 128
    }
}
