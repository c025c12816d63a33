package common

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** The app's failed requests, each with the item it concerned (if any), for whoever reports them. */
class ErrorEventBus {
    val errorEvents = Events()

    class Events {
        private val flow = MutableSharedFlow<Pair<Any?, Any?>>(extraBufferCapacity = 16)
        val events: SharedFlow<Pair<Any?, Any?>> = flow

        fun publish(event: Pair<Any?, Any?>) {
            flow.tryEmit(event)
        }
    }
}
