/*
 * Adapts a Kotlin function to a LiveData Observer by forwarding each changed value to that
 * function.
 */
package com.branedex.prism1.phoenix.core.buildingTaskList.view

import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

internal class ListsActivityFunctionAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * An adapter is equal to any other Observer that is also a FunctionAdapter wrapping the same
     * function, and hashCode uses the same delegate so equal adapters hash alike.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

}
