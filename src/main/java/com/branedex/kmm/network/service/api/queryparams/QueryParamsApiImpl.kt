/*
 * Shortens over-long request URLs by swapping their query string for one returned by a general
 * query-params endpoint. handleByGeneralQueryParams checks the URL's size and calls
 * getGeneralQueryParams only above 4094 bytes. That call turns the query into a key-value JSON
 * body, posts it with default headers built from the current token, and rebuilds a query string
 * from the JSON map in the reply. The caller always gets a URL back, paired with an error only
 * when the exchange returned an Error.
 */
package com.branedex.kmm.network.service.api.queryparams

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.network.global.apipaths.APIPaths
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.utils.KtorNetworkingUtils
import com.branedex.kmm.network.utils.executeRequest
import io.ktor.client.HttpClient
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.utils.io.core.toByteArray
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * Responsible for replacing a large amount of query params by general query params.
 */
class QueryParamsApiImpl(
    private val httpClient: HttpClient,
    private val tokenManager: TokenManager
) : QueryParamsApi {

    override suspend fun handleByGeneralQueryParams(preliminaryUrl: String): Pair<String, KmmDataResponse.Error?> =
        // The url over 4094 bytes indicates that query params can be reduced.
        // If the url is within 4094 bytes or if there are no query params then just return the original url.
        if (preliminaryUrl.contains("?").not()) {
            preliminaryUrl to null
        } else {
            val split = preliminaryUrl.split("?")
            val baseUrl = split.getOrNull(0)
            val query = split.getOrNull(1)
            if (baseUrl.isNullOrBlank() || query.isNullOrBlank()) {
                preliminaryUrl to null
            } else {
                // Size is counted in encoded bytes, not characters, so multi-byte characters push
                // a URL toward the limit faster; a 3000-character URL made of two-byte characters
                // already measures 6000 bytes.
                val fullMessageSize = preliminaryUrl.toByteArray().size
                if (fullMessageSize > 4094) {
                    when (val response = getGeneralQueryParams(query)) {
                        is KmmDataResponse.Success -> {
                            "$baseUrl?${response.data}" to null
                        }

                        is KmmDataResponse.Error -> {
                            // The unchanged URL is still returned on failure, so the caller can
                            // carry on with the long form and decide what to do with the error.
                            preliminaryUrl to response
                        }

                        else -> {
                            // Any other response kind falls back to the original URL with no error
                            // attached.
                            preliminaryUrl to null
                        }
                    }
                } else {
                    preliminaryUrl to null
                }
            }
        }

    /**
     * An ErrorWithMessage from the request is folded into a plain Error that carries the message
     * and HTTP status, so handleByGeneralQueryParams only has to check for Success and Error.
     */
    private suspend fun getGeneralQueryParams(query: String): KmmDataResponse<String> {
        val apiUrl = KmmServiceLocator.environmentManager.currentEnvironment.apiUrl
        // A missing apiUrl becomes an empty string before the endpoint path is joined to it.
        val queryParamsUrl = APIPaths.getFinalApiPath(
            apiUrl.orEmpty(),
            "/v2/general/query-params"
        )
        // For the query "a=1&b=&c" the body is {a: "1", b: "", c: ""}.
        val requestBodyJson = getGeneralQueryParamsJsonBody(query)
        // The token is read when each request is made, so a refreshed token is used on the next
        // call.
        val headers = KtorNetworkingUtils.getDefaultHeadersMap(tokenManager.token)
        return when (
            val response =
                executeRequest<String>(
                    httpClient = httpClient,
                    urlString = queryParamsUrl,
                    httpMethod = HttpMethod.Post,
                    contentType = ContentType.Application.Json,
                    data = requestBodyJson,
                    requestHeaders = headers
                )
        ) {
            is KmmDataResponse.Success -> {
                // Only the data is replaced; copy keeps the rest of the success response as it
                // was.
                val responseBody = getQueryFromResponse(response.data)
                response.copy(data = responseBody)
            }

            is KmmDataResponse.Error -> response
            is KmmDataResponse.ErrorWithMessage -> KmmDataResponse.Error(
                Exception(
                    "Error getting General Query Params: ${response.message} ${response.httpStatusCode}"
                )
            )
        }
    }

    private fun getGeneralQueryParamsJsonBody(query: String): HashMap<String, String> {
        val options = HashMap<String, String>()
        query.split("&").filter { it.isNotBlank() }.forEach { option ->
            val keyVal = option.split("=", limit = 2)
            // Each option is split on the first "="; if a key repeats, the last value replaces earlier ones.
            options[keyVal[0]] = keyVal.getOrElse(1) { "" }
        }
        return options
    }

    /**
     * A reply of {"x":"1","y":"2"} becomes "x=1&y=2". A body that is not a JSON object with string
     * values makes decodeFromString throw, and nothing in this class catches it.
     */
    private fun getQueryFromResponse(rawResponse: String): String {
        return Json.decodeFromString<Map<String, String>>(rawResponse)
            .entries
            .joinToString("&") { "${it.key}=${it.value}" }
    }
}
