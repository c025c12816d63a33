/*
 * Declares the Koin module that builds the floor-loading use case once, from five collaborators
 * resolved out of the container, and exposes it under its LoadBuildingFloorsUseCase interface.
 */
package com.branedex.kmm.core.di.floor

import com.branedex.kmm.core.domain.usecase.config.GetFavBuildingSkipUseCaseImpl
import com.branedex.kmm.core.domain.usecase.floor.LoadBuildingFloorsUseCase
import com.branedex.kmm.core.domain.usecase.floor.LoadBuildingFloorsUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl
import com.branedex.kmm.data.building.BuildingRepositoryImpl
import com.branedex.kmm.data.buildingfloor.BuildingFloorRepositoryImpl
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * dependency injection for the use cases related to floor
 */
val floorUseCaseModule = module{
    single {
        // Dependencies are looked up by concrete class, so their definitions must be registered
        // under these exact types, not only their interfaces.
        LoadBuildingFloorsUseCaseImpl(get<GetUserConnectivityProfileImpl>(),get<BuildingFloorRepositoryImpl>(),get<GetCurrentUserUseCaseImpl>(),get<BuildingRepositoryImpl>(),get<GetFavBuildingSkipUseCaseImpl>())
    } bind LoadBuildingFloorsUseCase::class
}
