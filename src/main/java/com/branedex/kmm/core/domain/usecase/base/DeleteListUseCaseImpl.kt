/*
 * Deletes a list of items through the repository with the profile always set to OFFLINE and with
 * empty callbacks, so the returned response is the only result.
 */
package com.branedex.kmm.core.domain.usecase.base

import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.data.Repository
import com.branedex.kmm.network.service.KmmDataResponse

@Suppress("UNCHECKED_CAST")
abstract class DeleteListUseCaseImpl<I : BusinessObject, P : ObjectParams<I>> (
    private val repo: Repository<I, P>
): DeleteListUseCase<I, P> {


    override fun hasPermission(): Boolean {
        return true
    }


    override suspend operator fun invoke(params: P): KmmDataResponse<Boolean> {
        params.profile = ConnectivityProfile.OFFLINE
        // The repository's response is cast to KmmDataResponse<Boolean> without a type check,
        // which the class-level suppression allows.
        return repo.deleteItems(
            params,
            onError = { },
            onSuccess = { }
        ) as KmmDataResponse<Boolean>
    }

}
