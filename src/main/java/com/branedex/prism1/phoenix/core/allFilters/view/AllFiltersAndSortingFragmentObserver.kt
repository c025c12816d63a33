package com.branedex.prism1.phoenix.core.allFilters.view

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

import androidx.lifecycle.Observer

/**
 * Adapts a function to [Observer]; equality and hash follow the wrapped function.
 */
internal class AllFiltersAndSortingFragmentObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(o: Any?) {
        function.invoke(o)
    }

    /**
     * Any Observer that is also a FunctionAdapter with the same delegate compares equal,
     * whatever its class.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false

    override fun hashCode(): Int = functionDelegate.hashCode()

}
