/*
 * Reads one serdy form as a FormWrapper with an authenticated GET. getItemDetail builds the url
 * from the serdy form path for the params and the inherited apiUrl, and sends the default headers
 * built from the inherited token. It asks executeRequest for a FormWrapperRepr. The caller's
 * onError is handed to executeRequest, while a thrown exception is printed and turned into the
 * response by getResponseError.
 */
package com.branedex.kmm.network.service.api.serdyForm

import co.touchlab.kermit.Logger
import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.params.SerdyFormParams
import com.branedex.kmm.core.interfaces.data.FormWrapper
import com.branedex.kmm.network.global.apipaths.APIPaths
import com.branedex.kmm.network.representation.FormWrapperRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.BaseRestApi
import com.branedex.kmm.network.utils.KtorNetworkingUtils
import com.branedex.kmm.network.utils.executeRequest
import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CoroutineDispatcher

/**
 * REST implementation of the form (serdy form) API.
 */
class SerdyFormRestApiImpl(
    httpClient: HttpClient,
    tokenManager: TokenManager,
    dispatcher: CoroutineDispatcher,
    logger: Logger
) : SerdyFormRestApi, BaseRestApi<FormWrapper, SerdyFormParams>(httpClient, tokenManager, dispatcher, logger) {

    override suspend fun getItemDetail(
        params: SerdyFormParams,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<FormWrapper> =
        try {
            executeRequest<FormWrapperRepr>(
                httpClient = httpClient,
                urlString = APIPaths.getFinalApiPath(apiUrl, APIPaths.getSerdyFormPath(params)),
                httpMethod = HttpMethod.Get,
                requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token),
                onError = onError
            )
        } catch (e: Exception) {
            // onError is not called from this catch; here the error reaches the caller only as the
            // returned value.
            e.printStackTrace()
            getResponseError(e)
        }
}
