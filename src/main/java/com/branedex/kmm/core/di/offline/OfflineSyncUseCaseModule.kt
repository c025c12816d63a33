package com.branedex.kmm.core.di.offline

import com.branedex.kmm.core.domain.usecase.offline.IsOfflineSyncPendingUseCase
import com.branedex.kmm.core.domain.usecase.offline.IsOfflineSyncPendingUseCaseImpl
import com.branedex.kmm.data.offline.OfflineRepositoryImpl

import org.koin.dsl.bind
import org.koin.dsl.module

val offlineSyncUseCaseModule = module {

    single {
        // OfflineRepositoryImpl must be resolvable as its own class for this lookup to succeed.
        IsOfflineSyncPendingUseCaseImpl(offlineRepository = get<OfflineRepositoryImpl>())
    } bind IsOfflineSyncPendingUseCase::class
}
