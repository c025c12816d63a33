/*
 * Builds one shared Ktor client on OkHttp and exposes its engine. The client's certificate pinner
 * is assembled from the known environments. The OkHttp client is built once, when the companion
 * object is first initialised, so the environment list must be ready by then. Later changes to
 * that list do not reach the pinner.
 */
package com.branedex.kmm.network.service

import com.branedex.kmm.core.global.PrismEnvironment
import com.branedex.kmm.core.service.KmmServiceLocator
import java.util.concurrent.TimeUnit
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.http.Url
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient

class HttpClientEngineFactoryNative {
    companion object {
        val preConfiguredClient: HttpClient =
            HttpClient(OkHttp) {
                this.engine {
                    // hand the pinned, preconfigured client to the engine
                    preconfigured = getOkHttpClient()
                }
            }

        internal fun getOkHttpClient(): OkHttpClient {
            val certificatePinnerBuilder = CertificatePinner.Builder()
            // A null environment list yields no pins, so no host gets pinned.
            val environments = KmmServiceLocator.environmentManager.availableEnvironments ?: listOf<PrismEnvironment>()
            for (env in environments) {
                val apiUrl = env.apiUrl
                if (apiUrl != null) {
                    // Drops pins listed in ignorePins and prefixes the rest in OkHttp's format;
                    // e.g. pins [a, b] with ignorePins [b] give [sha256/a].
                    val sha256Pins = env.sha256?.filter {
                        env.ignorePins?.contains(it) != true
                    }?.map { "sha256/$it" }?.toTypedArray() ?: arrayOf()

                    // A host whose pins were all ignored, or that had none, stays unpinned.
                    if (sha256Pins.isNotEmpty()) {
                        // pin the host of the environment's API url
                        certificatePinnerBuilder.add(
                            Url(apiUrl).host,
                            *sha256Pins
                        )
                    }
                }
            }

            return OkHttpClient.Builder()
                .callTimeout(5, TimeUnit.MINUTES)
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(1, TimeUnit.MINUTES)
                .writeTimeout(1, TimeUnit.MINUTES)
                .certificatePinner(certificatePinnerBuilder.build())
                .build()
        }
        fun createHttpClientEngine () = preConfiguredClient.engine;
    }
}
