/*
 * Releases the element a select-based receive was holding when that receive is cancelled, by
 * passing it to the channel's undelivered-element handler. If the handler fails, the failure goes
 * to the coroutine exception handling of the select's context.
 */
package app

import kotlin.coroutines.CoroutineContext

internal class ChannelCancellation(
    private val element: Any?,
    private val channel: BufferChannel<*>,
    private val select: ResolvedOverload<*>,
) : (Throwable?) -> Unit {
    fun onCancellation(cause: Throwable?) {
        if (element !== ChannelMarkers.noElement()) {
            val handler = channel.onUndeliveredElement
            val context: CoroutineContext = select.context
            val failure = UndeliveredElements.callCatching(handler, element, null)
            if (failure != null) {
                CoroutineExceptions.handle(context, failure)
            }
        }
    }

    override operator fun invoke(p1: Throwable?) {
        onCancellation(p1)
    }
}
