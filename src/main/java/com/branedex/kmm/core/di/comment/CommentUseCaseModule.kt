/*
 * Builds a Koin module by hand, through Koin's internal API, that registers three comment use
 * cases as root-scope singletons; the file-level suppression and opt-in allow these internal
 * calls. Each use case follows the same four steps: a BeanDefinition whose lambda resolves
 * constructor dependencies from the scope, a SingleInstanceFactory wrapping it, indexing under the
 * implementation class, and a binding to the use case interface. Dependencies are looked up only
 * when an instance is first requested, not when the module is built.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class)

package com.branedex.kmm.core.di.comment

import com.branedex.kmm.core.domain.usecase.comment.AddCommentUseCase
import com.branedex.kmm.core.domain.usecase.comment.AddCommentUseCaseImpl
import com.branedex.kmm.core.domain.usecase.comment.GetCommentListUseCase
import com.branedex.kmm.core.domain.usecase.comment.GetCommentListUseCaseImpl
import com.branedex.kmm.core.domain.usecase.comment.LoadDefaultCommentsUseCase
import com.branedex.kmm.core.domain.usecase.comment.LoadDefaultCommentsUseCaseImpl
import com.branedex.kmm.core.domain.usecase.config.GetFavBuildingSkipUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCase
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl
import com.branedex.kmm.data.building.BuildingRepositoryImpl
import com.branedex.kmm.data.comment.CommentRepository
import com.branedex.kmm.data.comment.CommentRepositoryImpl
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

// Each implementation is registered as a singleton under its own class and then bound to its use case interface.
val commentUseCaseModule: Module = Module(false).also({ module: Module ->
    val addCommentDefinition = BeanDefinition(
        ScopeRegistry.rootScopeQualifier,
        AddCommentUseCaseImpl::class,
        null,
        { _: ParametersHolder -> val scope: Scope = this
            // Dependencies are fetched in constructor-argument order by interface type, so they
            // resolve through interface bindings. Each cast supplies the generic return type that
            // the untyped get call cannot infer. A missing definition makes Koin throw at
            // resolution time.
            AddCommentUseCaseImpl(
                scope.get(GetUserConnectivityProfile::class, null, null) as GetUserConnectivityProfile,
                scope.get(GetCurrentUserUseCase::class, null, null) as GetCurrentUserUseCase,
                scope.get(CommentRepository::class, null, null) as CommentRepository
            )
        },
        Kind.Singleton,
        emptyList()
    )
    // SingleInstanceFactory keeps the first instance it creates, so this lambda runs once and
    // every later lookup gets that same object.
    val addCommentFactory = SingleInstanceFactory(addCommentDefinition)
    // This is the same object as the factory, viewed as InstanceFactory. Registration and binding
    // below use this one instance, not a second one.
    val addCommentInstance: InstanceFactory<AddCommentUseCaseImpl> = addCommentFactory
    // The key is built from AddCommentUseCaseImpl, with no qualifier, in the root scope, so
    // requests for the concrete class find this factory.
    module.indexPrimaryType(addCommentInstance)
    // The factory is passed to module.indexPrimaryType a second time only when module._createdAtStart
    // returns true.
    if (module._createdAtStart) {
        module.prepareForCreationAtStart(addCommentFactory)
    }
    // The interface binding goes through KoinDefinition on the entry registered above, so this step
    // follows module.indexPrimaryType.
    KoinDefinition(module, addCommentInstance).bind(AddCommentUseCase::class)

    val loadDefaultCommentsDefinition = BeanDefinition(
        ScopeRegistry.rootScopeQualifier,
        LoadDefaultCommentsUseCaseImpl::class,
        null,
        { _: ParametersHolder -> val scope: Scope = this
            // Unlike the other two use cases, this one requests concrete implementation classes.
            // These resolve only if each class is registered under its own class as primary type,
            // as the definitions in this module are, rather than only through an interface
            // binding.
            LoadDefaultCommentsUseCaseImpl(
                scope.get(GetUserConnectivityProfileImpl::class, null, null) as GetUserConnectivityProfileImpl,
                scope.get(CommentRepositoryImpl::class, null, null) as CommentRepositoryImpl,
                scope.get(GetCurrentUserUseCaseImpl::class, null, null) as GetCurrentUserUseCaseImpl,
                scope.get(BuildingRepositoryImpl::class, null, null) as BuildingRepositoryImpl,
                scope.get(GetFavBuildingSkipUseCaseImpl::class, null, null) as GetFavBuildingSkipUseCaseImpl
            )
        },
        Kind.Singleton,
        emptyList()
    )
    val loadDefaultCommentsFactory = SingleInstanceFactory(loadDefaultCommentsDefinition)
    val loadDefaultCommentsInstance: InstanceFactory<LoadDefaultCommentsUseCaseImpl> = loadDefaultCommentsFactory
    module.indexPrimaryType(loadDefaultCommentsInstance)
    if (module._createdAtStart) {
        module.prepareForCreationAtStart(loadDefaultCommentsFactory)
    }
    // From here the singleton is reachable as both LoadDefaultCommentsUseCaseImpl and
    // LoadDefaultCommentsUseCase, and both lookups share one instance.
    KoinDefinition(module, loadDefaultCommentsInstance).bind(LoadDefaultCommentsUseCase::class)

    val getCommentListDefinition = BeanDefinition(
        ScopeRegistry.rootScopeQualifier,
        GetCommentListUseCaseImpl::class,
        null,
        { _: ParametersHolder -> val scope: Scope = this
            // Takes only the connectivity profile and comment repository by interface type, with
            // no current-user dependency.
            GetCommentListUseCaseImpl(
                scope.get(GetUserConnectivityProfile::class, null, null) as GetUserConnectivityProfile,
                scope.get(CommentRepository::class, null, null) as CommentRepository
            )
        },
        Kind.Singleton,
        emptyList()
    )
    val getCommentListFactory = SingleInstanceFactory(getCommentListDefinition)
    val getCommentListInstance: InstanceFactory<GetCommentListUseCaseImpl> = getCommentListFactory
    module.indexPrimaryType(getCommentListInstance)
    if (module._createdAtStart) {
        module.prepareForCreationAtStart(getCommentListFactory)
    }
    // This is the last step of the also block, so the module returned to commentUseCaseModule
    // already holds all three definitions and their interface bindings.
    KoinDefinition(module, getCommentListInstance).bind(GetCommentListUseCase::class)
})
