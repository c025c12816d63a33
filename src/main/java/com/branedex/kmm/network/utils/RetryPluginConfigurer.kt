package com.branedex.kmm.network.utils

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpRequestRetry

/**
 * Utility to install the retry plugin to a [HttpClientConfig] with a specific configuration.
 */
object RetryPluginConfigurer: (HttpClientConfig<*>) -> Unit {
    override fun invoke(config: HttpClientConfig<*>) {
        // Installs HttpRequestRetry with RetryPluginInstaller as its configuration, so clients
        // using this share one retry policy.
        config.install(HttpRequestRetry, RetryPluginInstaller)
    }
}
