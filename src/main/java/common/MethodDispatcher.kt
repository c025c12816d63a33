package common

/**
 * Keyed table (a + b picks the body; the last argument is noise). Its callers (FlagValueProvider, sum 8;
 * o.ResultDeliveryRunnable, sum 1) pass sums whose bodies are described nowhere in the tree, so each
 * key is refused.
 */
object MethodDispatcher {

    @JvmStatic
    fun dispatch(args: Array<Any>, a: Int, b: Int, c: Int): Any? = when (a + b) {
        else -> throw IllegalArgumentException("No body for key ${a + b}")
    }
}
