/*
 * Wraps the equipment REST endpoints in Ktor calls that each return a KmmDataResponse of Success,
 * ErrorWithMessage or Error. Every method joins a relative path from EquipmentAPIPaths to the
 * inherited apiUrl with APIPaths.getFinalApiPath and sends the default header map built from the
 * inherited token. It then either hands the request to executeRequest or, in upsertItem, builds an
 * HttpRequestBuilder and executes it as an HttpStatement on the shared httpClient. When the
 * reply's payload type differs from the method's return type, the three response cases are rebuilt
 * one by one with the same message, exception and status code. Only the list and count calls pass
 * their URL through queryParamsApi first, and the file-level opt-in covers Ktor internals such as
 * setting builder.body by hand and the experimental KType.javaType used for type info.
 */
@file:OptIn(io.ktor.util.InternalAPI::class, kotlin.ExperimentalStdlibApi::class)

package com.branedex.kmm.network.service.api.equipment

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
import io.ktor.client.statement.bodyAsText
import io.ktor.client.call.body
import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.params.EquipmentParams
import com.branedex.kmm.core.global.APIVersion
import com.branedex.kmm.core.interfaces.data.Equipment
import com.branedex.kmm.network.global.apipaths.APIPaths
import com.branedex.kmm.network.global.apipaths.EquipmentAPIPaths
import com.branedex.kmm.network.representation.EquipmentRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import com.branedex.kmm.network.service.api.BaseRestApi
import com.branedex.kmm.network.service.api.queryparams.QueryParamsApi
import com.branedex.kmm.network.utils.KtorNetworkingUtils
import com.branedex.kmm.network.utils.executeRequest
import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CoroutineDispatcher
import co.touchlab.kermit.Logger
import com.branedex.kmm.core.interfaces.data.Barcode
import com.branedex.kmm.network.representation.BarcodeRepr
import com.branedex.kmm.utils.SerializeUtils
import com.branedex.kmm.network.global.ServerResponse
import io.ktor.client.statement.HttpResponse
import com.branedex.kmm.network.global.HttpUtils
import com.branedex.kmm.network.utils.parseException
import kotlin.reflect.typeOf
import io.ktor.http.ContentType
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/*
 * Fetches a page of equipment items, using the v2 path when the params ask for API version two.
 */
