package com.branedex.kmm.network.service.api.material

import bundled.AppLogger
import bundled.PreparedRequest
import bundled.RequestBuilder
import bundled.RequestMethod
import bundled.RestClient
import bundled.TaskDispatcher
import bundled.headers
import bundled.javaTypeOf
import bundled.readText
import bundled.typeInfoOf
import bundled.url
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

class MaterialRestApiImpl (
    httpClient: RestClient,
    tokenManager: TokenManager,
    dispatcher: TaskDispatcher,
    logger: AppLogger
): BaseRestApi<Material, MaterialParams>(httpClient, tokenManager, dispatcher, logger), MaterialRestApi {

    override suspend fun getItemsCore(
        params: MaterialParams
    ): KmmDataResponse<PagedResponse<Material>> {
        return try {
            val finalApiPath = APIPaths.getFinalApiPath(apiUrl, APIPaths.getMaterialPath(params))
            val defaultHeadersMap = KtorNetworkingUtils.getDefaultHeadersMap(token)

            // GET request; any failure is turned into an error response
            val result: KmmDataResponse<List<MaterialRepr>> = try {
                try {
                    httpClient.configure { }
                    val builder = RequestBuilder()
                    builder.url(finalApiPath)
                    builder.headers {
                        defaultHeadersMap.forEach { (key, value) -> append(key, value) }
                    }
                    builder.method = RequestMethod.Get
                    val response = PreparedRequest(builder, httpClient).execute()

                    try {
                        // Non-success statuses are not decoded; the raw body text is returned with
                        // the status so the caller can show the server's message.
                        if (HttpUtils.isSuccessCodes(response.status)) {
                            // The list's element type is erased at runtime, so the full reified
                            // type is passed for the body decoder to build MaterialRepr elements.
                            val type = typeOf<List<MaterialRepr>>()
                            val data = response.call.receiveBody(
                                typeInfoOf(javaTypeOf(type), List::class, type)
                            ) as List<MaterialRepr>
                            KmmDataResponse.Success(
                                data = data,
                                httpStatusCode = HttpUtils.toServerHttpStatusCode(response.status)
                            )
                        } else {
                            KmmDataResponse.ErrorWithMessage(
                                response.readText(),
                                HttpUtils.toServerHttpStatusCode(response.status)
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Failures while decoding or reading the body also become error responses
                        // instead of being thrown.
                        parseException(e, null)
                    }
                } catch (e: Exception) {
                    parseException(e, null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                KmmDataResponse.Error(e)
            }

            // The endpoint returns a plain list, so it is wrapped as a single page whose count is
            // the list size, e.g. 25 items gives count 25.
            when (result) {
                is KmmDataResponse.Success -> {
                    val data = result.data
                    KmmDataResponse.Success(
                        data = PagedResponse(data.size, null, null, data)
                    )
                }

                is KmmDataResponse.ErrorWithMessage -> {
                    // Passed through unchanged, keeping the server's body text and status.
                    result
                }

                is KmmDataResponse.Error -> {
                    // The original exception is replaced by a generic message; only its status
                    // code is kept.
                    KmmDataResponse.Error(
                        Exception("Error getting Material records"),
                        httpStatusCode = result.httpStatusCode
                    )
                }
            }
        } catch (e: Exception) {
            // Covers failures while building the path or headers, before any request is sent.
            e.printStackTrace()
            getResponseError(e)
        }
    }

}
