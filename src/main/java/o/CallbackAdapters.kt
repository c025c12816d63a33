/*
 * Wraps plain lambdas as Boolean-valued Consumer callbacks or as one-argument functions, for
 * callers that expect those types.
 */
package o

import kotlin.jvm.internal.FunctionAdapter

class CallbackAdapters

typealias ValueCallback = Consumer<Boolean>

class WriteCallback(private val callback: () -> Unit) : ValueCallback {
    override fun write(o1: Boolean?) {
        // Runs the callback only for true; false and null do nothing.
        if (o1 == true) {
            callback.invoke()
        }
    }
}

/** Adapts a function to [ValueCallback]; adapters of the same function are equal. */
class FunctionWrapper(private val function: (o1: Boolean?) -> Unit) : ValueCallback, FunctionAdapter {
    override fun write(o1: Boolean?) {
        function.invoke(o1)
    }

    override val functionDelegate: Function<*>
        get() = function

    /**
     * Any Consumer that is also a FunctionAdapter qualifies, not just FunctionWrapper; hashCode
     * uses the same delegate so it stays consistent with equals.
     */
    override fun equals(other: Any?): Boolean =
        other is Consumer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}

class InvokeCallback(private val callback: () -> Unit) : (Any?) -> Unit {
    /**
     * Ignores its argument and runs the callback on every call.
     */
    override fun invoke(o1: Any?) {
        callback.invoke()
    }
}
