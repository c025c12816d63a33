/*
 * Turns Ktor HttpClient calls into KmmDataResponse values, so callers get a result instead of a
 * thrown exception. executeRequest chooses how to build the request from the HTTP method and
 * content type, sends it, and passes the HttpResponse to getKmmApiResult. getKmmApiResult decodes
 * the body for statuses that HttpUtils.isSuccessCodes accepts and wraps other statuses as
 * ErrorWithMessage with the raw body text. Exceptions from sending or decoding go to
 * parseException, which uses parseErrorResponse to pull a status and a readable message from Ktor
 * response exceptions and returns Error. onError receives the failure from whichever layer caught
 * it, and onSuccess runs only for Success results.
 */
package com.branedex.kmm.network.utils

import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.network.global.HttpUtils
import com.branedex.kmm.network.global.ServerHttpStatusCode
import com.branedex.kmm.network.representation.LoginResponseRepr
import com.branedex.kmm.network.service.KmmDataResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.delete
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.Parameters
import io.ktor.http.content.PartData
import io.ktor.http.contentType
import io.ktor.util.InternalAPI
import io.ktor.utils.io.core.readBytes
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json


class KtorNetworkingUtils {
    companion object {
        /**
         * Builds the header map for authenticated calls; a token "abc" yields one entry,
         * Authorization mapped to "Bearer abc".
         */
        fun getDefaultHeadersMap(token: String): HashMap<String, String>? {
            return try {
                return hashMapOf(Pair(HttpHeaders.Authorization, "Bearer $token"))
            } catch (e: Exception) {
                e.printStackTrace()
                // Fallback when building the map throws: an empty map, so the request still goes
                // out without an Authorization header.
                hashMapOf()
            }
        }
    }
}


@JvmField
val logger = KmmServiceLocator.logger

fun getLogger() = logger

/**
 * Reified T lets body<T>() deserialise into the caller's type; inlining is what makes T available
 * at runtime.
 */
