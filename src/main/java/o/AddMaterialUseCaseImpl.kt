/*
 * Fetches one building through the building-detail use case on an IO coroutine and publishes it as
 * LiveData. On success it posts the building on the main thread and then applies the building's
 * currency to ReadingParams. Failures go to ErrorReporter, and only the plain Error case also
 * hands the response to the shared ErrorCallback.
 */
package o

import kotlinx.coroutines.Dispatchers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddMaterialUseCaseImpl(
    private val buildingDetailUseCase: com.branedex.kmm.core.domain.usecase.building.BuildingDetailUseCase,
    private val callback: ErrorCallback
) : ViewModel() {
    val building = MutableLiveData<com.branedex.kmm.core.interfaces.data.Building>()


    fun loadBuilding(buildingId: String) {


        // viewModelScope cancels this coroutine when the ViewModel is cleared; repeated calls are
        // not deduplicated and run side by side.
        viewModelScope.launch(Dispatchers.IO) {
            val params = com.branedex.kmm.common.params.BuildingParams()
            params.itemId = buildingId
            params.apiVersion = com.branedex.kmm.core.global.APIVersion.API_VERSION_TWO
            when (val it =
                buildingDetailUseCase.invoke(params, null)) {

                is com.branedex.kmm.network.service.KmmDataResponse.Success -> {
                    // LiveData.value must be set on the main thread, hence the switch away from IO
                    // before assigning.
                    withContext(Dispatchers.Main) { building.value = it.data }
                    ReadingParams.applyCurrency(it.data.currency)
                }

                is com.branedex.kmm.network.service.KmmDataResponse.ErrorWithMessage -> {
                    ErrorReporter.reporter.report(it.message)
                }

                is com.branedex.kmm.network.service.KmmDataResponse.Error -> {
                    ErrorReporter.reporter.reportThrowable(it.exception)
                    callback.result.value = Pair(it, null)
                }

                else ->{}
            }
        }
    }
}
