package com.branedex.prism1.phoenix.core.view.fragments

import kotlin.jvm.internal.FunctionAdapter
import o.FunctionDelegate
import o.Observer

internal class `DefaultCommentResponsesFragment$ObserverAdapter`(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override val functionDelegate: FunctionDelegate<*>
        get() {
            // This cast throws unless the wrapped function is also a FunctionDelegate.
            return function as FunctionDelegate<*>
        }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
    /**
     * Equality follows the wrapped function, matching hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if(other !is Observer<*>
            || !(other is FunctionAdapter)) {
            return false
        }
        return (functionDelegate == other.functionDelegate)
    }
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
