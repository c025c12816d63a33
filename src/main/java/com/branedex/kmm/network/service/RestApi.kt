/*
 * Wraps the HTTP client for the account calls and the paged list loads. Each method builds its URL
 * from the environment's current API address and adds bearer headers from the token manager where
 * the call needs them. The request then goes to executeRequest, or to sendForStatus when the
 * answer carries only a status. Sign-in, SSO callback, refresh and impersonation store the
 * returned token on success, so later calls pick it up through authHeaders. List loads use page to
 * fill the filters, fetchPage for one page, and loadAllPages to walk offsets until the reported
 * count is reached.
 */
package com.branedex.kmm.network.service

import co.touchlab.kermit.Logger
import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.params.DeviceParam
import com.branedex.kmm.core.global.PrismEnvironment
import com.branedex.kmm.common.params.BuildingGroupParams
import com.branedex.kmm.common.params.BuildingParams
import com.branedex.kmm.common.params.InspectionParams
import com.branedex.kmm.common.params.PmTaskParams
import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.core.interfaces.data.Building
import com.branedex.kmm.core.interfaces.data.BuildingTag
import com.branedex.kmm.core.interfaces.data.Inspection
import com.branedex.kmm.core.interfaces.data.PMTask
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.network.global.apipaths.BuildingAPIPaths
import com.branedex.kmm.network.global.apipaths.InspectionsAPIPaths
import com.branedex.kmm.network.global.apipaths.PmTaskAPIPaths
import com.branedex.kmm.network.global.apipaths.WorkOrderAPIPaths
import com.branedex.kmm.network.representation.BuildingRepr
import com.branedex.kmm.network.representation.BuildingTagRepr
import com.branedex.kmm.network.representation.InspectionRepr
import com.branedex.kmm.network.representation.PMTaskRepr
import com.branedex.kmm.network.representation.WorkOrderRepr
import kotlin.jvm.internal.Ref
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.interfaces.data.ImpersonatedUserResponse
import com.branedex.kmm.core.interfaces.data.SsoCallbackResponse
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.network.global.Constants
import com.branedex.kmm.network.global.HttpUtils
import com.branedex.kmm.network.global.ServerResponse
import com.branedex.kmm.network.global.apipaths.APIPaths
import com.branedex.kmm.network.representation.AuthTypeRepr
import com.branedex.kmm.network.representation.CurrentUserRepr
import com.branedex.kmm.network.representation.ImpersonatedUserResponseRepr
import com.branedex.kmm.network.representation.LoginResponseRepr
import com.branedex.kmm.network.representation.SecurityConfigRepr
import com.branedex.kmm.network.representation.SsoCallbackResponseRepr
import com.branedex.kmm.network.representation.SsoUrlRepr
import com.branedex.kmm.network.representation.TokenRepr
import com.branedex.kmm.network.utils.KtorNetworkingUtils
import com.branedex.kmm.network.utils.decodeFromStringToLoginResponse
import com.branedex.kmm.network.utils.executeRequest
import com.branedex.kmm.network.utils.parseException
import io.ktor.client.HttpClient
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The account calls: sign-in, token refresh, password reset, impersonation, the current user and
 * the device registered for push. Each answers with a KmmDataResponse; failures come back as
 * values, not exceptions.
 */
