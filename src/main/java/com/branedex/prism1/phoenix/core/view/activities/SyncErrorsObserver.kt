/*
 * Lets a plain Kotlin function serve as a LiveData Observer, forwarding every changed value to it.
 */
package com.branedex.prism1.phoenix.core.view.activities

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class SyncErrorsObserver<T>(private val function: (T?) -> Unit) : Observer<T>,
    FunctionAdapter {
    override fun onChanged(t: T) {
        return function.invoke(t)
    }

    /**
     * Any other Observer that is also a FunctionAdapter equals this one when both wrap the same
     * function.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate() = function as Function<*>
}
