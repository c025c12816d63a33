package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.comment.CommentRestApiImpl
import co.touchlab.kermit.Logger
import org.koin.core.parameter.ParametersHolder
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

/**
 * Builds a new CommentRestApiImpl on every invoke. HttpClient, TokenManager, CoroutineDispatcher
 * and Logger must all be resolvable from the given scope.
 */
internal object CommentRestApiFactory: (Scope, ParametersHolder) -> CommentRestApiImpl {
    override fun invoke(scope: Scope, params: ParametersHolder): CommentRestApiImpl {
        val httpClient: HttpClient = scope.get(HttpClient::class, null, null)
        val manager: TokenManager = scope.get(TokenManager::class, null, null)
        val dispatcher: CoroutineDispatcher = scope.get(CoroutineDispatcher::class, null, null)
        val logger: Logger = scope.get(Logger::class, null, null)
        return CommentRestApiImpl(httpClient, manager, dispatcher, logger)
    }
}
