/*
 * Changes a work order's assignee after filling in the params and checking permission. invoke
 * stores the params, adds the connectivity profile and current user, and works out isUnassigned.
 * hasPermission reads the stored params, so it only passes after invoke has set them. If the check
 * fails, the repository is never called and an ErrorWithMessage is returned. Analytics are sent
 * only in ONLINE mode.
 */
package com.branedex.kmm.core.domain.usecase.woassignee

import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.domain.config.PermissionsManager
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.data.analytics.AnalyticsEventsRepo
import com.branedex.kmm.data.workorder.WorkOrderRepository
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.utils.getLogger

class WOUpdateAssigneeUseCaseImpl(
    private val getUserConnectivityProfile: GetUserConnectivityProfile,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val workOrderRepository: WorkOrderRepository,
    private val analyticsEventsRepo: AnalyticsEventsRepo
) : WOUpdateAssigneeUseCase {
    /**
     * Written by invoke and read by hasPermission; each call replaces the value left by the
     * previous one.
     */
    private var workOrderParams: WorkOrderParams? = null

    override val errorMessage: String
        get() = "Error in updating assign, user may not have permission for this action."

    override suspend operator fun invoke(
        params: WorkOrderParams,
        onError: (Throwable) -> Unit,
        onSuccess: (KmmDataResponse<out WorkOrder>) -> Unit
    ): KmmDataResponse<out WorkOrder> {
        workOrderParams = params
        params.profile = getUserConnectivityProfile()
        params.currentUser = getCurrentUserUseCase()
        // getParams changes and returns the same object, so updatedParams and params are one
        // instance.
        val updatedParams = getParams(params)
        // check for permissions
        return if (!hasPermission()) {
            KmmDataResponse.ErrorWithMessage(errorMessage)
        } else {
            getLogger().d("Current User Profile Mode is: ${params.profile}")
            val response =
                workOrderRepository.updateWorkOrderAssignee(updatedParams, onError, onSuccess)
            // The event gets the response whether it succeeded or failed, but only when the
            // profile is ONLINE.
            if (params.profile == ConnectivityProfile.ONLINE) analyticsEventsRepo.onWoEvent(
                params, response, ConnectivityProfile.ONLINE
            )
            response
        }
    }

    override fun hasPermission(): Boolean {
        val user = getCurrentUserUseCase()

        // Needs both the stored params and their item to be non-null, so calling this before any
        // invoke returns false.
        return this.workOrderParams != null && this.workOrderParams?.item != null && PermissionsManager.canUserReassignWork(user)
    }

    private fun getParams(params: WorkOrderParams): WorkOrderParams {
        // isUnassigned becomes true only when assigneeId, teamAssigneeId and
        // organizationAssigneeId are all null; a null item leaves the flag as it was.
        params.item?.let { assignableEntity ->
            params.isUnassigned =
                assignableEntity.assigneeId == null && assignableEntity.teamAssigneeId == null && assignableEntity.organizationAssigneeId == null
        }
        return params
    }
}
