package com.branedex.kmm.network.utils

import io.ktor.client.plugins.HttpRequestRetry

/**
 * Utility to assign the installed retry plugin with the expected configuration.<br/>
 *
 * - Retries 5 times<br/>
 * - Retries when request exception or Server error 5xx<br/>
 * - Implements exponential backoff
 */
internal object RetryPluginInstaller: (HttpRequestRetry.Configuration) -> Unit {
    override fun invoke(config: HttpRequestRetry.Configuration) {
        config.apply {
            // Up to five retries after the first attempt, on request exceptions or 5xx responses,
            // with exponentially growing delays.
            retryOnExceptionOrServerErrors(maxRetries = 5)
            exponentialDelay()
        }
    }
}
