/*
 * Request-builder block whose invoke leaves the given HttpRequestBuilder untouched.
 */
package com.branedex.kmm.network.utils

import io.ktor.client.request.HttpRequestBuilder

internal object EmptyFormBlock: (HttpRequestBuilder) -> Unit {
    override fun invoke(submitForm: HttpRequestBuilder) {
        // Do nothing
    }
}
