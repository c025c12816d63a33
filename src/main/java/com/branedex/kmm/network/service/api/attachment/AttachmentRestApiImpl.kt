package com.branedex.kmm.network.service.api.attachment

import co.touchlab.kermit.Logger
import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.params.AttachmentParams
import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.network.global.apipaths.APIPaths
import com.branedex.kmm.network.representation.AttachmentRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import com.branedex.kmm.network.service.api.BaseRestApi
import com.branedex.kmm.network.utils.KtorNetworkingUtils
import com.branedex.kmm.network.utils.executeRequest
import com.branedex.kmm.network.utils.getByteArray
import com.branedex.kmm.utils.SerializeUtils
import io.ktor.client.HttpClient
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CoroutineDispatcher

/**
 * REST implementation of the attachment API.
 */
class AttachmentRestApiImpl(
    httpClient: HttpClient,
    tokenManager: TokenManager,
    dispatcher: CoroutineDispatcher,
    logger: Logger
) : AttachmentRestApi, BaseRestApi<Attachment, AttachmentParams>(httpClient, tokenManager, dispatcher, logger) {

    /** One page of the list. Failures come back as an error response, not an exception. */
    override suspend fun getItemsCore(params: AttachmentParams): KmmDataResponse<PagedResponse<Attachment>> =
        try {
            executeRequest<PagedResponse<AttachmentRepr>>(
                httpClient = httpClient,
                urlString = APIPaths.getFinalApiPath(apiUrl, APIPaths.getAttachmentsPath(params)),
                httpMethod = HttpMethod.Get,
                requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            getResponseError(e)
        }

    /** Renames or updates the attachment named by itemId. */
    override suspend fun upsertItem(
        params: AttachmentParams,
        onError: ((Throwable) -> Unit)?,
        onSuccess: ((KmmDataResponse<Attachment>) -> Unit)?
    ): KmmDataResponse<Attachment> =
        try {
            executeRequest<AttachmentRepr>(
                httpClient = httpClient,
                urlString = APIPaths.getFinalApiPath(apiUrl, APIPaths.getAttachmentByIdPath(params)),
                httpMethod = HttpMethod.Patch,
                contentType = ContentType.Application.Json,
                data = SerializeUtils.serializeUpdateAttachmentParam(params),
                requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token),
                onError = onError,
                onSuccess = { onSuccess?.invoke(it) }
            )
        } catch (e: Exception) {
            e.printStackTrace()
            getResponseError(e)
        }

    /** The file behind an attachment url; an empty array when it can't be had. */
    override suspend fun getByteArray(url: String): ByteArray =
        getByteArray(httpClient, url) ?: ByteArray(0)

    /**
     * Uploads the params' bytes as the "file" part of a multipart form to the item the params
     * name; a changed attachment (changeType CHANGE, itemId its id) gets its file replaced (PUT).
     * onErrors gets the failure and its message, which the sync stores as the change's error;
     * it is called once per upload (the sync counts each call as a try), though the request
     * helper hands one failure on again at each level when onErrors throws.
     */
    override suspend fun submitMultiPartData(
        params: AttachmentParams,
        onErrors: (Throwable, String) -> Unit,
        onSuccess: (Attachment) -> Unit
    ): KmmDataResponse<out Attachment> {
        // onErrors runs at the first call; what it threw is thrown again at the helper's later calls
        var reported: Result<Unit>? = null
        val report: (Throwable) -> Unit = { failure ->
            (reported ?: runCatching { onErrors(failure, failure.message.orEmpty()) }.also { reported = it }).getOrThrow()
        }
        return try {
            val fields = HashMap<String, String>()
            params.displayName?.let { fields["display_name"] = it }
            params.fileName?.let { fields["file_name"] = it }
            params.inspectionQuestionId?.let { fields["field_id"] = it }
            val replace = params.changeType == "CHANGE"
            executeRequest<AttachmentRepr>(
                httpClient = httpClient,
                urlString = APIPaths.getFinalApiPath(apiUrl, if (replace) APIPaths.getAttachmentByIdPath(params) else APIPaths.getAddAttachmentsPath(params)),
                httpMethod = if (replace) HttpMethod.Put else HttpMethod.Post,
                contentType = ContentType.MultiPart.FormData,
                parameters = fields,
                byteArray = params.attachmentByteArray,
                requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token),
                onError = report,
                onSuccess = { (it as? KmmDataResponse.Success)?.let { success -> onSuccess(success.data) } }
            )
        } catch (e: Exception) {
            e.printStackTrace()
            report(e)
            getResponseError(e)
        }
    }
}
