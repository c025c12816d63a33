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
import o.DrawableCrossFadeTransition
import o.LetNode
import o.NumberLiteral
import o.ParseProblem
import o.ParseProblemType
import o.ReturnStatement
import o.ensureSymbolTable
import o.getLabels
import o.setReturnValue
import o.setSourceName
import o.setStatement
import o.splitScope

/**
 * Each implementation is a singleton bound to its interface, and its dependencies are resolved
 * from the scope by class with both trailing arguments null.
 */
val billToUseCaseModule: ParseProblemType = splitScope.IconCompatParcelizer(false) { module: ParseProblemType ->
    module.singleBound(GetBillToUseCaseImpl::class, GetBillToUseCase::class) { scope, _ ->
        GetBillToUseCaseImpl(
            scope.RemoteActionCompatParcelizer(GetUserConnectivityProfile::class, null, null),
            scope.RemoteActionCompatParcelizer(BillToRepositoryImpl::class, null, null)
        )
    }

    module.singleBound(BillingSettingsUseCaseImpl::class, BillingSettingsUseCase::class) { scope, _ ->
        BillingSettingsUseCaseImpl(
            scope.RemoteActionCompatParcelizer(GetUserConnectivityProfile::class, null, null),
            scope.RemoteActionCompatParcelizer(BillingSettingsRepository::class, null, null)
        )
    }

    module.singleBound(GetChargeCodeUseCaseImpl::class, GetChargeCodeUseCase::class) { scope, _ ->
        GetChargeCodeUseCaseImpl(
            scope.RemoteActionCompatParcelizer(GetUserConnectivityProfile::class, null, null),
            scope.RemoteActionCompatParcelizer(ChargeCodesRepoImpl::class, null, null)
        )
    }

    // Unlike the other three, this use case needs only its repository, not
    // GetUserConnectivityProfile.
    module.singleBound(IsTaxableUseCaseImpl::class, IsTaxableUseCase::class) { scope, _ ->
        IsTaxableUseCaseImpl(
            scope.RemoteActionCompatParcelizer(TaxableRepository::class, null, null)
        )
    }
}

// Registers a singleton definition of [type] in the root scope and binds it to [boundType] as well.
private fun <S : Any, T : S> ParseProblemType.singleBound(
    type: KClass<T>,
    boundType: KClass<S>,
    definition: (ensureSymbolTable, setSourceName) -> T
) {
    // LetNode.Singleton makes the definition lambda run once, with later lookups reusing that
    // result.
    val factory = ParseProblem(
        getLabels(
            ReturnStatement.write.read(),
            type,
            null,
            definition,
            LetNode.Singleton,
            DrawableCrossFadeTransition.RemoteActionCompatParcelizer()
        )
    )
    // The upcast selects the overload that indexes the factory by its primary type.
    read(factory as NumberLiteral)
    // Without the upcast, this call uses the other read overload, and it runs only when
    // IconCompatParcelizer() returns true.
    if (IconCompatParcelizer()) {
        read(factory)
    }
    // Adds boundType as a further type of the same factory, so resolving by the interface returns
    // the instance built for type rather than a second one.
    setReturnValue.MediaBrowserCompatCustomActionResultReceiver(setStatement(this, factory), boundType)
}
