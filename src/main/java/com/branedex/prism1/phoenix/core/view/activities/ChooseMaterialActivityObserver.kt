package com.branedex.prism1.phoenix.core.view.activities

import kotlin.jvm.internal.FunctionAdapter
import o.selfOrThrowIfLocked
import o.setHref

// Adapts a function to the observer interface; equal when wrapping an equal function.
internal class ChooseMaterialActivityObserver(private val function: Function1<Any?, Unit>) : setHref<Any?>, FunctionAdapter {
    override fun write(value: Any?) {
        function.invoke(value)
    }

    /**
     * The hash comes from the wrapped function, so it stays consistent with equals.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    /**
     * This cast throws ClassCastException unless the wrapped function is a selfOrThrowIfLocked.
     */
    override val functionDelegate: selfOrThrowIfLocked<*>
        get() = function as selfOrThrowIfLocked<*>

    override fun equals(other: Any?): Boolean {
        // Only another adapter of the same observer type can be equal; plain functions never are.
        return if (other is setHref<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false
    }
}
