/*
 * Runs the org tenant search over HTTP and returns one page of results as a KmmDataResponse.
 * getItemsCore builds the search URL from the parameters and the base URL, and the default headers
 * from the token. It sends the request through executeSafely, which turns the HTTP status, body or
 * any exception into a KmmDataResponse typed with OrgTenantRepr. A Success is then repackaged as
 * PagedResponse<OrgTenant>, and error responses are passed on. Exceptions at each stage are caught
 * and turned into error responses.
 */
package com.branedex.kmm.network.service.api.orgtenant

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.params.OrgTenantParams
import com.branedex.kmm.core.interfaces.data.OrgTenant
import com.branedex.kmm.network.global.HttpUtils
import com.branedex.kmm.network.global.apipaths.APIPaths
import com.branedex.kmm.network.representation.OrgTenantRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import com.branedex.kmm.network.service.api.BaseRestApi
import com.branedex.kmm.network.utils.KtorNetworkingUtils
import com.branedex.kmm.network.utils.parseException
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import io.ktor.http.contentType
import kotlinx.coroutines.CoroutineDispatcher
import co.touchlab.kermit.Logger

/**
 * httpClient, token and apiUrl are not declared here and come from the supertypes; this class adds
 * only the search request and the retyping of its response.
 */
class OrgTenantSearchRestApiImpl(
    httpClient: HttpClient,
    tokenManager: TokenManager,
    dispatcher: CoroutineDispatcher,
    logger: Logger
) : BaseRestApi<OrgTenant,OrgTenantParams>(
    httpClient,
    tokenManager,
    dispatcher,
    logger
), OrgTenantSearchRestApi {

    /**
     * Works in two stages. The first yields a response typed with the wire representation
     * OrgTenantRepr, and the second retypes it for callers. Each stage has its own catch, so a
     * failure in either still returns a KmmDataResponse.
     */
    override suspend fun getItemsCore(params: OrgTenantParams): KmmDataResponse<PagedResponse<OrgTenant>> {
        val response: KmmDataResponse<PagedResponse<OrgTenantRepr>> = try {
            // The search path is derived from params, so filters and paging travel in the URL
            // rather than in a body.
            val finalApiPath = APIPaths.getFinalApiPath(apiUrl, APIPaths.getSearchOrgTenantsPath(params))
            val client = httpClient
            val requestMethod = HttpMethod.Get
            // May be null, in which case the safe calls below append no headers at all.
            val headersMap = KtorNetworkingUtils.getDefaultHeadersMap(token)
            val requestContentType = ContentType.Any
            try {
                // requestMethod is fixed to Get above, so the request is built from the URL, the
                // method and the headers only.
                val result: KmmDataResponse<PagedResponse<OrgTenantRepr>>? = when (requestMethod) {
                    HttpMethod.Get -> executeSafely {
                        client.request {
                            url(finalApiPath)
                            headers { headersMap?.forEach { (key, value) -> append(key, value) } }
                            method = HttpMethod.Get
                        }
                    }
                    HttpMethod.Post -> when (requestContentType) {
                        ContentType.Application.FormUrlEncoded -> {
                            val formParameters = Parameters.build { }
                            executeSafely {
                                client.submitForm(url = finalApiPath, formParameters = formParameters) {
                                    headers { headersMap?.forEach { (key, value) -> append(key, value) } }
                                }
                            }
                        }
                        ContentType.MultiPart.FormData -> {
                            val parts = formData { }
                            executeSafely {
                                client.request {
                                    method = HttpMethod.Post
                                    setBody(MultiPartFormDataContent(parts))
                                    url(finalApiPath)
                                    headers { headersMap?.forEach { (key, value) -> append(key, value) } }
                                }
                            }
                        }
                        else -> executeSafely {
                            client.request {
                                url(finalApiPath)
                                headers { headersMap?.forEach { (key, value) -> append(key, value) } }
                                contentType(requestContentType)
                                setBody<Any?>(null)
                                method = HttpMethod.Post
                            }
                        }
                    }
                    HttpMethod.Put -> executeSafely {
                        client.request {
                            url(finalApiPath)
                            headers { headersMap?.forEach { (key, value) -> append(key, value) } }
                            contentType(requestContentType)
                            setBody<Any?>(null)
                            method = HttpMethod.Put
                        }
                    }
                    HttpMethod.Delete -> executeSafely {
                        client.request {
                            url(finalApiPath)
                            headers { headersMap?.forEach { (key, value) -> append(key, value) } }
                            contentType(requestContentType)
                            method = HttpMethod.Delete
                        }
                    }
                    HttpMethod.Patch -> if (requestContentType == ContentType.MultiPart.FormData) {
                        val parts = formData { }
                        executeSafely {
                            client.request {
                                url(finalApiPath)
                                method = HttpMethod.Patch
                                setBody(MultiPartFormDataContent(parts))
                                headers { headersMap?.forEach { (key, value) -> append(key, value) } }
                            }
                        }
                    } else {
                        null
                    }
                    else -> null
                }
                // An unsupported method/content type combination leaves no result and fails here
                result as KmmDataResponse<PagedResponse<OrgTenantRepr>>
            } catch (e: Exception) {
                // Wraps the failure in KmmDataResponse.Error directly, unlike the outer catch,
                // which goes through getResponseError.
                e.printStackTrace()
                KmmDataResponse.Error(e)
            }
        } catch (e: Exception) {
            // Catches failures while building the URL or headers and returns at once, so the
            // conversion step below never sees them.
            e.printStackTrace()
            return getResponseError(e)
        }
        return try {
            // Only Success carries data to convert. The PagedResponse is rebuilt keeping count and
            // results, with its two middle arguments set to null and the status code carried over.
            // The results list is passed as it is, not mapped item by item.
            if (response is KmmDataResponse.Success) {
                KmmDataResponse.Success(
                    PagedResponse(response.data.count, null, null, response.data.results),
                    response.httpStatusCode
                )
            } else {
                // The type argument is erased at runtime, so this cast checks only for
                // KmmDataResponse and error variants pass through unchanged.
                response as KmmDataResponse<PagedResponse<OrgTenant>>
            }
        } catch (e: Exception) {
            // Guards the conversion, so a failure here also ends as getResponseError.
            e.printStackTrace()
            getResponseError(e)
        }
    }

    /**
     * Inline, so the request lambda's suspending calls run in the caller's coroutine. The outer
     * try covers sending the request and the inner one covers reading the response.
     */
    private suspend inline fun executeSafely(request: () -> HttpResponse): KmmDataResponse<PagedResponse<OrgTenantRepr>> {
        return try {
            val httpResponse = request()
            val result: KmmDataResponse<PagedResponse<OrgTenantRepr>> = try {
                // A success status decodes the body into PagedResponse<OrgTenantRepr> through
                // body(). Any other status keeps the raw body text as the message, alongside the
                // mapped status code.
                if (HttpUtils.isSuccessCodes(httpResponse.status)) {
                    KmmDataResponse.Success(
                        httpResponse.body<PagedResponse<OrgTenantRepr>>(),
                        HttpUtils.toServerHttpStatusCode(httpResponse.status)
                    )
                } else {
                    KmmDataResponse.ErrorWithMessage(
                        httpResponse.bodyAsText(),
                        HttpUtils.toServerHttpStatusCode(httpResponse.status)
                    )
                }
            } catch (e: Exception) {
                // Covers failed reading or decoding, for example a success status whose body does
                // not match PagedResponse; parseException(null) turns the exception into a
                // response.
                e.printStackTrace()
                e.parseException(null)
            }
            val isSuccess = result is KmmDataResponse.Success
            result
        } catch (e: Exception) {
            // Covers failures of the request itself, such as a network error, mapped in the same
            // way as decode failures.
            e.parseException(null)
        }
    }
}
