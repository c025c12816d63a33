/*
 * Implements category loading by handing the pageable load base everything it needs. It passes, in
 * positional order, the connectivity profile, the category repository, the current user lookup,
 * the building repository and the favourite-building skip use case. The only behaviour added here
 * is an unconditional permission grant.
 */
package com.branedex.kmm.core.domain.usecase.materialcategory

import com.branedex.kmm.common.params.MaterialCategoryParams
import com.branedex.kmm.core.domain.usecase.base.LoadPageableUseCase
import com.branedex.kmm.core.domain.usecase.config.GetFavBuildingSkipUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.MaterialCategory
import com.branedex.kmm.data.building.BuildingRepository
import com.branedex.kmm.data.materialcategory.MaterialCategoryRepositoryImpl

/**
 * Both the repository and the skip use case are typed as concrete implementation classes rather
 * than interfaces, so whatever constructs this must supply exactly those classes.
 */
class LoadMaterialCategoriesUseCaseImpl constructor(
    getCurrentUserConnectivityProfile: GetUserConnectivityProfile,
    materialCategoryRepositoryImpl: MaterialCategoryRepositoryImpl,
    getCurrentUserUseCase: GetCurrentUserUseCase,
    buildingRepository: BuildingRepository,
    getFavBuildingSkipUseCase: GetFavBuildingSkipUseCaseImpl,
) : LoadPageableUseCase<MaterialCategory, MaterialCategoryParams>(
    getCurrentUserConnectivityProfile,
    materialCategoryRepositoryImpl,
    getCurrentUserUseCase,
    buildingRepository,
    getFavBuildingSkipUseCase
), LoadMaterialCategoriesUseCase {
    /**
     * Always true, so loading categories never fails this class's own permission check.
     */
    override fun hasPermission(): Boolean {
        return true
    }

}
