/*
 * Talks to the PM task endpoints: the paged list and its count, a single task, a task patch, and
 * reading, fully patching and single-step patching the steps form. The list and count calls share
 * listPath and run the built url through queryParamsApi. They call executeRequest only when no
 * error comes back, and the count keeps just the count of the returned page. apiVersion picks
 * between the V2 and default paths for the list, count and detail, while the patch and step calls
 * use fixed paths. Each method prints any thrown exception and returns getResponseError's result
 * instead.
 */
package com.branedex.kmm.network.service.api.pmtask

import co.touchlab.kermit.Logger
import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.params.PmTaskParams
import com.branedex.kmm.core.global.APIVersion
import com.branedex.kmm.core.interfaces.data.PMTask
import com.branedex.kmm.core.interfaces.data.PMTaskIndividualStep
import com.branedex.kmm.core.interfaces.data.PMTaskStepsFormContainer
import com.branedex.kmm.network.global.apipaths.APIPaths
import com.branedex.kmm.network.global.apipaths.PmTaskAPIPaths
import com.branedex.kmm.network.model.PMTaskStepsFormContainerModel
import com.branedex.kmm.network.representation.PMTaskIndividualStepRepr
import com.branedex.kmm.network.representation.PMTaskRepr
import com.branedex.kmm.network.representation.PMTaskStepsFormContainerRepr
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
 * REST implementation of the PM task API.
 */
