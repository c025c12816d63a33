/*
 * Lends a coroutine scope's context to coroutines launched through it, and hands out its handler
 * as the channel end.
 */
package o

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

internal class ScopedDataChannel(
    private val scope: CoroutineScope,
    private val handler: DataChannel
) : DataChannelOwner,
    DataChannelScope {

    override fun channel(): DataChannelEnd = handler as DataChannelEnd

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
}
