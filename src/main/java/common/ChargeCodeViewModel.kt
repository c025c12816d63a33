package common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branedex.kmm.core.domain.usecase.chargecode.GetChargeCodeUseCase
import com.branedex.kmm.core.interfaces.data.ChargeCode
import com.branedex.kmm.network.service.KmmDataResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The view model of the charge-code sheet (ChargeCodeFragment, shared with its activity): the charge
 * codes that the app's charge-code use case (from Koin) gives for the sheet's search.
 */
class ChargeCodeViewModel : ViewModel(), KoinComponent {

    val chargeCodeSource: GetChargeCodeUseCase by inject()

    lateinit var searchFilter: ChargeCodeSearchFilter

    private val codes = MutableStateFlow<List<ChargeCode>>(emptyList())
    val chargeCodes: StateFlow<List<ChargeCode>> = codes.asStateFlow()

    fun loadChargeCodes() {
        val filter = searchFilter
        viewModelScope.launch {
            when (val response = filter.source(filter.params())) {
                is KmmDataResponse.Success -> codes.value = response.data.results
                is KmmDataResponse.Error -> AppLog.error(response.exception, "charge codes not loaded")
                is KmmDataResponse.ErrorWithMessage -> AppLog.error("charge codes not loaded: ${response.message}")
            }
        }
    }
}
