/*
 * Builds a params object for each work order, floor plan or form request and passes it to an
 * injected use case or repository. Each call also gets the matching error logger object, and the
 * KmmDataResponse comes back unchanged. Only the form request fixes saveToLocalDb in code, and
 * only the floor plan request carries the user connectivity profile.
 */
package o

import com.branedex.kmm.common.params.FloorPlanParams
import com.branedex.kmm.common.params.SerdyFormParams
import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.domain.usecase.serdyform.GetSerdyFormUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.domain.usecase.workorder.WorkOrderDetailsUseCaseImpl
import com.branedex.kmm.core.interfaces.data.FloorPlan
import com.branedex.kmm.core.interfaces.data.FormWrapper
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.data.floorplan.FloorPlanRepositoryImpl
import com.branedex.kmm.network.service.KmmDataResponse
import app.CallDispatcher

internal class DetailFetcherImpl constructor(
    private val workOrderDetailsUseCase: WorkOrderDetailsUseCaseImpl,
    private val floorPlanRepository: FloorPlanRepositoryImpl,
    private val userConnectivityProfile: GetUserConnectivityProfile,
    private val serdyFormUseCase: GetSerdyFormUseCaseImpl
) :
    DetailFetcher {


    override suspend fun getWorkOrder(itemId: String): KmmDataResponse<WorkOrder> {
        // saveToLocalDb comes from CallDispatcher cast to Boolean.
        val workOrderParams = WorkOrderParams().also {
            // If dispatch returns null or a non-Boolean, the cast below throws and no request is
            // made.
            it.itemId = itemId
            // value resolved through the indirect call table
            it.saveToLocalDb = CallDispatcher.dispatch(
                arrayOf<Any?>(), -1596457636, 1596457646, System.currentTimeMillis().toInt()
            ) as Boolean
        }
        // WorkOrderErrorLogger is handed to the use case to receive any throwable from the call.
        return workOrderDetailsUseCase.invoke(workOrderParams, WorkOrderErrorLogger)
    }

    /**
     * Unlike the other two requests, this one goes to the repository directly rather than through
     * a use case.
     */
    override suspend fun getFloorPlan(floorId: String, itemId: String): KmmDataResponse<FloorPlan> {
        val floorPlanParams = FloorPlanParams().also {
            it.itemId = itemId
            it.floorId = floorId
            // The profile use case is invoked on every call, not cached in this class.
            it.profile = userConnectivityProfile.invoke()
            // value resolved through the indirect call table
            it.saveToLocalDb = CallDispatcher.dispatch(
                arrayOf<Any?>(), -1596457636, 1596457646, System.currentTimeMillis().toInt()
            ) as Boolean
        }
        return floorPlanRepository.getItemDetail(floorPlanParams, FloorPlanErrorLogger)
    }

    override suspend fun getSerdyForm(serdyFormId: String): KmmDataResponse<FormWrapper> {
        val serdyFormParams = SerdyFormParams().also {
            it.serdyFormId = serdyFormId
            // Form requests always ask for local saving, whatever the dispatcher would return for
            // the other requests.
            it.saveToLocalDb = true
        }
        return serdyFormUseCase.invoke(serdyFormParams, SerdyFormErrorLogger)
    }
}
