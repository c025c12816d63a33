/*
 * Appends each map entry to the given HeadersBuilder, alongside any existing values; a null map
 * adds nothing.
 */
package com.branedex.kmm.network.utils

import java.util.HashMap

import io.ktor.http.HeadersBuilder

internal class HeadersCopier4_1(private val requestHeaders: HashMap<String, String>?): (HeadersBuilder) -> Unit {

    override fun invoke(headers: HeadersBuilder) {
        requestHeaders?.forEach { headers.append(it.key, it.value) }
    }
}
