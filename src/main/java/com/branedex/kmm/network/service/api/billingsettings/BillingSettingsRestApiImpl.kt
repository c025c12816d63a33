/*
 * Reads the billing settings the params select with a single authorized GET. The body is decoded
 * as its representation and returned as the core type. Exceptions are printed and become an error
 * response from the base class.
 */
package com.branedex.kmm.network.service.api.billingsettings

import co.touchlab.kermit.Logger
import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.params.billingsettings.BillingSettingsParams
import com.branedex.kmm.core.interfaces.data.billingsetting.BillingSetting
import com.branedex.kmm.network.global.apipaths.APIPaths
import com.branedex.kmm.network.representation.BillingSettings.BillingSettingsRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.BaseRestApi
import com.branedex.kmm.network.utils.KtorNetworkingUtils
import com.branedex.kmm.network.utils.executeRequest
import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CoroutineDispatcher

/**
 * REST implementation of the billing settings API.
 */
class BillingSettingsRestApiImpl(
    httpClient: HttpClient,
    tokenManager: TokenManager,
    dispatcher: CoroutineDispatcher,
    logger: Logger
) : BillingSettingsRestApi, BaseRestApi<BillingSetting, BillingSettingsParams>(httpClient, tokenManager, dispatcher, logger) {

    override suspend fun getItemDetail(
        params: BillingSettingsParams,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<BillingSetting> =
        try {
            // onError goes to the request helper only. An exception thrown around the call is
            // caught below and never reaches it.
            executeRequest<BillingSettingsRepr>(
                httpClient = httpClient,
                urlString = APIPaths.getFinalApiPath(apiUrl, APIPaths.getBillingSettingsPath(params)),
                httpMethod = HttpMethod.Get,
                requestHeaders = KtorNetworkingUtils.getDefaultHeadersMap(token),
                onError = onError
            )
        } catch (e: Exception) {
            // Printing comes first, then getResponseError turns the exception into the value this
            // method returns.
            e.printStackTrace()
            getResponseError(e)
        }
}
