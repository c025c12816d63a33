/*
 * Performs the labor REST calls: listing labor records, creating or updating one, and deleting
 * one. Each call targets a path built by APIPaths on apiUrl and sends default headers derived from
 * token. Listing and upserting go through the shared executeRequest helper, while deletion builds
 * its Ktor request directly and maps the HTTP status into a KmmDataResponse itself. Each method
 * catches any Exception at its outer level and returns getResponseError(e) instead of throwing.
 * upsertItem and deleteItem also take onError and onSuccess callbacks, so callers can react to the
 * outcome as well as read the returned value.
 */
package com.branedex.kmm.network.service.api.labor

import io.ktor.http.HttpMethod
import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.params.LaborParams
import com.branedex.kmm.core.interfaces.data.Labor
import com.branedex.kmm.network.global.apipaths.APIPaths
import com.branedex.kmm.network.representation.LaborRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import com.branedex.kmm.network.service.api.BaseRestApi
import com.branedex.kmm.network.utils.KtorNetworkingUtils
import com.branedex.kmm.network.utils.executeRequest
import io.ktor.client.HttpClient
import co.touchlab.kermit.Logger
import kotlinx.coroutines.CoroutineDispatcher
import com.branedex.kmm.utils.SerializeUtils
import com.branedex.kmm.network.global.HttpUtils
import com.branedex.kmm.network.utils.parseException
import io.ktor.client.call.body
import io.ktor.client.plugins.expectSuccess
import io.ktor.client.request.delete
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.Parameters
import io.ktor.http.contentType

/**
 * The constructor arguments are plain parameters handed to BaseRestApi, so httpClient, apiUrl and
 * token used below come from the base class rather than from fields declared here.
 */
