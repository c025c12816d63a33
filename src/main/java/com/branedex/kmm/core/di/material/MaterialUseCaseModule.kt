/*
 * Registers the four material use cases with Koin, each built from dependencies that get()
 * resolves by constructor parameter type from definitions loaded alongside this module. Callers
 * ask for the interface, and bind maps that interface to its implementation.
 */
package com.branedex.kmm.core.di.material

import com.branedex.kmm.core.domain.usecase.material.AddMaterialUseCase
import com.branedex.kmm.core.domain.usecase.material.AddMaterialUseCaseImpl
import com.branedex.kmm.core.domain.usecase.material.DeleteMaterialUseCase
import com.branedex.kmm.core.domain.usecase.material.DeleteMaterialUseCaseImpl
import com.branedex.kmm.core.domain.usecase.material.MaterialListUseCase
import com.branedex.kmm.core.domain.usecase.material.MaterialListUseCaseImpl
import com.branedex.kmm.core.domain.usecase.material.UpdateMaterialUseCase
import com.branedex.kmm.core.domain.usecase.material.UpdateMaterialUseCaseImpl
import org.koin.dsl.bind
import org.koin.dsl.module

val materialUseCaseModule = module {
    // single keeps one instance per Koin container, created on first request and then reused, so
    // any state an implementation holds is shared by every caller.
    single {
        AddMaterialUseCaseImpl(
            getUserConnectivityProfile = get(),
            materialRepository = get(),
            getCurrentUserUseCase = get(),
            materialTemplateRepository = get()
        )
    } bind AddMaterialUseCase::class

    single {
        UpdateMaterialUseCaseImpl(
            getUserConnectivityProfile = get(),
            materialRepository = get(),
            currentUserUseCase = get()
        )
    } bind UpdateMaterialUseCase::class

    single {
        DeleteMaterialUseCaseImpl(
            getUserConnectivityProfile = get(),
            materialRepository = get(),
            analyticsEventsRepo = get()
        )
    } bind DeleteMaterialUseCase::class

    // If any get() here has no matching definition, Koin fails when this use case is first
    // requested, not when the module loads.
    single {
        MaterialListUseCaseImpl(
            getCurrentUserConnectivityProfile = get(),
            repo = get()
        )
    } bind MaterialListUseCase::class
}
