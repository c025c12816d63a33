package o

import kotlin.jvm.internal.FunctionAdapter

class GetDetailUseCase

/** Adapts a function to [Consumer]; adapters of the same function are equal. */
class ConsumerWrapper(private val function: (Any?) -> Unit) : Consumer<Any?>, FunctionAdapter {
    override fun write(o1: Any?) {
        function.invoke(o1)
    }

    override val functionDelegate: Function<*>
        get() = function

    /**
     * Can equal a FunctionWrapper over the same function, so hashCode must keep hashing
     * functionDelegate.
     */
    override fun equals(other: Any?): Boolean =
        other is Consumer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
