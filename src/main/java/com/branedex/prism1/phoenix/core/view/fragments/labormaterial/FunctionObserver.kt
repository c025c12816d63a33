package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import kotlin.jvm.internal.FunctionAdapter
import o.setHref

/**
 * Adapts a function to [setHref]; adapters wrapping the same function are equal.
 *
 * @param function the function invoked for each value
 */
internal class FunctionObserver constructor(
    private val function: (Any?) -> Unit
) : setHref, FunctionAdapter
{
    override fun write(value: Any?)
    {
        function(value)
    }

    override val functionDelegate: Function<*>
        get() = function

    override fun equals(other: Any?): Boolean =
        if (other is setHref && other is FunctionAdapter) functionDelegate == other.functionDelegate else false

    override fun hashCode(): Int =
        functionDelegate.hashCode()
}