suspend inline fun <reified T : Any> getKmmApiResult(
    httpResponse: HttpResponse,
    noinline onSuccess: ((response: KmmDataResponse<T>) -> Unit)? = null,
    noinline onError: ((error: Exception) -> Unit)? = null): KmmDataResponse<T> {

    return try {
        // Whether a status counts as success is decided entirely by HttpUtils.isSuccessCodes.
        if (HttpUtils.isSuccessCodes(httpResponse.status)) {
            // Deserialisation can throw, for example on a body that does not match T; that lands
            // in the catch below instead of escaping.
            val response = httpResponse.body<T>()
            KmmDataResponse.Success(response, HttpUtils.toServerHttpStatusCode(httpResponse.status))
                .also { onSuccess?.invoke(it) }
        } else {
            // For a non-success status the body is read as text, not decoded, so the server's
            // message reaches both onError and the ErrorWithMessage unchanged.
            httpResponse.bodyAsText()
                .let { error ->
                    onError?.invoke(Exception(error))
                    KmmDataResponse.ErrorWithMessage(error, HttpUtils.toServerHttpStatusCode(httpResponse.status))
                }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Decoding and reading failures become a KmmDataResponse.Error, and parseException invokes
        // onError for them.
        e.parseException(onError)

    }
}


/**
 * Converts any exception into KmmDataResponse.Error and tries to recover an HTTP status and a
 * readable message along the way.
 */
suspend fun Exception.parseException(callback: ((error: Exception) -> Unit)? = null): KmmDataResponse.Error {
    var errorMsg = this
    var statusCode: ServerHttpStatusCode? = null
    var cacheStatusCode: HttpStatusCode? = null
    // Ktor raises these three types for 4xx, 5xx and 3xx responses respectively, and each carries
    // the response, so its body and status can be read.
    when (this) {
        is ClientRequestException -> {
            val parsedString = parseErrorResponse(this)
            cacheStatusCode = this.response.status
            val statusCodeValue = this.response.status.toString()
            // The message is the parsed body text, and the status text (for a 404, "404 Not
            // Found") goes in as the cause's message.
            errorMsg = Exception(parsedString, Exception(statusCodeValue))
        }
        is ServerResponseException -> {
            val parsedString = parseErrorResponse(this)
            cacheStatusCode = this.response.status
            val statusCodeValue = this.response.status.toString()
            errorMsg = Exception(parsedString, Exception(statusCodeValue))
        }
        is RedirectResponseException -> {
            val parsedString = parseErrorResponse(this)
            cacheStatusCode = this.response.status
            val statusCodeValue = this.response.status.toString()
            errorMsg = Exception(parsedString, Exception(statusCodeValue))
        }
        is HttpRequestTimeoutException -> {
            // No response exists on a timeout, so status 408 is recorded and the original
            // exception is kept as the message.
            cacheStatusCode = HttpStatusCode.RequestTimeout
        }
        else -> {
            // Any other exception is kept as is, unless the platform helper recognises it as an
            // SSL failure and rewrites it.
            if (PlatformNetworkUtils.isSSLException(this)) {
                errorMsg = PlatformNetworkUtils.parseSSLException(this, true)
            }
        }

    }

    // The callback receives the rewritten exception, not the original, before the result is built.
    callback?.invoke(errorMsg)

    // statusCode is never assigned here, so the wrapper stays null unless one of the three
    // response exceptions or a timeout set cacheStatusCode.
    val statusCodeWrapper = if (cacheStatusCode != null) {
        HttpUtils.toServerHttpStatusCode(cacheStatusCode)
    } else {
        statusCode
    }

    return KmmDataResponse.Error(errorMsg, statusCodeWrapper)
}

/**
 * Decodes with the default Json configuration, so a field in the body that LoginResponseRepr does
 * not declare makes decoding throw.
 */
fun decodeFromStringToLoginResponse(response: String): LoginResponseRepr {
    return Json.decodeFromString<LoginResponseRepr>(response)
}

// The response content is read once and used both for decoding and as the fallback text.
@OptIn(InternalAPI::class)
suspend fun parseErrorResponse(exception: ResponseException): String {
    // A body that is not valid JSON for LoginResponseRepr returns the raw text.
    val cache = String(exception.response.content.readRemaining().readBytes(), Charsets.UTF_8)
    // A parse failure returns the raw text directly from inside the catch.
    val response: LoginResponseRepr = try {
        decodeFromStringToLoginResponse(cache)
    } catch (e: Exception) {
        return cache
    }
    // The first non-empty field wins in this order: password, nonFieldErrors, error. For example,
    // a body with both nonFieldErrors and error yields the nonFieldErrors value as text.
    return when {
        response.password?.isNotEmpty() == true -> {
            response.password.toString()
        }
        response.nonFieldErrors?.isNotEmpty() == true -> {
            response.nonFieldErrors.toString()
        }
        response.error?.isNotEmpty() == true -> {
            response.error.toString()
        }
        else -> cache
    }
}

// Method and content type combinations that are not handled end up as an error response.
suspend inline fun <reified ResponseEntityType : Any> executeRequest(
    httpClient: HttpClient,
    urlString: String,
    httpMethod: HttpMethod,
    contentType: ContentType = ContentType.Any,
    data: Any? = null,
    parameters: HashMap<String, String>? = null,
    requestHeaders: HashMap<String, String>? = null,
    byteArray: ByteArray? = null,
    noinline onSuccess: ((response: KmmDataResponse<ResponseEntityType>) -> Unit)? = null,
    noinline onError: ((error: Throwable) -> Unit)? = null): KmmDataResponse<ResponseEntityType> {
    // The outer catch handles anything the branches do not, including the cast below when no
    // branch matched.
    return try {
        val response: KmmDataResponse<ResponseEntityType>? = when {
            // Headers are copied verbatim; query parameters with an empty key are skipped, while
            // empty values are still sent.
            httpMethod == HttpMethod.Get -> {
                try {
                    val httpResponse = httpClient.get(urlString) {
                        headers {
                            requestHeaders?.forEach {
                                append(it.key, it.value)
                            }
                        }
                        parameters?.forEach {
                            if (it.key.isNotEmpty()) {
                                parameter(it.key, it.value)
                            }
                        }
                    }
                    // onError is passed down, but onSuccess is invoked only here and only for
                    // Success, so it runs at most once per call.
                    getKmmApiResult<ResponseEntityType>(httpResponse, onError = onError).also {
                        if (it is KmmDataResponse.Success<*>) onSuccess?.invoke(it)
                    }
                } catch (e: Exception) {
                    // Transport failures, such as a refused connection or the Ktor response
                    // exceptions, are converted instead of propagating.
                    e.parseException(onError)
                }
            }
            // POST has three shapes chosen by content type; data is used only by the last one.
            httpMethod == HttpMethod.Post -> {
                when (contentType) {
                    // The parameters become the URL-encoded form body; data and byteArray are
                    // ignored in this shape.
                    ContentType.Application.FormUrlEncoded -> {
                        val formParameters = Parameters.build {
                            parameters?.forEach {
                                append(it.key, it.value)
                            }
                        }
                        try {
                            val httpResponse = httpClient.submitForm(
                                url = urlString,
                                formParameters = formParameters
                            ) {
                                headers {
                                    requestHeaders?.forEach {
                                        append(it.key, it.value)
                                    }
                                }
                            }
                            getKmmApiResult<ResponseEntityType>(httpResponse, onError = onError).also {
                                if (it is KmmDataResponse.Success<*>) onSuccess?.invoke(it)
                            }
                        } catch (e: Exception) {
                            e.parseException(onError)
                        }
                    }
                    ContentType.MultiPart.FormData -> {
                        // Each parameter becomes a text part; the bytes, when present, are added
                        // as a part named "file".
                        val formDataVal = formData {
                            parameters?.forEach {
                                append(it.key, it.value)
                            }
                            byteArray?.let {
                                append("file", it)
                            }
                        }
                        try {
                            val httpResponse = httpClient.submitFormWithBinaryData(
                                url = urlString,
                                formData = formDataVal
                            ) {
                                headers {
                                    requestHeaders?.forEach {
                                        append(it.key, it.value)
                                    }
                                }
                            }
                            getKmmApiResult<ResponseEntityType>(httpResponse, onError = onError).also {
                                if (it is KmmDataResponse.Success<*>) onSuccess?.invoke(it)
                            }
                        } catch (e: Exception) {
                            e.parseException(onError)
                        }
                    }

                    else -> {
                        try {
                            // Any other content type sends data as the body with that content
                            // type, and parameters are ignored.
                            val httpResponse = httpClient.post(urlString) {
                                headers {
                                    requestHeaders?.forEach {
                                        append(it.key, it.value)
                                    }
                                }
                                contentType(contentType)
                                setBody(data)
                            }
                            getKmmApiResult<ResponseEntityType>(httpResponse, onError = onError).also {
                                if (it is KmmDataResponse.Success<*>) onSuccess?.invoke(it)
                            }
                        } catch (e: Exception) {
                            e.parseException(onError)
                        }
                    }
                }
            }
            // a JSON PUT (a labour edit) is sent as a PATCH is, with its own verb
            httpMethod == HttpMethod.Patch || (httpMethod == HttpMethod.Put && contentType != ContentType.MultiPart.FormData) -> {
                try {
                    val httpResponse = httpClient.request(urlString) {
                        // The method is set explicitly, so this one builder serves both PATCH and
                        // non-multipart PUT.
                        method = httpMethod
                        headers {
                            requestHeaders?.forEach {
                                append(it.key, it.value)
                            }
                        }
                        contentType(contentType)
                        setBody(data)
                    }
                    getKmmApiResult<ResponseEntityType>(httpResponse, onError = onError).also {
                        if (it is KmmDataResponse.Success<*>) onSuccess?.invoke(it)
                    }
                } catch (e: Exception) {
                    e.parseException(onError)
                }
            }
            httpMethod == HttpMethod.Delete -> {
                try {
                    // No body and no query parameters are sent for DELETE; only headers and the
                    // content type are applied.
                    val httpResponse = httpClient.delete(urlString) {
                        headers {
                            requestHeaders?.forEach {
                                append(it.key, it.value)
                            }
                        }
                        contentType(contentType)
                    }
                    getKmmApiResult<ResponseEntityType>(httpResponse, onError = onError).also {
                        if (it is KmmDataResponse.Success<*>) onSuccess?.invoke(it)
                    }
                } catch (e: Exception) {
                    e.parseException(onError)
                }
            }
            // PUT of multipart form data
            httpMethod == HttpMethod.Put && contentType == ContentType.MultiPart.FormData -> {
                // The same part layout as multipart POST: text parts from parameters plus an
                // optional "file" part.
                val formDataVal = formData {
                    parameters?.forEach {
                        append(it.key, it.value)
                    }
                    byteArray?.let {
                        append("file", it)
                    }
                }
                try {
                    // A helper is used because submitFormWithBinaryData sends POST; the header
                    // block is passed as the helper's body lambda.
                    val httpResponse = submitFormWithBinaryDataWithPut(httpClient, urlString, formDataVal) {
                        headers {
                            requestHeaders?.forEach {
                                append(it.key, it.value)
                            }
                        }
                    }
                    getKmmApiResult<ResponseEntityType>(httpResponse, onError = onError).also {
                        if (it is KmmDataResponse.Success<*>) onSuccess?.invoke(it)
                    }
                } catch (e: Exception) {
                    e.parseException(onError)
                }
            }
            else -> {
                // Methods not handled above, such as HEAD, yield null. The cast below then throws,
                // and the outer catch reports it through onError and returns Error.
                null
            }
        }
        response as KmmDataResponse<ResponseEntityType>
    } catch (e: Exception) {
        e.printStackTrace()
        onError?.invoke(Exception(e.message))
        KmmDataResponse.Error(e)
    }
}


/**
 * Returns the response body as raw bytes, or null when the request or the read throws.
 */
suspend fun getByteArray(
    httpClient: HttpClient,
    urlString: String): ByteArray? {
    return try {
        httpClient.get(urlString).body<ByteArray?>()
    } catch (e: Exception) {
        e.printStackTrace()
        // Failures are logged through the shared logger rather than reported to the caller.
        logger.e("Error in getting byte array: ${e.message}")
        return null
    }
}

/**
 * Sends the given parts as multipart form data with the PUT verb; despite its name, byteArray
 * holds the prebuilt part list.
 */
suspend inline fun submitFormWithBinaryDataWithPut(
    httpClient: HttpClient,
    urlString: String,
    byteArray: List<PartData>,
    body: HttpRequestBuilder.() -> Unit = {},
    ): HttpResponse {

    return httpClient.request(urlString) {
        method = HttpMethod.Put
        setBody(MultiPartFormDataContent(byteArray))
        // The caller's block runs after the body is set, so it can add headers, and anything it
        // sets on the body replaces the multipart content.
        body(this)
    }
}
