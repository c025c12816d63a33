/*
 * Fetches a page of labor rates. invoke writes the current connectivity profile into the params
 * and then checks permission. If permission is granted, it returns the repository's result.
 * Otherwise it returns an error response without calling the repository.
 */
package com.branedex.kmm.core.domain.usecase.laborrate

import com.branedex.kmm.common.params.LaborRateParams
import com.branedex.kmm.core.domain.usecase.base.GetPageableUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.LaborRate
import com.branedex.kmm.data.laborrate.LaborRateRepositoryImpl
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse

class GetLaborRatesListUseCaseImpl(
    getCurrentUserConnectivityProfile: GetUserConnectivityProfile,
    laborRateRepositoryImpl: LaborRateRepositoryImpl
) : GetPageableUseCaseBase<LaborRate, LaborRateParams>(
    getCurrentUserConnectivityProfile, laborRateRepositoryImpl
), GetLaborRatesListUseCase {

    override suspend operator fun invoke(params: LaborRateParams): KmmDataResponse<PagedResponse<LaborRate>> {
        // The profile is written before the permission check, so the params are changed even when
        // the request is refused.
        params.profile = getCurrentUserConnectivityProfile()

        return if (hasPermission()) {
            repo.getItemsCore(params)
        } else {
            KmmDataResponse.Error(
                Exception("No permission to perform this action")
            )
        }
    }

    /**
     * This always returns true, so the error branch in invoke is never taken for this class.
     */
    override fun hasPermission(): Boolean {
        return true
    }
}
