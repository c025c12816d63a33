/*
 * Reads the building skip flag that SetFavBuildingSkipUseCaseImpl writes under the same kVault
 * key. It wraps the value in Success and reads a missing value as false.
 */
package com.branedex.kmm.core.domain.usecase.config

import com.branedex.kmm.network.service.KmmDataResponse
import o.BaseModalLayout

class GetFavBuildingSkipUseCaseImpl(
    private val kVault: BaseModalLayout
) : GetFavBuildingSkipUseCase {
    override fun invoke(): KmmDataResponse<Boolean> {
        kVault.getBoolean("building_skip_key").run {
            return KmmDataResponse.Success(this ?: false)
        }
    }
}
