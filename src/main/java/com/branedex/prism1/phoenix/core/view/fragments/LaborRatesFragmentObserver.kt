package com.branedex.prism1.phoenix.core.view.fragments

import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

/**
 * Wraps a function as an Observer. Equality and hashCode follow the wrapped function, so two
 * wrappers of one function are equal.
 */
internal class LaborRatesFragmentObserver : Observer<Any?>, FunctionAdapter {
    private val function: (Any?) -> Unit

    internal constructor(function: (Any?) -> Unit) : super() {
        this.function = function
    }

    public override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    public override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    public override fun getFunctionDelegate(): Function<*> {
        return function
    }

    public override fun equals(other: Any?): Boolean {
        // Anything that is not both Observer and FunctionAdapter is never equal.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }
}
