package com.branedex.prism1.phoenix.core.inspection.view

import common.CallableFunction
import common.ValueListener
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a function to the ValueListener interface.
 */
internal class FunctionCallbackWrapper(private val callback: (Any?) -> Unit) :
    ValueListener, FunctionAdapter {
    override fun write(p1: Any?) = callback(p1)
    override fun hashCode() = functionDelegate.hashCode()
    override val functionDelegate: CallableFunction<*>
        get() = callback as CallableFunction<*>
    /**
     * Equal when the delegates are equal. hashCode also uses functionDelegate, so it stays
     * consistent with equals.
     */
    override fun equals(other: Any?) =
        other is ValueListener && other is FunctionAdapter && functionDelegate == other.functionDelegate
}
