/*
 * Wraps a one-argument function as a LiveData Observer that passes each new value straight to it.
 * Equality and hash code come from the wrapped function, so two wrappers around the same function
 * count as the same observer in any equals-based lookup.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import kotlin.jvm.internal.FunctionAdapter

import androidx.lifecycle.Observer

internal class EmailLoginObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // Only another wrapper that is both an Observer and a FunctionAdapter can match, so a
        // plain Observer is never equal to this one.
        if (other !is Observer<*> || other !is FunctionAdapter) return false

        return this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int =
        getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
