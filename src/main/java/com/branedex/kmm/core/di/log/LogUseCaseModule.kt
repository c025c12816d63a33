/*
 * Registers two log use cases as Koin singletons, each built over the same KMMFileLogManager taken
 * from the container.
 */
package com.branedex.kmm.core.di.log

import com.branedex.kmm.core.domain.usecase.log.ClearLogContentUseCase
import com.branedex.kmm.core.domain.usecase.log.ClearLogContentUseCaseImpl
import com.branedex.kmm.core.domain.usecase.log.GetLogContentUseCase
import com.branedex.kmm.core.domain.usecase.log.GetLogContentUseCaseImpl
import com.branedex.kmm.log.KMMFileLogManager
import org.koin.dsl.bind
import org.koin.dsl.module

val logUseCaseModule = module {
    // Because of bind, callers can resolve this by its interface, and the instance is created
    // once, on first request.
    single { ClearLogContentUseCaseImpl(get<KMMFileLogManager>()) } bind ClearLogContentUseCase::class
    single { GetLogContentUseCaseImpl(get<KMMFileLogManager>()) } bind GetLogContentUseCase::class
}
