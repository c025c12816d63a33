/*
 * Declares a suspending call that sends building ids as the user's favourite buildings and returns
 * the user.
 */
package com.branedex.kmm.core.domain.usecase.user

import com.branedex.kmm.network.representation.CurrentUserRepr
import com.branedex.kmm.network.service.KmmDataResponse

interface PatchFavBuildingsUseCase {

    suspend operator fun invoke(
        buildingIds: List<String>,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<CurrentUserRepr>

}
