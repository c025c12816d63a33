package com.branedex.prism1.phoenix.core.view.fragments

import kotlin.jvm.internal.FunctionAdapter

import o.setHref

/**
 * Equality and hash follow the wrapped function, so two wrappers of the same function compare
 * equal.
 */
internal class EmailLoginObserver(private val function: (Any?) -> Unit) :
    setHref<Any?>, FunctionAdapter {
    override fun write(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is setHref<*> || other !is FunctionAdapter) return false

        return this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int =
        getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
