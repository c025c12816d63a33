/*
 * Wraps a lambda as a LiveData Observer whose equality and hash follow the wrapped lambda, so two
 * wrappers of the same callback count as one observer.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

internal class AllAssigneesObserver(private val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = callback.invoke(value)

    override fun getFunctionDelegate(): Function<*> = callback

    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate matches.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
