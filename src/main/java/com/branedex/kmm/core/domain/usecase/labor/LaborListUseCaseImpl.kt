/*
 * Loads the whole labor list in one call, without pages. It writes the current user's connectivity
 * profile into the params, logs that profile and then passes the params to the repository.
 */
package com.branedex.kmm.core.domain.usecase.labor

import com.branedex.kmm.common.params.LaborParams
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.Labor
import com.branedex.kmm.data.laborlist.LaborRepository
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.utils.getLogger

class LaborListUseCaseImpl(
    private val getCurrentUserConnectivityProfile: GetUserConnectivityProfile,
    private val repo: LaborRepository
) : LaborListUseCase {
    override suspend operator fun invoke(
        params: LaborParams,
        onError: ((Throwable) -> Unit)?
    ): KmmDataResponse<List<Labor>> {
        params.profile = getCurrentUserConnectivityProfile()
        getLogger().d("Current User Profile Mode is: ${params.profile}")
        // A null onError becomes a no-op lambda, so the repository always receives a callback.
        return repo.loadNonPagedItemList(params, onError ?: {})
    }
}
