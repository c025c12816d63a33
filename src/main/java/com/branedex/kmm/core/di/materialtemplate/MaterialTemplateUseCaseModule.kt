/*
 * Registers the four material template use cases with Koin as singletons, each created from
 * dependencies Koin resolves by type and exposed under its use case interface. Construction is
 * deferred until something first requests a use case.
 */
package com.branedex.kmm.core.di.materialtemplate

import com.branedex.kmm.core.domain.usecase.materialtemplate.DeleteMaterialTemplateListUseCase
import com.branedex.kmm.core.domain.usecase.materialtemplate.DeleteMaterialTemplateListUseCaseImpl
import com.branedex.kmm.core.domain.usecase.materialtemplate.GetMaterialTemplateUseCase
import com.branedex.kmm.core.domain.usecase.materialtemplate.GetMaterialTemplateUseCaseImpl
import com.branedex.kmm.core.domain.usecase.materialtemplate.LoadMaterialTemplatesUseCase
import com.branedex.kmm.core.domain.usecase.materialtemplate.SaveMaterialTemplateUseCase
import com.branedex.kmm.core.domain.usecase.materialtemplate.SaveMaterialTemplateUseCaseImpl
import com.branedex.kmm.core.domain.usecase.config.GetFavBuildingSkipUseCaseImpl
import com.branedex.kmm.core.domain.usecase.materialtemplate.LoadMaterialTemplatesUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCase
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl
import com.branedex.kmm.data.building.BuildingRepositoryImpl
import com.branedex.kmm.data.materialtemplate.MaterialTemplateRepository
import com.branedex.kmm.data.materialtemplate.MaterialTemplateRepositoryImpl

import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Each single block builds its instance on first request and reuses it afterwards; bind makes that
 * instance resolvable by the interface as well as by the Impl class.
 */
val materialTemplateUseCaseModule = module {
    single {
        GetMaterialTemplateUseCaseImpl(get<GetUserConnectivityProfile>(), get<MaterialTemplateRepository>())
    } bind GetMaterialTemplateUseCase::class
    single {
        // Arguments are passed by position, so their order must follow the constructor.
        SaveMaterialTemplateUseCaseImpl(
            get<GetCurrentUserUseCase>(),
            get<GetUserConnectivityProfile>(),
            get<MaterialTemplateRepository>()
        )
    } bind SaveMaterialTemplateUseCase::class
    single {
        // Unlike the other blocks, this one asks for concrete Impl classes, so Koin needs
        // definitions registered under, or bound to, those exact classes; interface-only
        // registrations would not match.
        LoadMaterialTemplatesUseCaseImpl(
            get<GetUserConnectivityProfileImpl>(),
            get<MaterialTemplateRepositoryImpl>(),
            get<GetCurrentUserUseCaseImpl>(),
            get<BuildingRepositoryImpl>(),
            get<GetFavBuildingSkipUseCaseImpl>()
        )
    } bind LoadMaterialTemplatesUseCase::class
    single {
        DeleteMaterialTemplateListUseCaseImpl(get<MaterialTemplateRepository>())
    } bind DeleteMaterialTemplateListUseCase::class
}
