/*
 * Loads the service history of one piece of equipment and publishes it as a list of
 * ServiceHistoryItem through LiveData. The use case comes from Koin injection, and Factory exists
 * so the provider can pass equipmentId to the constructor. loadServiceHistory builds the request
 * parameters, calls the use case inside viewModelScope and wraps a successful page of results.
 * Failed responses are only logged, so observers keep whatever list they last received.
 */
package o

import app.AppLogger as Logger
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.ServiceHistoryItem
import com.branedex.kmm.common.params.ServiceHistoryParam
import com.branedex.kmm.core.domain.usecase.equipment.GetEquipmentServiceHistoryUseCaseImpl
import com.branedex.kmm.core.interfaces.data.ServiceHistory
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ServiceHistoryViewModel(val equipmentId: String) : ViewModel(), KoinComponent {
    private val getServiceHistoryUseCase: GetEquipmentServiceHistoryUseCaseImpl by inject()
    /**
     * Set only on success; viewModelScope runs on the main dispatcher, which assigning value
     * requires.
     */
    val serviceHistoryItems = MutableLiveData<List<ServiceHistoryItem>>()

    fun loadServiceHistory() {
        Logger.d("Calling getServiceHistory")
        viewModelScope.launch {
            // The trace is stopped whether the request succeeds or throws.
            try {
                // Starting inside try means the trace is stopped even if starting it throws.
                startServiceHistoryTrace()
                val serviceHistoryParam = ServiceHistoryParam().apply {
                    itemId = equipmentId
                    // The flag is read on every load, so toggling it changes local saving on the
                    // next call.
                    saveToLocalDb = FeatureFlag.SAVE_SERVICE_HISTORY_LOCALLY.isEnabled()
                }

                val response = getServiceHistoryUseCase.invoke(serviceHistoryParam)

                when (response) {
                    is KmmDataResponse.Success -> {
                        Logger.d("Get Service History successful for Equipment id: $equipmentId")
                        // The cast assumes a paged response of ServiceHistory; any other data type
                        // throws here, after which finally still stops the trace.
                        val data = response.data as PagedResponse<ServiceHistory>
                        serviceHistoryItems.value = data.results.map { ServiceHistoryItem(it) }
                    }

                    is KmmDataResponse.Error -> {
                        Logger.error(response.exception, "Error in Get Service History")
                    }

                    is KmmDataResponse.ErrorWithMessage -> {
                        Logger.error("Error in Get Service History: ${response.message}")
                    }
                }
            } finally {
                stopServiceHistoryTrace()
            }
        }
    }

    class Factory(private val equipmentId: String) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored; this factory always builds a ServiceHistoryViewModel for the
            // stored id.
            return ServiceHistoryViewModel(equipmentId) as T
        }
    }


}
