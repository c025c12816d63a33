/*
 * Provides helpers that install CallValidator on a client config and wrap a RequestBuilder as a
 * ClientRequest.
 */
package o

import kotlin.coroutines.CoroutineContext

internal object MultiTransformation {
    val logger: Logger = VariableDeclaration.getLogger("io.ktor.client.plugins.HttpCallValidator")
    val expectSuccessKey: InternalCacheDiskCacheFactory<Boolean> = InternalCacheDiskCacheFactory("ExpectSuccessAttributeKey")

    fun install(config: ClientConfig<*>, block: CallValidator.Config.() -> Unit) {
        config.install(CallValidator, block)
    }

    fun create(uri: RequestBuilder): ProviderImpl {
        return ProviderImpl(uri)
    }

    /**
     * Copies the builder's method and attributes and builds its url and headers once, at
     * construction, so later changes to the builder are not seen.
     */
    class ProviderImpl internal constructor(
        uri: RequestBuilder
    ) : ClientRequest {
        private var uri: RequestBuilder = uri

        /**
         * Reading call throws with the message shown, and coroutineContext reads call, so it
         * throws as well.
         */
        override val call: ClientCall
            get() = error("Call is not initialized")

        override val exact: RequestMethod = uri.method
        override val keyHolder: RequestUrl = uri.url.build()
        override val cache: ExternalPreferredCacheDiskCacheFactory = uri.attributes
        override val arraySize: RequestHeaders = uri.headers.build()

        override val coroutineContext: CoroutineContext
            get() = call.coroutineContext
    }
}
