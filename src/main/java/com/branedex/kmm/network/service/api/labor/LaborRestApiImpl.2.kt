package com.branedex.kmm.network.service.api.labor

import com.branedex.kmm.common.params.LaborParams
import com.branedex.kmm.core.interfaces.data.Labor
import com.branedex.kmm.network.global.apipaths.APIPaths
import com.branedex.kmm.network.representation.LaborRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.BaseRestApi
import com.branedex.kmm.network.utils.KtorNetworkingUtils
import com.branedex.kmm.network.utils.executeRequest
import com.branedex.kmm.utils.SerializeUtils
import io.ktor.http.HttpMethod

class LaborRestApiImpl : BaseRestApi<Labor, LaborParams>(), LaborRestApi {
	
	// Updates the labor entry when the change type is "CHANGE", otherwise creates it.
	override suspend fun upsertItem(
		params: LaborParams,
		onError: ((Throwable) -> Unit)?,
		onSuccess: ((KmmDataResponse<Labor>) -> Unit)?
	): KmmDataResponse<Labor> {
		return try {
			// Exact, case-sensitive match on "CHANGE"; any other value takes the create path.
			val finalApiPath = if (params.changeType.equals("CHANGE")) {
				APIPaths.getFinalApiPath(
					getApiUrl(),
					APIPaths.getUpdateLaborPath(params = params)
				)
			} else {
				APIPaths.getFinalApiPath(
					getApiUrl(),
					APIPaths.getLaborPath(params = params)
				)
			}

			// The true flag is sent only with the update path and PUT, so these three CHANGE
			// checks must always agree.
			val body = if (params.changeType.equals("CHANGE")) {
				SerializeUtils.serializeLabor(params.item, true)
			} else {
				SerializeUtils.serializeLabor(params.item)
			}

			val method = if (params.changeType.equals("CHANGE")) {
				HttpMethod.Put
			} else {
				HttpMethod.Post
			}

			// The reply is decoded as LaborRepr, and the callbacks go straight to the request.
			val response: KmmDataResponse<Labor> = getHttpClient().executeRequest<LaborRepr>(
				url = finalApiPath,
				method = method,
				requestBody = body,
				headers = KtorNetworkingUtils.getDefaultHeadersMap(getToken()),
				contentType = params.contentType,
				onError = onError,
				onSuccess = onSuccess
			)

			response
		} catch (e: Exception) {
			e.printStackTrace()
			getResponseError(e)
		}
	}
	
}
