/*
 * Reads pages of material templates with a GET and creates a template with a JSON POST. Both
 * methods form the url from the inherited apiUrl through getFinalApiPath and send the default
 * headers built from the inherited token. getItemsCore takes its path from the list params.
 * upsertItem always posts to the fixed template endpoint and carries params.item as the body. In
 * each method a thrown exception is printed and replaced by getResponseError's result.
 */
package com.branedex.kmm.network.service.api.materialtemplate

import co.touchlab.kermit.Logger
import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.params.MaterialTemplateParams
import com.branedex.kmm.core.interfaces.data.MaterialTemplate
import com.branedex.kmm.network.global.apipaths.APIPaths
import com.branedex.kmm.network.representation.MaterialTemplateRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import com.branedex.kmm.network.service.api.BaseRestApi
import com.branedex.kmm.network.utils.KtorNetworkingUtils
import com.branedex.kmm.network.utils.executeRequest
import com.branedex.kmm.utils.SerializeUtils
import io.ktor.client.HttpClient
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CoroutineDispatcher

/**
 * REST implementation of the material template API.
 */
class MaterialTemplateRestApiImpl(
    httpClient: HttpClient,
    tokenManager: TokenManager,
    dispatcher: CoroutineDispatcher,
    logger: Logger
) : MaterialTemplateRestApi, BaseRestApi<MaterialTemplate, MaterialTemplateParams>(httpClient, tokenManager, dispatcher, logger) {

    /** One page of the list. Failures come back as an error response, not an exception. */
    override suspend fun getItemsCore(params: MaterialTemplateParams): KmmDataResponse<PagedResponse<MaterialTemplate>> =
        try {
            executeRequest<PagedResponse<MaterialTemplateRepr>>(
                httpClient = httpClient,
                urlString = APIPaths.getFinalApiPath(apiUrl, APIPaths.getMaterialTemplatePath(params)),
                httpMethod = HttpMethod.Get,
                requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            getResponseError(e)
        }

    /**
     * Always a POST to one fixed endpoint; of the params, only item shapes the request, through
     * its serialized body.
     */
    override suspend fun upsertItem(
        params: MaterialTemplateParams,
        onError: ((Throwable) -> Unit)?,
        onSuccess: ((KmmDataResponse<MaterialTemplate>) -> Unit)?
    ): KmmDataResponse<MaterialTemplate> =
        try {
            // serializeMaterialTemplate runs before executeRequest, so if it throws, no request is
            // sent. A null onSuccess becomes a lambda that does nothing.
            executeRequest<MaterialTemplateRepr>(
                httpClient = httpClient,
                urlString = APIPaths.getFinalApiPath(apiUrl, APIPaths.getMaterialTemplateEndPoint()),
                httpMethod = HttpMethod.Post,
                contentType = ContentType.Application.Json,
                data = SerializeUtils.serializeMaterialTemplate(params.item),
                requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token),
                onError = onError,
                onSuccess = { onSuccess?.invoke(it) }
            )
        } catch (e: Exception) {
            // Catches serialization and request failures alike; onError is not called from this
            // catch.
            e.printStackTrace()
            getResponseError(e)
        }
}
