/*
 * Adapts a one-argument function to an androidx Observer, passing each changed value straight to
 * it.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

internal class `DefaultCommentResponsesFragment$ObserverAdapter`(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
            return function
        }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
    override fun equals(other: Any?): Boolean {
        if(other !is Observer<*>
            || !(other is FunctionAdapter)) {
            return false
        }
        // Equality depends only on the wrapped delegates, and hashCode uses the same delegate, so
        // equal adapters always share a hash code.
        return (functionDelegate == other.functionDelegate)
    }
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
