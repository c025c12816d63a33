package com.branedex.prism1.phoenix.core.view.fragments

import kotlin.jvm.internal.FunctionAdapter
import o.selfOrThrowIfLocked
import o.setHref

// Passes each observed value on to the wrapped function.
internal class AllAssigneesFragmentPlusObserver(private val function: Function1<Any?, *>) : setHref, FunctionAdapter {
    override fun write(p0: Any) {
        function(p0)
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    /**
     * Throws unless the wrapped function is a selfOrThrowIfLocked.
     */
    override fun getFunctionDelegate(): selfOrThrowIfLocked<*> {
        return function as selfOrThrowIfLocked<*>
    }

    /**
     * Adapters wrapping equal functions are equal, matching hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return other is setHref &&
            other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }
}
