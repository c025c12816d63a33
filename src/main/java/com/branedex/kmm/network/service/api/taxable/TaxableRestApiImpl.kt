/*
 * Fetches a taxable result from a REST endpoint through Ktor and wraps every outcome in a
 * KmmDataResponse. isTaxable builds the address from TaxableParams and apiUrl, adds default
 * headers made from the token, picks a request build by HTTP method and content type, and sends it
 * with HttpStatement. Each response goes to handleResult, which decodes a success status into
 * TaxableRepr and keeps the body text of any other status. Exceptions go to the caller's onError
 * and come back as error responses rather than being thrown. The file-level opt-ins cover the
 * internal Ktor and experimental reflection calls that build body type info.
 */
@file:OptIn(io.ktor.util.InternalAPI::class, kotlin.ExperimentalStdlibApi::class)

package com.branedex.kmm.network.service.api.taxable

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.request.headers
import io.ktor.client.statement.HttpStatement
import io.ktor.http.contentType
import io.ktor.client.utils.EmptyContent
import io.ktor.util.reflect.typeInfoImpl
import kotlin.reflect.javaType
import io.ktor.http.ParametersBuilder
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.http.content.OutgoingContent
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.client.call.body
import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.params.TaxableParams
import com.branedex.kmm.core.interfaces.data.Taxable
import com.branedex.kmm.network.global.HttpUtils
import com.branedex.kmm.network.global.apipaths.APIPaths
import com.branedex.kmm.network.representation.TaxableRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.BaseRestApi
import com.branedex.kmm.network.utils.KtorNetworkingUtils
import com.branedex.kmm.network.utils.parseException

import kotlinx.coroutines.CoroutineDispatcher
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import co.touchlab.kermit.Logger
import io.ktor.client.HttpClient

import kotlin.reflect.typeOf

/**
 * The constructor arguments are only passed on to BaseRestApi; httpClient, apiUrl, token, logger
 * and getResponseError are used below but not declared in this class.
 */
