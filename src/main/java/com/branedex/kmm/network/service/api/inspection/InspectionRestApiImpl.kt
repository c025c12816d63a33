/*
 * Talks to the inspection endpoints: paged lists and their totals, single inspections, the
 * question form, deleting a question's attachment, and saving notes or answers. List and detail
 * calls pick a version-two path when params.apiVersion is API_VERSION_TWO and the older path
 * otherwise. The list calls first send the url through queryParamsApi, which may return an error
 * instead. Every method wraps its request in try/catch, printing any exception and returning
 * getResponseError's response, so callers get a value rather than a throw.
 */
package com.branedex.kmm.network.service.api.inspection

import co.touchlab.kermit.Logger
import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.params.AttachmentParams
import com.branedex.kmm.common.params.InspectionParams
import com.branedex.kmm.common.params.InspectionQuestionAnsParams
import com.branedex.kmm.core.global.APIVersion
import com.branedex.kmm.core.global.LinkedEntities
import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.core.interfaces.data.Inspection
import com.branedex.kmm.core.interfaces.data.InspectionMainForm
import com.branedex.kmm.core.interfaces.data.InspectionQuestionAns
import com.branedex.kmm.network.global.apipaths.APIPaths
import com.branedex.kmm.network.global.apipaths.InspectionsAPIPaths
import com.branedex.kmm.network.representation.InspectionMainFormRepr
import com.branedex.kmm.network.representation.InspectionQuestionAnsRepr
import com.branedex.kmm.network.representation.InspectionRepr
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
 * REST implementation of the inspection API.
 */
