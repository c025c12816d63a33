/*
 * Clears the equipment link on a work order. invoke rewrites the caller's params through
 * getParams, then passes them to the repository's deleteEquipment along with the unchanged onError
 * and onSuccess callbacks.
 */
package com.branedex.kmm.core.domain.usecase.workorder

import io.ktor.http.ContentType
import com.branedex.kmm.cache.realm.objects.WorkOrderEntity
import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.data.workorder.WorkOrderRepository
import com.branedex.kmm.network.model.WorkOrderModel
import com.branedex.kmm.network.service.KmmDataResponse

internal class DeleteWorkOrderEquipmentUseCaseImpl(
    private val getUserConnectivityProfile: GetUserConnectivityProfile,
    private val workOrderRepository: WorkOrderRepository
) : DeleteWorkOrderEquipmentUseCase {
    override fun hasPermission(): Boolean = true

    override suspend operator fun invoke(
        params: WorkOrderParams,
        onError: (Throwable) -> Unit,
        onSuccess: (KmmDataResponse<out WorkOrder>) -> Unit
    ): KmmDataResponse<out WorkOrder> {
        val workOrderParams = getParams(params)
        return workOrderRepository.deleteEquipment(
            params = workOrderParams,
            onError = onError,
            onSuccess = onSuccess
        )
    }

    /**
     * Mutates and returns the caller's own params object, stamping on it the JSON content type,
     * the current connectivity profile, the equipment-delete flag and the CHANGE type.
     */
    fun getParams(params: WorkOrderParams): WorkOrderParams {
        params.contentType = ContentType.Application.Json
        params.profile = getUserConnectivityProfile.invoke()
        params.isEquipmentDelete = true
        // The item is rebuilt from itemId alone with equipmentId set to null, so anything the
        // caller had placed in params.item is discarded.
        val workOrderEntity = WorkOrderEntity().apply {
            id = params.itemId
            equipmentId = null
        }
        params.item = WorkOrderModel(workOrderEntity)
        params.changeType = "CHANGE"
        return params
    }
}
