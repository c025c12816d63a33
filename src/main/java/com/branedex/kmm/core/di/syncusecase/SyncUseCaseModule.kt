package com.branedex.kmm.core.di.syncusecase

import com.branedex.kmm.core.domain.usecase.synctask.SyncTaskUseCase
import com.branedex.kmm.core.domain.usecase.synctask.SyncTaskUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.data.synctask.SyncRepository
import o.IconCompatParcelizer
import o.LetNode
import o.MediaBrowserCompatCustomActionResultReceiver
import o.NumberLiteral
import o.ParseProblem
import o.ParseProblemType
import o.RemoteActionCompatParcelizer
import o.ReturnStatement
import o.ensureSymbolTable
import o.getLabels
import o.setSourceName
import o.setStatement

/**
 * Each dependency is requested by its class alone, with both extra arguments null.
 */
val syncUSeCaseModule: ParseProblemType = IconCompatParcelizer {
    val definition: ensureSymbolTable.(setSourceName) -> SyncTaskUseCaseImpl = {
        SyncTaskUseCaseImpl(
            userProfileUseCase = RemoteActionCompatParcelizer(GetUserConnectivityProfile::class, null, null),
            repository = RemoteActionCompatParcelizer(SyncRepository::class, null, null)
        )
    }
    val beanDefinition = getLabels(
        ReturnStatement.write.read(),
        SyncTaskUseCaseImpl::class,
        null,
        definition,
        LetNode.Singleton,
        RemoteActionCompatParcelizer()
    )
    // Singleton definition, registered and then bound to its use case interface
    val singleFactory = ParseProblem(beanDefinition)
    // Same object as singleFactory, typed as NumberLiteral so that read and the interface binding
    // accept it.
    val instanceFactory: NumberLiteral<SyncTaskUseCaseImpl> = singleFactory
    read(instanceFactory)
    // This check only decides whether the same factory is passed to read a second time; the
    // binding below runs either way.
    if (IconCompatParcelizer()) {
        read(singleFactory)
    }
    setStatement(this, instanceFactory).MediaBrowserCompatCustomActionResultReceiver(SyncTaskUseCase::class)
}
