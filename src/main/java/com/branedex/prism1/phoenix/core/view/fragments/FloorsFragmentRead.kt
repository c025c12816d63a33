/*
 * Lets a plain function act as a LiveData Observer. Equality and hash code are taken from the
 * wrapped function, so two wrappers around the same function count as the same observer.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a lambda as an Observer; each change is passed to the callback unchanged.
 */
internal class FloorsFragmentRead(private val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(obj: Any?) {
        callback.invoke(obj)
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = callback

    override fun equals(that: Any?): Boolean {
        val result: Boolean
        // Only another Observer that is also a FunctionAdapter can match; any other object, a bare
        // lambda included, compares unequal.
        if (that is Observer<*> && that is FunctionAdapter) {
            result = functionDelegate == that.functionDelegate
        } else {
            result = false
        }
        return result
    }
}