class LaborRestApiImpl(
    httpClient: HttpClient,
    tokenManager: TokenManager,
    dispatcher: CoroutineDispatcher,
    logger: Logger
) : BaseRestApi<Labor, LaborParams>(
    httpClient,
    tokenManager,
    dispatcher,
    logger
), LaborRestApi {

    /**
     * Fetches the labor records and wraps the whole list into a single paged result.
     */
    override suspend fun getItemsCore(params: LaborParams): KmmDataResponse<PagedResponse<Labor>> {

        // Any exception thrown while building the path, sending the request or mapping the result
        // ends in getResponseError, so callers receive an error response rather than an exception.
        return try {
            // Labor records arrive as a plain list of LaborRepr with no paging data, and are
            // requested with GET on the path APIPaths derives from params.
            val response = executeRequest<List<LaborRepr>>(
                urlString = APIPaths.getFinalApiPath(apiUrl, APIPaths.getLaborPath(params)),
                httpClient = httpClient,
                httpMethod = HttpMethod.Get,
                requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token)
            )

            // Each of the three response kinds is mapped one to one, so a Success keeps its data
            // while both error kinds keep the original httpStatusCode and get a message that
            // embeds the original response text.
            when (response) {
                is KmmDataResponse.Success ->
                    KmmDataResponse.Success(
                        data = PagedResponse(
                            response.data.size,
                            null,
                            null,
                            response.data as List<Labor>
                        )
                    )

                is KmmDataResponse.Error ->
                    KmmDataResponse.Error(
                        Exception("Error getting Labor records, $response"),
                        response.httpStatusCode
                    )

                is KmmDataResponse.ErrorWithMessage ->
                    KmmDataResponse.ErrorWithMessage(
                        "Error getting Labor records, $response",
                        response.httpStatusCode
                    )
            }
        } catch (ex: Exception) {
            // The stack trace is printed before conversion, so the failure is still visible in the
            // output even though the caller only sees the mapped error.
            ex.printStackTrace()
            getResponseError(ex)
        }
    }

	
	// Updates the labor entry when the change type is "CHANGE", otherwise creates it.
	override suspend fun upsertItem(
		params: LaborParams,
		onError: ((Throwable) -> Unit)?,
		onSuccess: ((KmmDataResponse<Labor>) -> Unit)?
	): KmmDataResponse<Labor> {
		// The outer try makes serialization or path-building failures return getResponseError(e)
		// instead of escaping from upsertItem.
		return try {
			// The comparison is exact and case sensitive: "CHANGE" selects the update path, while
			// any other value, including "change", selects the plain labor path and is sent as a
			// create.
			val finalApiPath = if (params.changeType.equals("CHANGE")) {
				APIPaths.getFinalApiPath(
					apiUrl,
					APIPaths.getUpdateLaborPath(params = params)
				)
			} else {
				APIPaths.getFinalApiPath(
					apiUrl,
					APIPaths.getLaborPath(params = params)
				)
			}

			// The same changeType test decides the serializer flag, so an update passes true and a
			// create uses the serializer's default for that argument.
			val body = if (params.changeType.equals("CHANGE")) {
				SerializeUtils.serializeLabor(params.item, true)
			} else {
				SerializeUtils.serializeLabor(params.item)
			}

			// A third identical test picks the verb, so "CHANGE" gives PUT on the update path and
			// any other value gives POST on the labor path. All three choices must stay in step
			// when this condition changes.
			val method = if (params.changeType.equals("CHANGE")) {
				HttpMethod.Put
			} else {
				HttpMethod.Post
			}

			// When params.contentType is null, ContentType.Any is sent. Both callbacks are passed
			// on to executeRequest, which is left to decide when each one fires.
			val response: KmmDataResponse<Labor> = executeRequest<LaborRepr>(
			    httpClient = httpClient,
			    urlString = finalApiPath,
			    httpMethod = method,
			    data = body,
			    requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token),
			    contentType = params.contentType ?: ContentType.Any,
			    onError = onError,
			    onSuccess = onSuccess
			)

			response
		} catch (e: Exception) {
			e.printStackTrace()
			getResponseError(e)
		}
	}

    /**
     * Several results below are cast to KmmDataResponse<Boolean> for onSuccess and to
     * KmmDataResponse<Unit> for the return value without a type check, and this annotation
     * silences those warnings.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun deleteItem(params: LaborParams, onError: ((e: Throwable) -> Unit)?, onSuccess: ((data: KmmDataResponse<Boolean>) -> Unit)?): KmmDataResponse<Unit> {
        // The outer try covers path building and header lookup. Failures there go to
        // getResponseError, while failures later in the request are handled by the inner catch.
        return try {
            // Deletion targets the same path as an update, getUpdateLaborPath, not the list path.
            val finalApiPath = APIPaths.getFinalApiPath(apiUrl, APIPaths.getUpdateLaborPath(params))
            val client = httpClient
            // The method is fixed to DELETE, so in the when below it is the DELETE branch that
            // sends the request.
            val method = HttpMethod.Delete
            val contentType = params.contentType ?: ContentType.Any
            // The map may be null, and each branch uses headersMap?.forEach, so a null map simply
            // sends no extra headers.
            val headersMap = KtorNetworkingUtils.getDefaultHeadersMap(token)
            try {
                // Each request kind is sent and its outcome turned into a response on its own
                val response: KmmDataResponse<Any>? = when {
                    method == HttpMethod.Get -> try {
                        val httpResponse = client.get(finalApiPath) {
                            headers { headersMap?.forEach { (key, value) -> append(key, value) } }
                        }
                        val result: KmmDataResponse<Any> = try {
                            if (HttpUtils.isSuccessCodes(httpResponse.status)) {
                                KmmDataResponse.Success(httpResponse.body<Any>(), HttpUtils.toServerHttpStatusCode(httpResponse.status))
                            } else {
                                val message = httpResponse.bodyAsText()
                                onError?.invoke(Exception(message))
                                KmmDataResponse.ErrorWithMessage(message, HttpUtils.toServerHttpStatusCode(httpResponse.status))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            e.parseException(onError)
                        }
                        if (result is KmmDataResponse.Success<*> && onSuccess != null) {
                            onSuccess(result as KmmDataResponse<Boolean>)
                        }
                        result
                    } catch (e: Exception) {
                        e.parseException(onError)
                    }
                    method == HttpMethod.Post -> when (contentType) {
                        ContentType.Application.FormUrlEncoded -> {
                            val formParameters = Parameters.build { }
                            try {
                                val httpResponse = client.submitForm(url = finalApiPath, formParameters = formParameters) {
                                    headers { headersMap?.forEach { (key, value) -> append(key, value) } }
                                }
                                val result: KmmDataResponse<Any> = try {
                                    if (HttpUtils.isSuccessCodes(httpResponse.status)) {
                                        KmmDataResponse.Success(httpResponse.body<Any>(), HttpUtils.toServerHttpStatusCode(httpResponse.status))
                                    } else {
                                        val message = httpResponse.bodyAsText()
                                        onError?.invoke(Exception(message))
                                        KmmDataResponse.ErrorWithMessage(message, HttpUtils.toServerHttpStatusCode(httpResponse.status))
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    e.parseException(onError)
                                }
                                if (result is KmmDataResponse.Success<*> && onSuccess != null) {
                                    onSuccess(result as KmmDataResponse<Boolean>)
                                }
                                result
                            } catch (e: Exception) {
                                e.parseException(onError)
                            }
                        }
                        ContentType.MultiPart.FormData -> {
                            val formDataVal = formData { }
                            try {
                                val httpResponse = client.submitFormWithBinaryData(url = finalApiPath, formData = formDataVal) {
                                    headers { headersMap?.forEach { (key, value) -> append(key, value) } }
                                }
                                val result: KmmDataResponse<Any> = try {
                                    if (HttpUtils.isSuccessCodes(httpResponse.status)) {
                                        KmmDataResponse.Success(httpResponse.body<Any>(), HttpUtils.toServerHttpStatusCode(httpResponse.status))
                                    } else {
                                        val message = httpResponse.bodyAsText()
                                        onError?.invoke(Exception(message))
                                        KmmDataResponse.ErrorWithMessage(message, HttpUtils.toServerHttpStatusCode(httpResponse.status))
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    e.parseException(onError)
                                }
                                if (result is KmmDataResponse.Success<*> && onSuccess != null) {
                                    onSuccess(result as KmmDataResponse<Boolean>)
                                }
                                result
                            } catch (e: Exception) {
                                e.parseException(onError)
                            }
                        }
                        else -> try {
                            val httpResponse = client.post(finalApiPath) {
                                headers { headersMap?.forEach { (key, value) -> append(key, value) } }
                                contentType(contentType)
                                setBody<Any?>(null)
                            }
                            val result: KmmDataResponse<Any> = try {
                                if (HttpUtils.isSuccessCodes(httpResponse.status)) {
                                    KmmDataResponse.Success(httpResponse.body<Any>(), HttpUtils.toServerHttpStatusCode(httpResponse.status))
                                } else {
                                    val message = httpResponse.bodyAsText()
                                    onError?.invoke(Exception(message))
                                    KmmDataResponse.ErrorWithMessage(message, HttpUtils.toServerHttpStatusCode(httpResponse.status))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                e.parseException(onError)
                            }
                            if (result is KmmDataResponse.Success<*> && onSuccess != null) {
                                onSuccess(result as KmmDataResponse<Boolean>)
                            }
                            result
                        } catch (e: Exception) {
                            e.parseException(onError)
                        }
                    }
                    method == HttpMethod.Put -> try {
                        val httpResponse = client.put(finalApiPath) {
                            headers { headersMap?.forEach { (key, value) -> append(key, value) } }
                            contentType(contentType)
                            setBody<Any?>(null)
                        }
                        val result: KmmDataResponse<Any> = try {
                            if (HttpUtils.isSuccessCodes(httpResponse.status)) {
                                KmmDataResponse.Success(httpResponse.body<Any>(), HttpUtils.toServerHttpStatusCode(httpResponse.status))
                            } else {
                                val message = httpResponse.bodyAsText()
                                onError?.invoke(Exception(message))
                                KmmDataResponse.ErrorWithMessage(message, HttpUtils.toServerHttpStatusCode(httpResponse.status))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            e.parseException(onError)
                        }
                        if (result is KmmDataResponse.Success<*> && onSuccess != null) {
                            onSuccess(result as KmmDataResponse<Boolean>)
                        }
                        result
                    } catch (e: Exception) {
                        e.parseException(onError)
                    }
                    // The DELETE request is sent with the inherited client and the auth headers.
                    method == HttpMethod.Delete -> try {
                        val httpResponse = client.delete(finalApiPath) {
                            // With expectSuccess off, Ktor does not throw on a non-2xx status, so
                            // error statuses reach the isSuccessCodes check below instead of the
                            // catch.
                            expectSuccess = false
                            headers { headersMap?.forEach { (key, value) -> append(key, value) } }
                            // Content type is params.contentType or ContentType.Any, even though
                            // no body is set on this request.
                            contentType(contentType)
                        }
                        // This inner try handles failures while reading the body after the status
                        // is known, which the outer try at the branch cannot tell apart from
                        // sending failures.
                        val result: KmmDataResponse<Any> = try {
                            // On a success status the body is read as Any and wrapped with the
                            // mapped server status code.
                            if (HttpUtils.isSuccessCodes(httpResponse.status)) {
                                KmmDataResponse.Success(httpResponse.body<Any>(), HttpUtils.toServerHttpStatusCode(httpResponse.status))
                            } else {
                                // For an error status the response text becomes the message, and
                                // onError receives it as an Exception before the ErrorWithMessage
                                // is returned with the mapped status code.
                                val message = httpResponse.bodyAsText()
                                onError?.invoke(Exception(message))
                                KmmDataResponse.ErrorWithMessage(message, HttpUtils.toServerHttpStatusCode(httpResponse.status))
                            }
                        } catch (e: Exception) {
                            // A failure while reading the body is printed and then turned into a
                            // response by parseException, which also receives onError.
                            e.printStackTrace()
                            e.parseException(onError)
                        }
                        // onSuccess fires only for a Success result, after the response is built,
                        // and never for ErrorWithMessage or parsed exceptions.
                        if (result is KmmDataResponse.Success<*> && onSuccess != null) {
                            onSuccess(result as KmmDataResponse<Boolean>)
                        }
                        // The result becomes the value of the when and so of response.
                        result
                    } catch (e: Exception) {
                        // A failure while sending the request, for example a connection error, is
                        // handled by parseException with onError.
                        e.parseException(onError)
                    }
                    method == HttpMethod.Patch && contentType == ContentType.MultiPart.FormData -> {
                        val formDataVal = formData { }
                        try {
                            val httpResponse = client.request(finalApiPath) {
                                this.method = HttpMethod.Patch
                                setBody(MultiPartFormDataContent(formDataVal))
                                headers { headersMap?.forEach { (key, value) -> append(key, value) } }
                            }
                            val result: KmmDataResponse<Any> = try {
                                if (HttpUtils.isSuccessCodes(httpResponse.status)) {
                                    KmmDataResponse.Success(httpResponse.body<Any>(), HttpUtils.toServerHttpStatusCode(httpResponse.status))
                                } else {
                                    val message = httpResponse.bodyAsText()
                                    onError?.invoke(Exception(message))
                                    KmmDataResponse.ErrorWithMessage(message, HttpUtils.toServerHttpStatusCode(httpResponse.status))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                e.parseException(onError)
                            }
                            if (result is KmmDataResponse.Success<*> && onSuccess != null) {
                                onSuccess(result as KmmDataResponse<Boolean>)
                            }
                            result
                        } catch (e: Exception) {
                            e.parseException(onError)
                        }
                    }
                    else -> null
                }
                // The result is cast to KmmDataResponse<Unit> without checking its contents, since
                // the when produced KmmDataResponse<Any>.
                response as KmmDataResponse<Unit>
            } catch (e: Exception) {
                // This catch handles exceptions thrown by the code inside the inner try that the
                // branch-level catches do not intercept.
                e.printStackTrace()
                // onError receives a fresh Exception that carries only the message, so the
                // original type and stack trace are not passed on. KmmDataResponse.Error then
                // keeps the original exception for the caller.
                onError?.invoke(Exception(e.message))
                KmmDataResponse.Error(e)
            }
        } catch (e: Exception) {
            // The stack trace is printed before getResponseError maps the exception into the
            // returned error response.
            e.printStackTrace()
            getResponseError(e)
        }
    }
}
