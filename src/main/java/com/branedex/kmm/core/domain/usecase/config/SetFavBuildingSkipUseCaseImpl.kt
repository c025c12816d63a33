package com.branedex.kmm.core.domain.usecase.config

import shared.KeyValueStore

class SetFavBuildingSkipUseCaseImpl(
    val kVault: KeyValueStore
) : SetFavBuildingSkipUseCase {
    override fun invoke(skip: Boolean) {
        // The key must match the one GetFavBuildingSkipUseCaseImpl reads.
        kVault.write("building_skip_key", skip)
    }
}
