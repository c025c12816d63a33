package com.branedex.prism1.phoenix.core.view.fragments

import kotlin.jvm.internal.FunctionAdapter
import o.selfOrThrowIfLocked
import o.setHref

internal class AssigneesFunctionAdapter(
    private val function: Function1<Any?, Unit>
) : setHref, FunctionAdapter {
    override fun write(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is setHref && other is FunctionAdapter
        ) return getFunctionDelegate() == other.getFunctionDelegate()
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): selfOrThrowIfLocked<*> {
        return function as selfOrThrowIfLocked<*>
    }
}
