/*
 * Fetches a page of bill-to records over HTTP and returns it as a KmmDataResponse. The class fills
 * in BaseRestApi's getItemsCore: it builds the URL from the params, sends a GET with default
 * headers built from the token, and maps each response variant to the model-typed result; a thrown
 * exception becomes an error response.
 */
package com.branedex.kmm.network.service.api.billto

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.params.BillToParams
import com.branedex.kmm.core.interfaces.data.BillToModel
import com.branedex.kmm.network.global.apipaths.APIPaths
import com.branedex.kmm.network.representation.BillToModelRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import com.branedex.kmm.network.service.api.BaseRestApi
import com.branedex.kmm.network.utils.KtorNetworkingUtils
import com.branedex.kmm.network.utils.executeRequest
import kotlinx.coroutines.CoroutineDispatcher
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import co.touchlab.kermit.Logger
import io.ktor.client.HttpClient

class BillToRestApiImpl(
    httpClient: HttpClient,
    tokenManager: TokenManager,
    dispatcher: CoroutineDispatcher,
    logger: Logger
) :
    BaseRestApi<BillToModel, BillToParams>(
        httpClient,
        tokenManager,
        dispatcher,
        logger
    ), BillToRestApi {

    /**
     * The request is decoded as PagedResponse<BillToModelRepr> but returned as
     * PagedResponse<BillToModel>. The when below keeps the HTTP status code, and for the two error
     * cases keeps the exception or message unchanged.
     */
    override suspend fun getItemsCore(params: BillToParams): KmmDataResponse<PagedResponse<BillToModel>> {
        return try {
            val response = executeRequest<PagedResponse<BillToModelRepr>>(
                urlString = APIPaths.getFinalApiPath(apiUrl, APIPaths.getBillToPath(params)),
                httpClient = httpClient,
                httpMethod = HttpMethod.Get,
                requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token),
                contentType = ContentType.Any
            )

            // Re-wrap the response so the payload is exposed through the BillToModel interface type
            when (response) {
                is KmmDataResponse.Success -> KmmDataResponse.Success(response.data, response.httpStatusCode)
                is KmmDataResponse.Error -> KmmDataResponse.Error(response.exception, response.httpStatusCode)
                is KmmDataResponse.ErrorWithMessage -> KmmDataResponse.ErrorWithMessage(
                    response.message,
                    response.httpStatusCode
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            // Exceptions from building the path or running the request come back as an error
            // response from getResponseError, not propagated to the caller.
            getResponseError(ex)
        }
    }
}
