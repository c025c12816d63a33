/*
 * Request-builder block that sets request headers by passing the map to HeadersCopier2_1 inside
 * headers; a null map adds none.
 */
package com.branedex.kmm.network.utils

import java.util.HashMap

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers

internal class HeadersSubmitter2(private val requestHeaders: HashMap<String, String>?): (HttpRequestBuilder) -> Unit {

    override fun invoke(submitForm: HttpRequestBuilder) {
        submitForm.headers(HeadersCopier2_1(requestHeaders))
    }
}
