/*
 * Adapts a one-argument function into a LiveData Observer that forwards each changed value to it,
 * with equality and hashing based on the wrapped function instead of the adapter.
 */
package o

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ReportedByUserParamsHrefAdapter(
    private val function: Function1<Any?, Any?>
) : Observer<Any?>, FunctionAdapter {
    final override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // A match must be both an Observer and a FunctionAdapter.
        if (other == null || other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        // Two adapters built around the same function therefore compare equal and, since hashCode
        // also uses the delegate, share a hash code.
        return getFunctionDelegate() == other.getFunctionDelegate()
    }
}