class InspectionRestApiImpl(
    private val queryParamsApi: QueryParamsApi,
    httpClient: HttpClient,
    tokenManager: TokenManager,
    dispatcher: CoroutineDispatcher,
    logger: Logger
) : InspectionRestApi, BaseRestApi<Inspection, InspectionParams>(httpClient, tokenManager, dispatcher, logger) {

    /**
     * Shared by getItemsCore and getItemsCount, so a page and its total always come from the same
     * endpoint. Any apiVersion other than API_VERSION_TWO takes the older path.
     */
    private fun listPath(params: InspectionParams) = when (params.apiVersion) {
        APIVersion.API_VERSION_TWO -> InspectionsAPIPaths.getAllInspectionsV2Path(params)
        else -> InspectionsAPIPaths.getAllInspectionsPath(params)
    }

    /** One page of inspections; a query string too long for the server goes through queryParamsApi. */
    override suspend fun getItemsCore(params: InspectionParams): KmmDataResponse<PagedResponse<Inspection>> =
        try {
            // A non-null error from queryParamsApi is returned as the result, and no request is
            // made.
            val (finalUrl, error) = queryParamsApi.handleByGeneralQueryParams(
                APIPaths.getFinalApiPath(apiUrl, listPath(params))
            )
            error ?: executeRequest<PagedResponse<InspectionRepr>>(
                httpClient = httpClient,
                urlString = finalUrl,
                httpMethod = HttpMethod.Get,
                requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token)
            )
        } catch (e: Exception) {
            // Exceptions from queryParamsApi or from the request land here too. Both building the
            // url and making the call therefore end in a response rather than a throw.
            e.printStackTrace()
            getResponseError(e)
        }

    /** The total the server reports for the list the params select. */
    override suspend fun getItemsCount(
        params: InspectionParams,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<Int> =
        try {
            val (finalUrl, error) = queryParamsApi.handleByGeneralQueryParams(
                APIPaths.getFinalApiPath(apiUrl, listPath(params))
            )
            // Same lookup as getItemsCore, but a Success is reduced to the server's count with its
            // HTTP status kept. For example, count 42 on a page of 10 gives 42. Errors pass
            // through unchanged, and onError sees only failures inside the request helper.
            when (val response = error ?: executeRequest<PagedResponse<InspectionRepr>>(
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
            e.printStackTrace()
            getResponseError(e)
        }

    /**
     * Fetches one inspection with the same version choice as the list, decoded as InspectionRepr.
     * onError is handed to the request helper, while caught exceptions become getResponseError's
     * response.
     */
    override suspend fun getItemDetail(
        params: InspectionParams,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<Inspection> =
        try {
            executeRequest<InspectionRepr>(
                httpClient = httpClient,
                urlString = APIPaths.getFinalApiPath(apiUrl, when (params.apiVersion) {
                    APIVersion.API_VERSION_TWO -> InspectionsAPIPaths.getInspectionV2Path(params)
                    else -> InspectionsAPIPaths.getInspectionPath(params)
                }),
                httpMethod = HttpMethod.Get,
                requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token),
                onError = onError
            )
        } catch (e: Exception) {
            e.printStackTrace()
            getResponseError(e)
        }

    /** The question form of the inspection named by itemId. */
    override suspend fun getInspectionSerdyForm(
        params: InspectionParams,
        onErrors: (Throwable) -> Unit,
        onSuccess: (KmmDataResponse<out InspectionMainForm>) -> Unit
    ): KmmDataResponse<out InspectionMainForm> =
        try {
            // onSuccess is wrapped in a lambda so it fits the helper's callback parameter. The
            // helper decides when onErrors and onSuccess run.
            executeRequest<InspectionMainFormRepr>(
                httpClient = httpClient,
                urlString = APIPaths.getFinalApiPath(apiUrl, InspectionsAPIPaths.getInspectionSerdyFormPath(params)),
                httpMethod = HttpMethod.Get,
                requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token),
                onError = onErrors,
                onSuccess = { onSuccess(it) }
            )
        } catch (e: Exception) {
            e.printStackTrace()
            getResponseError(e)
        }

    /** Deletes the file attached to a question. */
    override suspend fun deleteInspQuestionAttachment(
        params: AttachmentParams,
        onErrors: (Throwable) -> Unit,
        onSuccess: (KmmDataResponse<out Attachment>) -> Unit
    ): KmmDataResponse<Unit> =
        try {
            // A DELETE whose body is read as Unit, so nothing from the response is decoded into an
            // attachment.
            executeRequest<Unit>(
                httpClient = httpClient,
                urlString = APIPaths.getFinalApiPath(apiUrl, InspectionsAPIPaths.getInspAttachmentDeletePath(params)),
                httpMethod = HttpMethod.Delete,
                requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token),
                onError = onErrors,
                onSuccess = { onSuccess(it as KmmDataResponse<out Attachment>) }
            )
        } catch (e: Exception) {
            // Printing happens before the conversion, and onErrors is not called for an exception
            // caught here.
            e.printStackTrace()
            getResponseError(e)
        }

    /** Saves the note on one answer. */
    override suspend fun upsertAnsNoteItem(
        params: InspectionQuestionAnsParams,
        onErrors: (Throwable) -> Unit,
        onSuccess: (KmmDataResponse<out InspectionQuestionAns>) -> Unit
    ): KmmDataResponse<out InspectionQuestionAns> =
        try {
            // The serializer is chosen by the same linkedEntity test as the path. A NOTES update
            // therefore always sends a note body to the note path, and every other entity sends an
            // answer body to the answer path.
            executeRequest<InspectionQuestionAnsRepr>(
                httpClient = httpClient,
                // A note goes to the form's answers; an answer to the question's field.
                urlString = APIPaths.getFinalApiPath(apiUrl,
                    if (params.linkedEntity == LinkedEntities.NOTES) InspectionsAPIPaths.getSerdyFormQuestionNotePath(params)
                    else InspectionsAPIPaths.getPatchSerdyFormAnswerPath(params)),
                httpMethod = HttpMethod.Patch,
                contentType = ContentType.Application.Json,
                data = if (params.linkedEntity == LinkedEntities.NOTES) SerializeUtils.serializeInspectionQuestionNote(params.item)
                    else SerializeUtils.serializeInspectionAnswer(params.item),
                requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token),
                onError = onErrors,
                onSuccess = { onSuccess(it) }
            )
        } catch (e: Exception) {
            // An exception from serializing params.item would also land here and come back as an
            // error response.
            e.printStackTrace()
            getResponseError(e)
        }
}
