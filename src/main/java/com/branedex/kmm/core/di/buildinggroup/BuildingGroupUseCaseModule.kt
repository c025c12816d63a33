/*
 * Registers the two building-group use cases in a Koin module so callers can inject them by their
 * interface types. Each definition builds its implementation from dependencies that Koin resolves
 * from the rest of the graph.
 */
package com.branedex.kmm.core.di.buildinggroup

import com.branedex.kmm.core.domain.usecase.buildinggroup.GetBuildingGroupListUseCase
import com.branedex.kmm.core.domain.usecase.buildinggroup.GetBuildingGroupListUseCaseImpl
import com.branedex.kmm.core.domain.usecase.buildinggroup.LoadBuildingGroupsUseCase
import com.branedex.kmm.core.domain.usecase.buildinggroup.LoadBuildingGroupsUseCaseImpl
import com.branedex.kmm.core.domain.usecase.config.GetFavBuildingSkipUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl
import com.branedex.kmm.data.building.BuildingRepositoryImpl
import com.branedex.kmm.data.buildinggroup.BuildingGroupRepository
import org.koin.dsl.bind
import org.koin.dsl.module

val buildingGroupUseCaseModule = module {
    // A single definition is created once, when first requested, and that instance is shared
    // afterwards. The bind call makes it resolvable as the interface as well as the Impl class.
    single {
        GetBuildingGroupListUseCaseImpl(
            get<GetUserConnectivityProfile>(),
            get<BuildingGroupRepository>()
        )
    } bind GetBuildingGroupListUseCase::class
    single {
        // Four of these lookups ask for concrete Impl classes, not their interfaces. Koin resolves
        // by exact type, so they work only if some module registers or binds those classes.
        LoadBuildingGroupsUseCaseImpl(
            get<BuildingGroupRepository>(),
            get<GetUserConnectivityProfileImpl>(),
            get<GetCurrentUserUseCaseImpl>(),
            get<BuildingRepositoryImpl>(),
            get<GetFavBuildingSkipUseCaseImpl>()
        )
    } bind LoadBuildingGroupsUseCase::class
}
