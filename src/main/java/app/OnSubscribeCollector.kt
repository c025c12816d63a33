package app

import kotlin.coroutines.coroutineContext

internal class OnSubscribeCollector<T>(
    private val collector: ValueCollector<T>,
    private val action: suspend (ValueCollector<T>) -> Unit
) : ValueCollector<T> by collector {

    // Runs the action on a checked collector, then the one of a wrapped collector of this kind.
    suspend fun onSubscription() {
        // The checked collector is bound to the current coroutine context.
        val checkedCollector = CheckedCollector(collector, coroutineContext)
        try {
            action(checkedCollector)
        } finally {
            // Runs in finally, so the checked collector is released even when action throws.
            checkedCollector.releaseIntercepted()
        }
        // A wrapped collector's action runs after this one, outermost first.
        if (collector is OnSubscribeCollector<*>) {
            collector.onSubscription()
        }
    }
}
