package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.domain.usecase.workorder.WorkOrderUpdateUseCaseImpl
import com.branedex.kmm.network.representation.ReadingRepr
import com.branedex.kmm.network.representation.WorkOrderRepr
import com.branedex.kmm.network.service.KmmDataResponse

/**
 * The work order's meter readings tab: a value entered for a reading (named by its field) is saved on the work order
 * (a user without the readings right is refused by the update use case); each saved value is
 * handed back as (reading id, value) so the row shows it. It is a change of the work order (not a new one); the one id the
 * row gives is also the reading's id, under which the offline queue records the change and its sync finds the stored reading.
 */
class ReadingsViewModel(private val updateWorkOrder: WorkOrderUpdateUseCaseImpl) : ViewModel() {
    private val saved = MutableLiveData<kotlin.Pair<String, Double>>()
    val readings: LiveData<kotlin.Pair<String, Double>> = saved

    suspend fun saveReading(assetId: String?, readingId: String, value: Double?, workOrderId: String) {
        val params = WorkOrderParams().apply {
            itemId = workOrderId
            changeType = "CHANGE"
            this.readingId = readingId
            item = WorkOrderRepr(id = workOrderId, readings = listOf(ReadingRepr(id = readingId, fieldId = readingId, value = value, objectId = assetId)))
        }
        val response = updateWorkOrder(params, null, null)
        if (response is KmmDataResponse.Success<*> && value != null) saved.postValue(readingId to value)
    }
}
