package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.comment.CommentRestApiImpl
import o.Endpoints
import org.koin.core.parameter.ParametersHolder
import o.RequestOptions
import o.ResponseHandler
import org.koin.core.scope.Scope

/**
 * Builds a new CommentRestApiImpl on every invoke. RequestOptions, TokenManager, ResponseHandler
 * and Endpoints must all be resolvable from the given scope.
 */
internal object CommentRestApiFactory: (Scope, ParametersHolder) -> CommentRestApiImpl {
    override fun invoke(scope: Scope, params: ParametersHolder): CommentRestApiImpl {
        val options: RequestOptions = scope.get(RequestOptions::class, null, null)
        val manager: TokenManager = scope.get(TokenManager::class, null, null)
        val handler: ResponseHandler = scope.get(ResponseHandler::class, null, null)
        val endpoints: Endpoints = scope.get(Endpoints::class, null, null)
        return CommentRestApiImpl(options, manager, handler, endpoints)
    }
}
