/*
 * Context with no elements: every lookup gives null, folding returns the initial value and
 * removing a key changes nothing.
 */
package o

import java.io.Serializable
import kotlin.coroutines.CoroutineContext

// Coroutine context that holds no elements
object EmptyContext : CoroutineContext, Serializable {
    /**
     * Makes deserialization resolve to the single instance.
     */
    private fun readResolve(): Any = EmptyContext

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = null
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = initial
    /**
     * Empty is the identity for plus, so the argument comes back as is.
     */
    override fun plus(context: CoroutineContext): CoroutineContext = context
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = this
    override fun hashCode(): Int = 0
    override fun toString(): String = "EmptyCoroutineContext"
}
