/*
 * Wraps a function taking Any? as a LiveData Observer whose hash and equality come from the
 * wrapped function, so two wrappers around the same function compare equal.
 */
package com.branedex.prism1.phoenix.core.inspection.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a function to the Observer interface.
 */
internal class FunctionCallbackWrapper(private val callback: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(p1: Any?) = callback(p1)
    override fun hashCode() = getFunctionDelegate().hashCode()
    override fun getFunctionDelegate(): Function<*> = callback
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
}
