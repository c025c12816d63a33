package com.branedex.prism1.phoenix.core.view.fragments

import kotlin.jvm.internal.FunctionAdapter
import o.selfOrThrowIfLocked
import o.setHref

/**
 * Wraps a function as a setHref. Equality and hashCode follow the wrapped function, so two
 * wrappers of one function are equal.
 */
internal class LaborRatesFragmentObserver : setHref<Any?>, FunctionAdapter {
    private val function: (Any?) -> Unit

    internal constructor(function: (Any?) -> Unit) : super() {
        this.function = function
    }

    public override fun write(value: Any?) {
        function.invoke(value)
    }

    public override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    public override fun getFunctionDelegate(): selfOrThrowIfLocked<*> {
        // Throws ClassCastException if the wrapped function is not a selfOrThrowIfLocked.
        return function as selfOrThrowIfLocked<*>
    }

    public override fun equals(other: Any?): Boolean {
        // Anything that is not both setHref and FunctionAdapter is never equal.
        return if (other is setHref<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }
}