class EquipmentRestApiImpl(
    private val queryParamsApi: QueryParamsApi,
    httpClient: HttpClient,
    tokenManager: TokenManager,
    dispatcher: CoroutineDispatcher,
    logger: Logger
) : BaseRestApi<Equipment, EquipmentParams>(
    httpClient, tokenManager, dispatcher, logger
), EquipmentRestApi {
    /**
     * Builds the list URL from the version-specific path and lets queryParamsApi add the general
     * query params. It then sends a GET whose body is read as a PagedResponse of EquipmentRepr and
     * returned unchanged to the caller.
     */
    override suspend fun getItemsCore(
        params: EquipmentParams
    ): KmmDataResponse<PagedResponse<Equipment>> {
        return try {
            // Only APIVersion.API_VERSION_TWO selects the v2 list path; every other apiVersion
            // value falls to the default path.
            val allEquipmentsPath = when (params.apiVersion) {
                APIVersion.API_VERSION_TWO -> EquipmentAPIPaths.getAllEquipmentsV2Path(params)
                else -> EquipmentAPIPaths.getAllEquipmentsPath(params)
            }
            // The relative path is resolved into a full URL before query params are applied, so
            // handleByGeneralQueryParams receives the complete address.
            val finalApiPath = APIPaths.getFinalApiPath(apiUrl, allEquipmentsPath)

            // Resolves the general query params into the request url, or an error to return as is
            val (url, error) = queryParamsApi.handleByGeneralQueryParams(finalApiPath)
            // This return leaves the whole function, not just the try block, so no request is sent
            // when the query params produce an error.
            if (error != null) {
                return error
            }

            // The GET result is the value of the try expression and therefore the function's
            // result, with executeRequest deciding between Success and the error cases.
            executeRequest<PagedResponse<EquipmentRepr>>(
                httpClient = httpClient,
                urlString = url,
                httpMethod = HttpMethod.Get,
                requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token)
            )
        } catch (exception: Exception) {
            // Any exception thrown while building the path, resolving query params or sending the
            // request is printed and turned into a response by getResponseError, so callers get a
            // KmmDataResponse instead of a throw.
            exception.printStackTrace()
            getResponseError(exception)
        }
    }

    /**
     * Sends the same list request as getItemsCore and keeps only the count field of the returned
     * PagedResponse.
     */
    override suspend fun getItemsCount(
        params: EquipmentParams,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<Int> {

        // Same selection as in getItemsCore: API_VERSION_TWO picks the v2 path, any other value
        // the default one.
        val equipmentsPath = when (params.apiVersion) {
            APIVersion.API_VERSION_TWO  -> EquipmentAPIPaths.getAllEquipmentsV2Path(params)
            else -> EquipmentAPIPaths.getAllEquipmentsPath(params)
        }
        val equipmentUrl = APIPaths.getFinalApiPath(apiUrl, equipmentsPath)

        // Both the query param error and the request result are held as a KmmDataResponse of a
        // page, so the when below can map either one the same way.
        val internalResponse = try {
            val (url, error) = queryParamsApi.handleByGeneralQueryParams(equipmentUrl)
            // A non-null error from handleByGeneralQueryParams is taken as is and no request is
            // sent; otherwise the GET runs against the resolved url.
            error ?: executeRequest<PagedResponse<EquipmentRepr>>(
                httpClient = httpClient,
                urlString = url,
                httpMethod = HttpMethod.Get,
                requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // Unlike getItemsCore, the caught exception is wrapped directly and carries no HTTP
            // status code.
            KmmDataResponse.Error(e)
        }

        // Each case is rebuilt because the payload type changes from a page to Int. For example, a
        // Success holding a page whose count is 42 with status 200 becomes Success(42, 200), while
        // both error cases keep their message or exception and status. The when is used as the
        // return value, so these three cases cover every response it can receive.
        return when (internalResponse) {
            is KmmDataResponse.Success -> KmmDataResponse.Success(internalResponse.data.count, internalResponse.httpStatusCode)
            is KmmDataResponse.ErrorWithMessage -> KmmDataResponse.ErrorWithMessage(internalResponse.message, internalResponse.httpStatusCode)
            is KmmDataResponse.Error -> KmmDataResponse.Error(internalResponse.exception, internalResponse.httpStatusCode)
        }
    }

    /**
     * Picks the single-item path by apiVersion in the same way as the list calls and returns
     * executeRequest's result directly. There is no try/catch here, so anything thrown by path
     * building or by executeRequest reaches the caller.
     */
    override suspend fun getItemDetail(
        params: EquipmentParams,
        onError: (Throwable) -> Unit,
    ): KmmDataResponse<Equipment> {
        val path = when (params.apiVersion) {
            APIVersion.API_VERSION_TWO -> EquipmentAPIPaths.getEquipmentV2Path(params)
            else -> EquipmentAPIPaths.getEquipmentPath(params)
        }
        // The version-specific relative path is joined to the base URL from apiUrl.
        val apiPath = APIPaths.getFinalApiPath(apiUrl, path)
        // GET request with the default content type; the body is read as EquipmentRepr
        return executeRequest<EquipmentRepr>(
            httpClient = httpClient,
            urlString = apiPath,
            httpMethod = HttpMethod.Get,
            requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token = token)
        )
    }

    /**
     * POST add barcode for an equipment
     */
    override suspend fun addBarCode(
        equipmentParams: EquipmentParams,
        jsonClientException: ((Throwable) -> Unit)?
    ): KmmDataResponse<Barcode> {

        // The add-barcode path is built from the same equipmentParams that later supply the
        // barcode and the content type.
        val finalApiPath = APIPaths.getFinalApiPath(
            apiUrl,
            EquipmentAPIPaths.getAddEquipmentBarcodePath(equipmentParams)
        )

        // Empty body unless a barcode is given
        var body = ""
        equipmentParams.barcode?.let {
            // The serialized barcode text replaces the empty string and is sent as the data of the
            // POST below.
            body = SerializeUtils.serializeBarcode(it)
        }

        val client = httpClient
        // A null contentType from the params is replaced by ContentType.Any in the call below.
        val contentType = equipmentParams.contentType
        val headers = KtorNetworkingUtils.getDefaultHeadersMap(token)

        // jsonClientException is passed as onError, so executeRequest can report its own failures
        // through the same callback that the status check below uses.
        val response = executeRequest<BarcodeRepr>(
            httpClient = client,
            urlString = finalApiPath,
            httpMethod = HttpMethod.Post,
            contentType = contentType ?: ContentType.Any,
            data = body,
            requestHeaders = headers,
            onError = jsonClientException
        )

        // A Success from executeRequest is still checked by its status code before it is returned
        // as a successful add.
        return when (response) {
            is KmmDataResponse.Success -> {
                // A Success without a status code can't be checked and ends in the generic error
                // message of the else branch below.
                val status = response.httpStatusCode
                if (status != null) {
                    // Only 200..300 counts as a successful add
                    if (status.value in 200..300) {
                        KmmDataResponse.Success(response.data, response.httpStatusCode)
                    } else {
                        // For a status such as 404, the callback receives a Throwable whose
                        // message is the BarcodeRepr's id, and the same id becomes the returned
                        // error message.
                        jsonClientException?.invoke(Throwable((response.data as BarcodeRepr).id))
                        // When the id is null, the fixed text below is used as the message
                        // instead.
                        val value = (response.data as BarcodeRepr).id
                        KmmDataResponse.ErrorWithMessage(
                            value ?: "Error found during add barcode",
                            response.httpStatusCode
                        )
                    }
                } else {
                    KmmDataResponse.ErrorWithMessage(
                        "Error found during add barcode",
                        response.httpStatusCode
                    )
                }

            }
            is KmmDataResponse.ErrorWithMessage -> KmmDataResponse.ErrorWithMessage(
                response.message,
                response.httpStatusCode
            )
            is KmmDataResponse.Error -> KmmDataResponse.Error(
                response.exception,
                response.httpStatusCode
            )
        }

    }

    /**
     * Sends a DELETE for the barcode path with no body and, on success, returns only the server's
     * status code.
     */
    override suspend fun deleteBarcode(
        params: EquipmentParams, displayError: ((t: Throwable) -> Unit)?
    ): KmmDataResponse<ServerResponse> {
        val finalApiPath = APIPaths.getFinalApiPath(apiUrl, EquipmentAPIPaths.getBarcodePath(params))
        val httpClient = httpClient
        val headers = KtorNetworkingUtils.getDefaultHeadersMap(token)
        // The type argument asks executeRequest for the raw HttpResponse rather than a decoded
        // body, which lets the status be read below.
        val response = executeRequest<HttpResponse>(
            httpClient = httpClient,
            urlString = finalApiPath,
            httpMethod = HttpMethod.Delete,
            requestHeaders = headers,
            onError = displayError
        )

        // On success the server reply is reduced to its HTTP status code
        return when (response) {
            is KmmDataResponse.Success -> {
                // For example, a 204 reply yields Success(ServerResponse(statusCode = 204)) with
                // the same httpStatusCode that executeRequest reported.
                KmmDataResponse.Success<ServerResponse>(
                    ServerResponse(statusCode = response.data.status.value),
                    httpStatusCode = response.httpStatusCode
                )
            }

            is KmmDataResponse.ErrorWithMessage -> {
                // Both error cases are rebuilt rather than returned so that their type parameter
                // becomes ServerResponse; message, exception and status are copied unchanged.
                KmmDataResponse.ErrorWithMessage(
                    message = response.message,
                    httpStatusCode = response.httpStatusCode
                )
            }

            is KmmDataResponse.Error -> {
                KmmDataResponse.Error(
                    exception = response.exception,
                    httpStatusCode = response.httpStatusCode
                )
            }
        }
    }

    /**
     * Creates or updates one equipment item by picking the HTTP method from changeType,
     * serializing params, then running the branch that matches method and contentType. Each branch
     * turns a success status into Success with the decoded EquipmentRepr and calls onFinish. Other
     * statuses become ErrorWithMessage after onError is called, and exceptions are routed through
     * parseException with onError.
     */
    override suspend fun upsertItem(
        params: EquipmentParams,
        onError: ((Throwable) -> Unit)?,
        onFinish: ((KmmDataResponse<out Equipment>) -> Unit)?
    ): KmmDataResponse<out Equipment> {
        // New items are created with POST, existing ones are updated with PUT
        val method = if (params.changeType == "NEW") {
            HttpMethod.Post
        } else {
            // The comparison is exact: any changeType other than the string NEW, null included,
            // selects PATCH.
            HttpMethod.Patch
        }
        // The URL always comes from getEquipmentPath; unlike getItemDetail, apiVersion is not
        // consulted here.
        val url = APIPaths.getFinalApiPath(
            apiUrl,
            EquipmentAPIPaths.getEquipmentPath(params)
        )
        // The body is serialized once, before any branch is chosen. The branches that fall back to
        // the general body path send it; the form branches send its fields, one form field for
        // each value that is not null, read from it only when a form branch runs.
        val body: Any? = SerializeUtils.serializeEquipments(params)
        // Example: a body of {"name":"Pump","count":3,"note":null} gives the pairs name to Pump
        // and count to 3, because contentOrNull is null for JSON null, and an empty body gives no
        // pairs. A nested object or array value makes jsonPrimitive throw, and because formFields
        // is first read outside the branches' inner try blocks, that exception reaches the outer
        // catch.
        val formFields by lazy { (body as String).takeIf { it.isNotEmpty() }?.let { Json.parseToJsonElement(it).jsonObject }.orEmpty()
            .mapNotNull { (key, value) -> value.jsonPrimitive.contentOrNull?.let { key to it } } }
        val httpClient = httpClient
        // The POST branch compares this value to decide whether the body goes out as url-encoded
        // form, multipart or serialized text.
        val contentType = params.contentType ?: ContentType.Any
        val headers = KtorNetworkingUtils.getDefaultHeadersMap(token)
        // This outer try catches what the branches' own catches do not, including failures while
        // building form fields and the cast at the end.
        return try {
            // Each matching branch assigns this once, and the cast at the end relies on that.
            var response: KmmDataResponse<out Equipment>? = null
            if (method == HttpMethod.Get) {
                response = try {
                    val builder = HttpRequestBuilder()
                    builder.url(url)
                    builder.headers {
                        headers?.forEach { (key, value) -> append(key, value) }
                    }
                    builder.method = HttpMethod.Get
                    val httpResponse = HttpStatement(builder, httpClient).execute()
                    val result: KmmDataResponse<out Equipment> = try {
                        if (HttpUtils.isSuccessCodes(httpResponse.status)) {
                            val type = typeOf<EquipmentRepr>()
                            val repr = httpResponse.call.body(
                                typeInfoImpl(type.javaType,
                                    EquipmentRepr::class,
                                    type
                                )
                            ) as EquipmentRepr
                            KmmDataResponse.Success(
                                repr,
                                HttpUtils.toServerHttpStatusCode(httpResponse.status)
                            )
                        } else {
                            val message = httpResponse.bodyAsText()
                            onError?.invoke(Exception(message))
                            KmmDataResponse.ErrorWithMessage(
                                message,
                                HttpUtils.toServerHttpStatusCode(httpResponse.status)
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        e.parseException(onError)
                    }
                    if (result is KmmDataResponse.Success) {
                        onFinish?.invoke(result)
                    }
                    result
                } catch (e: Exception) {
                    e.parseException(onError)
                }
            } else if (method == HttpMethod.Post) {
                // With a form url-encoded content type, the JSON fields are sent as form
                // parameters instead of the serialized text.
                if (contentType == ContentType.Application.FormUrlEncoded) {
                    // Built before the inner try, so a parsing failure in formFields skips that
                    // try and is handled by the outer catch.
                    val formParameters = ParametersBuilder().apply { formFields.forEach { (key, value) -> append(key, value) } }.build()
                    response = try {
                        // By default submitForm sends these parameters as a url-encoded POST body,
                        // so neither the method nor the content type is set here; only the default
                        // headers are added.
                        val httpResponse = httpClient.submitForm(url, formParameters) {
                            this.headers {
                                headers?.forEach { (key, value) -> append(key, value) }
                            }
                        }
                        // The inner try covers reading the response, while the surrounding try
                        // covers sending it; both hand exceptions to parseException with onError.
                        val result: KmmDataResponse<out Equipment> = try {
                            // isSuccessCodes decides the case. The body is decoded as
                            // EquipmentRepr through type info built from typeOf, its Java type and
                            // its class.
                            if (HttpUtils.isSuccessCodes(httpResponse.status)) {
                                val type = typeOf<EquipmentRepr>()
                                val repr = httpResponse.call.body(
                                    typeInfoImpl(type.javaType,
                                        EquipmentRepr::class,
                                        type
                                    )
                                ) as EquipmentRepr
                                KmmDataResponse.Success(
                                    repr,
                                    HttpUtils.toServerHttpStatusCode(httpResponse.status)
                                )
                            } else {
                                // The raw response text is both the message of the exception
                                // passed to onError and the ErrorWithMessage text, with the status
                                // converted by toServerHttpStatusCode.
                                val message = httpResponse.bodyAsText()
                                onError?.invoke(Exception(message))
                                KmmDataResponse.ErrorWithMessage(
                                    message,
                                    HttpUtils.toServerHttpStatusCode(httpResponse.status)
                                )
                            }
                        } catch (e: Exception) {
                            // Reached when decoding the body or reading its text fails after the
                            // request has already been sent.
                            e.printStackTrace()
                            e.parseException(onError)
                        }
                        // onFinish is called only for Success; error results go to onError
                        // instead, so onFinish gets no call when the add fails.
                        if (result is KmmDataResponse.Success) {
                            onFinish?.invoke(result)
                        }
                        result
                    } catch (e: Exception) {
                        // Reached when submitForm itself throws, for example on a connection
                        // failure.
                        e.parseException(onError)
                    }
                } else if (contentType == ContentType.MultiPart.FormData) {
                    // formData turns each field pair into its own form part; like formParameters
                    // above, this is built outside the inner try.
                    val formParts = formData { formFields.forEach { (key, value) -> append(key, value) } }
                    response = try {
                        val builder = HttpRequestBuilder()
                        builder.method = HttpMethod.Post
                        val content: Any = MultiPartFormDataContent(formParts)
                        // OutgoingContent content is set with null type info. Any other content is
                        // set together with type info for MultiPartFormDataContent.
                        if (content is OutgoingContent) {
                            builder.body = content
                            builder.bodyType = null
                        } else {
                            builder.body = content
                            val type = typeOf<MultiPartFormDataContent>()
                            builder.bodyType = (
                                typeInfoImpl(type.javaType,
                                    MultiPartFormDataContent::class,
                                    type
                                )
                            )
                        }
                        // Unlike the general branch below, no content type is set on the builder,
                        // because the multipart content supplies its own, boundary included.
                        builder.url(url)
                        builder.headers {
                            headers?.forEach { (key, value) -> append(key, value) }
                        }
                        // execute sends the request and returns the HttpResponse whose status is
                        // checked below, exactly as in the url-encoded branch.
                        val httpResponse = HttpStatement(builder, httpClient).execute()
                        val result: KmmDataResponse<out Equipment> = try {
                            if (HttpUtils.isSuccessCodes(httpResponse.status)) {
                                val type = typeOf<EquipmentRepr>()
                                val repr = httpResponse.call.body(
                                    typeInfoImpl(type.javaType,
                                        EquipmentRepr::class,
                                        type
                                    )
                                ) as EquipmentRepr
                                KmmDataResponse.Success(
                                    repr,
                                    HttpUtils.toServerHttpStatusCode(httpResponse.status)
                                )
                            } else {
                                val message = httpResponse.bodyAsText()
                                onError?.invoke(Exception(message))
                                KmmDataResponse.ErrorWithMessage(
                                    message,
                                    HttpUtils.toServerHttpStatusCode(httpResponse.status)
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            e.parseException(onError)
                        }
                        if (result is KmmDataResponse.Success) {
                            onFinish?.invoke(result)
                        }
                        result
                    } catch (e: Exception) {
                        e.parseException(onError)
                    }
                } else {
                    // Any other POST content type, including the ContentType.Any fallback, sends
                    // the serialized body as it is under that content type.
                    response = try {
                        val builder = HttpRequestBuilder()
                        builder.url(url)
                        builder.headers {
                            headers?.forEach { (key, value) -> append(key, value) }
                        }
                        // The content type goes into the request headers, which is how the server
                        // learns how to read the serialized body.
                        builder.contentType(contentType)
                        // A null body is replaced by EmptyContent with Any? type
                        // info, so the request is still sent rather than skipped.
                        if (body == null) {
                            builder.body = EmptyContent
                            val type = typeOf<Any?>()
                            builder.bodyType = (
                                typeInfoImpl(type.javaType,
                                    Any::class,
                                    type
                                )
                            )
                        } else if (body is OutgoingContent) {
                            // OutgoingContent already knows how to write itself, so no type info
                            // is attached.
                            builder.body = body
                            builder.bodyType = null
                        } else {
                            // Any other body object is set with Any? type info and left for the
                            // client's request pipeline to convert before sending.
                            builder.body = body
                            val type = typeOf<Any?>()
                            builder.bodyType = (
                                typeInfoImpl(type.javaType,
                                    Any::class,
                                    type
                                )
                            )
                        }
                        builder.method = HttpMethod.Post
                        val httpResponse = HttpStatement(builder, httpClient).execute()
                        val result: KmmDataResponse<out Equipment> = try {
                            if (HttpUtils.isSuccessCodes(httpResponse.status)) {
                                val type = typeOf<EquipmentRepr>()
                                val repr = httpResponse.call.body(
                                    typeInfoImpl(type.javaType,
                                        EquipmentRepr::class,
                                        type
                                    )
                                ) as EquipmentRepr
                                KmmDataResponse.Success(
                                    repr,
                                    HttpUtils.toServerHttpStatusCode(httpResponse.status)
                                )
                            } else {
                                val message = httpResponse.bodyAsText()
                                onError?.invoke(Exception(message))
                                KmmDataResponse.ErrorWithMessage(
                                    message,
                                    HttpUtils.toServerHttpStatusCode(httpResponse.status)
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            e.parseException(onError)
                        }
                        if (result is KmmDataResponse.Success) {
                            onFinish?.invoke(result)
                        }
                        result
                    } catch (e: Exception) {
                        e.parseException(onError)
                    }
                }
            } else if (method == HttpMethod.Patch) {
                // Unlike POST, PATCH has no form branches. Whatever contentType says, the
                // serialized body goes out through the same null, OutgoingContent or other-body
                // handling as the general POST branch.
                response = try {
                    val builder = HttpRequestBuilder()
                    builder.url(url)
                    builder.headers {
                        headers?.forEach { (key, value) -> append(key, value) }
                    }
                    // Even a form content type is only written as a header here; the body is not
                    // re-encoded to match it.
                    builder.contentType(contentType)
                    if (body == null) {
                        builder.body = EmptyContent
                        val type = typeOf<Any?>()
                        builder.bodyType = (
                            typeInfoImpl(type.javaType,
                                Any::class,
                                type
                            )
                        )
                    } else if (body is OutgoingContent) {
                        builder.body = body
                        builder.bodyType = null
                    } else {
                        builder.body = body
                        val type = typeOf<Any?>()
                        builder.bodyType = (
                            typeInfoImpl(type.javaType,
                                Any::class,
                                type
                            )
                        )
                    }
                    builder.method = HttpMethod.Patch
                    // The reply is handled like every POST branch: a success status decodes
                    // EquipmentRepr, and any other status produces ErrorWithMessage after onError.
                    val httpResponse = HttpStatement(builder, httpClient).execute()
                    val result: KmmDataResponse<out Equipment> = try {
                        if (HttpUtils.isSuccessCodes(httpResponse.status)) {
                            val type = typeOf<EquipmentRepr>()
                            val repr = httpResponse.call.body(
                                typeInfoImpl(type.javaType,
                                    EquipmentRepr::class,
                                    type
                                )
                            ) as EquipmentRepr
                            KmmDataResponse.Success(
                                repr,
                                HttpUtils.toServerHttpStatusCode(httpResponse.status)
                            )
                        } else {
                            val message = httpResponse.bodyAsText()
                            onError?.invoke(Exception(message))
                            KmmDataResponse.ErrorWithMessage(
                                message,
                                HttpUtils.toServerHttpStatusCode(httpResponse.status)
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        e.parseException(onError)
                    }
                    // As in the POST branches, onFinish runs only on Success, after the inner try
                    // has settled the result.
                    if (result is KmmDataResponse.Success) {
                        onFinish?.invoke(result)
                    }
                    result
                } catch (e: Exception) {
                    // Catches failures of execute itself, such as a connection error, which the
                    // inner try around response reading does not cover.
                    e.parseException(onError)
                }
            } else if (method == HttpMethod.Delete) {
                response = try {
                    val builder = HttpRequestBuilder()
                    builder.url(url)
                    builder.headers {
                        headers?.forEach { (key, value) -> append(key, value) }
                    }
                    builder.contentType(contentType)
                    builder.method = HttpMethod.Delete
                    val httpResponse = HttpStatement(builder, httpClient).execute()
                    val result: KmmDataResponse<out Equipment> = try {
                        if (HttpUtils.isSuccessCodes(httpResponse.status)) {
                            val type = typeOf<EquipmentRepr>()
                            val repr = httpResponse.call.body(
                                typeInfoImpl(type.javaType,
                                    EquipmentRepr::class,
                                    type
                                )
                            ) as EquipmentRepr
                            KmmDataResponse.Success(
                                repr,
                                HttpUtils.toServerHttpStatusCode(httpResponse.status)
                            )
                        } else {
                            val message = httpResponse.bodyAsText()
                            onError?.invoke(Exception(message))
                            KmmDataResponse.ErrorWithMessage(
                                message,
                                HttpUtils.toServerHttpStatusCode(httpResponse.status)
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        e.parseException(onError)
                    }
                    if (result is KmmDataResponse.Success) {
                        onFinish?.invoke(result)
                    }
                    result
                } catch (e: Exception) {
                    e.parseException(onError)
                }
            } else if (method == HttpMethod.Put
                && contentType == ContentType.MultiPart.FormData
            ) {
                val formParts = formData { }
                response = try {
                    val builder = HttpRequestBuilder()
                    builder.url(url)
                    builder.method = HttpMethod.Put
                    val content: Any = MultiPartFormDataContent(formParts)
                    if (content is OutgoingContent) {
                        builder.body = content
                        builder.bodyType = null
                    } else {
                        builder.body = content
                        val type = typeOf<MultiPartFormDataContent>()
                        builder.bodyType = (
                            typeInfoImpl(type.javaType,
                                MultiPartFormDataContent::class,
                                type
                            )
                        )
                    }
                    builder.headers {
                        headers?.forEach { (key, value) -> append(key, value) }
                    }
                    val httpResponse = HttpStatement(builder, httpClient).execute()
                    val result: KmmDataResponse<out Equipment> = try {
                        if (HttpUtils.isSuccessCodes(httpResponse.status)) {
                            val type = typeOf<EquipmentRepr>()
                            val repr = httpResponse.call.body(
                                typeInfoImpl(type.javaType,
                                    EquipmentRepr::class,
                                    type
                                )
                            ) as EquipmentRepr
                            KmmDataResponse.Success(
                                repr,
                                HttpUtils.toServerHttpStatusCode(httpResponse.status)
                            )
                        } else {
                            val message = httpResponse.bodyAsText()
                            onError?.invoke(Exception(message))
                            KmmDataResponse.ErrorWithMessage(
                                message,
                                HttpUtils.toServerHttpStatusCode(httpResponse.status)
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        e.parseException(onError)
                    }
                    if (result is KmmDataResponse.Success) {
                        onFinish?.invoke(result)
                    }
                    result
                } catch (e: Exception) {
                    e.parseException(onError)
                }
            }
            // Unsupported method and content type combinations leave no response and end in the error path
            response as KmmDataResponse<out Equipment>
        } catch (e: Exception) {
            // Reached by exceptions the branches don't catch themselves, such as a form field
            // parse failure or the cast above when no branch set response.
            e.printStackTrace()
            // onError receives a new Exception that carries only the message, not the original
            // type or stack trace; the original exception stays in the returned Error.
            onError?.invoke(Exception(e.message))
            // The Error carries no HTTP status code, since none is known at this point.
            KmmDataResponse.Error(e)
        }
    }
}
