package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.attachment.AttachmentRestApiImpl
import o.Endpoints
import org.koin.core.parameter.ParametersHolder
import o.RequestOptions
import o.ResponseHandler
import org.koin.core.scope.Scope

/**
 * Dependencies are looked up when invoke runs, not when this object loads, so each of the four
 * types must already be registered in the scope.
 */
internal object AttachmentRestApiFactory: (Scope, ParametersHolder) -> AttachmentRestApiImpl {
    override fun invoke(scope: Scope, params: ParametersHolder): AttachmentRestApiImpl {
        val options: RequestOptions = scope.get(RequestOptions::class, null, null)
        val manager: TokenManager = scope.get(TokenManager::class, null, null)
        val handler: ResponseHandler = scope.get(ResponseHandler::class, null, null)
        val endpoints: Endpoints = scope.get(Endpoints::class, null, null)
        return AttachmentRestApiImpl(options, manager, handler, endpoints)
    }
}
