/*
 * Adapter that returns a nullable context node as its context. Its string form shows only the
 * reporter.
 */
package o

class IteratorLikeIterableItr(private val reporter: Reporter, key: AdapterKey, private val code: ContextNode?, methods: AdapterParent?) :
    JavaAdapter(key, methods), ContextOwner {
    override val context = code

    override fun toString(): String {
        return "Cxt { $reporter }"
    }
}
