/*
 * Wraps a one-argument function as a LiveData Observer, so the function runs on each change.
 */
package com.branedex.prism1.phoenix.core.view.activities

import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

// Adapts a function to the observer interface; equal when wrapping an equal function.
internal class ChooseMaterialActivityObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hashCode both come from the wrapped function, so a new wrapper around the same
     * function matches one already registered.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false
    }
}
