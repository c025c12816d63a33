/*
 * Registers the building-object list use case in a Koin module, built from a connectivity profile
 * and the building and building-group repositories.
 */
package com.branedex.kmm.core.di.buildingobject

import com.branedex.kmm.core.domain.usecase.buildingobject.GetBuildingObjectListUseCase
import com.branedex.kmm.core.domain.usecase.buildingobject.GetBuildingObjectListUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.data.building.BuildingRepository
import com.branedex.kmm.data.buildinggroup.BuildingGroupRepository
import org.koin.dsl.bind
import org.koin.dsl.module

val buildingObjectUseCaseModule = module {
    // Dependencies are requested by their abstract types and resolved lazily, when this singleton
    // is first created.
    single {
        GetBuildingObjectListUseCaseImpl(
            get<GetUserConnectivityProfile>(),
            get<BuildingRepository>(),
            get<BuildingGroupRepository>()
        )
    } bind GetBuildingObjectListUseCase::class
}
