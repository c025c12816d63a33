package com.branedex.prism1.phoenix.core.view.fragments

import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

internal class SelectionDialogFragmentCallback(private val function: (Any?)->Unit): Observer<Any?>, FunctionAdapter {
    override fun onChanged(p: Any?) {
        function.invoke(p)
    }
    override fun hashCode(): Int {
        return function.hashCode()
    }
    override fun getFunctionDelegate(): Function<*> = function
    /**
     * Equality and hashCode both come from the wrapped function, so they stay consistent for any
     * Observer that is also a FunctionAdapter.
     */
    override fun equals(other: Any?): Boolean {
        val otherHandler = other as? Observer<*>
        val otherFuncImpl = otherHandler as? FunctionAdapter
        return (otherHandler!=null&&otherFuncImpl!=null&&
            function == otherFuncImpl.functionDelegate)
    }

}
