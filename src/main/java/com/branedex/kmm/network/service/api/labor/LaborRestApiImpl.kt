package com.branedex.kmm.network.service.api.labor

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.params.LaborParams
import com.branedex.kmm.core.interfaces.data.Labor
import com.branedex.kmm.network.global.apipaths.APIPaths
import com.branedex.kmm.network.representation.LaborRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import com.branedex.kmm.network.service.api.BaseRestApi
import com.branedex.kmm.network.utils.KtorNetworkingUtils
import com.branedex.kmm.network.utils.executeRequest
import o.setRequestOptions
import o.getPinLocations
import o.NativeStringIterator

class LaborRestApiImpl(
    httpClient: setRequestOptions,
    tokenManager: TokenManager,
    dispatcher: NativeStringIterator,
    logger: getPinLocations
) : BaseRestApi<Labor, LaborParams>(
    httpClient,
    tokenManager,
    dispatcher,
    logger
), LaborRestApi {

    /**
     * Fetches the labor records and wraps the whole list into a single paged result.
     */
    override suspend fun getItemsCore(params: LaborParams): KmmDataResponse<PagedResponse<Labor>> {

        // Any exception from building the URL, sending the request or mapping the result is
        // returned as an error response, not thrown to the caller.
        return try {
            val response = executeRequest<List<LaborRepr>>(
                url = APIPaths.getFinalApiPath(getApiUrl(), APIPaths.getLaborPath(params)),
                httpClient = getHttpClient(),
                headerParams = KtorNetworkingUtils.getDefaultHeadersMap(getToken()),
            )

            // The endpoint returns the whole list in one call, so a success becomes a single page
            // whose count is the list size (12 records give a count of 12) and whose two other
            // fields stay null. Both error kinds keep the original HTTP status code and put the
            // original response into the message.
            when (response) {
                is KmmDataResponse.Success ->
                    KmmDataResponse.Success(
                        data = PagedResponse(
                            response.data.size,
                            null,
                            null,
                            response.data as List<Labor>
                        )
                    )

                is KmmDataResponse.Error ->
                    KmmDataResponse.Error(
                        Exception("Error getting Labor records, $response"),
                        response.httpStatusCode
                    )

                is KmmDataResponse.ErrorWithMessage ->
                    KmmDataResponse.ErrorWithMessage(
                        "Error getting Labor records, $response",
                        response.httpStatusCode
                    )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            getResponseError(ex)
        }
    }

}
