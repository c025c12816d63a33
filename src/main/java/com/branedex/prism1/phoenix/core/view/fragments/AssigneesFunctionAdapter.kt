/*
 * Wraps a one-argument function as a LiveData Observer, forwarding each changed value to it and
 * basing equality and hash on the wrapped function.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

internal class AssigneesFunctionAdapter(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equal to any adapter-style observer wrapping the same function.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter
        ) return getFunctionDelegate() == other.getFunctionDelegate()
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}
