/*
 * Adapts a Kotlin function to a LiveData Observer and forwards each change to it. Equality and
 * hashing are based on that function, so two adapters around one function count as the same
 * observer.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class AllCompaniesFunctionObserver(
    function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    private val function: (Any?) -> Unit = function

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    /**
     * Hashes the delegate so that the hash stays consistent with equals.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Matches any Observer that is also a FunctionAdapter with an equal delegate, whatever
     * its class.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.functionDelegate
    }
}
