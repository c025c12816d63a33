/*
 * Koin definition function that wires the attachment REST client: the scope supplies HttpClient,
 * TokenManager, CoroutineDispatcher and Logger, and a new AttachmentRestApiImpl is returned from
 * them.
 */
package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.attachment.AttachmentRestApiImpl
import co.touchlab.kermit.Logger
import org.koin.core.parameter.ParametersHolder
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

internal object AttachmentRestApiFactory: (Scope, ParametersHolder) -> AttachmentRestApiImpl {
    /**
     * The params argument is never read, so values passed with parametersOf at the call site have
     * no effect here.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): AttachmentRestApiImpl {
        val httpClient: HttpClient = scope.get(HttpClient::class, null, null)
        val manager: TokenManager = scope.get(TokenManager::class, null, null)
        val dispatcher: CoroutineDispatcher = scope.get(CoroutineDispatcher::class, null, null)
        val logger: Logger = scope.get(Logger::class, null, null)
        return AttachmentRestApiImpl(httpClient, manager, dispatcher, logger)
    }
}
