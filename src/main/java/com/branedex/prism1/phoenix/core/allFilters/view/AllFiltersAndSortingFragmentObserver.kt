package com.branedex.prism1.phoenix.core.allFilters.view

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

import androidx.lifecycle.Observer as ChangeObserver
import kotlin.Function as DelegateFunction

/**
 * Adapts a function to [ChangeObserver]; equality and hash follow the wrapped function.
 */
internal class AllFiltersAndSortingFragmentObserver(private val function: Function1<Any?, Unit>) : ChangeObserver<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): DelegateFunction<*> = function

    override fun onChanged(o: Any?) {
        function.invoke(o)
    }

    /**
     * Any ChangeObserver that is also a FunctionAdapter with the same delegate compares equal,
     * whatever its class.
     */
    override fun equals(other: Any?): Boolean =
        if (other is ChangeObserver<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false

    override fun hashCode(): Int = functionDelegate.hashCode()

}
