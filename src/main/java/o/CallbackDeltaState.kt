/*
 * Turns a Float callback into a DeltaState: each update runs under a MutatorMutex, and every
 * applied delta goes straight to the callback.
 */
package o

internal class CallbackDeltaState(val callback: (Float) -> Unit) : DeltaState {
    private val deltaScope: DeltaScope = object : DeltaScope {
        override fun applyDelta(value: Float) {
            callback(value)
        }
    }

    private val mutex = MutatorMutex()

    override suspend fun update(priority: MutatePriority, block: suspend DeltaScope.() -> Unit) {
        coroutineScope {
            // MutatorMutex cancels a running block when an update of equal or higher priority
            // arrives.
            mutex.mutateWith(deltaScope, priority, block)
        }
    }
}
