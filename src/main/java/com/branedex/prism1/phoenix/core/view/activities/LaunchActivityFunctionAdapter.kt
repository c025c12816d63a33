/*
 * Adapts a function into an androidx.lifecycle Observer that passes each changed value straight to
 * it.
 */
package com.branedex.prism1.phoenix.core.view.activities

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LaunchActivityFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    @Suppress("SENSELESS_COMPARISON")
    override fun equals(other: Any?): Boolean {
        // Equal only to another Observer that is also a FunctionAdapter with an equal wrapped
        // function; hashCode also comes from the function, so the two stay consistent.
        return if (other == null || other !is Observer<*> || other !is FunctionAdapter) {
            false
        } else getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
