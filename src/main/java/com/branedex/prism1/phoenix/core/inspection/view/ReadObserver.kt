package com.branedex.prism1.phoenix.core.inspection.view

import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

/**
 * Adapts a Kotlin function to the single-method interface, comparing equal to
 * other adapters that wrap the same function.
 */
internal class ReadObserver(private val read: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(result: Any?) {
        read(result)
    }

    /**
     * Hashes the wrapped function so it stays consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = read

    /**
     * Adapters wrapping the same function are equal, whichever adapter instance holds it.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
}
