/*
 * Registers the labor-rate use cases as Koin singletons, each built from dependencies resolved out
 * of the container and also exposed under its use-case interface through bind.
 */
package com.branedex.kmm.core.di.laborrate

import com.branedex.kmm.core.domain.usecase.config.GetFavBuildingSkipUseCaseImpl
import com.branedex.kmm.core.domain.usecase.laborrate.DeleteLaborRateListUseCase
import com.branedex.kmm.core.domain.usecase.laborrate.DeleteLaborRateListUseCaseImpl
import com.branedex.kmm.core.domain.usecase.laborrate.GetLaborRatesListUseCase
import com.branedex.kmm.core.domain.usecase.laborrate.GetLaborRatesListUseCaseImpl
import com.branedex.kmm.core.domain.usecase.laborrate.LoadLaborRatesUseCase
import com.branedex.kmm.core.domain.usecase.laborrate.LoadLaborRatesUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl
import com.branedex.kmm.data.building.BuildingRepositoryImpl
import com.branedex.kmm.data.laborrate.LaborRateRepository
import com.branedex.kmm.data.laborrate.LaborRateRepositoryImpl
import org.koin.dsl.bind
import org.koin.dsl.module

val laborRateUseCaseModule = module {

    // Each get looks up a definition by the exact class given, so another loaded module must
    // provide that type, as primary type or binding, or creation fails when this use case is first
    // requested.
    single {
        LoadLaborRatesUseCaseImpl(
            get(GetUserConnectivityProfileImpl::class),
            get(LaborRateRepositoryImpl::class),
            get(GetCurrentUserUseCaseImpl::class),
            get(BuildingRepositoryImpl::class),
            get(GetFavBuildingSkipUseCaseImpl::class)
        )
    } bind LoadLaborRatesUseCase::class

    // Unlike the load use case, this requests the connectivity profile by its interface type
    // rather than the Impl class.
    single {
        GetLaborRatesListUseCaseImpl(
            get(GetUserConnectivityProfile::class),
            get(LaborRateRepositoryImpl::class)
        )
    } bind GetLaborRatesListUseCase::class


    // Resolved by interface, so any definition bound to LaborRateRepository satisfies it.
    single {
        DeleteLaborRateListUseCaseImpl(get(LaborRateRepository::class))
    } bind DeleteLaborRateListUseCase::class
}
