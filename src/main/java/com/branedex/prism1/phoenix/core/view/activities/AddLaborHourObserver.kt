/*
 * Adapts a lambda to a lifecycle Observer whose equals and hashCode follow the wrapped function,
 * so two wrappers around the same lambda compare equal.
 */
package com.branedex.prism1.phoenix.core.view.activities

import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

internal class AddLaborHourObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    /**
     * Each change is forwarded unchanged to the lambda.
     */
    override fun onChanged(value: Any?) = function(value)
    override fun hashCode(): Int = functionDelegate.hashCode()
    override fun getFunctionDelegate(): Function<*> = function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
}
