/*
 * Resolves the HTTP client, token manager, coroutine dispatcher and logger from the Koin scope and
 * constructs an InspectionAnswerPatchRestApiImpl with them, so this object can stand in as the
 * definition for that type.
 */
package com.branedex.kmm.core.di

import co.touchlab.kermit.Logger
import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.inspection.serdyform.InspectionAnswerPatchRestApiImpl
import org.koin.core.parameter.ParametersHolder
import io.ktor.client.HttpClient
import org.koin.core.scope.Scope
import kotlinx.coroutines.CoroutineDispatcher

internal object InspectionAnswerPatchRestApiFactory : Function2<Scope, ParametersHolder, InspectionAnswerPatchRestApiImpl> {

    /**
     * The Function2 signature matches a Koin definition: a scope as receiver plus parameters. Each
     * call builds a fresh instance.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) : InspectionAnswerPatchRestApiImpl {
        val httpClient = scope.get<HttpClient>(HttpClient::class, null, null)
        val tokenManager = scope.get<TokenManager>(TokenManager::class, null, null)
        val dispatcher = scope.get<CoroutineDispatcher>(CoroutineDispatcher::class, null, null)
        val logger = scope.get<Logger>(Logger::class, null, null)
        // The arguments are positional, so any change to the constructor's parameter order must be
        // mirrored here.
        return InspectionAnswerPatchRestApiImpl(httpClient, tokenManager, dispatcher, logger)
    }

}
