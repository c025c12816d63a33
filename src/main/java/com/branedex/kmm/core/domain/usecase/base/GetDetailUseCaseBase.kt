/*
 * Loads one item's detail: a connectivity profile is chosen, logged and stored on the parameters,
 * then the repository fetches the item if the inherited permission check passes; otherwise an
 * error response is returned without calling onError.
 */
package com.branedex.kmm.core.domain.usecase.base

import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.core.domain.usecase.UseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.data.Repository
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.utils.getLogger

abstract class GetDetailUseCaseBase<I : BusinessObject, P : ObjectParams<I>>(
    private val getCurrentUserConnectivityProfile: GetUserConnectivityProfile,
    private val repo: Repository<I, P>
) : UseCaseBase(), GetDetailUseCase<I, P> {

    override suspend operator fun invoke(
        params: P,
        onError: (throwable: Throwable) -> Unit
    ): KmmDataResponse<I> {
        // onlineOnly takes precedence over the user's setting: when it is true the profile is
        // ONLINE even if the user's profile is OFFLINE, and the profile use case is not called.
        params.profile = if (params.onlineOnly) {
            ConnectivityProfile.ONLINE
        } else {
            getCurrentUserConnectivityProfile.invoke()
        }
        getLogger().d("Current User Profile Mode is: ${params.profile}")

        if (hasPermission()) {
            return repo.getItemDetail(params = params, onError = onError)
        }
        return KmmDataResponse.Error(Exception("No permission to perform this action"))
    }

}
