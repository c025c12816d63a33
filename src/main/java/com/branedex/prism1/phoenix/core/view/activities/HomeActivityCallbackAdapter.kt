package com.branedex.prism1.phoenix.core.view.activities

import kotlin.jvm.internal.FunctionAdapter
import o.setHref

// Wraps a Kotlin function so it can be passed where a setHref is expected.
internal class HomeActivityCallbackAdapter(private val `function`: (Any?) -> Unit) : setHref<Any?>, FunctionAdapter {
    override fun write(`value`: Any?) {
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
     * Another setHref that is also a FunctionAdapter is equal only when it wraps the same
     * function.
     */
    override fun equals(other: Any?): Boolean {
        return other is setHref<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }
}
