/*
 * Resolves the connectivity profile for a paged fetch, then returns the repository's getItemsCore
 * result when hasPermission passes and an Error response otherwise. The profile is written into
 * params before the permission check, so the caller's params object changes even when access is
 * denied.
 */
package com.branedex.kmm.core.domain.usecase.base

import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.core.domain.usecase.UseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.data.Repository
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import com.branedex.kmm.network.utils.getLogger

public abstract class GetPageableUseCaseBase<I: BusinessObject, P: ObjectParams<I>>(
    protected val getCurrentUserConnectivityProfile: GetUserConnectivityProfile,
    protected val repo: Repository<I, P>
) : UseCaseBase(), GetPageableUseCase<I, P> {
    override suspend operator fun invoke(params: P): KmmDataResponse<PagedResponse<I>> {
        // onlineOnly forces ONLINE without a user lookup; otherwise the current user's profile is
        // fetched on every call.
        if ( params.onlineOnly )
            params.profile = ConnectivityProfile.ONLINE
        else
            params.profile =  getCurrentUserConnectivityProfile.invoke()

        getLogger().d("Current User Profile Mode is: ${params.profile}")
        if(hasPermission())
            return repo.getItemsCore(params)
        return KmmDataResponse.Error(exception = Exception("No permission to perform this action"))
    }
}
