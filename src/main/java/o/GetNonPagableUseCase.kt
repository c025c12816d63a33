package o

import kotlin.jvm.internal.FunctionAdapter

class GetNonPagableUseCase {

    // Wraps a function so it can be registered as an observer
    class ObserverAdapter(private val function: Function1<Any?, Any?>) : DataObserver<Any?>, FunctionAdapter {
        override val functionDelegate: Function<*>
            get() = function
        /**
         * The function's return value is ignored.
         */
        override fun onDataChanged(value: Any?) {
            function.invoke(value)
        }
        /**
         * Hash and equality follow the wrapped function, so adapters around one function count as
         * the same observer.
         */
        override fun hashCode(): Int = functionDelegate.hashCode()
        override fun equals(other: Any?) = other is DataObserver<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }
}
