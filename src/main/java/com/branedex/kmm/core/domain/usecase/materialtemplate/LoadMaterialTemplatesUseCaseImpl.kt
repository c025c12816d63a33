/*
 * Connects the material template repository to the shared pageable loader, which does the paging
 * and storing itself. Like the equipment loader, the class takes the concrete profile, user,
 * building and favourite-building classes as its dependencies, not their interfaces.
 */
package com.branedex.kmm.core.domain.usecase.materialtemplate

import com.branedex.kmm.common.params.MaterialTemplateParams
import com.branedex.kmm.core.domain.usecase.base.LoadPageableUseCase
import com.branedex.kmm.core.domain.usecase.config.GetFavBuildingSkipUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl
import com.branedex.kmm.core.interfaces.data.MaterialTemplate
import com.branedex.kmm.data.building.BuildingRepositoryImpl
import com.branedex.kmm.data.materialtemplate.MaterialTemplateRepositoryImpl

/**
 * Loads the material templates page by page into the local database, like the material
 * categories.
 */
class LoadMaterialTemplatesUseCaseImpl(
    getCurrentUserConnectivityProfile: GetUserConnectivityProfileImpl,
    materialTemplateRepositoryImpl: MaterialTemplateRepositoryImpl,
    getCurrentUserUseCase: GetCurrentUserUseCaseImpl,
    buildingRepository: BuildingRepositoryImpl,
    getFavBuildingSkipUseCase: GetFavBuildingSkipUseCaseImpl,
) : LoadPageableUseCase<MaterialTemplate, MaterialTemplateParams>(
    getCurrentUserConnectivityProfile,
    materialTemplateRepositoryImpl,
    getCurrentUserUseCase,
    buildingRepository,
    getFavBuildingSkipUseCase
), LoadMaterialTemplatesUseCase {

    /**
     * Always grants the permission check, so this loader adds no rule of its own on who may load
     * templates.
     */
    override fun hasPermission(): Boolean {
        return true
    }
}
