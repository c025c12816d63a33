/*
 * Holds the labor rates for one building, narrowed to one currency, and the rate chosen among
 * them, and exposes both as LiveData for a UI. fetchLaborRates loads the rates;
 * fetchLaborRateForIssueType finds an issue type's labor rate id. Both calls share laborRateId and
 * the loaded list, so whichever finishes second makes the selection, in either order. Factory
 * passes the four constructor values through to a new instance.
 */
package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.branedex.kmm.common.params.IssueTypeCategoryParams
import com.branedex.kmm.common.params.LaborRateParams
import com.branedex.kmm.core.domain.usecase.issuetype.GetIssueTypeListUseCase
import com.branedex.kmm.core.domain.usecase.laborrate.LoadLaborRatesUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl
import com.branedex.kmm.core.interfaces.data.LaborRate
import com.branedex.kmm.network.service.KmmDataResponse
import common.AppLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SendMessageUseCase(
    private val companyId: String?,
    private val userId: String?,
    private val buildingId: String?,
    private val currency: String?
) : ViewModel(), KoinComponent {
    val latestStatus : LatestStatusHolder by inject()

    private val laborRatesUseCase : LoadLaborRatesUseCaseImpl by inject()

    /**
     * Set only by fetchLaborRateForIssueType and read by the rates callback; null until an issue
     * type has matched.
     */
    private var laborRateId : String? = null

    private val userConnectivityProfileUseCase : GetUserConnectivityProfileImpl by inject()

    private val issueTypeListUseCase : GetIssueTypeListUseCase by inject()

    private val _laborRates = MutableLiveData<List<LaborRate>>()
    val laborRatesLiveData : LiveData<List<LaborRate>> = _laborRates

    private val _selectedLaborRate = MutableLiveData<LaborRate>()
    val selectedLaborRateLiveData : LiveData<LaborRate> = _selectedLaborRate

    fun fetchLaborRates () {
        // The rates use case calls onSuccess on its own dispatcher, not on Main, so the callback
        // posts its values to the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val params = LaborRateParams().apply {
                    // A null buildingId becomes a one-element list holding an empty string rather
                    // than an empty list.
                    buildingIds = mutableListOf(buildingId ?: "")
                    profile = userConnectivityProfileUseCase.invoke()
                }
                laborRatesUseCase.invoke(
                    params,
                    onSuccess = {
                        if (it != null) {
                            // Keeps only rates whose currency equals the constructor currency;
                            // with "EUR", rates in USD and EUR leave just the EUR one, and a null
                            // currency keeps only rates with a null currency.
                            val laborRateResponse = it.filter {
                                it.currency == currency
                            }
                            viewModelScope.launch(Dispatchers.Main) {
                                // Replaces the list even when the filter left it empty, but never
                                // clears _selectedLaborRate, so an earlier selection can outlive
                                // it.
                                _laborRates.value = laborRateResponse
                                if (!laborRateId.isNullOrEmpty()) {
                                    // No break, so with duplicate ids the last match wins; with no
                                    // match the old selection stays.
                                    laborRateResponse.forEach { laborRate ->
                                        if (laborRate.id == laborRateId)
                                            _selectedLaborRate.value = laborRate
                                    }
                                }
                            }
                        }
                    },
                    onError = {
                        AppLog.log("Error in Fetching Labor Rates: ${it?.message}")
                    }
                )
            }catch (e : Exception) {
                // Errors passed to onError are only logged above and leave both LiveData values
                // unchanged.
                AppLog.error(e)
            }
        }
    }

    // Looks up the labor rate of the given issue type and selects it among the loaded rates.
    fun fetchLaborRateForIssueType(issueTypeId: String?) = viewModelScope.launch(Dispatchers.Main) {
        try {
            val params = IssueTypeCategoryParams().apply {
                buildingIds = mutableListOf(buildingId ?: "")
            }
            // Only Success changes state; the other result kinds are logged or ignored.
            when (val it = issueTypeListUseCase(params)) {
                is KmmDataResponse.Success -> {
                    it.data.results.forEach { category ->
                        category.issueTypes?.forEach { issueType ->
                            if (issueType.id == issueTypeId) {
                                // Each matching issue type overwrites the id, so duplicates across
                                // categories leave the last one; a null laborRateId here stops any
                                // later selection.
                                laborRateId = issueType.laborRateId
                                // Null until fetchLaborRates has delivered; then nothing is
                                // selected here, and the rates callback selects later using
                                // laborRateId.
                                laborRatesLiveData.value?.forEach { laborRate ->
                                    if (laborRate.id == laborRateId)
                                        _selectedLaborRate.value = laborRate
                                }
                            }
                        }
                    }
                }
                is KmmDataResponse.Error -> {
                    AppLog.error(it.exception,"Error in fetching Issue Types")
                }

                is KmmDataResponse.ErrorWithMessage -> {
                    AppLog.log("Error in fetching Issue Types: ${it.message}")
                }
                else -> {}
            }
        } catch (e: Exception) {
            AppLog.error(e)
        }
    }

    class Factory(
        private val companyId: String?,
        private val userId: String?,
        private val buildingId: String?,
        private val currency: String?,
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * The cast is unchecked: a SendMessageUseCase is returned whatever modelClass is asked
         * for.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SendMessageUseCase(
                companyId,
                userId,
                buildingId,
                currency
            ) as T
        }
    }
}
