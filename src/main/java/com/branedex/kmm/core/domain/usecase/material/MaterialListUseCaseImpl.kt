/*
 * Loads the material list. It stamps the current user's connectivity profile onto the params, logs
 * that profile, and then hands the params to the repository's non-paged loader.
 */
package com.branedex.kmm.core.domain.usecase.material

import com.branedex.kmm.common.params.MaterialParams
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.Material
import com.branedex.kmm.data.materiallist.MaterialRepository
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.utils.getLogger

class MaterialListUseCaseImpl(
    private val getCurrentUserConnectivityProfile: GetUserConnectivityProfile,
    private val repo: MaterialRepository,
) : MaterialListUseCase {
    override suspend operator fun invoke(
        params: MaterialParams,
        onError: ((Throwable) -> Unit)?
    ): KmmDataResponse<out List<Material>> {
        // Overwrites any profile the caller set, so the repository always sees the profile read at
        // call time.
        params.profile = getCurrentUserConnectivityProfile()

        getLogger().d("Current User Profile Mode is: ${params.profile}")

        // A null onError is replaced with an empty lambda, so the repository always receives a
        // callback.
        return repo.loadNonPagedItemList(params, onError ?: {})
    }
}
