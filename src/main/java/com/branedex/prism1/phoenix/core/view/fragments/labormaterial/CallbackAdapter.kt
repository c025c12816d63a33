/*
 * Wraps an untyped one-argument function as a LiveData Observer that passes each changed value
 * straight to it.
 */
package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

internal class CallbackAdapter(private val function: Function1<*, *>)
    : Observer<Any?>, FunctionAdapter {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(o: Any?) {
        (function as Function1<Any?, Any?>).invoke(o)
    }
    /**
     * Equality and hashing go through the wrapped function, so two adapters around the same
     * function count as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
    override fun getFunctionDelegate(): Function<*> = function
}
