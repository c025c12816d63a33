/*
 * Covers the work order endpoints: the paged list and its count, a single order, create or change,
 * status, assignee and floor plan markup. The list and count share listPath and pass the built url
 * through queryParamsApi, calling executeRequest only when no error comes back; the count keeps
 * just the page's count. apiVersion chooses between V2 and default paths for the list, count and
 * detail, while the write calls use fixed paths. upsertItem picks its JSON body from the params'
 * flags, its method from itemId and its path from isAcknowledge. Each method prints a thrown
 * exception and returns getResponseError's result.
 */
package com.branedex.kmm.network.service.api.workorder

import co.touchlab.kermit.Logger
import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.global.APIVersion
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.network.global.Constants
import com.branedex.kmm.network.global.apipaths.APIPaths
import com.branedex.kmm.network.global.apipaths.WorkOrderAPIPaths
import com.branedex.kmm.network.model.FloorPlanMarkupContainerRequest
import com.branedex.kmm.network.representation.WorkOrderRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import com.branedex.kmm.network.service.api.BaseRestApi
import com.branedex.kmm.network.service.api.queryparams.QueryParamsApi
import com.branedex.kmm.network.utils.KtorNetworkingUtils
import com.branedex.kmm.network.utils.executeRequest
import com.branedex.kmm.utils.SerializeUtils
import io.ktor.client.HttpClient
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CoroutineDispatcher

/**
 * REST implementation of the work order API.
 */
