package com.branedex.prism1.phoenix.core.view.fragments

import kotlin.jvm.internal.FunctionAdapter
import o.setHref

internal class StepsPMTaskFragmentCallback(private val function: (Any?)->Unit): setHref<Any?>, FunctionAdapter {
    override fun write(p: Any?) {
        function.invoke(p)
    }
    override fun hashCode(): Int {
        return (function as Function<*>).hashCode()
    }
    override val functionDelegate: Function<*>
        get() = function
    /**
     * Matches any setHref that is also a FunctionAdapter wrapping an equal function, and hashCode
     * uses that same function so the two agree.
     */
    override fun equals(other: Any?): Boolean {
        val otherHandler = other as? setHref<*>
        val otherFuncImpl = otherHandler as? FunctionAdapter
        return (otherHandler!=null&&otherFuncImpl!=null&&
            (function as Function<*>) == (otherFuncImpl.functionDelegate as Function<*>))
    }

}
