package com.branedex.prism1.phoenix.core.view.fragments

import common.FunctionDelegate
import common.ValueObserver
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a lambda as a ValueObserver; each change is passed to the callback unchanged.
 */
internal class FloorsFragmentRead(private val callback: (Any?) -> Unit) : ValueObserver, FunctionAdapter {

    override fun onChanged(obj: Any?) {
        val function = callback
        val value = obj
        function.invoke(value)
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override val functionDelegate: FunctionDelegate<*>
        get() = callback as FunctionDelegate<*>

    /**
     * Two wrappers around the same callback compare equal, matching hashCode.
     */
    override fun equals(that: Any?): Boolean {
        val result: Boolean
        if (that is ValueObserver && that is FunctionAdapter) {
            result = functionDelegate == that.functionDelegate
        } else {
            result = false
        }
        return result
    }
}
