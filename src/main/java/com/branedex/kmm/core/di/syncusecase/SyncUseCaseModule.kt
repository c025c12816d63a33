/*
 * Builds a Koin module by hand with Koin's internal definition API, which needs the visibility
 * suppression and opt-in above. A builder lambda becomes a root-scope singleton BeanDefinition,
 * which is wrapped in a factory, indexed under SyncTaskUseCaseImpl and then bound to
 * SyncTaskUseCase.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class)

package com.branedex.kmm.core.di.syncusecase

import com.branedex.kmm.core.domain.usecase.synctask.SyncTaskUseCase
import com.branedex.kmm.core.domain.usecase.synctask.SyncTaskUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.data.synctask.SyncRepository
import org.koin.dsl.module
import org.koin.core.definition.Kind
import org.koin.dsl.bind
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import org.koin.core.definition.BeanDefinition
import org.koin.core.parameter.ParametersHolder
import org.koin.core.definition.KoinDefinition

val syncUSeCaseModule: Module = module {
    // Runs only when the singleton is first created. Each get looks up an exact class with no
    // qualifier and no parameters, so creation fails if GetUserConnectivityProfile or
    // SyncRepository has no definition by then.
    val definition: Scope.(ParametersHolder) -> SyncTaskUseCaseImpl = {
        SyncTaskUseCaseImpl(
            getUserConnectivityProfile = get(GetUserConnectivityProfile::class, null, null),
            syncRepository = get(SyncRepository::class, null, null)
        )
    }
    // Arguments in order are root scope, primary type, no qualifier, builder, singleton kind and
    // no secondary types yet; the bind call at the end adds SyncTaskUseCase to that list.
    val beanDefinition = BeanDefinition(
        ScopeRegistry.rootScopeQualifier,
        SyncTaskUseCaseImpl::class,
        null,
        definition,
        Kind.Singleton,
        emptyList()
    )
    // Singleton definition, registered and then bound to its use case interface
    val singleFactory = SingleInstanceFactory(beanDefinition)
    // Same object as singleFactory, typed as InstanceFactory so that read and the interface binding
    // accept it.
    val instanceFactory: InstanceFactory<SyncTaskUseCaseImpl> = singleFactory
    indexPrimaryType(instanceFactory)
    // _createdAtStart is this module's own flag. When it is set, the factory is queued so the
    // instance is built as Koin starts instead of on first get.
    if (_createdAtStart) {
        prepareForCreationAtStart(singleFactory)
    }
    // Maps SyncTaskUseCase to the same factory, so both types resolve to one shared instance.
    KoinDefinition(this, instanceFactory).bind(SyncTaskUseCase::class)
}
