package com.branedex.prism1.phoenix.core.buildingTaskList.view

import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer as ChangeObserver

internal class ListsActivityFunctionAdapter(private val function: Function1<Any?, Unit>) : ChangeObserver<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean = other is ChangeObserver<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

}
