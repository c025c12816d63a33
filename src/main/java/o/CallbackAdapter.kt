/*
 * Wraps a function as a ValueCallback whose equality and hash follow the wrapped function.
 */
package o

import kotlin.jvm.internal.FunctionAdapter

internal class CallbackAdapter<T : Any>(
    private val callback: (T?) -> Unit
) : ValueCallback<T>, FunctionAdapter {
    override fun onValue(type: T) = callback(type)

    /**
     * Two adapters around the same lambda compare equal, and so share a hash code.
     */
    override fun equals(other: Any?): Boolean =
        other is ValueCallback<*> &&
            other is FunctionAdapter &&
            this.getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = callback
}
