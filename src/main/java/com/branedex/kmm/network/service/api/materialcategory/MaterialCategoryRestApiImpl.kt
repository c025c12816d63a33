/*
 * Fetches material categories over HTTP with Ktor and turns the server's paged reply into a
 * KmmDataResponse instead of throwing. getItemsCore builds the URL from the params and apiUrl,
 * then calls executeMaterialCategoryRequest with default headers built from token.
 * executeMaterialCategoryRequest builds a request for the given method and content type and hands
 * the sending step to readPagedResponse. readPagedResponse decodes a success status into
 * PagedResponse<MaterialCategoryRepr> and reads the body as text for any other status.
 * getItemsCore then maps the three result kinds into its own result, and each level catches
 * exceptions and returns them as error results.
 */
@file:OptIn(io.ktor.util.InternalAPI::class, kotlin.ExperimentalStdlibApi::class)

package com.branedex.kmm.network.service.api.materialcategory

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
import io.ktor.http.content.PartData
import io.ktor.http.Parameters
import io.ktor.client.statement.HttpResponse
import io.ktor.client.call.HttpClientCall
import io.ktor.util.reflect.TypeInfo
import io.ktor.client.statement.bodyAsText
import io.ktor.client.call.body
import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.params.MaterialCategoryParams
import com.branedex.kmm.core.interfaces.data.MaterialCategory
import com.branedex.kmm.network.global.HttpUtils
import com.branedex.kmm.network.global.apipaths.APIPaths
import com.branedex.kmm.network.representation.MaterialCategoryRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import com.branedex.kmm.network.service.api.BaseRestApi
import com.branedex.kmm.network.utils.KtorNetworkingUtils
import com.branedex.kmm.network.utils.parseException
import kotlinx.coroutines.CoroutineDispatcher
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import co.touchlab.kermit.Logger
import io.ktor.client.HttpClient
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * The constructor arguments go straight to BaseRestApi, typed with MaterialCategory and
 * MaterialCategoryParams, and nothing else is stored here.
 */