class TaxableRestApiImpl(
    httpClient: HttpClient,
    tokenManager: TokenManager,
    dispatcher: CoroutineDispatcher,
    logger: Logger
) : BaseRestApi<Taxable,TaxableParams>(httpClient,tokenManager,dispatcher,logger) ,TaxableRestApi{

    /**
     * Returns every outcome as a KmmDataResponse, and failures are caught at three levels. A
     * failure inside a request branch becomes e.parseException(null). A failure while choosing or
     * casting the branch result becomes KmmDataResponse.Error. A failure while building the URL or
     * headers becomes getResponseError.
     */
    override suspend fun isTaxable(params: TaxableParams, onError: (Throwable) -> Unit): KmmDataResponse<Taxable> {
        return try {
            // The parameter path is built first because getFinalApiPath joins it with apiUrl to
            // form the single address every branch requests; an exception from either call lands
            // in the outermost catch.
            val finalUrl = APIPaths.getTaxableParam(params,"&")
            val finalApiPath = APIPaths.getFinalApiPath(apiUrl,finalUrl)
            // The full address, including any values taken from params, is written to the info log
            // on every call.
            logger.i("Taxable_finalUrl=$finalApiPath")
            val httpClient = this.httpClient
            // The method is set here, and the when below sends the request that matches it, so
            // this value decides which branch builds it.
            val method = HttpMethod.Get
            // Without a content type in params, ContentType.Any is used; only the non-GET branches
            // read this value.
            val contentType = params.contentType ?: ContentType.Any
            // The map may be null, and each branch uses ?.forEach on it, so a null map sends the
            // request with no default headers rather than failing.
            val headersMap = KtorNetworkingUtils.getDefaultHeadersMap(token)

            try {
                val response: KmmDataResponse<Taxable>? = when (method) {
                    HttpMethod.Get -> try {
                        // Each call makes a fresh builder, so no URL, header or body carries over
                        // between requests.
                        val request = HttpRequestBuilder()
                        request.url(finalApiPath)
                        request.headers {
                            headersMap?.forEach { (k, v) ->
                                append(k, v)
                            }
                        }
                        request.method = HttpMethod.Get
                        // execute sends the request and returns the response, and handleResult
                        // turns its status and body into the KmmDataResponse for this branch.
                        handleResult(HttpStatement(request, httpClient).execute())
                    } catch (e: Exception) {
                        // onError sees the raw exception before it is converted, so the caller
                        // gets both a callback and an error value.
                        onError(e)
                        e.parseException(null)
                    }

                    // This branch picks one of three request builds by contentType. The last case,
                    // the fallback, sets contentType explicitly and sends EmptyContent as the
                    // body.
                    HttpMethod.Post -> if (contentType == ContentType.Application.FormUrlEncoded) {
                        // An empty builder yields empty Parameters, so this form POST carries
                        // headers but no form fields.
                        val formParameters = ParametersBuilder().build()
                        try {
                            handleResult(httpClient.submitForm(finalApiPath, formParameters) {
                                this.headers {
                                    headersMap?.forEach { (k, v) ->
                                        append(k, v)
                                    }
                                }
                            })
                        } catch (e: Exception) {
                            onError(e)
                            e.parseException(null)
                        }
                    } else if (contentType == ContentType.MultiPart.FormData) {
                        // An empty formData block gives a multipart body with no parts.
                        val formData = formData { }
                        try {
                            val request = HttpRequestBuilder()
                            request.method = HttpMethod.Post
                            val body = MultiPartFormDataContent(formData)
                            // A body that is a OutgoingContent is sent with no type info. Any
                            // other body carries the typeOf<MultiPartFormDataContent> info with its class.
                            if (body is OutgoingContent) {
                                request.body = body
                                request.bodyType = null
                            } else {
                                request.body = body
                                val type = typeOf<MultiPartFormDataContent>()
                                request.bodyType = typeInfoImpl(type.javaType, MultiPartFormDataContent::class, type)
                            }
                            request.url(finalApiPath)
                            request.headers {
                                headersMap?.forEach { (k, v) ->
                                    append(k, v)
                                }
                            }
                            handleResult(HttpStatement(request, httpClient).execute())
                        } catch (e: Exception) {
                            onError(e)
                            e.parseException(null)
                        }
                    } else {
                        try {
                            val request = HttpRequestBuilder()
                            request.url(finalApiPath)
                            request.headers {
                                headersMap?.forEach { (k, v) ->
                                    append(k, v)
                                }
                            }
                            // Unlike the multipart branch, this build sets the Content-Type header
                            // itself and sends EmptyContent with Any? type info.
                            request.contentType(contentType)
                            request.body = EmptyContent
                            val type = typeOf<Any?>()
                            request.bodyType = typeInfoImpl(type.javaType, Any::class, type)
                            request.method = HttpMethod.Post
                            handleResult(HttpStatement(request, httpClient).execute())
                        } catch (e: Exception) {
                            onError(e)
                            e.parseException(null)
                        }
                    }

                    // PATCH is built the same way as the POST fallback: content type header,
                    // EmptyContent body and Any? type info.
                    HttpMethod.Patch -> try {
                        val request = HttpRequestBuilder()
                        request.url(finalApiPath)
                        request.headers {
                            headersMap?.forEach { (k, v) ->
                                append(k, v)
                            }
                        }
                        request.contentType(contentType)
                        request.body = EmptyContent
                        val type = typeOf<Any?>()
                        request.bodyType = typeInfoImpl(type.javaType, Any::class, type)
                        request.method = HttpMethod.Patch
                        handleResult(HttpStatement(request, httpClient).execute())
                    } catch (e: Exception) {
                        onError(e)
                        e.parseException(null)
                    }

                    // DELETE sets the Content-Type header but no body.
                    HttpMethod.Delete -> try {
                        val request = HttpRequestBuilder()
                        request.url(finalApiPath)
                        request.headers {
                            headersMap?.forEach { (k, v) ->
                                append(k, v)
                            }
                        }
                        request.contentType(contentType)
                        request.method = HttpMethod.Delete
                        handleResult(HttpStatement(request, httpClient).execute())
                    } catch (e: Exception) {
                        onError(e)
                        e.parseException(null)
                    }

                    // PUT is only built for multipart form data; any other content type makes this
                    // branch yield null.
                    HttpMethod.Put -> if (contentType == ContentType.MultiPart.FormData) {
                        val formData = formData { }
                        try {
                            val request = HttpRequestBuilder()
                            request.url(finalApiPath)
                            request.method = HttpMethod.Put
                            val body = MultiPartFormDataContent(formData)
                            if (body is OutgoingContent) {
                                request.body = body
                                request.bodyType = null
                            } else {
                                request.body = body
                                val type = typeOf<MultiPartFormDataContent>()
                                request.bodyType = typeInfoImpl(type.javaType, MultiPartFormDataContent::class, type)
                            }
                            request.headers {
                                headersMap?.forEach { (k, v) ->
                                    append(k, v)
                                }
                            }
                            handleResult(HttpStatement(request, httpClient).execute())
                        } catch (e: Exception) {
                            onError(e)
                            e.parseException(null)
                        }
                    } else {
                        null
                    }

                    // unsupported method and content type combination
                    else -> null
                }

                // A null from an unmatched branch makes this cast throw, and the catch below turns
                // that into KmmDataResponse.Error; a non-null response passes through unchanged.
                response as KmmDataResponse<Taxable>
            } catch (e: Exception) {
                // The stack trace is printed and the exception is returned as a plain Error, with
                // no status code.
                e.printStackTrace()
                KmmDataResponse.Error(e)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // getResponseError handles exceptions thrown before any request is built, such as from
            // building the path or the header map.
            getResponseError(e)
        }
    }
    /**
     * Turns one HttpResponse into a KmmDataResponse for the branches above. A success status, as
     * judged by HttpUtils.isSuccessCodes, makes it decode the body into TaxableRepr. Any other
     * status makes it keep the raw body text. Both results carry the status converted by
     * HttpUtils.toServerHttpStatusCode, and no exception is swallowed here.
     */
    private suspend fun handleResult(response: HttpResponse): KmmDataResponse<Taxable> {
        return try {
            if (HttpUtils.isSuccessCodes(response.status)) {
                // The body call needs full type info, so typeOf, its Java type and the class are
                // combined with typeInfoImpl to tell the client's content handling to deserialize
                // into TaxableRepr.
                val type = typeOf<TaxableRepr>()
                val json = response.call.body(
                    typeInfoImpl(type.javaType, TaxableRepr::class, type)
                )
                KmmDataResponse.Success(
                    json as TaxableRepr,
                    HttpUtils.toServerHttpStatusCode(response.status)
                )
            } else {
                // A non-success response body is read as text, not decoded, so an error body in
                // any format reaches the caller together with its status code.
                KmmDataResponse.ErrorWithMessage(
                    response.bodyAsText(),
                    HttpUtils.toServerHttpStatusCode(response.status)
                )
            }
        } catch (e: Exception) {
            // The trace is printed here, and the catching branch prints nothing further before it
            // converts the exception.
            e.printStackTrace()
            // A body that fails to decode is passed on to the calling branch, which turns it into
            // e.parseException(null), even when the status code was a success.
            throw e
        }
    }

}
