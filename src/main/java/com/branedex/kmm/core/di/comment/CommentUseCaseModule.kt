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

// Each implementation is registered as a singleton under its own class and then bound to its use case interface.
val commentUseCaseModule: ParseProblemType = splitScope.IconCompatParcelizer(false, { module: ParseProblemType ->
    val addCommentDefinition = getLabels(
        ReturnStatement.write.read() as getFileOffset,
        AddCommentUseCaseImpl::class,
        null,
        { scope: ensureSymbolTable, _: setSourceName ->
            AddCommentUseCaseImpl(
                scope.RemoteActionCompatParcelizer(GetUserConnectivityProfile::class, null, null) as GetUserConnectivityProfile,
                scope.RemoteActionCompatParcelizer(GetCurrentUserUseCase::class, null, null) as GetCurrentUserUseCase,
                scope.RemoteActionCompatParcelizer(CommentRepository::class, null, null) as CommentRepository
            )
        },
        LetNode.Singleton,
        DrawableCrossFadeTransition.RemoteActionCompatParcelizer()
    )
    val addCommentFactory = ParseProblem(addCommentDefinition)
    // This is the same object as the factory, viewed as NumberLiteral. Registration and binding
    // below use this one instance, not a second one.
    val addCommentInstance: NumberLiteral = addCommentFactory
    module.read(addCommentInstance)
    // The factory is passed to module.read a second time only when module.IconCompatParcelizer()
    // returns true.
    if (module.IconCompatParcelizer()) {
        module.read(addCommentFactory)
    }
    // The interface binding goes through setStatement on the entry registered above, so this step
    // follows module.read.
    setReturnValue.MediaBrowserCompatCustomActionResultReceiver(setStatement(module, addCommentInstance), AddCommentUseCase::class)

    // Unlike the other two, this factory looks its dependencies up by implementation class rather
    // than by interface, so it relies on each of those Impl classes being resolvable under its own
    // class, not only under an interface. Each cast throws if the resolved object is not of the
    // requested type.
    val loadDefaultCommentsDefinition = getLabels(
        ReturnStatement.write.read() as getFileOffset,
        LoadDefaultCommentsUseCaseImpl::class,
        null,
        { scope: ensureSymbolTable, _: setSourceName ->
            LoadDefaultCommentsUseCaseImpl(
                scope.RemoteActionCompatParcelizer(GetUserConnectivityProfileImpl::class, null, null) as GetUserConnectivityProfileImpl,
                scope.RemoteActionCompatParcelizer(CommentRepositoryImpl::class, null, null) as CommentRepositoryImpl,
                scope.RemoteActionCompatParcelizer(GetCurrentUserUseCaseImpl::class, null, null) as GetCurrentUserUseCaseImpl,
                scope.RemoteActionCompatParcelizer(BuildingRepositoryImpl::class, null, null) as BuildingRepositoryImpl,
                scope.RemoteActionCompatParcelizer(GetFavBuildingSkipUseCaseImpl::class, null, null) as GetFavBuildingSkipUseCaseImpl
            )
        },
        LetNode.Singleton,
        DrawableCrossFadeTransition.RemoteActionCompatParcelizer()
    )
    // Same registration sequence as for AddCommentUseCaseImpl: wrap, register, conditionally
    // register again, then bind to the interface.
    val loadDefaultCommentsFactory = ParseProblem(loadDefaultCommentsDefinition)
    val loadDefaultCommentsInstance: NumberLiteral = loadDefaultCommentsFactory
    module.read(loadDefaultCommentsInstance)
    if (module.IconCompatParcelizer()) {
        module.read(loadDefaultCommentsFactory)
    }
    setReturnValue.MediaBrowserCompatCustomActionResultReceiver(setStatement(module, loadDefaultCommentsInstance), LoadDefaultCommentsUseCase::class)

    val getCommentListDefinition = getLabels(
        ReturnStatement.write.read() as getFileOffset,
        GetCommentListUseCaseImpl::class,
        null,
        { scope: ensureSymbolTable, _: setSourceName ->
            GetCommentListUseCaseImpl(
                scope.RemoteActionCompatParcelizer(GetUserConnectivityProfile::class, null, null) as GetUserConnectivityProfile,
                scope.RemoteActionCompatParcelizer(CommentRepository::class, null, null) as CommentRepository
            )
        },
        LetNode.Singleton,
        DrawableCrossFadeTransition.RemoteActionCompatParcelizer()
    )
    // Same sequence again. Its lookups, like AddCommentUseCaseImpl's, go by interface, so they
    // rely on the interface bindings being present.
    val getCommentListFactory = ParseProblem(getCommentListDefinition)
    val getCommentListInstance: NumberLiteral = getCommentListFactory
    module.read(getCommentListInstance)
    if (module.IconCompatParcelizer()) {
        module.read(getCommentListFactory)
    }
    setReturnValue.MediaBrowserCompatCustomActionResultReceiver(setStatement(module, getCommentListInstance), GetCommentListUseCase::class)
}, 1, null)
