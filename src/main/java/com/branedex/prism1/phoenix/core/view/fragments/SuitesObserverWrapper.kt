package com.branedex.prism1.phoenix.core.view.fragments

import kotlin.jvm.internal.FunctionAdapter

import o.selfOrThrowIfLocked
import o.setHref

/**
 * Observer that forwards each value to [function]; two wrappers are equal when they wrap the same function.
 */
internal class SuitesObserverWrapper<T>(private val function: Function1<T, Unit>) : setHref<T>, FunctionAdapter {

    override fun write(value: T) {
        function.invoke(value)
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override val functionDelegate: selfOrThrowIfLocked<*>
        get() = function as selfOrThrowIfLocked<*>

    override fun equals(other: Any?): Boolean {
        return if (other is setHref<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }
}
