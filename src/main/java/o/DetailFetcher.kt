package o

import com.branedex.kmm.core.interfaces.data.FloorPlan
import com.branedex.kmm.core.interfaces.data.FormWrapper
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.network.service.KmmDataResponse

/** Fetches a work order's details, a floor plan and a Serdy form by id (DetailFetcherImpl). */
internal interface DetailFetcher {
    suspend fun getWorkOrder(itemId: String): KmmDataResponse<WorkOrder>

    suspend fun getFloorPlan(floorId: String, itemId: String): KmmDataResponse<FloorPlan>

    suspend fun getSerdyForm(serdyFormId: String): KmmDataResponse<FormWrapper>
}
