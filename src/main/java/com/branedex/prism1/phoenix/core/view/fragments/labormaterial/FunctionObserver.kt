package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

/**
 * Adapts a function to [Observer]; adapters wrapping the same function are equal.
 *
 * @param function the function invoked for each value
 */
internal class FunctionObserver constructor(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter
{
    override fun onChanged(value: Any?)
    {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false

    override fun hashCode(): Int =
        functionDelegate.hashCode()
}
