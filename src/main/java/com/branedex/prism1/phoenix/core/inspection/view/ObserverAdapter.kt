/*
 * Wraps a plain function as a LiveData Observer and passes every changed value to it. Exposing
 * that function through FunctionAdapter lets two wrappers of one function compare equal.
 */
package com.branedex.prism1.phoenix.core.inspection.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter(
    private val read: (value: Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        read.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = read

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate()
        else false

    /**
     * The hash comes from the delegate so it stays consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
