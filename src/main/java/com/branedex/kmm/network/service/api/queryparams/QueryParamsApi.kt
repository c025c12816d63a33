/*
 * Declares a single query handler that returns a String paired with a nullable
 * KmmDataResponse.Error.
 */
package com.branedex.kmm.network.service.api.queryparams

import com.branedex.kmm.network.service.KmmDataResponse

interface QueryParamsApi {
    suspend fun handleByGeneralQueryParams(query: String): Pair<String, KmmDataResponse.Error?>
}
