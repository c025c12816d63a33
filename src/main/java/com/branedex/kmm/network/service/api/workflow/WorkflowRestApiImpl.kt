/*
 * Reads one workflow and posts a status change for a workflow. getItemDetail sends a GET to the
 * workflow path and returns executeRequest's result for WorkflowRepr, passing onError along.
 * updateWorkflowStatus sends a POST with a JSON body built by SerializeUtils from the params and
 * asks executeRequest for Unit. From a success it keeps only the HTTP status, wrapped as a
 * ServerResponse. Exceptions in either method are printed and replaced with getResponseError's
 * result.
 */
package com.branedex.kmm.network.service.api.workflow

import co.touchlab.kermit.Logger
import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.params.WorkflowParams
import com.branedex.kmm.core.interfaces.data.Workflow
import com.branedex.kmm.network.global.ServerResponse
import com.branedex.kmm.network.global.apipaths.APIPaths
import com.branedex.kmm.network.representation.WorkflowRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.BaseRestApi
import com.branedex.kmm.network.utils.KtorNetworkingUtils
import com.branedex.kmm.network.utils.executeRequest
import com.branedex.kmm.utils.SerializeUtils
import io.ktor.client.HttpClient
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CoroutineDispatcher

/**
 * REST implementation of the workflow API.
 */
class WorkflowRestApiImpl(
    httpClient: HttpClient,
    tokenManager: TokenManager,
    dispatcher: CoroutineDispatcher,
    logger: Logger
) : WorkflowRestApi, BaseRestApi<Workflow, WorkflowParams>(httpClient, tokenManager, dispatcher, logger) {

    override suspend fun getItemDetail(
        params: WorkflowParams,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<Workflow> =
        try {
            // onError is passed on; the catch below does not call it.
            executeRequest<WorkflowRepr>(
                httpClient = httpClient,
                urlString = APIPaths.getFinalApiPath(apiUrl, APIPaths.getWorkflowPath(params)),
                httpMethod = HttpMethod.Get,
                requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token),
                onError = onError
            )
        } catch (e: Exception) {
            e.printStackTrace()
            getResponseError(e)
        }

    /** Resumes the workflow instance named by itemId with the params' status and comment. */
    override suspend fun updateWorkflowStatus(params: WorkflowParams): KmmDataResponse<ServerResponse> =
        try {
            // A Success is rebuilt around its status code, so a 204 answer yields
            // ServerResponse(204) with the same status code, and a missing status code gives
            // ServerResponse(null). Both error kinds are returned unchanged.
            when (val response = executeRequest<Unit>(
                httpClient = httpClient,
                urlString = APIPaths.getFinalApiPath(apiUrl, APIPaths.updateWorkflowStatusPath(params)),
                httpMethod = HttpMethod.Post,
                contentType = ContentType.Application.Json,
                data = SerializeUtils.serializeWorkOrderNteStatus(params),
                requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token)
            )) {
                is KmmDataResponse.Success -> KmmDataResponse.Success(
                    ServerResponse(response.httpStatusCode?.value),
                    response.httpStatusCode
                )
                is KmmDataResponse.Error -> response
                is KmmDataResponse.ErrorWithMessage -> response
            }
        } catch (e: Exception) {
            // Catches a throw from the serializer as well as from the request.
            e.printStackTrace()
            getResponseError(e)
        }
}
