package com.branedex.prism1.phoenix.core.view.fragments

import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

/**
 * Adapts a function to [Observer]; equality and hash code follow the wrapped function.
 */
internal class ListObserver(private val callback: (Any) -> Unit) : Observer<Any>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = callback

    override fun onChanged(value: Any) {
        callback(value)
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

    /**
     * Two wrappers of the same function compare equal with matching hash codes, so they count as
     * one observer.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
}
