/*
 * Builds a Koin module by hand, without the DSL, that registers six building-related use case
 * implementations as lazily created root-scope singletons, each also bound to its interface. Each
 * definition lambda resolves constructor arguments from the calling Scope by class, with no
 * qualifier and no parameters. Since resolution happens only when a use case is first requested,
 * the order of registrations here does not matter, but every requested type must be defined in a
 * loaded module by then. The private helper singleBound performs the registration that the DSL's
 * single-with-bind would otherwise do, using Koin internals.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class)

package com.branedex.kmm.core.di.building

import com.branedex.kmm.core.domain.usecase.building.BuildingDetailUseCase
import com.branedex.kmm.core.domain.usecase.building.BuildingDetailUseCaseImpl
import com.branedex.kmm.core.domain.usecase.building.CountBuildingsUseCase
import com.branedex.kmm.core.domain.usecase.building.CountBuildingsUseCaseImpl
import com.branedex.kmm.core.domain.usecase.building.GetBuildingListUseCase
import com.branedex.kmm.core.domain.usecase.building.GetBuildingListUseCaseImpl
import com.branedex.kmm.core.domain.usecase.building.LoadBuildingsUseCase
import com.branedex.kmm.core.domain.usecase.building.LoadBuildingsUseCaseImpl
import com.branedex.kmm.core.domain.usecase.building.SearchBuildingsUseCase
import com.branedex.kmm.core.domain.usecase.building.SearchBuildingsUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.PatchFavBuildingsUseCase
import com.branedex.kmm.core.domain.usecase.user.PatchFavBuildingsUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCaseImpl
import com.branedex.kmm.core.domain.usecase.config.GetFavBuildingSkipUseCaseImpl
import com.branedex.kmm.data.building.BuildingRepository
import com.branedex.kmm.data.building.BuildingRepositoryImpl
import com.branedex.kmm.data.user.UserRepository
import kotlin.reflect.KClass
import org.koin.core.definition.Kind
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import org.koin.core.definition.BeanDefinition
import org.koin.dsl.binds
import org.koin.core.parameter.ParametersHolder
import org.koin.core.definition.KoinDefinition

/**
 * Passing false as createdAtStart means none of these singletons is built eagerly, so the check in
 * singleBound never runs prepareForCreationAtStart for this module. This definition asks for
 * concrete Impl classes rather than interfaces, so each of those must be indexed under its Impl
 * type somewhere.
 */
val buildingUseCaseModule: Module = Module(false).also { module: Module ->
    module.singleBound(LoadBuildingsUseCaseImpl::class, LoadBuildingsUseCase::class) { scope: Scope, _: ParametersHolder ->
        LoadBuildingsUseCaseImpl(
            scope.get(BuildingRepositoryImpl::class, null, null),
            scope.get(GetUserConnectivityProfileImpl::class, null, null),
            scope.get(GetCurrentUserUseCaseImpl::class, null, null),
            scope.get(GetFavBuildingSkipUseCaseImpl::class, null, null)
        )
    }
    // This lambda and the ones below resolve dependencies by interface type, so they rely on each
    // interface being bound by its own definition.
    module.singleBound(PatchFavBuildingsUseCaseImpl::class, PatchFavBuildingsUseCase::class) { scope: Scope, _: ParametersHolder ->
        PatchFavBuildingsUseCaseImpl(
            scope.get(GetUserConnectivityProfile::class, null, null),
            scope.get(UserRepository::class, null, null)
        )
    }
    module.singleBound(CountBuildingsUseCaseImpl::class, CountBuildingsUseCase::class) { scope: Scope, _: ParametersHolder ->
        CountBuildingsUseCaseImpl(
            scope.get(GetUserConnectivityProfile::class, null, null),
            scope.get(BuildingRepository::class, null, null)
        )
    }
    module.singleBound(GetBuildingListUseCaseImpl::class, GetBuildingListUseCase::class) { scope: Scope, _: ParametersHolder ->
        GetBuildingListUseCaseImpl(
            scope.get(GetUserConnectivityProfile::class, null, null),
            scope.get(BuildingRepository::class, null, null)
        )
    }
    module.singleBound(SearchBuildingsUseCaseImpl::class, SearchBuildingsUseCase::class) { scope: Scope, _: ParametersHolder ->
        SearchBuildingsUseCaseImpl(
            scope.get(BuildingRepository::class, null, null),
            scope.get(GetUserConnectivityProfile::class, null, null)
        )
    }
    module.singleBound(BuildingDetailUseCaseImpl::class, BuildingDetailUseCase::class) { scope: Scope, _: ParametersHolder ->
        BuildingDetailUseCaseImpl(
            scope.get(GetUserConnectivityProfile::class, null, null),
            scope.get(BuildingRepository::class, null, null)
        )
    }
}

// Registers a singleton definition of implementationClass in the root scope and binds it to boundType.
private fun <T : Any> Module.singleBound(
    implementationClass: KClass<T>,
    boundType: KClass<*>,
    definition: (Scope, ParametersHolder) -> T
) {
    // The implementation class is the primary type and the secondary types start empty; the
    // interface is added later by binds.
    val definitionEntry = BeanDefinition(
        ScopeRegistry.rootScopeQualifier,
        implementationClass,
        null,
        definition,
        Kind.Singleton,
        emptyList()
    )
    // SingleInstanceFactory runs the definition lambda on first resolution and returns the cached
    // instance afterwards.
    val singleFactory = SingleInstanceFactory(definitionEntry)
    val instanceFactory: InstanceFactory<T> = singleFactory
    // This indexes the factory under the key built from the primary type, the null qualifier and
    // the root scope, so the Impl class itself resolves.
    indexPrimaryType(instanceFactory)
    // This is true only for modules constructed with createdAtStart set.
    if (_createdAtStart) {
        prepareForCreationAtStart(singleFactory)
    }
    // binds adds boundType to the definition's secondary types and indexes the same factory under
    // it. As a result, requesting either the interface or the Impl class yields one shared
    // instance.
    KoinDefinition(this, instanceFactory).binds(arrayOf(boundType))
}