class WorkOrderRestApiImpl(
    private val queryParamsApi: QueryParamsApi,
    httpClient: HttpClient,
    tokenManager: TokenManager,
    dispatcher: CoroutineDispatcher,
    logger: Logger
) : WorkOrderRestApi, BaseRestApi<WorkOrder, WorkOrderParams>(httpClient, tokenManager, dispatcher, logger) {

    /**
     * Used by getItemsCore and getItemsCount so both target the same list. API_VERSION_TWO gives
     * the V2 path and any other value the default path.
     */
    private fun listPath(params: WorkOrderParams) = when (params.apiVersion) {
        APIVersion.API_VERSION_TWO -> WorkOrderAPIPaths.getAllWorkOrdersV2Path(params)
        else -> WorkOrderAPIPaths.getAllWorkOrdersPath(params)
    }

    /**
     * One page of work orders. A query string too long for the server is first handed to
     * queryParamsApi, which may answer with an error instead of a shorter url.
     */
    override suspend fun getItemsCore(params: WorkOrderParams): KmmDataResponse<PagedResponse<WorkOrder>> =
        try {
            // When error comes back non-null, it becomes the result and no request is sent.
            // Otherwise finalUrl, not the url built here, is requested.
            val (finalUrl, error) = queryParamsApi.handleByGeneralQueryParams(
                APIPaths.getFinalApiPath(apiUrl, listPath(params))
            )
            // No onError is passed here, unlike in getItemsCount.
            error ?: executeRequest<PagedResponse<WorkOrderRepr>>(
                httpClient = httpClient,
                urlString = finalUrl,
                httpMethod = HttpMethod.Get,
                requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            getResponseError(e)
        }

    /** The total the server reports for the list the params select. */
    override suspend fun getItemsCount(
        params: WorkOrderParams,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<Int> =
        try {
            // Same url and queryParamsApi step as getItemsCore. onError reaches only
            // executeRequest, so an error from queryParamsApi is returned without calling it.
            val (finalUrl, error) = queryParamsApi.handleByGeneralQueryParams(
                APIPaths.getFinalApiPath(apiUrl, listPath(params))
            )
            // Fetches a full page and keeps its count, so a Success whose page reports 120 becomes
            // Success(120) with the same status code. Both error kinds pass through as they are.
            when (val response = error ?: executeRequest<PagedResponse<WorkOrderRepr>>(
                httpClient = httpClient,
                urlString = finalUrl,
                httpMethod = HttpMethod.Get,
                requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token),
                onError = onError
            )) {
                is KmmDataResponse.Success -> KmmDataResponse.Success(response.data.count, response.httpStatusCode)
                is KmmDataResponse.Error -> response
                is KmmDataResponse.ErrorWithMessage -> response
            }
        } catch (e: Exception) {
            // Also catches a throw from handleByGeneralQueryParams.
            e.printStackTrace()
            getResponseError(e)
        }

    /**
     * Reads one work order. onError is passed to executeRequest and not called from the catch.
     */
    override suspend fun getItemDetail(
        params: WorkOrderParams,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<WorkOrder> =
        try {
            executeRequest<WorkOrderRepr>(
                httpClient = httpClient,
                urlString = APIPaths.getFinalApiPath(apiUrl, when (params.apiVersion) {
                    // API_VERSION_TWO uses the V2 detail path here, while upsertItem always uses
                    // the default path.
                    APIVersion.API_VERSION_TWO -> WorkOrderAPIPaths.getWorkOrderV2Path(params)
                    else -> WorkOrderAPIPaths.getWorkOrderPath(params)
                }),
                httpMethod = HttpMethod.Get,
                requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token),
                onError = onError
            )
        } catch (e: Exception) {
            e.printStackTrace()
            getResponseError(e)
        }

    /**
     * A new work order (no itemId) is posted to the collection; a CHANGE patches the one named by
     * itemId; an arrival, an equipment removal and an NTE limit patch only that field, and an
     * acknowledgement goes to the order's acknowledge path.
     */
    override suspend fun upsertItem(
        params: WorkOrderParams,
        onError: ((Throwable) -> Unit)?,
        onSuccess: ((KmmDataResponse<WorkOrder>) -> Unit)?
    ): KmmDataResponse<WorkOrder> =
        try {
            // The first true flag in this order decides the body: isArrivedAt wins over
            // isEquipmentDelete, which wins over isNteLimit. A params with none of them set gets
            // the full work order body.
            val body = when {
                // When item is null, null is passed as the arrival time.
                params.isArrivedAt -> SerializeUtils.serializeArrivedAt(params.item?.arrivedAt)
                params.isEquipmentDelete -> SerializeUtils.serializeDeleteEquipment(params)
                // isNteLimit is nullable, so null counts as not set.
                params.isNteLimit == true -> SerializeUtils.serializeWorkOrderNteLimit(params)
                else -> SerializeUtils.serializeWorkOrder(params)
            }
            // Path, method and body are chosen independently. An acknowledgement with itemId set
            // is a PATCH to the acknowledge path carrying whichever body the when picked, and an
            // itemId that is null or empty makes the request a POST. The body is built before this
            // call, so a serializer throw skips the request.
            executeRequest<WorkOrderRepr>(
                httpClient = httpClient,
                urlString = APIPaths.getFinalApiPath(apiUrl, WorkOrderAPIPaths.getWorkOrderPath(params, Constants.ACKNOWLEDGE_PATH.takeIf { params.isAcknowledge })),
                httpMethod = if (params.itemId.isNullOrEmpty()) HttpMethod.Post else HttpMethod.Patch,
                contentType = ContentType.Application.Json,
                data = body,
                requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token),
                onError = onError,
                onSuccess = { onSuccess?.invoke(it) }
            )
        } catch (e: Exception) {
            // Covers a throw from any of the serializers chosen above.
            e.printStackTrace()
            getResponseError(e)
        }

    /** Sets the status of the work order named by itemId. */
    override suspend fun updateItem(
        params: WorkOrderParams,
        onError: (Throwable) -> Unit,
        onSuccess: (KmmDataResponse<WorkOrder>) -> Unit
    ): KmmDataResponse<WorkOrder> =
        try {
            // Always a PATCH to the status path, with a body serialized from the whole params;
            // both callbacks go to executeRequest.
            executeRequest<WorkOrderRepr>(
                httpClient = httpClient,
                urlString = APIPaths.getFinalApiPath(apiUrl, APIPaths.getWOStatusPath(params)),
                httpMethod = HttpMethod.Patch,
                contentType = ContentType.Application.Json,
                data = SerializeUtils.serializeWOStatus(params),
                requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token),
                onError = onError,
                onSuccess = { onSuccess(it) }
            )
        } catch (e: Exception) {
            e.printStackTrace()
            getResponseError(e)
        }

    /**
     * Sends a PATCH to the work order assignee path with a body from serializeWorkOrderAssignee,
     * passing both callbacks to executeRequest.
     */
    override suspend fun updateWorkOrderAssignee(
        params: WorkOrderParams,
        onError: (Throwable) -> Unit,
        onSuccess: (response: KmmDataResponse<WorkOrder>) -> Unit
    ): KmmDataResponse<WorkOrder>? =
        try {
            executeRequest<WorkOrderRepr>(
                httpClient = httpClient,
                urlString = APIPaths.getFinalApiPath(apiUrl, WorkOrderAPIPaths.getWOAssigneePath(params)),
                httpMethod = HttpMethod.Patch,
                contentType = ContentType.Application.Json,
                data = SerializeUtils.serializeWorkOrderAssignee(params),
                requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token),
                onError = onError,
                onSuccess = { onSuccess(it) }
            )
        } catch (e: Exception) {
            // Neither callback is called from this catch.
            e.printStackTrace()
            getResponseError(e)
        }

    /** Posts the floor plan markup; the server answers with the whole work order. */
    override suspend fun getWorkOrderFloorPlanMarkup(
        id: String,
        request: FloorPlanMarkupContainerRequest
    ): KmmDataResponse<WorkOrder>? =
        try {
            // The request object is handed to executeRequest as it is, without a SerializeUtils
            // step, and no callbacks are passed.
            executeRequest<WorkOrderRepr>(
                httpClient = httpClient,
                urlString = APIPaths.getFinalApiPath(apiUrl, APIPaths.getWorkOrderFloorPlanMarkupPath(id)),
                httpMethod = HttpMethod.Post,
                contentType = ContentType.Application.Json,
                data = request,
                requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            getResponseError(e)
        }
}