class RestApi(
    private val httpClient: HttpClient,
    private val tokenManager: TokenManager,
    dispatcher: CoroutineDispatcher,
    private val logger: Logger
) {
    /**
     * A SupervisorJob keeps one failed child from cancelling its siblings or the scope.
     * cancelAllRequests cancels the children while leaving the scope able to take new work.
     */
    private val coroutineScope = CoroutineScope(dispatcher + SupervisorJob())

    /** Read from the current environment on every call, so a switched environment applies at once. */
    private val apiUrl: String
        get() = KmmServiceLocator.environmentManager.currentEnvironment.apiUrl ?: ""

    /**
     * Every request URL is built here, so each one uses the environment's API address at the
     * moment the request is made.
     */
    private fun url(path: String) = APIPaths.getFinalApiPath(apiUrl, path)

    /**
     * The headers are built on each call rather than stored, so a token stored by sign-in or
     * refresh is used by the very next request.
     */
    private fun authHeaders() = KtorNetworkingUtils.getDefaultHeadersMap(token = tokenManager.token)

    /**
     * Signs in by sending email and password as a JSON body with no auth headers, since no token
     * exists yet. The server's result is returned unchanged, except that a refused sign-in carries
     * the extracted message instead of the raw body.
     */
    suspend fun performLogin(
        username: String,
        password: String,
        onError: ((Throwable) -> Unit)? = null
    ): KmmDataResponse<LoginResponseRepr> {
        logger.d("performLogin")
        // Builds {"email": ..., "password": ...}; the username is sent under the email key.
        val body = buildJsonObject {
            put("email", username)
            put("password", password)
        }
        val result = executeRequest<LoginResponseRepr>(
            httpClient = httpClient,
            urlString = url(Constants.LOGIN_PATH),
            httpMethod = HttpMethod.Post,
            contentType = ContentType.Application.Json,
            data = body.toString(),
            onError = onError
        )
        // Results other than Success or ErrorWithMessage are returned as they came, with their
        // status code.
        return when (result) {
            is KmmDataResponse.Success -> {
                // The token signs every later request.
                result.data.token?.let { tokenManager.token = it }
                result
            }
            // The server explains a refused sign-in in the body; the screen shows that text.
            is KmmDataResponse.ErrorWithMessage -> KmmDataResponse.ErrorWithMessage(
                loginErrorMessage(result.message),
                result.httpStatusCode
            )
            else -> result
        }
    }

    /**
     * Turns an error body into one line for the user. The body is parsed as a login response, and
     * the first non-empty field in the order password, nonFieldErrors, error wins. The raw body is
     * the fallback, both when parsing throws and when all three fields are null or empty. For
     * example, a body whose password field holds a message yields that message even if error is
     * also set.
     */
    private fun loginErrorMessage(body: String): String {
        val response = try {
            decodeFromStringToLoginResponse(body)
        } catch (e: Exception) {
            return body
        }
        return when {
            response.password?.isNotEmpty() == true -> response.password
            response.nonFieldErrors?.isNotEmpty() == true -> response.nonFieldErrors
            response.error?.isNotEmpty() == true -> response.error
            else -> body
        }
    }

    /**
     * Asks which sign-in method an email uses, passing it as the email query parameter. No auth
     * headers are sent because this runs before sign-in.
     */
    suspend fun getAuthenticationType(
        username: String,
        onError: ((Throwable) -> Unit)? = null
    ): KmmDataResponse<AuthTypeRepr> = executeRequest(
        httpClient = httpClient,
        urlString = url(Constants.AUTH_TYPE_PATH),
        httpMethod = HttpMethod.Get,
        parameters = hashMapOf("email" to username),
        onError = onError
    )

    /**
     * Fetches the SSO sign-in URL for an email, with the UI redirect address sent as
     * ui_redirect_uri. Like the auth-type lookup, it sends no token.
     */
    suspend fun ssoLoginUrl(
        userId: String,
        uiRedirectUri: String,
        onError: ((Throwable) -> Unit)? = null
    ): KmmDataResponse<SsoUrlRepr> = executeRequest(
        httpClient = httpClient,
        urlString = url(Constants.SSO_LOGIN_PATH),
        httpMethod = HttpMethod.Get,
        parameters = hashMapOf("email" to userId, "ui_redirect_uri" to uiRedirectUri),
        onError = onError
    )

    /**
     * Finishes SSO sign-in. The code, user, client id and redirect go into the path itself rather
     * than a query map, and a returned token is stored just as after a password sign-in.
     */
    suspend fun performSsoCallback(
        clientId: String,
        code: String,
        userId: String,
        uiRedirectUri: String,
        onError: ((Throwable) -> Unit)? = null
    ): KmmDataResponse<SsoCallbackResponse> {
        val result = executeRequest<SsoCallbackResponseRepr>(
            httpClient = httpClient,
            urlString = url(APIPaths.getSsoCallbackPath(code, userId, clientId, uiRedirectUri)),
            httpMethod = HttpMethod.Get,
            onError = onError
        )
        // Only a Success with a non-null token changes the stored token; a failure leaves the
        // previous one in place.
        if (result is KmmDataResponse.Success) {
            result.data.token?.let { tokenManager.token = it }
        }
        return result
    }

    /**
     * Posts {"email": ...} to the reset-request path. Only the status matters, so the call goes
     * through sendForStatus, which also adds the auth headers.
     */
    suspend fun passwordResetRequest(email: String): KmmDataResponse<ServerResponse> =
        sendForStatus(
            HttpMethod.Post,
            Constants.PASSWORD_RESET_REQUEST_PATH,
            buildJsonObject { put("email", email) }
        )

    /**
     * Posts the code with the new password and its confirmation, both sent as given. Nothing here
     * compares the two; a message from the server comes back through ErrorWithMessage.
     */
    suspend fun passwordReset(
        code: String,
        newPassword: String,
        confirmNewPassword: String
    ): KmmDataResponse<ServerResponse> = sendForStatus(
        HttpMethod.Post,
        Constants.PASSWORD_RESET_PATH,
        buildJsonObject {
            put("code", code)
            put("new_password", newPassword)
            put("confirm_new_password", confirmNewPassword)
        }
    )

    /**
     * Returns the configuration list wrapped in a PagedResponse exactly as decoded; no further
     * pages are requested here.
     */
    suspend fun getEnterpriseSecurityConfiguration(
        onError: ((Throwable) -> Unit)? = null
    ): KmmDataResponse<PagedResponse<SecurityConfigRepr>> = executeRequest(
        httpClient = httpClient,
        urlString = url(Constants.SECURITY_CONFIG_PATH),
        httpMethod = HttpMethod.Get,
        requestHeaders = authHeaders(),
        onError = onError
    )

    /**
     * Fetches the same configuration for one account, whose id getItemEndpoint joins onto the
     * account path.
     */
    suspend fun getEnterpriseSecurityConfigurationByAccount(
        accountId: String,
        onError: ((Throwable) -> Unit)? = null
    ): KmmDataResponse<SecurityConfigRepr> = executeRequest(
        httpClient = httpClient,
        urlString = url(APIPaths.getItemEndpoint(Constants.SECURITY_CONFIG_ACCOUNT_PATH, accountId)),
        httpMethod = HttpMethod.Get,
        requestHeaders = authHeaders(),
        onError = onError
    )

    /**
     * Exchanges the current token for a new one. The old token travels both in the JSON body under
     * token and in the auth headers.
     */
    suspend fun refreshToken(onError: ((Throwable) -> Unit)? = null): KmmDataResponse<TokenRepr> {
        val result = executeRequest<TokenRepr>(
            httpClient = httpClient,
            urlString = url(Constants.TOKEN_REFRESH_PATH),
            httpMethod = HttpMethod.Post,
            contentType = ContentType.Application.Json,
            data = buildJsonObject { put("token", tokenManager.token) }.toString(),
            requestHeaders = authHeaders(),
            onError = onError
        )
        // The token is replaced only when the response carries one; otherwise the old token stays
        // in use for later calls.
        if (result is KmmDataResponse.Success) {
            result.data.token?.let { tokenManager.token = it }
        }
        return result
    }

    /**
     * Reads the signed-in user's profile; the PATCH below goes to the same path.
     */
    suspend fun getCurrentUserInfo(onError: ((Throwable) -> Unit)? = null): KmmDataResponse<CurrentUserRepr> =
        executeRequest(
            httpClient = httpClient,
            urlString = url(Constants.GET_CURRENT_USER_PATH),
            httpMethod = HttpMethod.Get,
            requestHeaders = authHeaders(),
            onError = onError
        )

    /**
     * Replaces the favorite buildings with a body like {"favorite_building_ids":["b1","b2"]}. An
     * empty list sends [], and the response decodes as the user.
     */
    suspend fun patchFavBuildingsCurrentUser(
        buildingIds: List<String>,
        onError: ((Throwable) -> Unit)? = null
    ): KmmDataResponse<CurrentUserRepr> = executeRequest(
        httpClient = httpClient,
        urlString = url(Constants.GET_CURRENT_USER_PATH),
        httpMethod = HttpMethod.Patch,
        contentType = ContentType.Application.Json,
        data = JsonObject(mapOf("favorite_building_ids" to JsonArray(buildingIds.map { JsonPrimitive(it) }))).toString(),
        requestHeaders = authHeaders(),
        onError = onError
    )

    /**
     * Registers this device for push with a JSON body of its app id, device id, type and push
     * token. It goes through sendForStatus because only the status matters.
     */
    suspend fun registerDevice(
        deviceParam: DeviceParam,
        onError: ((Throwable) -> Unit)? = null
    ): KmmDataResponse<ServerResponse> = sendForStatus(
        HttpMethod.Post,
        APIPaths.getRegisterDevicePath(),
        buildJsonObject {
            put("app_identifier", deviceParam.appIdentifier)
            put("device_identifier", deviceParam.deviceIdentifier)
            put("device_type", deviceParam.deviceType)
            put("push_token", deviceParam.pushToken)
        },
        onError
    )

    /**
     * The push token is part of the path and no body is sent, so sendForStatus sets no content
     * type.
     */
    suspend fun unRegisterDevice(
        pnToken: String,
        onError: ((Throwable) -> Unit)? = null
    ): KmmDataResponse<ServerResponse> =
        sendForStatus(HttpMethod.Post, APIPaths.getUnregisterDevicePath(pnToken), null, onError)

    /**
     * Starts acting as another user. A returned token goes to setImpersonationToken rather than
     * replacing the normal token.
     */
    suspend fun postAuthImpersonate(
        userId: String,
        onError: ((Throwable) -> Unit)? = null
    ): KmmDataResponse<ImpersonatedUserResponse> {
        val result = executeRequest<ImpersonatedUserResponseRepr>(
            httpClient = httpClient,
            urlString = url(Constants.IMPERSONATE_PATH),
            httpMethod = HttpMethod.Post,
            contentType = ContentType.Application.Json,
            data = buildJsonObject { put("user_id", userId) }.toString(),
            requestHeaders = authHeaders(),
            onError = onError
        )
        if (result is KmmDataResponse.Success) {
            result.data.token?.let { tokenManager.setImpersonationToken(it) }
        }
        return result
    }

    /**
     * Ends impersonation with a DELETE on the same path used to start it; the answer decodes as
     * the current user.
     */
    suspend fun cancelImpersonation(onError: ((Throwable) -> Unit)? = null): KmmDataResponse<CurrentUser> {
        val result = executeRequest<CurrentUserRepr>(
            httpClient = httpClient,
            urlString = url(Constants.IMPERSONATE_PATH),
            httpMethod = HttpMethod.Delete,
            requestHeaders = authHeaders(),
            onError = onError
        )
        // Impersonation state is cleared only after a Success; on failure the token manager keeps
        // it.
        if (result is KmmDataResponse.Success) {
            tokenManager.clearImpersonation()
        }
        return result
    }

    /** Calls whose answer carries nothing but its status. */
    private suspend fun sendForStatus(
        method: HttpMethod,
        path: String,
        body: JsonObject?,
        onError: ((Throwable) -> Unit)? = null
    ): KmmDataResponse<ServerResponse> = try {
        // The request is built by hand instead of through executeRequest because there is no body
        // to decode. The method, headers and optional JSON body are all set on this one request.
        val response = httpClient.request(url(path)) {
            this.method = method
            // authHeaders may return null, in which case the request goes out with no extra
            // headers.
            authHeaders()?.forEach { (name, value) -> headers.append(name, value) }
            if (body != null) {
                contentType(ContentType.Application.Json)
                setBody(body.toString())
            }
        }
        // The status is converted once and used for both outcomes, so callers get the code on
        // success as well as on failure.
        val status = HttpUtils.toServerHttpStatusCode(response.status)
        if (HttpUtils.isSuccessCodes(response.status)) {
            KmmDataResponse.Success(ServerResponse(status.value), status)
        } else {
            // Error bodies go through the same parser as sign-in errors, so a reset or device call
            // shows the first useful field the server sent. onError also receives an Exception
            // carrying that message.
            KmmDataResponse.ErrorWithMessage(loginErrorMessage(response.bodyAsTextOrEmpty()), status)
                .also { onError?.invoke(Exception(it.message)) }
        }
    } catch (e: Exception) {
        // Thrown errors become a result value through parseException, which is also handed
        // onError.
        e.parseException(onError)
    }

    /**
     * If the body cannot be read, an empty string is returned, so building the error message
     * cannot throw out of the error branch.
     */
    private suspend fun HttpResponse.bodyAsTextOrEmpty(): String =
        try {
            bodyAsText()
        } catch (e: Exception) {
            ""
        }

    /** Fills the paging and filter values the list loaders share. */
    private fun <P : ObjectParams<*>> P.page(
        limit: Int,
        offset: Int,
        buildingId: String?,
        isMobile: Boolean,
        updatedSince: String?,
        passCountBack: Boolean,
        noOfItemsCount: Long,
        isFavBuildingSkip: Boolean
    ): P = apply {
        this.limit = limit
        this.offset = offset
        // An empty building id means no filter: "" gives null, while "b1" gives [b1].
        this.buildingIds = buildingId?.takeIf { it.isNotEmpty() }?.let { mutableListOf(it) }
        this.isMobile = isMobile
        // An empty updatedSince is also sent as null, the same as no value.
        this.updatedSince = updatedSince?.takeIf { it.isNotEmpty() }
        this.passCountBack = passCountBack
        this.totalItemsCount = noOfItemsCount
        this.isFavBuildingSkip = isFavBuildingSkip
    }

    /** One page; its items and the total go to onPartialResult before the page is returned. */
    private suspend inline fun <reified R : Any> fetchPage(
        path: String,
        noinline onPartialResult: suspend (List<R>, Int) -> Unit,
        noinline onError: (Throwable) -> Unit
    ): KmmDataResponse<PagedResponse<R>> {
        // The reified R lets the generic PagedResponse<R> decode with the concrete item type,
        // which is why this helper is inline.
        val response = executeRequest<PagedResponse<R>>(
            httpClient = httpClient,
            urlString = url(path),
            httpMethod = HttpMethod.Get,
            requestHeaders = authHeaders(),
            onError = onError
        )
        // Failures skip onPartialResult; the caller sees them in the returned value.
        if (response is KmmDataResponse.Success) {
            onPartialResult(response.data.results, response.data.count)
        }
        return response
    }

    /**
     * A callback typed for List<WorkOrder> accepts the List<WorkOrderRepr> a page holds, because
     * WorkOrderRepr implements WorkOrder. The PM-task and inspection loaders below rely on the
     * same rule.
     */
    suspend fun getWorkOrdersWithCallback(
        limit: Int,
        offset: Int,
        buildingId: String?,
        isMobile: Boolean,
        updatedSince: String?,
        passCountBack: Boolean,
        noOfItemsCount: Long,
        isFavBuildingSkip: Boolean,
        onPartialResult: suspend (List<WorkOrder>, Int) -> Unit,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<PagedResponse<WorkOrderRepr>> = fetchPage(
        WorkOrderAPIPaths.getAllWorkOrdersPath(
            WorkOrderParams().page(limit, offset, buildingId, isMobile, updatedSince, passCountBack, noOfItemsCount, isFavBuildingSkip)
        ),
        onPartialResult,
        onError
    )

    /** The work-orders page at offset; the total found goes back through newTotalItemsCount. */
    suspend fun getItemsAsyncPaginated(
        limit: Int,
        offset: Int,
        buildingId: String?,
        isMobile: Boolean,
        updatedSince: String?,
        passCountBack: Boolean,
        newTotalItemsCount: Ref.IntRef,
        isFavBuildingSkip: Boolean,
        onPartialResult: suspend (List<WorkOrder>, Int) -> Unit,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<PagedResponse<WorkOrderRepr>> = getWorkOrdersWithCallback(
        limit, offset, buildingId, isMobile, updatedSince, passCountBack,
        newTotalItemsCount.element.toLong(), isFavBuildingSkip, onPartialResult, onError
    ).also { if (it is KmmDataResponse.Success) newTotalItemsCount.element = it.data.count }

    /**
     * Loads PM tasks, paged and filtered the same way as work orders, with the query built from
     * PmTaskParams.
     */
    suspend fun getPMTasksWithCallback(
        limit: Int,
        offset: Int,
        buildingId: String?,
        isMobile: Boolean,
        updatedSince: String?,
        passCountBack: Boolean,
        noOfItemsCount: Long,
        isFavBuildingSkip: Boolean,
        onPartialResult: suspend (List<PMTask>, Int) -> Unit,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<PagedResponse<PMTaskRepr>> = fetchPage(
        PmTaskAPIPaths.getAllPMTasksPath(
            PmTaskParams().page(limit, offset, buildingId, isMobile, updatedSince, passCountBack, noOfItemsCount, isFavBuildingSkip)
        ),
        onPartialResult,
        onError
    )

    /**
     * Loads inspections, paged and filtered the same way, through InspectionParams.
     */
    suspend fun getInspectionsWithCallback(
        limit: Int,
        offset: Int,
        buildingId: String?,
        isMobile: Boolean,
        updatedSince: String?,
        passCountBack: Boolean,
        noOfItemsCount: Long,
        isFavBuildingSkip: Boolean,
        onPartialResult: suspend (List<Inspection>, Int) -> Unit,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<PagedResponse<InspectionRepr>> = fetchPage(
        InspectionsAPIPaths.getAllInspectionsPath(
            InspectionParams().page(limit, offset, buildingId, isMobile, updatedSince, passCountBack, noOfItemsCount, isFavBuildingSkip)
        ),
        onPartialResult,
        onError
    )

    /**
     * Buildings take no building filter and send isMobile false. isSkinny is set on top of the
     * shared paging values.
     */
    suspend fun getSkinnyBuildingsWithSuspendCallback(
        limit: Int,
        offset: Int,
        updatedSince: String?,
        passCountBack: Boolean,
        noOfItemsCount: Long,
        isSkinnyBuildings: Boolean,
        isFavBuildingSkip: Boolean,
        onPartialResult: suspend (List<BuildingRepr>, Int) -> Unit,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<PagedResponse<BuildingRepr>> = fetchPage(
        BuildingAPIPaths.getAllBuildingsPath(
            BuildingParams().page(limit, offset, null, false, updatedSince, passCountBack, noOfItemsCount, isFavBuildingSkip)
                .apply { isSkinny = isSkinnyBuildings }
        ),
        onPartialResult,
        onError
    )

    /**
     * Building groups always pass isFavBuildingSkip true and have no building filter.
     */
    suspend fun getBuildingGroupsWithCallback(
        limit: Int,
        offset: Int,
        updatedSince: String?,
        passCountBack: Boolean,
        noOfItemsCount: Long,
        onPartialResult: suspend (List<BuildingTagRepr>, Int) -> Unit,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<PagedResponse<BuildingTagRepr>> = fetchPage(
        APIPaths.getBuildingTagsPath(
            BuildingGroupParams().page(limit, offset, null, false, updatedSince, passCountBack, noOfItemsCount, true)
        ),
        onPartialResult,
        onError
    )

    /**
     * Reads every page from startIndex on, pageSize at a time: each page goes to onPartialResult
     * with the total, the whole list to onSuccess at the end. A failed page ends the load through
     * onError and gives an Error.
     */
    private suspend fun <T> loadAllPages(
        startIndex: Int,
        pageSize: Int,
        fetch: suspend (offset: Int, passCountBack: Boolean, total: Long) -> KmmDataResponse<PagedResponse<T>>,
        onSuccess: suspend (List<T>?) -> Unit,
        onPartialResult: suspend (List<T>, Int) -> Unit,
        onError: suspend (Throwable?) -> Unit
    ): KmmDataResponse<Boolean> {
        val all = mutableListOf<T>()
        var offset = startIndex
        // Int.MAX_VALUE marks the total as unknown: it lets the first pass start and is sent to
        // fetch as 0.
        var total = Int.MAX_VALUE
        // A non-positive pageSize would never move the offset, so the step falls back to 100 and
        // the loop still ends.
        val size = if (pageSize > 0) pageSize else 100
        while (offset < total) {
            // passCountBack is false only for the first page, and the known total is passed on
            // after it. With startIndex 0, pageSize 50 and a count of 120, the calls are fetch(0,
            // false, 0), fetch(50, true, 120) and fetch(100, true, 120); offset 150 is then past
            // 120 and the loop stops.
            when (val page = fetch(offset, offset != startIndex, if (total == Int.MAX_VALUE) 0 else total.toLong())) {
                is KmmDataResponse.Success -> {
                    // Each page's count replaces the total, so a list that grows or shrinks during
                    // the load moves the stopping point.
                    total = page.data.count
                    all.addAll(page.data.results)
                    onPartialResult(page.data.results, total)
                    // An empty page ends the load even if the count says more remain, so an
                    // overstated count cannot loop forever.
                    if (page.data.results.isEmpty()) break
                }
                is KmmDataResponse.Error -> {
                    // Items already passed to onPartialResult stay with the caller, but onSuccess
                    // is not called.
                    onError(page.exception)
                    return KmmDataResponse.Error(page.exception, page.httpStatusCode)
                }
                is KmmDataResponse.ErrorWithMessage -> {
                    // A message-only failure is wrapped in an Exception, so onError and the
                    // returned Error carry the same kind of throwable.
                    val error = Exception(page.message)
                    onError(error)
                    return KmmDataResponse.Error(error, page.httpStatusCode)
                }
            }
            offset += size
        }
        // Reached only when every page succeeded; an empty result still gives onSuccess an empty
        // list.
        onSuccess(all)
        return KmmDataResponse.Success(true)
    }

    /**
     * Walks all building pages through loadAllPages. The per-page call gets no-op callbacks, so
     * each page reaches the caller only once, through loadAllPages. enhancedDetails false sets
     * isSkinny true, favoritesOnly false sets isFavBuildingSkip true, and lastUpdateId is sent as
     * updatedSince.
     */
    suspend fun loadBuildingsWithSuspendCallbacks(
        accountId: Int,
        startIndex: Int,
        pageSize: Int,
        lastUpdateId: String?,
        favoritesOnly: Boolean,
        lastFetchTimestamp: Long,
        forceRefresh: Boolean,
        deferredMap: Boolean,
        enhancedDetails: Boolean,
        onSuccess: suspend (List<Building>?) -> Unit,
        onPartialResult: suspend (List<Building>, Int) -> Unit,
        onError: suspend (Throwable?) -> Unit
    ): KmmDataResponse<Boolean> = loadAllPages(
        startIndex,
        pageSize,
        { offset, passCountBack, total ->
            getSkinnyBuildingsWithSuspendCallback(
                pageSize, offset, lastUpdateId, passCountBack, total, !enhancedDetails, !favoritesOnly, { _, _ -> }, {}
            )
        },
        onSuccess,
        onPartialResult,
        onError
    )

    /**
     * Runs the same walk for building groups, with lastUpdateId as updatedSince and no-op per-page
     * callbacks so each page is reported once.
     */
    suspend fun loadBuildingGroupsWithSuspendCallbacks(
        accountId: Int,
        startIndex: Int,
        pageSize: Int,
        lastUpdateId: String?,
        enhancedDetails: Boolean,
        lastFetchTimestamp: Long,
        onSuccess: suspend (List<BuildingTag>?) -> Unit,
        onPartialResult: suspend (List<BuildingTag>, Int) -> Unit,
        onError: suspend (Throwable?) -> Unit
    ): KmmDataResponse<Boolean> = loadAllPages(
        startIndex,
        pageSize,
        { offset, passCountBack, total ->
            getBuildingGroupsWithCallback(pageSize, offset, lastUpdateId, passCountBack, total, { _, _ -> }, {})
        },
        onSuccess,
        onPartialResult,
        onError
    )

    /**
     * Runs the same walk for work orders across all buildings. enhancedDetails false sends
     * isMobile true, and isFavBuildingSkip is always true.
     */
    suspend fun loadWorkOrdersWithSuspendCallbacks(
        accountId: Int,
        startIndex: Int,
        fetchParams: String,
        showRecurringWorkOrder: Boolean,
        pageSize: Int,
        lastUpdateId: String?,
        enhancedDetails: Boolean,
        lastFetchTimestamp: Long,
        processInParallel: Boolean,
        onSuccess: suspend (List<WorkOrder>?) -> Unit,
        onPartialResult: suspend (List<WorkOrder>, Int) -> Unit,
        onError: suspend (Throwable?) -> Unit
    ): KmmDataResponse<Boolean> = loadAllPages(
        startIndex,
        pageSize,
        { offset, passCountBack, total ->
            getWorkOrdersWithCallback(
                pageSize, offset, null, !enhancedDetails, lastUpdateId, passCountBack, total, true, { _, _ -> }, {}
            )
        },
        onSuccess,
        onPartialResult,
        onError
    )

    /**
     * Reads one work order, whose id is set as itemId on WorkOrderParams to build the path.
     */
    suspend fun getWorkOrderDetail(
        workOrderId: String,
        onError: ((Throwable) -> Unit)? = null
    ): KmmDataResponse<WorkOrderRepr> = executeRequest<WorkOrderRepr>(
        httpClient = httpClient,
        urlString = url(WorkOrderAPIPaths.getWorkOrderPath(WorkOrderParams().apply { itemId = workOrderId })),
        httpMethod = HttpMethod.Get,
        requestHeaders = authHeaders(),
        onError = onError
    )

    /**
     * Cancels the children of this class's scope but not the scope itself, so new work can still
     * start in it afterwards.
     */
    fun cancelAllRequests() {
        coroutineScope.coroutineContext.cancelChildren()
    }

    fun onEnvironmentProfileUpdated(env: PrismEnvironment) {
        // apiUrl is read from the environment manager on every call; an environment switched
        // elsewhere is logged here.
        logger.d("onEnvironmentProfileUpdated=${env.apiUrl}")
    }
}
