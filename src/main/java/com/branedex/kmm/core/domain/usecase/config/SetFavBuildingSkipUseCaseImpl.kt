/*
 * Writes the building skip flag to kVault under the key that GetFavBuildingSkipUseCaseImpl reads.
 */
package com.branedex.kmm.core.domain.usecase.config

import o.BaseModalLayout

class SetFavBuildingSkipUseCaseImpl(
    val kVault: BaseModalLayout
) : SetFavBuildingSkipUseCase {
    override fun invoke(skip: Boolean) {
        kVault.putBoolean("building_skip_key", skip)
    }
}
