/*
 * Builds a Koin module holding one lazily created, shared save-filter use case and one get-filter
 * use case, each registered under its interface.
 */
package com.branedex.kmm.core.di.filterusecasemodule

import com.branedex.kmm.core.domain.usecase.filter.GetFilterUseCase
import com.branedex.kmm.core.domain.usecase.filter.GetFilterUseCaseImpl
import com.branedex.kmm.core.domain.usecase.filter.SaveFilterUseCase
import com.branedex.kmm.core.domain.usecase.filter.SaveFilterUseCaseImpl
import com.branedex.kmm.data.savefilter.FilterRepository
import org.koin.dsl.bind
import org.koin.dsl.module

val filterUseCaseModule = module {
    single {
        // Resolving FilterRepository fails when the container has no definition for it.
        SaveFilterUseCaseImpl(get<FilterRepository>())
    } bind SaveFilterUseCase::class

    single {
        GetFilterUseCaseImpl(get<FilterRepository>())
    } bind GetFilterUseCase::class
}
