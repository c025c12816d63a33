/*
 * Extracts work-order data only when the user's connectivity profile is OFFLINE, passing the
 * params unchanged to the repository's extractWorkOrderData. Every other profile gets an Error
 * response without touching the repository, and nothing is thrown.
 */
package com.branedex.kmm.core.domain.usecase.workorder

import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.data.workorder.WorkOrderRepository
import com.branedex.kmm.network.service.KmmDataResponse

class ExtractWorkOrderDataUseCaseImpl(
    private val repository: WorkOrderRepository,
    private val getUserConnectivityProfile: GetUserConnectivityProfile,
) : ExtractWorkOrderDataUseCase {
    override fun hasPermission(): Boolean = true
    override suspend fun invoke(params: WorkOrderParams): KmmDataResponse<Boolean> {
        // The profile is read on every call, so a mode change between calls takes effect on the
        // next invoke.
        return when (getUserConnectivityProfile.invoke()) {
            ConnectivityProfile.OFFLINE -> {
                repository.extractWorkOrderData(
                    params
                )
            }
            else -> {
                KmmDataResponse.Error(Exception("Not Available For Online Mode"))
            }
        }

    }
}
