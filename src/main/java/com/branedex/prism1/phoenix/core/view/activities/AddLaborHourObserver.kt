package com.branedex.prism1.phoenix.core.view.activities

import kotlin.jvm.internal.FunctionAdapter
import o.setHref

/**
 * Wraps a lambda as a setHref; equality and hash follow the wrapped function, not the wrapper.
 */
internal class AddLaborHourObserver(
    private val function: (Any?) -> Unit
) : setHref<Any?>, FunctionAdapter {
    override fun write(value: Any?) = function(value)
    override fun hashCode(): Int = functionDelegate.hashCode()
    override val functionDelegate: Function<*>
        get() = function
    /**
     * Both sides must be setHref and FunctionAdapter, then only the delegates are compared.
     */
    override fun equals(other: Any?): Boolean =
        other is setHref<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
}
