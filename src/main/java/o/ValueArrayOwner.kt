/*
 * Serves as the base for containers whose values sit in a ValueArray supplied by the subclass.
 * Iteration and isEmpty both read that array on every call. Accessor fetches the value at its
 * fixed index, cast to T.
 */
package o

import kotlin.reflect.KClass

abstract class ValueArrayOwner<K : Any, V>() : Iterable<V> {
    final override operator fun iterator(): Iterator<V> {
        return valueArray().iterator()
    }

    fun isEmpty(): Boolean {
        return valueArray().size() == 0
    }

    protected abstract fun valueArray(): ValueArray<V>

    protected abstract fun registry(): KeyRegistry<K, V>

    protected abstract fun register(kc: KClass<out K>, element: V)

    abstract class Accessor<K : Any, V, T : V>(private val kc: KClass<out K>, private val index:Int) {
        protected fun extractValue(owner: ValueArrayOwner<K, V>): T {
            // The cast is unchecked, so a value of the wrong type fails only where the caller uses
            // it as T.
            return owner.valueArray().get(index) as T
        }
    }
}
