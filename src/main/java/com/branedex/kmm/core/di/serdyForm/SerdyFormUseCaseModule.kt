/*
 * Builds a Koin module for the serdy-form use cases. Each one is created once per container and is
 * also bound to its interface. Their constructor arguments come from the same container, so those
 * definitions must be loaded along with this module.
 */
package com.branedex.kmm.core.di.serdyForm

import com.branedex.kmm.core.domain.usecase.serdyform.GetSerdyFormUseCase
import com.branedex.kmm.core.domain.usecase.serdyform.GetSerdyFormUseCaseImpl
import com.branedex.kmm.core.domain.usecase.serdyform.UpdateSerdyFormUseCase
import com.branedex.kmm.core.domain.usecase.serdyform.UpdateSerdyFormUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.data.serdyForm.SerdyFormRepository
import com.branedex.kmm.data.serdyForm.SerdyFormRepositoryImpl
import org.koin.dsl.bind
import org.koin.dsl.module

val serdyFormUseCaseModule = module {
    single {
        GetSerdyFormUseCaseImpl(
            get<GetUserConnectivityProfile>(),
            get<SerdyFormRepository>()
        )
    } bind GetSerdyFormUseCase::class

    // Unlike the getter above, this use case also needs the current user, which is resolved when
    // the single is first requested.
    single {
        UpdateSerdyFormUseCaseImpl(
            get<GetUserConnectivityProfile>(),
            get<GetCurrentUserUseCase>(),
            get<SerdyFormRepositoryImpl>()
        )
    } bind UpdateSerdyFormUseCase::class
}
