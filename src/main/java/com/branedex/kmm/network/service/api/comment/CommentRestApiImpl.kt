/*
 * Reads and creates comments through the REST backend on top of the shared base API class.
 * getItemsCore picks a path by API version and joins it to apiUrl. It then sends a GET with
 * token-based default headers and turns either a paged body or a plain list into a PagedResponse
 * of comments. upsertItem serializes the comment from the params and POSTs it, passing the
 * caller's callbacks on to executeRequest. Both methods catch exceptions, print the stack trace
 * and convert them through getResponseError, so callers get a response object instead of a thrown
 * exception.
 */
package com.branedex.kmm.network.service.api.comment

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.params.CommentParams
import com.branedex.kmm.core.global.APIVersion
import com.branedex.kmm.core.interfaces.data.Comment
import com.branedex.kmm.network.global.apipaths.APIPaths
import com.branedex.kmm.network.global.apipaths.CommentApiPaths
import com.branedex.kmm.network.representation.CommentRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import com.branedex.kmm.network.service.api.BaseRestApi
import com.branedex.kmm.network.utils.KtorNetworkingUtils
import com.branedex.kmm.network.utils.executeRequest
import io.ktor.client.HttpClient
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CoroutineDispatcher
import co.touchlab.kermit.Logger
import com.branedex.kmm.utils.SerializeUtils

// Fetches the comment list: picks the request path by API version, sends the
// request with the default headers, and turns the result or any failure into a response.
class CommentRestApiImpl(
    httpClient: HttpClient,
    tokenManager: TokenManager,
    dispatcher: CoroutineDispatcher,
    logger: Logger
) : CommentRestApi, BaseRestApi<Comment, CommentParams>(httpClient, tokenManager, dispatcher, logger) {

    /**
     * A KmmDataResponse is returned on every path, and only exceptions thrown inside the try block
     * reach getResponseError.
     */
    override suspend fun getItemsCore(requestParams: CommentParams): KmmDataResponse<PagedResponse<Comment>> {
        try {
            val apiPath = when (requestParams.apiVersion) {
                // Version two uses the comment-list path, and every other version falls back to
                // getCommentsPath.
                APIVersion.API_VERSION_TWO -> CommentApiPaths.getCommentListPath(requestParams)
                else -> CommentApiPaths.getCommentsPath(requestParams)
            }

            val url = APIPaths.getFinalApiPath(apiUrl, apiPath)

            // The paged branch runs when isDefaultComment is true or the version is two. For
            // example, a non-two version with isDefaultComment false skips it and takes the
            // plain-list branch below.
            if (requestParams.isDefaultComment || requestParams.apiVersion == APIVersion.API_VERSION_TWO) {
                // These endpoints answer with a paged body
                val response = executeRequest<PagedResponse<CommentRepr>>(
                    httpClient = httpClient,
                    urlString = url,
                    httpMethod = HttpMethod.Get,
                    requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token),
                    contentType = ContentType.Any
                )

                // On success the page is rebuilt from count and results only, and the two middle
                // arguments are passed as null instead of being copied from the body.
                return if (response is KmmDataResponse.Success) {
                    KmmDataResponse.Success(
                        PagedResponse(
                            response.data.count,
                            null,
                            null,
                            response.data.results
                        ),
                        response.httpStatusCode
                    )
                } else {
                    // Non-success responses are passed back unchanged.
                    response
                }
            }

            // The other endpoint answers with a plain list, wrapped here as a single page
            val response = executeRequest<List<CommentRepr>>(
                httpClient = httpClient,
                urlString = url,
                httpMethod = HttpMethod.Get,
                requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token),
                contentType = ContentType.Any
            )

            // The count is the list size, so three comments give count 3 and an empty list gives
            // count 0. Error variants are rebuilt with the same exception or message and status
            // code. Any other variant becomes a generic Error with no status code.
            return when (response) {
                is KmmDataResponse.Success -> KmmDataResponse.Success(
                    PagedResponse(response.data.size, null, null, response.data),
                    response.httpStatusCode
                )
                is KmmDataResponse.Error -> KmmDataResponse.Error(response.exception, response.httpStatusCode)
                is KmmDataResponse.ErrorWithMessage -> KmmDataResponse.ErrorWithMessage(
                    response.message,
                    response.httpStatusCode
                )
                else -> KmmDataResponse.Error(Exception("Error getting comments"))
            }
        } catch (e: Exception) {
            // The stack trace is printed before the exception is mapped to an error response by
            // the base class's getResponseError.
            e.printStackTrace()
            return getResponseError(e)
        }
    }

    override suspend fun upsertItem(
        params: CommentParams,
        onError: ((Throwable) -> Unit)?,
        onSuccess: ((KmmDataResponse<Comment>) -> Unit)?,
    ): KmmDataResponse<Comment> {
        try {
            val apiPath = when (params.apiVersion) {
                // Version two posts to getCommentV2Path, and other versions post to the same
                // getCommentsPath used for reading.
                APIVersion.API_VERSION_TWO -> CommentApiPaths.getCommentV2Path(params)
                else -> CommentApiPaths.getCommentsPath(params)
            }
            val endpoint = APIPaths.getFinalApiPath(apiUrl, apiPath)
            // The item carried in params becomes the request body, and any exception thrown while
            // serializing it is caught below like a request failure.
            val validatedApiMap = SerializeUtils.serializeComment(params.item)
            val ktorClient = httpClient
            val headers = KtorNetworkingUtils.getDefaultHeadersMap(token)
            // The shared request helper reports failures through onError and successes through onSuccess
            return executeRequest<CommentRepr>(
                httpClient = ktorClient,
                urlString = endpoint,
                httpMethod = HttpMethod.Post,
                requestHeaders = headers,
                data = validatedApiMap,
                contentType = params.contentType ?: ContentType.Any,
                onError = onError,
                onSuccess = onSuccess
            )
        } catch (ex: Exception) {
            // This catch block does not call onError itself, so a failure in path building or
            // serialization reaches the caller only through the returned response.
            ex.printStackTrace()
            return getResponseError(ex)
        }
    }
}
