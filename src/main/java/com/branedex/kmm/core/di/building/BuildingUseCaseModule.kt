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
 * Every definition here is a singleton also bound to its use-case interface, so a lookup by the
 * Impl class or by the interface yields one instance. The first definition requests its
 * dependencies by concrete Impl classes, unlike the rest, so each must resolve under that exact
 * class key.
 */
val buildingUseCaseModule: ParseProblemType = splitScope.IconCompatParcelizer(false) { module: ParseProblemType ->
    module.singleBound(LoadBuildingsUseCaseImpl::class, LoadBuildingsUseCase::class) { scope: ensureSymbolTable, _: setSourceName ->
        LoadBuildingsUseCaseImpl(
            scope.RemoteActionCompatParcelizer(BuildingRepositoryImpl::class, null, null),
            scope.RemoteActionCompatParcelizer(GetUserConnectivityProfileImpl::class, null, null),
            scope.RemoteActionCompatParcelizer(GetCurrentUserUseCaseImpl::class, null, null),
            scope.RemoteActionCompatParcelizer(GetFavBuildingSkipUseCaseImpl::class, null, null)
        )
    }
    module.singleBound(PatchFavBuildingsUseCaseImpl::class, PatchFavBuildingsUseCase::class) { scope: ensureSymbolTable, _: setSourceName ->
        PatchFavBuildingsUseCaseImpl(
            scope.RemoteActionCompatParcelizer(GetUserConnectivityProfile::class, null, null),
            scope.RemoteActionCompatParcelizer(UserRepository::class, null, null)
        )
    }
    module.singleBound(CountBuildingsUseCaseImpl::class, CountBuildingsUseCase::class) { scope: ensureSymbolTable, _: setSourceName ->
        CountBuildingsUseCaseImpl(
            scope.RemoteActionCompatParcelizer(GetUserConnectivityProfile::class, null, null),
            scope.RemoteActionCompatParcelizer(BuildingRepository::class, null, null)
        )
    }
    module.singleBound(GetBuildingListUseCaseImpl::class, GetBuildingListUseCase::class) { scope: ensureSymbolTable, _: setSourceName ->
        GetBuildingListUseCaseImpl(
            scope.RemoteActionCompatParcelizer(GetUserConnectivityProfile::class, null, null),
            scope.RemoteActionCompatParcelizer(BuildingRepository::class, null, null)
        )
    }
    // The repository comes before the profile here, the reverse of the neighbouring definitions;
    // the arguments are positional and must match this constructor's parameter order.
    module.singleBound(SearchBuildingsUseCaseImpl::class, SearchBuildingsUseCase::class) { scope: ensureSymbolTable, _: setSourceName ->
        SearchBuildingsUseCaseImpl(
            scope.RemoteActionCompatParcelizer(BuildingRepository::class, null, null),
            scope.RemoteActionCompatParcelizer(GetUserConnectivityProfile::class, null, null)
        )
    }
    module.singleBound(BuildingDetailUseCaseImpl::class, BuildingDetailUseCase::class) { scope: ensureSymbolTable, _: setSourceName ->
        BuildingDetailUseCaseImpl(
            scope.RemoteActionCompatParcelizer(GetUserConnectivityProfile::class, null, null),
            scope.RemoteActionCompatParcelizer(BuildingRepository::class, null, null)
        )
    }
}

// Registers a singleton definition of implementationClass in the root scope and binds it to boundType.
private fun <T : Any> ParseProblemType.singleBound(
    implementationClass: KClass<T>,
    boundType: KClass<*>,
    definition: (ensureSymbolTable, setSourceName) -> T
) {
    val definitionEntry = getLabels(
        ReturnStatement.write.read(),
        implementationClass,
        null,
        definition,
        LetNode.Singleton,
        DrawableCrossFadeTransition.RemoteActionCompatParcelizer()
    )
    val singleFactory = ParseProblem(definitionEntry)
    // Widening keeps a single factory object: registration, the conditional second call and the
    // binding all share it, so no second instance can appear.
    val instanceFactory: NumberLiteral = singleFactory
    read(instanceFactory)
    if (IconCompatParcelizer()) {
        read(singleFactory)
    }
    // Binding runs after registration and reuses instanceFactory, so boundType resolves to the
    // same singleton created for implementationClass rather than a separate definition.
    setReturnValue.MediaBrowserCompatCustomActionResultReceiver(setStatement(this, instanceFactory), boundType)
}
