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

import o.DrawableCrossFadeTransition
import o.LetNode
import o.NumberLiteral
import o.ParseProblem
import o.ParseProblemType
import o.ReturnStatement
import o.ensureSymbolTable
import o.getFileOffset
import o.getLabels
import o.setReturnValue
import o.setSourceName
import o.setStatement
import o.splitScope

// Registers each asset use case as a singleton bound to its interface.
val assetUseCaseModule: ParseProblemType = splitScope.IconCompatParcelizer(false, { module: ParseProblemType ->
    val loadAssetTypesDefinition = getLabels(
        ReturnStatement.write.read() as getFileOffset,
        LoadAssetTypesUseCaseImpl::class,
        null,
        { scope: ensureSymbolTable, _: setSourceName ->
            LoadAssetTypesUseCaseImpl(
                scope.RemoteActionCompatParcelizer(GetUserConnectivityProfile::class, null, null),
                scope.RemoteActionCompatParcelizer(AssetTypeRepositoryImpl::class, null, null),
                scope.RemoteActionCompatParcelizer(GetCurrentUserUseCaseImpl::class, null, null),
                scope.RemoteActionCompatParcelizer(BuildingRepositoryImpl::class, null, null),
                scope.RemoteActionCompatParcelizer(GetFavBuildingSkipUseCaseImpl::class, null, null)
            )
        },
        LetNode.Singleton,
        DrawableCrossFadeTransition.RemoteActionCompatParcelizer()
    )
    // One factory object per definition; the registration below and the interface binding both use
    // this same object.
    val loadAssetTypesFactory = ParseProblem(loadAssetTypesDefinition)
    val loadAssetTypesInstanceFactory: NumberLiteral = loadAssetTypesFactory
    module.read(loadAssetTypesInstanceFactory)
    // When module.IconCompatParcelizer() returns true, the same factory is passed to module.read a
    // second time.
    if (module.IconCompatParcelizer()) {
        module.read(loadAssetTypesFactory)
    }
    // The binding pairs the already registered factory with the LoadAssetTypesUseCase interface,
    // so it has to come after module.read above.
    setReturnValue.MediaBrowserCompatCustomActionResultReceiver(
        setStatement(module, loadAssetTypesInstanceFactory),
        LoadAssetTypesUseCase::class
    )

    // Same steps as above for GetAssetsTypeUseCaseImpl, which needs only two of the five
    // dependencies, again looked up by implementation class with null for the other two arguments.
    val getAssetsTypeDefinition = getLabels(
        ReturnStatement.write.read() as getFileOffset,
        GetAssetsTypeUseCaseImpl::class,
        null,
        { scope: ensureSymbolTable, _: setSourceName ->
            GetAssetsTypeUseCaseImpl(
                scope.RemoteActionCompatParcelizer(GetUserConnectivityProfile::class, null, null),
                scope.RemoteActionCompatParcelizer(AssetTypeRepositoryImpl::class, null, null)
            )
        },
        LetNode.Singleton,
        DrawableCrossFadeTransition.RemoteActionCompatParcelizer()
    )
    val getAssetsTypeFactory = ParseProblem(getAssetsTypeDefinition)
    val getAssetsTypeInstanceFactory: NumberLiteral = getAssetsTypeFactory
    module.read(getAssetsTypeInstanceFactory)
    if (module.IconCompatParcelizer()) {
        module.read(getAssetsTypeFactory)
    }
    // Binds the GetAssetsTypeUseCase interface to the factory registered just above.
    setReturnValue.MediaBrowserCompatCustomActionResultReceiver(
        setStatement(module, getAssetsTypeInstanceFactory),
        GetAssetsTypeUseCase::class
    )
}, 1, null)
