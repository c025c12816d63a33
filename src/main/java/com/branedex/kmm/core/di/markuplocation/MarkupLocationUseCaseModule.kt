/*
 * Wires the labor and markup-location use cases into Koin as singletons, each exposed under its
 * interface type. Each one resolves its repositories and user use cases from the container, so
 * those must be defined in other loaded modules.
 */
package com.branedex.kmm.core.di.markuplocation

import com.branedex.kmm.core.domain.usecase.labor.AddLaborUserCase
import com.branedex.kmm.core.domain.usecase.labor.AddLaborUserCaseImpl
import com.branedex.kmm.core.domain.usecase.labor.UpdateLaborUseCase
import com.branedex.kmm.core.domain.usecase.labor.UpdateLaborUseCaseImpl
import com.branedex.kmm.core.domain.usecase.markuplocation.DeleteMarkupLocationUseCase
import com.branedex.kmm.core.domain.usecase.markuplocation.DeleteMarkupLocationUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.data.laborlist.LaborRepository
import com.branedex.kmm.data.laborrate.LaborRateRepository
import com.branedex.kmm.data.markuplocation.MarkupLocationRepository
import org.koin.dsl.bind
import org.koin.dsl.module

val markupLocationUseCaseModule = module {
    single {
        // get resolves each argument by type, so the order must follow this constructor, which
        // takes the labor rate repository last.
        AddLaborUserCaseImpl(
            get<GetUserConnectivityProfile>(),
            get<LaborRepository>(),
            get<GetCurrentUserUseCase>(),
            get<LaborRateRepository>()
        )
    } bind AddLaborUserCase::class
    single {
        // These are the same four dependencies as above, but this constructor takes the labor rate
        // repository before the current-user use case.
        UpdateLaborUseCaseImpl(
            get<GetUserConnectivityProfile>(),
            get<LaborRepository>(),
            get<LaborRateRepository>(),
            get<GetCurrentUserUseCase>(),
        )
    } bind UpdateLaborUseCase::class
    single {
        DeleteMarkupLocationUseCaseImpl(
            get<GetUserConnectivityProfile>(),
            get<MarkupLocationRepository>()
        )
    } bind DeleteMarkupLocationUseCase::class
}
