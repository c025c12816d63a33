package com.branedex.kmm.core.domain.usecase.assets

import com.branedex.kmm.common.params.AssetTypeParams
import com.branedex.kmm.core.domain.usecase.base.GetPageableUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.AssetType
import com.branedex.kmm.data.assetstype.AssetTypeRepositoryImpl
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse

/**
 * The repository is kept privately as well as passed to the base, so invoke can call getItemsCore
 * on it directly.
 */
internal class GetAssetsTypeUseCaseImpl(
    getCurrentUserConnectivityProfile: GetUserConnectivityProfile,
    private val assetRepository: AssetTypeRepositoryImpl,
) :
    GetPageableUseCaseBase<AssetType, AssetTypeParams>(
        getCurrentUserConnectivityProfile,
        assetRepository,
    ),
    GetAssetsTypeUseCase {
    /**
     * Operator invoke function that fetches asset types directly from the repository.
     *
     * @param params Parameters for filtering and pagination
     * @return Response containing paged asset types
     */
    override suspend operator fun invoke(params: AssetTypeParams):
        KmmDataResponse<PagedResponse<AssetType>> {
        // Bypasses GetPageableUseCaseBase.invoke; params go to the repository unchanged and no
        // connectivity profile is set here.
        return assetRepository.getItemsCore(params)
    }

    override fun hasPermission(): Boolean {
        return true
    }
}
