/*
 * Turns an (Any?) -> Unit lambda into a LiveData Observer that passes each new value straight to
 * it.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class AcceptDeclineNteObserver(
    private val onChange: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(newState: Any?) {
        onChange(newState)
    }
    override fun getFunctionDelegate(): Function<*> = onChange

    /**
     * Equality and hash both follow the wrapped lambda, so two wrappers of one lambda match in
     * equals-based lookups.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()

    // Two wrappers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false
}
