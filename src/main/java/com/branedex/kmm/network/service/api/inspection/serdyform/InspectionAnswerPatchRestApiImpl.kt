/*
 * Sends one answer of an inspection's question form to the server as a JSON PATCH. upsertItem
 * joins the inherited apiUrl to the serdy form answer path built from the params, serializes
 * params.item as the body, and sends the default headers made from the inherited token. It returns
 * whatever executeRequest yields for InspectionQuestionAnsRepr, and any exception on the way
 * becomes the result of getResponseError.
 */
package com.branedex.kmm.network.service.api.inspection.serdyform

import co.touchlab.kermit.Logger
import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.params.InspectionQuestionAnsParams
import com.branedex.kmm.core.interfaces.data.InspectionQuestionAns
import com.branedex.kmm.network.global.apipaths.APIPaths
import com.branedex.kmm.network.global.apipaths.InspectionsAPIPaths
import com.branedex.kmm.network.representation.InspectionQuestionAnsRepr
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
 * REST implementation of the inspection answer API.
 */
class InspectionAnswerPatchRestApiImpl(
    httpClient: HttpClient,
    tokenManager: TokenManager,
    dispatcher: CoroutineDispatcher,
    logger: Logger
) : InspectionAnswerPatchRestApi, BaseRestApi<InspectionQuestionAns, InspectionQuestionAnsParams>(httpClient, tokenManager, dispatcher, logger) {

    /** Saves one answer of an inspection's question form. */
    override suspend fun upsertItem(
        params: InspectionQuestionAnsParams,
        onError: ((Throwable) -> Unit)?,
        onSuccess: ((KmmDataResponse<InspectionQuestionAns>) -> Unit)?
    ): KmmDataResponse<InspectionQuestionAns> =
        try {
            // The body is serialized before executeRequest is entered, so a throw inside
            // SerializeUtils skips the request and lands in the catch. A null onSuccess is wrapped
            // into a lambda that does nothing.
            executeRequest<InspectionQuestionAnsRepr>(
                httpClient = httpClient,
                urlString = APIPaths.getFinalApiPath(apiUrl, InspectionsAPIPaths.getPatchSerdyFormAnswerPath(params)),
                httpMethod = HttpMethod.Patch,
                contentType = ContentType.Application.Json,
                data = SerializeUtils.serializeInspectionAnswer(params.item),
                requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token),
                onError = onError,
                onSuccess = { onSuccess?.invoke(it) }
            )
        } catch (e: Exception) {
            // Prints the stack trace, then lets the inherited getResponseError build the error
            // response of this method's type; onError is not called from here.
            e.printStackTrace()
            getResponseError(e)
        }
}
