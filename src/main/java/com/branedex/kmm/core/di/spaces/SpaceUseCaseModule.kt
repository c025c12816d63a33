/*
 * Builds a Koin module for the space use cases, each a single shared instance bound to its
 * interface so that consumers can inject the abstraction.
 */
package com.branedex.kmm.core.di.spaces

import com.branedex.kmm.core.domain.usecase.space.GetSpaceListUseCase
import com.branedex.kmm.core.domain.usecase.space.GetSpaceListUseCaseImpl
import com.branedex.kmm.core.domain.usecase.space.LoadFloorSpaceUseCase
import com.branedex.kmm.core.domain.usecase.space.LoadFloorSpacesUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl
import com.branedex.kmm.data.space.SpaceRepository
import org.koin.dsl.bind
import org.koin.dsl.module

val spaceUseCaseModule = module {
    single {
        LoadFloorSpacesUseCaseImpl(
            get<GetUserConnectivityProfileImpl>(),
            get<SpaceRepository>()
        )
    } bind LoadFloorSpaceUseCase::class

    // Built on first request. Asking for GetSpaceListUseCase or for the concrete class returns the
    // same instance.
    single {
        GetSpaceListUseCaseImpl(
            get<GetUserConnectivityProfile>(),
            get<SpaceRepository>()
        )
    } bind GetSpaceListUseCase::class
}
