package com.branedex.kmm.core.di.loader

import com.branedex.kmm.core.domain.usecase.initialloader.v2.LoadDataV2UseCase
import com.branedex.kmm.core.domain.usecase.initialloader.v2.LoadDataV2UseCaseImpl
import com.branedex.kmm.core.domain.usecase.initialloader.v2.OfflineDataV2UseCase
import com.branedex.kmm.core.domain.usecase.initialloader.v2.OfflineDataV2UseCaseImpl
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The initial data loader (v2): the online loader that fills the local database page by page and
 * the offline loader that reads it back. Each is one shared instance, also resolvable by its
 * interface.
 */
val loaderUseCaseModule = module {
    singleOf(::LoadDataV2UseCaseImpl) bind LoadDataV2UseCase::class
    singleOf(::OfflineDataV2UseCaseImpl) bind OfflineDataV2UseCase::class
}
