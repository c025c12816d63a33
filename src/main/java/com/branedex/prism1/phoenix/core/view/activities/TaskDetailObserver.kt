/*
 * Wraps a function as an Observer of nullable values, handing each change, null included, to it.
 */
package com.branedex.prism1.phoenix.core.view.activities

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class TaskDetailObserver<T>(private val function: (T?) -> Unit) : Observer<T?>,
    FunctionAdapter {
    override fun onChanged(t: T?) {
        return function.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode() = getFunctionDelegate().hashCode()

    /**
     * The wrapped function is what equals and hashCode compare, so wrappers of one function count
     * as the same observer.
     */
    override fun getFunctionDelegate() = function as Function<*>
}
