/*
 * Registers the user, config and refresh use-case implementations with Koin so callers can resolve
 * each one by its interface type. Each `bind` registers the instance under its interface as well
 * as its concrete class. Most entries are `single`, so the Koin container creates one instance and
 * gives every caller that same instance.
 */
package com.branedex.kmm.core.di.user

import com.branedex.kmm.core.domain.usecase.config.GetFavBuildingSkipUseCase
import com.branedex.kmm.core.domain.usecase.config.GetFavBuildingSkipUseCaseImpl
import com.branedex.kmm.core.domain.usecase.config.SetFavBuildingSkipUseCase
import com.branedex.kmm.core.domain.usecase.config.SetFavBuildingSkipUseCaseImpl
import com.branedex.kmm.core.domain.usecase.refresh.GetLastRefreshTime
import com.branedex.kmm.core.domain.usecase.refresh.GetLastRefreshTimeImpl
import com.branedex.kmm.core.domain.usecase.refresh.SetLastRefreshTime
import com.branedex.kmm.core.domain.usecase.refresh.SetLastRefreshTimeImpl
import com.branedex.kmm.core.domain.usecase.user.AuthImpersonateUseCase
import com.branedex.kmm.core.domain.usecase.user.AuthImpersonateUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.ClearLocalDataUseCase
import com.branedex.kmm.core.domain.usecase.user.ClearLocalDataUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCase
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl
import com.branedex.kmm.core.domain.usecase.user.PasswordResetUseCase
import com.branedex.kmm.core.domain.usecase.user.PasswordResetUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.RegisterDeviceUseCase
import com.branedex.kmm.core.domain.usecase.user.RegisterDeviceUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.UnRegisterDeviceUseCase
import com.branedex.kmm.core.domain.usecase.user.UnRegisterDeviceUseCaseImpl
import com.branedex.kmm.data.user.UserRepositoryImpl
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val userUseCaseModule = module {
    // The repository is requested by its concrete class `UserRepositoryImpl`, not by an interface.
    // Resolution fails on first request unless a definition for exactly that class is loaded into
    // the same Koin application.
    single { GetCurrentUserUseCaseImpl(get<UserRepositoryImpl>()) } bind GetCurrentUserUseCase::class
    single { GetUserConnectivityProfileImpl(get<UserRepositoryImpl>()) } bind GetUserConnectivityProfile::class
    // `singleOf` with a constructor reference resolves every constructor parameter by type from
    // the container. Adding a parameter to one of these constructors therefore needs a matching
    // definition elsewhere.
    singleOf(::SetFavBuildingSkipUseCaseImpl) bind SetFavBuildingSkipUseCase::class
    singleOf(::GetFavBuildingSkipUseCaseImpl) bind GetFavBuildingSkipUseCase::class
    singleOf(::RegisterDeviceUseCaseImpl) bind RegisterDeviceUseCase::class
    singleOf(::UnRegisterDeviceUseCaseImpl) bind UnRegisterDeviceUseCase::class
    singleOf(::AuthImpersonateUseCaseImpl) bind AuthImpersonateUseCase::class
    singleOf(::GetLastRefreshTimeImpl) bind GetLastRefreshTime::class
    singleOf(::SetLastRefreshTimeImpl) bind SetLastRefreshTime::class
    singleOf(::ClearLocalDataUseCaseImpl) bind ClearLocalDataUseCase::class

    // `factoryOf` builds a new `PasswordResetUseCaseImpl` on every request. Any state it holds is
    // therefore not shared between callers, unlike the singletons above.
    factoryOf(::PasswordResetUseCaseImpl) bind PasswordResetUseCase::class
}
