/*
 * Builds a Koin module that registers four use cases as singletons by calling internal Koin APIs
 * directly, which is why the suppressions and opt-in are needed. Each registration goes through
 * singleBound. That helper wraps the construction lambda in a root-scope singleton factory,
 * indexes it under the implementation class, and adds the interface as a second lookup key.
 * Nothing is built when the module is created; each lambda runs on the first lookup of its use
 * case.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class)

package com.branedex.kmm.core.di.billto

import com.branedex.kmm.core.domain.usecase.billingsettings.BillingSettingsUseCase
import com.branedex.kmm.core.domain.usecase.billingsettings.BillingSettingsUseCaseImpl
import com.branedex.kmm.core.domain.usecase.billto.GetBillToUseCase
import com.branedex.kmm.core.domain.usecase.billto.GetBillToUseCaseImpl
import com.branedex.kmm.core.domain.usecase.chargecode.GetChargeCodeUseCase
import com.branedex.kmm.core.domain.usecase.chargecode.GetChargeCodeUseCaseImpl
import com.branedex.kmm.core.domain.usecase.isTaxable.IsTaxableUseCase
import com.branedex.kmm.core.domain.usecase.isTaxable.IsTaxableUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.data.billingsettings.BillingSettingsRepository
import com.branedex.kmm.data.billto.BillToRepositoryImpl
import com.branedex.kmm.data.chargecode.ChargeCodesRepoImpl
import com.branedex.kmm.data.taxable.TaxableRepository
import kotlin.reflect.KClass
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

/**
 * Module(false) sets _createdAtStart to false, so every use case here is created lazily. Each
 * scope.get call passes no qualifier and no parameters, so each dependency must be registered
 * under that exact class in a loaded module, or resolution fails on first use.
 */
val billToUseCaseModule: Module = Module(false).also { module: Module ->
    module.singleBound(GetBillToUseCaseImpl::class, GetBillToUseCase::class) { scope, _ ->
        GetBillToUseCaseImpl(
            scope.get(GetUserConnectivityProfile::class, null, null),
            scope.get(BillToRepositoryImpl::class, null, null)
        )
    }

    module.singleBound(BillingSettingsUseCaseImpl::class, BillingSettingsUseCase::class) { scope, _ ->
        BillingSettingsUseCaseImpl(
            scope.get(GetUserConnectivityProfile::class, null, null),
            scope.get(BillingSettingsRepository::class, null, null)
        )
    }

    module.singleBound(GetChargeCodeUseCaseImpl::class, GetChargeCodeUseCase::class) { scope, _ ->
        GetChargeCodeUseCaseImpl(
            scope.get(GetUserConnectivityProfile::class, null, null),
            scope.get(ChargeCodesRepoImpl::class, null, null)
        )
    }

    // This use case needs only its repository and does not depend on the connectivity profile.
    module.singleBound(IsTaxableUseCaseImpl::class, IsTaxableUseCase::class) { scope, _ ->
        IsTaxableUseCaseImpl(
            scope.get(TaxableRepository::class, null, null)
        )
    }
}

// Registers a singleton definition of [type] in the root scope and binds it to [boundType] as well.
private fun <S : Any, T : S> Module.singleBound(
    type: KClass<T>,
    boundType: KClass<S>,
    definition: (Scope, ParametersHolder) -> T
) {
    // Kind.Singleton makes the definition lambda run once, with later lookups reusing that
    // result.
    val factory = SingleInstanceFactory(
        BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            type,
            null,
            definition,
            Kind.Singleton,
            emptyList()
        )
    )
    // Indexes the factory by its primary type.
    indexPrimaryType(factory as InstanceFactory<*>)
    // Marks the factory for creation at start, only when the module's _createdAtStart is true.
    if (_createdAtStart) {
        // For this module the flag is false, so this branch is skipped.
        prepareForCreationAtStart(factory)
    }
    // The binding makes a lookup by the interface return the same single instance as a lookup by
    // the implementation class. The bound T : S checks at compile time that the implementation is
    // a subtype of the interface.
    KoinDefinition(this, factory).bind(boundType)
}
