/*
 * Registers two use cases as Koin singletons, each built from dependencies looked up in the
 * container and exposed under its interface through bind. The list use case asks for interface
 * types. The loader asks for concrete implementation classes, so each of those classes must be
 * registered under that exact type in a loaded module. Otherwise the lookup fails the first time
 * the loader is created.
 */
package com.branedex.kmm.core.di.mobileAssignees

import com.branedex.kmm.core.domain.usecase.config.GetFavBuildingSkipUseCaseImpl
import com.branedex.kmm.core.domain.usecase.mobileAssignees.GetMobileAssigneesListUseCase
import com.branedex.kmm.core.domain.usecase.mobileAssignees.GetMobileAssigneesListUseCaseImpl
import com.branedex.kmm.core.domain.usecase.mobileAssignees.LoadAssigneesUseCase
import com.branedex.kmm.core.domain.usecase.mobileAssignees.LoadAssigneesUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl
import com.branedex.kmm.data.assignee.MobileAssigneesRepository
import com.branedex.kmm.data.assignee.MobileAssigneesRepositoryImpl
import com.branedex.kmm.data.building.BuildingRepositoryImpl

import org.koin.dsl.bind
import org.koin.dsl.module

val mobileAssigneesUseCaseModule = module {

    single {
        // Built once, when first requested; later lookups by the implementation type or by
        // GetMobileAssigneesListUseCase return this same instance.
        GetMobileAssigneesListUseCaseImpl(
            getUserConnectivityProfile = get<GetUserConnectivityProfile>(),
            repository = get<MobileAssigneesRepository>())
    } bind GetMobileAssigneesListUseCase::class

    // Dependencies are resolved by their concrete implementation types
    single {
        // If one of these classes is registered only under its interface, its get fails at
        // runtime, not at compile time.
        LoadAssigneesUseCaseImpl(
            getCurrentUserConnectivityProfile = get<GetUserConnectivityProfileImpl>(),
            mobileAssigneesRepositoryImpl = get<MobileAssigneesRepositoryImpl>(),
            getCurrentUserUseCase = get<GetCurrentUserUseCaseImpl>(),
            buildingRepository = get<BuildingRepositoryImpl>(),
            getFavBuildingSkipUseCase = get<GetFavBuildingSkipUseCaseImpl>())
    } bind LoadAssigneesUseCase::class
}
