package com.branedex.prism1.phoenix.core.view.activities

import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

// Wraps a Kotlin function so it can be passed where an Observer is expected.
internal class HomeActivityCallbackAdapter(private val `function`: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(`value`: Any?) {
        `function`.invoke(`value`)
    }

    /**
     * The hash comes from the wrapped function so it stays consistent with equals.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return `function`
    }

    /**
     * Another Observer that is also a FunctionAdapter is equal only when it wraps the same
     * function.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }
}
