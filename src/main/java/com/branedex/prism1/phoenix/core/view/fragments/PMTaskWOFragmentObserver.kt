/*
 * Adapts a one-argument function into a LiveData Observer, forwarding every change to it and
 * exposing it as the function delegate so equality and hashing follow the wrapped function.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

internal class PMTaskWOFragmentObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    public override fun getFunctionDelegate(): kotlin.Function<Any?> = function

    public override fun onChanged(value: Any?): Unit {
        return function.invoke(value)
    }

    public override fun equals(other: Any?): Boolean {
        // Two observers wrapping the same function compare equal, so one built later can match
        // this one when removed.
        if ((other as? Observer<*>) is FunctionAdapter) {
            return (functionDelegate == (other as FunctionAdapter).functionDelegate)
        } else {
            return false
        }
    }

    public override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
