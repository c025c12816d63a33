/*
 * Implements the material endpoints of the REST API on top of BaseRestApi, using the shared HTTP
 * client, the token and the apiUrl in every call. Listing builds a Ktor GET by hand, decodes the
 * body as a list of MaterialRepr and wraps that list in a PagedResponse. Create and update share
 * one method: the change type picks the path, the HTTP verb and the serialization. Delete and
 * upsert hand the request to executeRequest. Every method catches its own exceptions and returns
 * an error response rather than throwing.
 */
@file:OptIn(kotlin.ExperimentalStdlibApi::class)

package com.branedex.kmm.network.service.api.material

import io.ktor.http.ContentType
import io.ktor.client.call.body
import co.touchlab.kermit.Logger
import io.ktor.client.statement.HttpStatement
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineDispatcher
import io.ktor.client.request.headers
import kotlin.reflect.javaType
import io.ktor.client.statement.bodyAsText
import io.ktor.util.reflect.typeInfoImpl
import io.ktor.client.request.url
import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.params.MaterialParams
import com.branedex.kmm.core.interfaces.data.Material
import com.branedex.kmm.network.global.HttpUtils
import com.branedex.kmm.network.global.apipaths.APIPaths
import com.branedex.kmm.network.representation.MaterialRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import com.branedex.kmm.network.service.api.BaseRestApi
import com.branedex.kmm.network.utils.KtorNetworkingUtils
import com.branedex.kmm.network.utils.parseException
import kotlin.reflect.typeOf
import com.branedex.kmm.network.utils.executeRequest
import com.branedex.kmm.utils.SerializeUtils
import io.ktor.http.HttpMethod

class MaterialRestApiImpl (
    httpClient: HttpClient,
    tokenManager: TokenManager,
    dispatcher: CoroutineDispatcher,
    logger: Logger
): BaseRestApi<Material, MaterialParams>(httpClient, tokenManager, dispatcher, logger), MaterialRestApi {

    override suspend fun getItemsCore(
        params: MaterialParams
    ): KmmDataResponse<PagedResponse<Material>> {
        return try {
            // The material path built from params is joined onto apiUrl.
            val finalApiPath = APIPaths.getFinalApiPath(apiUrl, APIPaths.getMaterialPath(params))
            val defaultHeadersMap = KtorNetworkingUtils.getDefaultHeadersMap(token)

            // GET request; any failure is turned into an error response
            val result: KmmDataResponse<List<MaterialRepr>> = try {
                try {
                    val builder = HttpRequestBuilder()
                    builder.url(finalApiPath)
                    builder.headers {
                        // If the default headers map is null, the request is sent without any
                        // headers.
                        defaultHeadersMap?.forEach { (key, value) -> append(key, value) }
                    }
                    builder.method = HttpMethod.Get
                    val response = HttpStatement(builder, httpClient).execute()

                    try {
                        if (HttpUtils.isSuccessCodes(response.status)) {
                            // typeOf keeps the element type, so the body decoder learns that it
                            // must build MaterialRepr items and not just a raw List.
                            val type = typeOf<List<MaterialRepr>>()
                            val data = response.call.body(
                                typeInfoImpl(type.javaType, List::class, type)
                            ) as List<MaterialRepr>
                            KmmDataResponse.Success(
                                data = data,
                                httpStatusCode = HttpUtils.toServerHttpStatusCode(response.status)
                            )
                        } else {
                            // A non-success status keeps the raw response body text as the error
                            // message, along with the converted status code.
                            KmmDataResponse.ErrorWithMessage(
                                response.bodyAsText(),
                                HttpUtils.toServerHttpStatusCode(response.status)
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        e.parseException(null)
                    }
                } catch (e: Exception) {
                    e.parseException(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                KmmDataResponse.Error(e)
            }

            // Only the Success branch changes shape. For example, a body of 3 materials becomes a
            // PagedResponse whose first argument is 3 and whose item list is the same list.
            when (result) {
                is KmmDataResponse.Success -> {
                    val data = result.data
                    KmmDataResponse.Success(
                        data = PagedResponse(data.size, null, null, data)
                    )
                }

                is KmmDataResponse.ErrorWithMessage -> {
                    result
                }

                is KmmDataResponse.Error -> {
                    // The caught exception is replaced by a generic message, but the HTTP status
                    // code of the failed call is passed on.
                    KmmDataResponse.Error(
                        Exception("Error getting Material records"),
                        httpStatusCode = result.httpStatusCode
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // This catches failures outside the request itself, such as building the path or the
            // headers, and turns them into an error response.
            getResponseError(e)
        }
    }

    override suspend fun upsertItem(
        params: MaterialParams,
        onError: ((Throwable) -> Unit)?,
        onSuccess: ((KmmDataResponse<Material>) -> Unit)?,
    ): KmmDataResponse<Material> {
        return try {
            // Only the exact, case-sensitive value "CHANGE" counts as an edit. Any other change
            // type creates a new material.
            val isEdit = params.changeType.equals("CHANGE")
            // An edit targets the update path for the material. A create posts to the same path
            // the listing reads from.
            val apiPost =
                if (isEdit) APIPaths.getFinalApiPath(
                    apiUrl,
                    APIPaths.getUpdateMaterialPath(params)
                ) else APIPaths.getFinalApiPath(apiUrl, APIPaths.getMaterialPath(params))
            // Status checks, body parsing and the callbacks are done by executeRequest
            executeRequest<MaterialRepr>(
                httpClient = httpClient,
                urlString = apiPost,
                data = if (isEdit) SerializeUtils.serializeMaterial(
                    params.item,
                    true
                ) else SerializeUtils.serializeMaterial(params.item),
                httpMethod = if (isEdit) HttpMethod.Put else HttpMethod.Post,
                contentType = params.contentType ?: ContentType.Any,
                requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token),
                onError = onError,
                onSuccess = onSuccess
            )
        } catch (e: Exception) {
            e.printStackTrace()
            getResponseError(e)
        }
    }

    // Sends the delete request for the material; the request helper reports the outcome to the callbacks.
    override suspend fun deleteItem(
        params: MaterialParams,
        onError: ((Throwable) -> Unit)?,
        onResult: ((KmmDataResponse<Boolean>) -> Unit)?
    ): KmmDataResponse<Unit> {
        return try {
            val url: String = APIPaths.getFinalApiPath(apiUrl, APIPaths.getUpdateMaterialPath(params))
            // The onSuccess wrapper ignores the payload it receives and always reports
            // Success(true) to onResult. onError is passed through unchanged.
            val response = executeRequest<Unit>(
                httpClient = httpClient,
                urlString = url,
                httpMethod = HttpMethod.Delete,
                contentType = params.contentType ?: ContentType.Any,
                requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token),
                onError = onError,
                onSuccess = { onResult?.invoke(KmmDataResponse.Success(true)) }
            )
            // The result of executeRequest is returned exactly as it came back.
            response
        } catch (e: Exception) {
            e.printStackTrace()
            getResponseError(e)
        }
    }
}
