/*
 * Registers the three building-count use cases as Koin singletons, each built from dependencies
 * resolved in the same container and reachable under both its implementation class and, through
 * bind, its interface. Koin creates each instance on first request and then reuses it.
 */
package com.branedex.kmm.core.di.buildingcounts

import com.branedex.kmm.core.domain.usecase.buildingcounts.GetBuildingCountsUseCase
import com.branedex.kmm.core.domain.usecase.buildingcounts.GetBuildingCountsUseCaseImpl
import com.branedex.kmm.core.domain.usecase.buildingcounts.GetPaginatedBuildingCountsUseCase
import com.branedex.kmm.core.domain.usecase.buildingcounts.GetPaginatedBuildingCountsUseCaseImpl
import com.branedex.kmm.core.domain.usecase.buildingcounts.LoadBuildingCountsUseCase
import com.branedex.kmm.core.domain.usecase.buildingcounts.LoadBuildingCountsUseCaseImpl
import com.branedex.kmm.core.domain.usecase.config.GetFavBuildingSkipUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl
import com.branedex.kmm.data.building.BuildingRepositoryImpl
import com.branedex.kmm.data.buildingcounts.BuildingCountsRepository
import com.branedex.kmm.data.buildingcounts.BuildingCountsRepositoryImpl
import com.branedex.kmm.data.paginatedbuildingcounts.PaginatedBuildingCountsRepository
import org.koin.dsl.bind
import org.koin.dsl.module

val buildingCountsUseCaseModule = module {
    single {
        GetBuildingCountsUseCaseImpl(
            get<GetUserConnectivityProfile>(),
            get<BuildingCountsRepository>(),
        )
    } bind GetBuildingCountsUseCase::class
    single {
        // Unlike the other two definitions, these dependencies are looked up by concrete Impl
        // types, so each must be registered under that class itself, not only under an interface,
        // or resolution fails when this instance is first created.
        LoadBuildingCountsUseCaseImpl(
            get<GetUserConnectivityProfileImpl>(),
            get<BuildingCountsRepositoryImpl>(),
            get<GetCurrentUserUseCaseImpl>(),
            get<BuildingRepositoryImpl>(),
            get<GetFavBuildingSkipUseCaseImpl>()
        )
    } bind LoadBuildingCountsUseCase::class
    // Same connectivity dependency as the first definition, but paired with the paginated
    // repository.
    single {
        GetPaginatedBuildingCountsUseCaseImpl(
            get<GetUserConnectivityProfile>(),
            get<PaginatedBuildingCountsRepository>(),
        )
    } bind GetPaginatedBuildingCountsUseCase::class
}