class MaterialCategoryRestApiImpl
constructor(
    httpClient: HttpClient,
    tokenManager: TokenManager,
    dispatcher: CoroutineDispatcher,
    logger: Logger
) : BaseRestApi<MaterialCategory, MaterialCategoryParams>(httpClient, tokenManager, dispatcher, logger),
    MaterialCategoryRestApi {

    // Maps the request result case by case: Success is rebuilt, ErrorWithMessage passes through
    // unchanged, and Error keeps its httpStatusCode but has its exception replaced by a generic
    // "Error getting Material Categories" exception.
    override suspend fun getItemsCore(
        params: MaterialCategoryParams
    ): KmmDataResponse<PagedResponse<MaterialCategory>> = try {
        // The path for these params is combined with apiUrl, so a change in either one changes the
        // endpoint that is called.
        val url = APIPaths.getFinalApiPath(apiUrl, APIPaths.getMaterialCategoryPath(params))
        // This is the only caller of executeMaterialCategoryRequest. It always passes
        // HttpMethod.Get as the method, so only the first branch of that function's when
        // runs from here.
        when (
            val response =
                executeMaterialCategoryRequest(
                    httpClient,
                    url,
                    HttpMethod.Get,
                    ContentType.Any,
                    KtorNetworkingUtils.getDefaultHeadersMap(token)
                )
        ) {
            is KmmDataResponse.Success -> {
                // Only count and results are carried over, and the two middle arguments are null.
                // For example, a reply with count 42 and 10 results becomes PagedResponse(42,
                // null, null, those 10 results). The status code of the inner Success is not
                // passed on.
                KmmDataResponse.Success(
                    PagedResponse(
                        response.data.count,
                        null,
                        null,
                        response.data.results
                    )
                )
            }
            is KmmDataResponse.ErrorWithMessage -> {
                // The server's body text and status code reach the caller as they were received.
                response
            }
            is KmmDataResponse.Error -> KmmDataResponse.Error(
                Exception("Error getting Material Categories"),
                response.httpStatusCode
            )
        }
    } catch (e: Exception) {
        // Only exceptions thrown outside the helpers reach this point, such as one from building
        // the URL, because the helpers catch their own.
        e.printStackTrace()
        // The base class's getResponseError turns the exception into the returned error result.
        this.getResponseError(e)
    }

    // A null headersMap means no headers are appended. contentType is used only for Post, Patch,
    // Delete and Put, and any method not matched below produces no request.
    private suspend fun executeMaterialCategoryRequest(
        httpClient: HttpClient,
        url: String,
        method: HttpMethod,
        contentType: ContentType,
        headersMap: HashMap<String, String>?
    ): KmmDataResponse<PagedResponse<MaterialCategoryRepr>> = try {
        // The request is built according to the HTTP method and, where it matters, the content type
        val response: KmmDataResponse<PagedResponse<MaterialCategoryRepr>>? = when (method) {
            // A GET sends no body, so contentType is not applied here.
            HttpMethod.Get -> readPagedResponse {
                val builder = HttpRequestBuilder()
                builder.url(url)
                builder.headers {
                    headersMap?.forEach { (name, value) -> append(name, value) }
                }
                // The method is set explicitly on the builder, and HttpStatement then sends
                // exactly what the builder holds.
                builder.method = HttpMethod.Get
                HttpStatement(builder, httpClient).execute()
            }
            // For a POST the content type decides how the body is built.
            HttpMethod.Post -> when (contentType) {
                // submitForm sets the POST method and the url-encoded body itself, so this branch
                // only adds the headers.
                ContentType.Application.FormUrlEncoded -> {
                    val formParameters: Parameters =
                        ParametersBuilder().build()
                    readPagedResponse {
                        httpClient.submitForm(url, formParameters) {
                            this.headers {
                                headersMap?.forEach { (name, value) -> append(name, value) }
                            }
                        }
                    }
                }
                // A multipart POST wraps the form parts in MultiPartFormDataContent. The URL and
                // headers are set after the body.
                ContentType.MultiPart.FormData -> {
                    val formParts: List<PartData> = formData { }
                    readPagedResponse {
                        val builder = HttpRequestBuilder()
                        builder.method = HttpMethod.Post
                        val body = MultiPartFormDataContent(formParts)
                        // Only a body that is not a OutgoingContent gets explicit type info. A
                        // OutgoingContent body is sent with null type info.
                        if (body is OutgoingContent) {
                            builder.body = body
                            builder.bodyType = null
                        } else {
                            builder.body = body
                            val type: KType = typeOf<MultiPartFormDataContent>()
                            builder.bodyType = (
                                typeInfoImpl(type.javaType,
                                    MultiPartFormDataContent::class,
                                    type
                                )
                            )
                        }
                        builder.url(url)
                        builder.headers {
                            headersMap?.forEach { (name, value) -> append(name, value) }
                        }
                        HttpStatement(builder, httpClient).execute()
                    }
                }
                else -> readPagedResponse {
                    // Any other POST content type is declared through contentType(), with
                    // EmptyContent as the body and Any? as its type info.
                    val builder = HttpRequestBuilder()
                    builder.url(url)
                    builder.headers {
                        headersMap?.forEach { (name, value) -> append(name, value) }
                    }
                    builder.contentType(contentType)
                    builder.body = EmptyContent
                    val type: KType = typeOf<Any?>()
                    builder.bodyType = (
                        typeInfoImpl(type.javaType,
                            Any::class,
                            type
                        )
                    )
                    builder.method = HttpMethod.Post
                    HttpStatement(builder, httpClient).execute()
                }
            }
            // Builds the same request as the generic POST branch, except that the method is PATCH.
            HttpMethod.Patch -> readPagedResponse {
                val builder = HttpRequestBuilder()
                builder.url(url)
                builder.headers {
                    headersMap?.forEach { (name, value) -> append(name, value) }
                }
                builder.contentType(contentType)
                builder.body = EmptyContent
                val type: KType = typeOf<Any?>()
                builder.bodyType = (
                    typeInfoImpl(type.javaType,
                        Any::class,
                        type
                    )
                )
                builder.method = HttpMethod.Patch
                HttpStatement(builder, httpClient).execute()
            }
            // A DELETE sets the content type header but assigns no body.
            HttpMethod.Delete -> readPagedResponse {
                val builder = HttpRequestBuilder()
                builder.url(url)
                builder.headers {
                    headersMap?.forEach { (name, value) -> append(name, value) }
                }
                builder.contentType(contentType)
                builder.method = HttpMethod.Delete
                HttpStatement(builder, httpClient).execute()
            }
            // A PUT is sent only for multipart form data, with the same body handling as the
            // multipart POST.
            HttpMethod.Put ->
                if (contentType == ContentType.MultiPart.FormData) {
                    val formParts: List<PartData> = formData { }
                    readPagedResponse {
                        val builder = HttpRequestBuilder()
                        builder.url(url)
                        builder.method = HttpMethod.Put
                        val body = MultiPartFormDataContent(formParts)
                        if (body is OutgoingContent) {
                            builder.body = body
                            builder.bodyType = null
                        } else {
                            builder.body = body
                            val type: KType = typeOf<MultiPartFormDataContent>()
                            builder.bodyType = (
                                typeInfoImpl(type.javaType,
                                    MultiPartFormDataContent::class,
                                    type
                                )
                            )
                        }
                        builder.headers {
                            headersMap?.forEach { (name, value) -> append(name, value) }
                        }
                        HttpStatement(builder, httpClient).execute()
                    }
                } else {
                    // For this null, the response!! below throws a NullPointerException, and the
                    // catch then returns it as KmmDataResponse.Error.
                    null
                }
            else -> null
        }
        // Combinations without a request leave no response and end up as an error below
        response!!
    } catch (e: Exception) {
        // Every exception that gets this far, including that NullPointerException, becomes an
        // Error with no HTTP status code.
        e.printStackTrace()
        KmmDataResponse.Error(e)
    }

    // The function is inline so that send may call suspend functions of the enclosing coroutine.
    // The outer try catches failures of send itself. The inner try catches failures while reading
    // the status or decoding the body, and only the inner one prints the stack trace. Both map the
    // exception through e.parseException(null).
    private suspend inline fun readPagedResponse(
        send: () -> HttpResponse
    ): KmmDataResponse<PagedResponse<MaterialCategoryRepr>> = try {
        // Because the function is inline, send runs in the caller's coroutine. If it throws, the
        // status check is skipped and only the outer catch runs.
        val httpResponse = send()
        try {
            // HttpUtils.isSuccessCodes decides which path is taken. Any status it rejects is read
            // as plain text instead of being decoded.
            if (HttpUtils.isSuccessCodes(httpResponse.status)) {
                val call: HttpClientCall = httpResponse.call
                // typeOf keeps the full generic type, so the body converter knows the element type
                // is MaterialCategoryRepr. PagedResponse::class alone would lose that type
                // argument.
                val type: KType = typeOf<PagedResponse<MaterialCategoryRepr>>()
                val typeInfo: TypeInfo = typeInfoImpl(type.javaType,
                    PagedResponse::class,
                    type
                )
                // The cast is unchecked. A body that cannot be decoded into this type throws here,
                // and the inner catch handles it.
                val body = call.body(typeInfo) as PagedResponse<MaterialCategoryRepr>
                KmmDataResponse.Success(
                    body,
                    HttpUtils.toServerHttpStatusCode(httpResponse.status)
                )
            } else {
                // The raw body text is kept so that callers can see the server's own error message
                // along with the converted status code.
                val text = httpResponse.bodyAsText()
                KmmDataResponse.ErrorWithMessage(
                    text,
                    HttpUtils.toServerHttpStatusCode(httpResponse.status)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Whatever parseException returns for this exception becomes the function's result.
            e.parseException(null)
        }
    } catch (e: Exception) {
        // Failures of send itself are converted the same way, but no stack trace is printed for
        // them.
        e.parseException(null)
    }
}