class PmTaskRestApiImpl(
    private val queryParamsApi: QueryParamsApi,
    httpClient: HttpClient,
    tokenManager: TokenManager,
    dispatcher: CoroutineDispatcher,
    logger: Logger
) : PmTaskRestApi, BaseRestApi<PMTask, PmTaskParams>(httpClient, tokenManager, dispatcher, logger) {

    /**
     * Shared by getItemsCore and getItemsCount so both request the same list. API_VERSION_TWO
     * selects the V2 path, and any other value falls to the default path.
     */
    private fun listPath(params: PmTaskParams) = when (params.apiVersion) {
        APIVersion.API_VERSION_TWO -> PmTaskAPIPaths.getAllPMTasksV2Path(params)
        else -> PmTaskAPIPaths.getAllPMTasksPath(params)
    }

    /** One page of PM tasks; a query string too long for the server goes through queryParamsApi. */
    override suspend fun getItemsCore(params: PmTaskParams): KmmDataResponse<PagedResponse<PMTask>> =
        try {
            // finalUrl is what gets requested. When error is non-null, the request is skipped and
            // error becomes the result.
            val (finalUrl, error) = queryParamsApi.handleByGeneralQueryParams(
                APIPaths.getFinalApiPath(apiUrl, listPath(params))
            )
            // No onError is passed here, unlike in getItemsCount.
            error ?: executeRequest<PagedResponse<PMTaskRepr>>(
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
        params: PmTaskParams,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<Int> =
        try {
            // Same url and queryParamsApi step as getItemsCore. onError goes only to
            // executeRequest, so an error returned by queryParamsApi does not reach it.
            val (finalUrl, error) = queryParamsApi.handleByGeneralQueryParams(
                APIPaths.getFinalApiPath(apiUrl, listPath(params))
            )
            // A whole page is fetched and only its count is kept. A Success whose page reports
            // count 57 becomes Success(57) with the same status code, while both error kinds pass
            // through unchanged.
            when (val response = error ?: executeRequest<PagedResponse<PMTaskRepr>>(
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
     * Reads one PM task. The path follows apiVersion as listPath does, but the choice is written
     * inline.
     */
    override suspend fun getItemDetail(
        params: PmTaskParams,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<PMTask> =
        try {
            executeRequest<PMTaskRepr>(
                httpClient = httpClient,
                urlString = APIPaths.getFinalApiPath(apiUrl, when (params.apiVersion) {
                    // API_VERSION_TWO uses the V2 detail path; every other version uses the
                    // default one.
                    APIVersion.API_VERSION_TWO -> PmTaskAPIPaths.getPmTaskV2Path(params)
                    else -> PmTaskAPIPaths.getPmTaskPath(params)
                }),
                httpMethod = HttpMethod.Get,
                requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token),
                onError = onError
            )
        } catch (e: Exception) {
            // onError is not invoked from here; the error is only returned.
            e.printStackTrace()
            getResponseError(e)
        }

    /** A change of the PM task named by itemId (its status, or its assignees), as SerializeUtils' PM task patch. */
    override suspend fun upsertItem(
        params: PmTaskParams,
        onError: ((Throwable) -> Unit)?,
        onSuccess: ((KmmDataResponse<PMTask>) -> Unit)?
    ): KmmDataResponse<PMTask> =
        try {
            // Unlike getItemDetail, this always uses the default task path whatever apiVersion is.
            // The body is built from the whole params before the request, so a throw there skips
            // the request.
            executeRequest<PMTaskRepr>(
                httpClient = httpClient,
                urlString = APIPaths.getFinalApiPath(apiUrl, PmTaskAPIPaths.getPmTaskPath(params)),
                httpMethod = HttpMethod.Patch,
                contentType = ContentType.Application.Json,
                data = SerializeUtils.getPatchPmTaskPayloads(params),
                requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token),
                onError = onError,
                onSuccess = { onSuccess?.invoke(it) }
            )
        } catch (e: Exception) {
            e.printStackTrace()
            getResponseError(e)
        }

    /** The steps form of the PM task named by itemId. */
    override suspend fun getPmTaskSteps(
        pmTaskParams: PmTaskParams,
        onError: (Throwable) -> Unit,
        onSuccess: (KmmDataResponse<PMTaskStepsFormContainer>) -> Unit
    ): KmmDataResponse<PMTaskStepsFormContainer>? =
        try {
            // onSuccess and onError are passed on as given; the catch below calls neither.
            executeRequest<PMTaskStepsFormContainerRepr>(
                httpClient = httpClient,
                urlString = APIPaths.getFinalApiPath(apiUrl, PmTaskAPIPaths.getPmTaskStepPath(pmTaskParams)),
                httpMethod = HttpMethod.Get,
                requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token),
                onError = onError,
                onSuccess = { onSuccess(it) }
            )
        } catch (e: Exception) {
            e.printStackTrace()
            getResponseError(e)
        }

    /** Sends the whole steps form back with its answers. */
    override suspend fun patchAllPmSteps(
        params: PmTaskParams,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<PMTaskStepsFormContainer>? =
        try {
            // The params' form container is wrapped in PMTaskStepsFormContainerModel before
            // serialization. When pmTaskStepFormContainer is null, form is null.
            val form = params.pmTaskStepFormContainer?.let { PMTaskStepsFormContainerModel(it) }
            // With no form, executeRequest is still called, with null data.
            executeRequest<PMTaskStepsFormContainerRepr>(
                httpClient = httpClient,
                urlString = APIPaths.getFinalApiPath(apiUrl, PmTaskAPIPaths.getPmTaskStepPath(params)),
                httpMethod = HttpMethod.Patch,
                contentType = ContentType.Application.Json,
                data = form?.let { SerializeUtils.serializePmTaskStepForm(it) },
                requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token),
                onError = onError
            )
        } catch (e: Exception) {
            // Covers a failure while building the model or serializing the form.
            e.printStackTrace()
            getResponseError(e)
        }

    /** Sends the first of the params' steps alone. */
    override suspend fun patchPmStepsIndividual(
        params: PmTaskParams,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<PMTaskIndividualStep> =
        try {
            // Only the first element of pmTaskSteps is serialized, so a list of three steps sends
            // step 0 alone. A null or empty list gives null data.
            executeRequest<PMTaskIndividualStepRepr>(
                httpClient = httpClient,
                urlString = APIPaths.getFinalApiPath(apiUrl, PmTaskAPIPaths.getPmTaskStepPatchPath(params)),
                httpMethod = HttpMethod.Patch,
                contentType = ContentType.Application.Json,
                data = params.pmTaskSteps?.firstOrNull()?.let { SerializeUtils.serializePmTaskStepIndividual(it) },
                requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token),
                onError = onError
            )
        } catch (e: Exception) {
            e.printStackTrace()
            getResponseError(e)
        }
}
