package o

import kotlin.jvm.internal.FunctionAdapter

internal class ReportedByUserParamsHrefAdapter(
    private val function: Function1<Any?, Any?>
) : ValueObserver, FunctionAdapter {
    final override fun write(value: Any?) {
        function.invoke(value)
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Equality and hashCode both come from the wrapped function, so two adapters around the same
     * function are equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        // A match must be both a ValueObserver and a FunctionAdapter.
        if (other == null || other !is ValueObserver || other !is FunctionAdapter) {
            return false
        }
        return getFunctionDelegate() == other.getFunctionDelegate()
    }
}
