/*
 * Updates a work order's NTE limit by upserting the caller's item through the repository, guarded
 * by PermissionsManager.userCanEditNTE for the current user. invoke stamps the profile, change
 * type and NTE flag on params and logs the profile. It then either upserts or returns an Error
 * without invoking either callback.
 */
package com.branedex.kmm.core.domain.usecase.workorder

import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.domain.config.PermissionsManager
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.data.workorder.WorkOrderRepository
import com.branedex.kmm.network.model.WorkOrderModel
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.utils.getLogger

class UpdateNteLimitUseCaseImpl(
    private val getUserConnectivityProfile: GetUserConnectivityProfile,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val workOrderRepository: WorkOrderRepository
) : UpdateNteLimitUseCase {
    override fun hasPermission(): Boolean =
        PermissionsManager.userCanEditNTE(getCurrentUserUseCase.invoke())

    override suspend operator fun invoke(
        params: WorkOrderParams,
        onError: (Throwable) -> Unit,
        onSuccess: (KmmDataResponse<out WorkOrder>) -> Unit
    ): KmmDataResponse<out WorkOrder> {
        // These fields are set before the permission check, so params is mutated even when the
        // call is refused.
        params.profile = getUserConnectivityProfile.invoke()
        params.changeType = "CHANGE"
        params.isNteLimit = true
        getLogger().d("Current User Profile Mode is: ${params.profile}")
        // hasPermission looks up the current user afresh each time it runs.
        return if (hasPermission()) {
            val workOrderParams = getParams(params)
            workOrderRepository.upsertItem(
                params = workOrderParams,
                onError = onError,
                onSuccess = onSuccess
            )

        } else {
            KmmDataResponse.Error(
                Exception("No permission to perform this action"),
            )
        }
    }

    private fun getParams(params: WorkOrderParams): WorkOrderParams {
        return params.apply {
            // This is an unchecked cast: params.item must already be a WorkOrderModel or a
            // ClassCastException is thrown. Its id is then overwritten with itemId.
            val workOrderModel = item as WorkOrderModel
            workOrderModel.id = itemId
            item = workOrderModel
        }
    }
}
