/*
 * Settles one outcome for an operation that several threads may perform at once. Each caller may
 * run prepare, but only the first result stored in the consensus field is kept. Every caller then
 * runs complete with that agreed decision.
 */
package app

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

abstract class ConsensusOperation<T> : OperationDescriptor() {
    @Volatile
    private var _consensus: Any? = AtomicMarkers.NO_DECISION

    @Suppress("UNCHECKED_CAST")
    final override fun perform(affected: Any?): Any? {
        val updater = consensusUpdater
        // When a decision is already stored, prepare is skipped and the caller goes straight to
        // complete.
        var decision: Any? = updater.get(this)
        if (decision === AtomicMarkers.NO_DECISION) {
            val prepared: Any? = prepare(affected as T)
            DebugChecks.assertionsEnabled()
            decision = updater.get(this)
            if (decision === AtomicMarkers.NO_DECISION) {
                val expected: Any? = AtomicMarkers.NO_DECISION
                // only the first prepared result is stored; later ones take the stored decision
                do {
                    if (updater.compareAndSet(this, expected, prepared)) {
                        decision = prepared
                        complete(affected as T, decision)
                        return decision
                    }
                } while (updater.get(this) === expected)
                decision = updater.get(this)
            }
        }
        complete(affected as T, decision)
        return decision
    }

    abstract fun complete(affected: T, failure: Any?)

    abstract fun prepare(affected: T): Any?

    private companion object {
        private val consensusUpdater = AtomicReferenceFieldUpdater.newUpdater(ConsensusOperation::class.java, Any::class.java, "_consensus")
    }
}
