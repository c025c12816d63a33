/*
 * Adapts a Kotlin function into a LiveData Observer that passes each new value straight to it.
 */
package com.branedex.prism1.phoenix.core.view.activities

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ReadingsHistoryObserver<T>(private val function: (T?) -> Unit) : Observer<T>,
    FunctionAdapter {
    override fun onChanged(t: T) {
        return function.invoke(t)
    }

    /**
     * Equality and hashCode both rest on the wrapped function, so two wrappers of one function
     * match.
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
