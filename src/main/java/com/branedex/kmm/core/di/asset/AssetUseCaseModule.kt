/*
 * Builds a Koin module by hand, making the same calls the Koin DSL makes internally, which is why
 * internal-API access is suppressed and opted into. Each use case follows the same path. A
 * root-scope singleton definition builds it from scope lookups. A single-instance factory wraps
 * that definition and is indexed under the implementation class. The factory is optionally queued
 * for eager creation. The use-case interface is then bound to that same factory, so both types
 * resolve to one shared instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class)

package com.branedex.kmm.core.di.asset

import com.branedex.kmm.core.domain.usecase.assets.GetAssetsTypeUseCase
import com.branedex.kmm.core.domain.usecase.assets.GetAssetsTypeUseCaseImpl
import com.branedex.kmm.core.domain.usecase.assets.LoadAssetTypesUseCase
import com.branedex.kmm.core.domain.usecase.assets.LoadAssetTypesUseCaseImpl
import com.branedex.kmm.core.domain.usecase.config.GetFavBuildingSkipUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.data.assetstype.AssetTypeRepositoryImpl
import com.branedex.kmm.data.building.BuildingRepositoryImpl

import org.koin.core.definition.Kind
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import org.koin.core.definition.BeanDefinition
import org.koin.dsl.bind
import org.koin.core.parameter.ParametersHolder
import org.koin.core.definition.KoinDefinition

// Registers each asset use case as a singleton bound to its interface.
val assetUseCaseModule: Module = Module(false).also({ module: Module ->
    val loadAssetTypesDefinition = BeanDefinition(
        ScopeRegistry.rootScopeQualifier,
        LoadAssetTypesUseCaseImpl::class,
        null,
        { _: ParametersHolder -> val scope: Scope = this
            // Each argument is looked up by its exact class, with no qualifier and no parameters,
            // so a definition must be indexed under that concrete class. This lambda runs at most
            // once because the factory below caches its result.
            LoadAssetTypesUseCaseImpl(
                scope.get(GetUserConnectivityProfile::class, null, null),
                scope.get(AssetTypeRepositoryImpl::class, null, null),
                scope.get(GetCurrentUserUseCaseImpl::class, null, null),
                scope.get(BuildingRepositoryImpl::class, null, null),
                scope.get(GetFavBuildingSkipUseCaseImpl::class, null, null)
            )
        },
        Kind.Singleton,
        emptyList()
    )
    // SingleInstanceFactory keeps the value it creates, so later lookups reuse it instead of
    // calling the lambda again.
    val loadAssetTypesFactory = SingleInstanceFactory(loadAssetTypesDefinition)
    val loadAssetTypesInstanceFactory: InstanceFactory<LoadAssetTypesUseCaseImpl> = loadAssetTypesFactory
    module.indexPrimaryType(loadAssetTypesInstanceFactory)
    // When module._createdAtStart returns true, the same factory is passed to module.indexPrimaryType a
    // second time.
    if (module._createdAtStart) {
        // Queues the factory so Koin creates the instance eagerly when the module is loaded, not
        // on first lookup.
        module.prepareForCreationAtStart(loadAssetTypesFactory)
    }
    // The binding pairs the already registered factory with the LoadAssetTypesUseCase interface,
    // so it has to come after module.indexPrimaryType above.
    KoinDefinition(module, loadAssetTypesInstanceFactory).bind(LoadAssetTypesUseCase::class)

    val getAssetsTypeDefinition = BeanDefinition(
        ScopeRegistry.rootScopeQualifier,
        GetAssetsTypeUseCaseImpl::class,
        null,
        { _: ParametersHolder -> val scope: Scope = this
            // Only two dependencies here, fetched by concrete class from the resolving scope as in
            // the first definition.
            GetAssetsTypeUseCaseImpl(
                scope.get(GetUserConnectivityProfile::class, null, null),
                scope.get(AssetTypeRepositoryImpl::class, null, null)
            )
        },
        Kind.Singleton,
        emptyList()
    )
    val getAssetsTypeFactory = SingleInstanceFactory(getAssetsTypeDefinition)
    val getAssetsTypeInstanceFactory: InstanceFactory<GetAssetsTypeUseCaseImpl> = getAssetsTypeFactory
    module.indexPrimaryType(getAssetsTypeInstanceFactory)
    if (module._createdAtStart) {
        module.prepareForCreationAtStart(getAssetsTypeFactory)
    }
    // Adds GetAssetsTypeUseCase as a secondary type of this factory, so lookups of the interface
    // and of the implementation return one instance.
    KoinDefinition(module, getAssetsTypeInstanceFactory).bind(GetAssetsTypeUseCase::class)
})
