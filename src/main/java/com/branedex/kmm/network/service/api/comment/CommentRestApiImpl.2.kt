package com.branedex.kmm.network.service.api.comment

import com.branedex.kmm.common.params.CommentParams
import com.branedex.kmm.core.global.APIVersion
import com.branedex.kmm.core.interfaces.data.Comment
import com.branedex.kmm.network.global.apipaths.APIPaths
import com.branedex.kmm.network.global.apipaths.CommentApiPaths
import com.branedex.kmm.network.representation.CommentRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.BaseRestApi
import com.branedex.kmm.network.utils.KtorNetworkingUtils
import com.branedex.kmm.network.utils.executeRequest
import com.branedex.kmm.utils.SerializeUtils
import io.ktor.http.HttpMethod

class CommentRestApiImpl : CommentRestApi, BaseRestApi<Comment, CommentParams>() {
    override suspend fun upsertItem(
        params: CommentParams,
        onError: ((Throwable) -> Unit)?,
        onSuccess: ((KmmDataResponse<Comment>) -> Unit)?,
    ): KmmDataResponse<Comment> {
        try {
            // Only API_VERSION_TWO selects the V2 comment path; every other version uses the
            // general comments path.
            val apiPath = when (params.apiVersion) {
                APIVersion.API_VERSION_TWO -> CommentApiPaths.getCommentV2Path(params)
                else -> CommentApiPaths.getCommentsPath(params)
            }
            val endpoint = APIPaths.getFinalApiPath(getApiUrl(), apiPath)
            // A comment that fails to serialize is never sent over the network.
            val validatedApiMap = SerializeUtils.serializeComment(params.item)
            val ktorClient = getHttpClient()
            val headers = KtorNetworkingUtils.getDefaultHeadersMap(getToken())
            // The shared request helper reports failures through onError and successes through onSuccess
            return executeRequest<CommentRepr>(
                httpClient = ktorClient,
                endPoint = endpoint,
                httpMethod = HttpMethod.Post,
                headersMap = headers,
                body = validatedApiMap,
                contentType = params.contentType,
                onError = onError,
                onSuccess = onSuccess
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
            // Any exception from path building, serialization or the request helper comes back as
            // an error response; onError is not called here, so callers must check the returned
            // value.
            return getResponseError(ex)
        }
    }

}
