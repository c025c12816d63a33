package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import kotlin.jvm.internal.FunctionAdapter
import o.selfOrThrowIfLocked
import o.setHref

internal class CallbackAdapter(private val function: Function1<*, *>)
    : setHref, FunctionAdapter {
    @Suppress("UNCHECKED_CAST")
    override fun write(o: Any?) {
        (function as Function1<Any?, Any?>).invoke(o)
    }
    /**
     * Equality and hash both use the wrapped function, so adapters around one function compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is setHref && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
    /**
     * Throws ClassCastException if the function is not a selfOrThrowIfLocked.
     */
    override fun getFunctionDelegate(): selfOrThrowIfLocked<*> = function as selfOrThrowIfLocked<*>
}
