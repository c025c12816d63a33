/*
 * Registers four labor and markup-location use cases as Koin singletons, each built from the user
 * connectivity profile and a repository resolved from the same container. Every dependency must be
 * defined in some loaded module, or resolution fails when the singleton is first requested.
 */
package com.branedex.kmm.core.di.labor

import org.koin.dsl.bind
import com.branedex.kmm.core.domain.usecase.labor.DeleteLaborUseCase
import com.branedex.kmm.core.domain.usecase.labor.DeleteLaborUseCaseImpl
import com.branedex.kmm.core.domain.usecase.labor.LaborListUseCase
import com.branedex.kmm.core.domain.usecase.labor.LaborListUseCaseImpl
import com.branedex.kmm.core.domain.usecase.markuplocation.AddMarkupLocationUseCase
import com.branedex.kmm.core.domain.usecase.markuplocation.AddMarkupLocationUseCaseImpl
import com.branedex.kmm.core.domain.usecase.markuplocation.UpdateMarkupLocationUseCase
import com.branedex.kmm.core.domain.usecase.markuplocation.UpdateMarkupLocationUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.data.analytics.AnalyticsEventsRepo
import com.branedex.kmm.data.laborlist.LaborRepository
import com.branedex.kmm.data.markuplocation.MarkupLocationRepository
import org.koin.dsl.module

val laborUseCaseModule = module {

    // Typing single by the interface registers only that type, so asking for the Impl class
    // directly will not resolve.
    single<AddMarkupLocationUseCase> {
        AddMarkupLocationUseCaseImpl(get<GetUserConnectivityProfile>(), get<MarkupLocationRepository>())
    }

    single<UpdateMarkupLocationUseCase> {
        UpdateMarkupLocationUseCaseImpl(get<GetUserConnectivityProfile>(), get<MarkupLocationRepository>())
    }

    // Registered under the Impl type, with bind adding DeleteLaborUseCase, so both types resolve
    // to one shared instance.
    single {
        DeleteLaborUseCaseImpl(get<GetUserConnectivityProfile>(), get<LaborRepository>(), get<AnalyticsEventsRepo>())
    } bind DeleteLaborUseCase::class

    // Same dual registration as above, without the analytics dependency.
    single {
        LaborListUseCaseImpl(get<GetUserConnectivityProfile>(), get<LaborRepository>())
    } bind LaborListUseCase::class
}
