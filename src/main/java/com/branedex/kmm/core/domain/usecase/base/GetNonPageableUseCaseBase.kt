/*
 * Loads an unpaged item list: the user's current connectivity profile is written onto the
 * parameters and logged, then the repository loads the list when the inherited permission check
 * passes.
 */
package com.branedex.kmm.core.domain.usecase.base

import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.core.domain.usecase.UseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.data.Repository
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.utils.getLogger

/**
 * Both dependencies are protected, so subclasses can reach them directly.
 */
abstract class GetNonPageableUseCaseBase<I : BusinessObject, P : ObjectParams<I>>(
    protected val getCurrentUserConnectivityProfile: GetUserConnectivityProfile,
    protected val repo: Repository<I, P>
) : UseCaseBase(), GetNonPagableUseCase<I, P> {

    override suspend operator fun invoke(
        params: P,
        onError: (throwable: Throwable) -> Unit
    ): KmmDataResponse<List<I>> {
        params.profile = getCurrentUserConnectivityProfile.invoke()
        getLogger().d("Current User Profile Mode is: ${params.profile}")

        if (hasPermission()) {
            return repo.loadNonPagedItemList(params = params, onError = onError)
        }
        // When permission is denied, onError is not called; the error comes back only in the
        // returned response.
        return KmmDataResponse.Error(Exception("No permission to perform this action"))
    }
}
