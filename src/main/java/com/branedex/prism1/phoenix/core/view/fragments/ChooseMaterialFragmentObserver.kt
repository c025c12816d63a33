/*
 * Turns a one-argument function into a LiveData Observer that calls it with each new value.
 * Equality and hash code come from the wrapped function, so adapters around one function match
 * each other.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ChooseMaterialFragmentObserver(private val `function`: Function1<Any?, *>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        this.`function`.invoke(value)
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = this.`function`

    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
}
