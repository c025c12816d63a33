package com.branedex.kmm.network.service

import com.branedex.kmm.core.global.PrismEnvironment
import com.branedex.kmm.core.service.KmmServiceLocator
import java.util.concurrent.TimeUnit
import o.LruBitmapPoolb
import o.RequestManagerb
import o.defineAndLinkClass
import o.readBlock
import o.readLock
import o.setRequestOptions

class HttpClientEngineFactoryNative {
    companion object {
        /**
         * Built once, so every engine from createHttpClientEngine shares this configuration and
         * its pins.
         */
        val preConfiguredClient: setRequestOptions =
            RequestManagerb.read(readBlock) {
                this.MediaBrowserCompatCustomActionResultReceiver {
                    // hand the pinned, preconfigured client to the engine
                    IconCompatParcelizer(getOkHttpClient())
                }
            }

        internal fun getOkHttpClient(): readLock {
            val certificatePinnerBuilder = defineAndLinkClass.read()
            // A null list gives a client with no pins instead of failing.
            val environments = KmmServiceLocator.getEnvironmentManager().getAvailableEnvironments() ?: listOf<PrismEnvironment>()
            for (env in environments) {
                val apiUrl = env.apiUrl
                if (apiUrl != null) {
                    // Ignored pins are dropped. For example, sha256 [a, b] with ignorePins [b]
                    // gives ["sha256/a"]. An environment left with no pins, or with no apiUrl,
                    // stays unpinned.
                    val sha256Pins = env.sha256?.filter {
                        env.ignorePins?.contains(it) != true
                    }?.map { "sha256/$it" }?.toTypedArray() ?: arrayOf()

                    if (sha256Pins.isNotEmpty()) {
                        // pin the host of the environment's API url
                        certificatePinnerBuilder.MediaBrowserCompatCustomActionResultReceiver(
                            LruBitmapPoolb.MediaBrowserCompatCustomActionResultReceiver(apiUrl).MediaBrowserCompatCustomActionResultReceiver(),
                            *sha256Pins
                        )
                    }
                }
            }

            // The pinner is built only after every environment has added its pins.
            return readLock.read()
                .IconCompatParcelizer(5, TimeUnit.MINUTES)
                .MediaBrowserCompatCustomActionResultReceiver(1, TimeUnit.MINUTES)
                .read(1, TimeUnit.MINUTES)
                .write(1, TimeUnit.MINUTES)
                .write(certificatePinnerBuilder.MediaBrowserCompatCustomActionResultReceiver())
                .write()
        }
        fun createHttpClientEngine () = preConfiguredClient.MediaBrowserCompatCustomActionResultReceiver();
    }
}
