/*
 * Fetches paged service history for equipment. When the permission check passes, it writes the
 * user's connectivity profile onto the params and asks the service history repository for the
 * items.
 */
package com.branedex.kmm.core.domain.usecase.equipment

import com.branedex.kmm.common.params.ServiceHistoryParam
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.ServiceHistory
import com.branedex.kmm.data.servicehistory.ServiceHistoryRepo
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse

class GetEquipmentServiceHistoryUseCaseImpl(
    private val connectivityProfile: GetUserConnectivityProfile,
    private val repo: ServiceHistoryRepo
) : GetEquipmentServiceHistoryUseCase {
    override suspend operator fun invoke(params: ServiceHistoryParam): KmmDataResponse<PagedResponse<ServiceHistory>> {
        // Permission is checked before the profile is written, so a refused call leaves the params
        // untouched. Because hasPermission returns true, the error branch below is never reached.
        if (hasPermission()) {
            params.profile = connectivityProfile.invoke()
            return repo.getItemsCore(params)
        }

        return KmmDataResponse.ErrorWithMessage("user has not permisssion")
    }

    override fun hasPermission(): Boolean = true

}
