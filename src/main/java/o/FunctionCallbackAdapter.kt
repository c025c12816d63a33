package o

import kotlin.jvm.internal.FunctionAdapter

class FunctionCallbackAdapter(private val function: Function1<Any?, Unit>) : ValueObserver,
    FunctionAdapter {
    override fun onChanged(it: Any?) {
        function.invoke(it)
    }

    /**
     * Equality and hash follow the wrapped function, so two adapters around the same lambda match
     * when an observer is removed.
     */
    override fun equals(other: Any?): Boolean {
        return (other is ValueObserver && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate)
    }

    override val functionDelegate: Function<*>
        get() = function
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
