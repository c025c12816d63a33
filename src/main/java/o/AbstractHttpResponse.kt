/*
 * Declares what a response subclass must supply: content, status, headers, request and response
 * times, and the call. The string form is built from the call and the status.
 */
package o

import kotlinx.coroutines.CoroutineScope

abstract class AbstractHttpResponse : getSizesForAdapter,CoroutineScope{
    abstract fun content(): AssetUriLoaderFileDescriptorFactory
    abstract fun status(): isSmallEnoughForReuse
    abstract fun headers(): mayFillRequest
    abstract fun requestTime(): fillInStackTrace
    abstract fun call(): untrack
    abstract fun responseTime(): fillInStackTrace
    override fun toString(): String = "HttpResponse[" + call().read.MediaBrowserCompatCustomActionResultReceiver() + ", " + status() + ']'
}
