/*
 * Gives callers locked access to one shared InspectionMainFormEntityFactory. withFactory runs the
 * caller's function on it while holding a ReentrantLock, then publishes factory.snapshot() to
 * state before unlocking, but only when the function returns normally.
 */
package o

import java.util.concurrent.locks.ReentrantLock

internal class FactoryStateHolder<Key, Value> {
    private val lock = ReentrantLock()
    val state: ObservableValue<FactorySnapshot> = ObservableValues.create(FactorySnapshot.empty())
    private val factory = InspectionMainFormEntityFactory<Key, Value>()

    fun <R> withFactory(function: (InspectionMainFormEntityFactory<Key, Value>) -> R): R {
        val lock = lock
        try {
            lock.lock()
            val result = function(factory)
            state.setValue(factory.snapshot())
            return result
        } finally {
            lock.unlock()
        }
    }
}
