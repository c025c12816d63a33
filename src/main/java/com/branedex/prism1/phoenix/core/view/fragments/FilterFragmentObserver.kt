/*
 * Wraps a one-argument function as a LiveData observer whose equality and hash follow the wrapped
 * function, so two wrappers around one function count as the same observer.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FilterFragmentObserver internal constructor(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        var areEqual: Boolean
        // An Observer that is not also a FunctionAdapter is never equal, even if it reacts the
        // same way.
        if ((!(other is Observer<*>))) {
            areEqual = false
        } else if ((!(other is FunctionAdapter))) {
            areEqual = false
        } else {
            areEqual = (functionDelegate == other.functionDelegate)
        }
        return areEqual
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
