/*
 * Registers four message use cases with Koin as singletons. Each is built from the user
 * connectivity profile lookup and the message repository, both resolved from the container, and
 * the send use case also gets the analytics repository. `bind` lets callers inject each one by its
 * interface type.
 */
package com.branedex.kmm.core.di.message

import com.branedex.kmm.core.domain.usecase.message.GetMessageDetailUseCase
import com.branedex.kmm.core.domain.usecase.message.GetMessageDetailUseCaseImpl
import com.branedex.kmm.core.domain.usecase.message.LoadMessageTemplateUseCase
import com.branedex.kmm.core.domain.usecase.message.LoadMessageTemplateUseCaseImpl
import com.branedex.kmm.core.domain.usecase.message.LoadMessageUseCase
import com.branedex.kmm.core.domain.usecase.message.LoadMessageUseCaseImpl
import com.branedex.kmm.core.domain.usecase.message.SendMessageUseCase
import com.branedex.kmm.core.domain.usecase.message.SendMessageUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.data.analytics.AnalyticsEventsRepo
import com.branedex.kmm.data.message.MessageRepositoryImpl
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The repository is looked up by its concrete type, `MessageRepositoryImpl`, so a loaded module
 * must register that class, or resolution fails when a use case is created.
 */
val messageUseCaseModule = module {

    // Koin builds each single once, on first request, and shares that instance afterwards.
    single {
        LoadMessageUseCaseImpl(
            getCurrentUserConnectivityProfile = get<GetUserConnectivityProfile>(),
            repo = get<MessageRepositoryImpl>())
    } bind LoadMessageUseCase::class

    single {
        LoadMessageTemplateUseCaseImpl(
            getCurrentUserConnectivityProfile = get<GetUserConnectivityProfile>(),
            repo = get<MessageRepositoryImpl>())
    } bind LoadMessageTemplateUseCase::class

    single {
        GetMessageDetailUseCaseImpl(
            getUserConnectivityProfile =  get<GetUserConnectivityProfile>(),
            repository = get<MessageRepositoryImpl>())
    } bind GetMessageDetailUseCase::class

    // Only the send use case takes the analytics repository.
    single {
        SendMessageUseCaseImpl(
            getUserConnectivityProfile = get<GetUserConnectivityProfile>(),
            repo = get<MessageRepositoryImpl>(),
            analyticsEventsRepo = get<AnalyticsEventsRepo>()
        )
    } bind SendMessageUseCase::class

}
