/*
 * Holds an AtomicReference to a SessionHolder. AtomicReference keeps Object's identity equality,
 * so two mutexes are equal only when they share the same reference instance.
 */
package shared

import java.util.concurrent.atomic.AtomicReference

class SessionMutex<T>(
    private var currentSessionHolder: AtomicReference<SessionHolder<T>>
) {

    override fun equals(other: Any?) = when {
        other !is SessionMutex<*> -> false
        currentSessionHolder != other.currentSessionHolder -> false
        else -> true
    }

    override fun hashCode() = currentSessionHolder.hashCode()

    override fun toString() = "SessionMutex(currentSessionHolder=$currentSessionHolder)"

    class SessionHolder<T>(private var value: T) {
        fun currentValue() = value
    }
}
