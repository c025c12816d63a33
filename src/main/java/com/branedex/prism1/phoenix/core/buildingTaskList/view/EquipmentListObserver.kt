/*
 * Adapts a Kotlin function to an androidx Observer by passing each changed value to it. The
 * function is also exposed as the delegate that equality and hashing are keyed on.
 */
package com.branedex.prism1.phoenix.core.buildingTaskList.view

import kotlin.jvm.internal.FunctionAdapter

import androidx.lifecycle.Observer

internal class EquipmentListObserver<T>(private val function: (T) -> Unit): Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Observers wrapping the same function are equal
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
