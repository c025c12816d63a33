package com.branedex.prism1.phoenix.core.buildingTaskList.view

import kotlin.jvm.internal.FunctionAdapter

import o.selfOrThrowIfLocked
import o.setHref

internal class FunctionObserver(private val function: Function1<Any?, Unit>) : setHref<Any?>, FunctionAdapter {
    override fun write(value: Any?) {
        this.function.invoke(value)
    }

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): selfOrThrowIfLocked<*> {
        return this.function as selfOrThrowIfLocked<*>
    }

    override fun equals(other: Any?): Boolean {
        return if (other is setHref<*> && other is FunctionAdapter) {
            this.getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
        } else {
            false
        }
    }
}
