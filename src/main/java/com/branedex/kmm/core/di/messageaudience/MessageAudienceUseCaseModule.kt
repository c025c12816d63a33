/*
 * Registers four message-audience use cases as Koin singletons, each built from the same
 * connectivity-profile lookup and repository.
 */
package com.branedex.kmm.core.di.messageaudience

import com.branedex.kmm.core.domain.usecase.messageaudience.GetMessageAudienceUseCase
import com.branedex.kmm.core.domain.usecase.messageaudience.GetMessageAudienceUseCaseImpl
import com.branedex.kmm.core.domain.usecase.messageaudience.GetMessageDistributionUseCase
import com.branedex.kmm.core.domain.usecase.messageaudience.GetMessageDistributionUseCaseImpl
import com.branedex.kmm.core.domain.usecase.messageaudience.LoadMessageAudienceUseCase
import com.branedex.kmm.core.domain.usecase.messageaudience.LoadMessageAudienceUseCaseImpl
import com.branedex.kmm.core.domain.usecase.messageaudience.LoadMessageDistributionUseCase
import com.branedex.kmm.core.domain.usecase.messageaudience.LoadMessageDistributionUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.data.messageaudience.MessageAudienceRepositoryImpl
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Dependencies are resolved on first request. GetUserConnectivityProfile and
 * MessageAudienceRepositoryImpl must be declared in a loaded module. The repository is requested
 * by its concrete class, so declaring it only under an interface type would not satisfy these
 * lookups.
 */
val messageAudienceUseCaseModule = module {
    single {
        LoadMessageAudienceUseCaseImpl(get<GetUserConnectivityProfile>(), get<MessageAudienceRepositoryImpl>())
    } bind LoadMessageAudienceUseCase::class
    single {
        LoadMessageDistributionUseCaseImpl(get<GetUserConnectivityProfile>(), get<MessageAudienceRepositoryImpl>())
    } bind LoadMessageDistributionUseCase::class
    single {
        GetMessageDistributionUseCaseImpl(get<GetUserConnectivityProfile>(), get<MessageAudienceRepositoryImpl>())
    } bind GetMessageDistributionUseCase::class
    single {
        GetMessageAudienceUseCaseImpl(get<GetUserConnectivityProfile>(), get<MessageAudienceRepositoryImpl>())
    } bind GetMessageAudienceUseCase::class
}
