/*
 * Registers a Koin singleton that reports whether offline sync is pending. It can be looked up by
 * its implementation class or by the IsOfflineSyncPendingUseCase interface.
 */
package com.branedex.kmm.core.di.offline

import com.branedex.kmm.core.domain.usecase.offline.IsOfflineSyncPendingUseCase
import com.branedex.kmm.core.domain.usecase.offline.IsOfflineSyncPendingUseCaseImpl
import com.branedex.kmm.data.offline.OfflineRepository

import org.koin.dsl.bind
import org.koin.dsl.module

val offlineSyncUseCaseModule = module {

    single {
        // The offline module registers the repository under its interface.
        IsOfflineSyncPendingUseCaseImpl(offlineRepository = get<OfflineRepository>())
    } bind IsOfflineSyncPendingUseCase::class
}
