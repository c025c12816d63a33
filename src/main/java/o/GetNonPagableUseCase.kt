/*
 * Nests an observer adapter that forwards each change to a wrapped function and bases equality and
 * hashing on that function.
 */
package o

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class GetNonPagableUseCase {

    // Wraps a function so it can be registered as an observer
    class ObserverAdapter(private val function: Function1<Any?, Any?>) : Observer<Any?>, FunctionAdapter {
        override fun getFunctionDelegate(): Function<*> = function
        override fun onChanged(value: Any?) {
            function.invoke(value)
        }
        /**
         * Hashing follows the same wrapped function that equals compares, keeping the equals and
         * hashCode contract.
         */
        override fun hashCode(): Int = getFunctionDelegate().hashCode()
        override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }
}
