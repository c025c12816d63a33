/*
 * Builds CurrentUserParams from the connectivity profile and the given building ids, then passes
 * them with onError to the repository's favourite-building patch.
 */
package com.branedex.kmm.core.domain.usecase.user

import com.branedex.kmm.common.params.CurrentUserParams
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.network.representation.CurrentUserRepr
import com.branedex.kmm.network.service.KmmDataResponse

class PatchFavBuildingsUseCaseImpl(
    val getCurrentUserConnectivityProfile: GetUserConnectivityProfile,
    userRepo: UserRepository
) : UserBaseUseCase(userRepo), PatchFavBuildingsUseCase {

    override suspend operator fun invoke(
        buildingIds: List<String>,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<CurrentUserRepr> {
        val params = CurrentUserParams()

        // The profile is requested anew on every call rather than cached here.
        params.profile = getCurrentUserConnectivityProfile()
        // A mutable copy is stored, so later changes to the caller's list do not reach the params.
        params.buildingIds = buildingIds.toMutableList()

        return userRepo.patchFavBuildingsCurrentUser(params, onError)
    }
}
