/*
 * Loads asset types by configuring LoadPageableUseCase with the asset-type repository plus sources
 * for the connectivity profile, current user, buildings and GetFavBuildingSkipUseCaseImpl; all
 * loading logic lives in that base class. Being internal, it is reachable outside its module only
 * through LoadAssetTypesUseCase.
 */
package com.branedex.kmm.core.domain.usecase.assets

import com.branedex.kmm.common.params.AssetTypeParams
import com.branedex.kmm.core.domain.usecase.base.LoadPageableUseCase
import com.branedex.kmm.core.domain.usecase.config.GetFavBuildingSkipUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.AssetType
import com.branedex.kmm.data.assetstype.AssetTypeRepositoryImpl
import com.branedex.kmm.data.building.BuildingRepositoryImpl

/**
 * Arguments go to the base by name, so each dependency stays matched even if the base
 * constructor's parameter order changes.
 */
internal class LoadAssetTypesUseCaseImpl(
    getCurrentUserConnectivityProfile: GetUserConnectivityProfile,
    assetTypeRepositoryImpl: AssetTypeRepositoryImpl,
    getCurrentUserUseCase: GetCurrentUserUseCaseImpl,
    buildingRepository: BuildingRepositoryImpl,
    getFavBuildingSkipUseCase: GetFavBuildingSkipUseCaseImpl,
) :
    LoadPageableUseCase<AssetType, AssetTypeParams>(
        getCurrentUserConnectivityProfile = getCurrentUserConnectivityProfile,
        repo = assetTypeRepositoryImpl,
        getCurrentUserUseCase = getCurrentUserUseCase,
        buildingRepository = buildingRepository,
        getFavBuildingSkipUseCase = getFavBuildingSkipUseCase,
    ),
    LoadAssetTypesUseCase {
    override fun hasPermission(): Boolean {
        return true
    }
}
