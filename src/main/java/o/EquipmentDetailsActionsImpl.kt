/*
 * Turns an equipment id into a params object, runs an injected use case and returns its
 * KmmDataResponse as is. getEquipmentDetails sends EquipmentParams with a local-save flag read
 * from DbAccess.dispatch, getWorkOrder sends WorkOrderParams, and both map errors the same way.
 */
package o

import com.branedex.kmm.common.params.EquipmentParams
import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.domain.usecase.equipment.GetEquipmentDetailsUseCaseImpl
import com.branedex.kmm.core.domain.usecase.workorder.DeleteWorkOrderEquipmentUseCase
import com.branedex.kmm.core.interfaces.data.Equipment
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.network.service.KmmDataResponse

class EquipmentDetailsActionsImpl(
    private val getEquipmentDetailsUseCase: GetEquipmentDetailsUseCaseImpl,
    private val deleteWorkOrderEquipmentUseCase: DeleteWorkOrderEquipmentUseCase
) : EquipmentDetailsActions {

    override suspend fun getEquipmentDetails(equipmentId: String?): KmmDataResponse<Equipment> {
        // The dispatch result is cast with as Boolean?, so a null result leaves saveToLocalDb
        // null, while a non-null, non-Boolean result throws ClassCastException.
        val param = EquipmentParams().apply {
            itemId = equipmentId
            // Flag is resolved through an indirect static dispatch
            saveToLocalDb = DbAccess.dispatch(
                arrayOf<Any>(),
                -1596457636,
                1596457646,
                System.currentTimeMillis().toInt()
            ) as Boolean?
        }
        return getEquipmentDetailsUseCase.invoke(
            param,
            errorCallback = {
                if (!it?.localizedMessage.isNullOrEmpty()) {
                    KmmDataResponse.ErrorWithMessage(it?.localizedMessage!!)
                } else {
                    null
                }
            }
        )
    }

    override suspend fun getWorkOrder(equipmentId: String?): KmmDataResponse<WorkOrder> {
        val param = WorkOrderParams().apply {
            itemId = equipmentId
        }

        // The error mapping matches getEquipmentDetails, and loadCallback is passed explicitly as
        // null.
        return deleteWorkOrderEquipmentUseCase.invoke(
            param,
            errorCallback = {
                if (!it?.localizedMessage.isNullOrEmpty()) {
                    KmmDataResponse.ErrorWithMessage(it?.localizedMessage!!)
                } else {
                    null
                }
            },
            loadCallback = null
        )
    }
}
