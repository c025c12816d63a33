/*
 * Adapter that carries a nullable context node and returns it as its context. Its string form
 * shows the label and the source.
 */
package o

class IteratorLikeIterable(private val source: SourceInfo, key: AdapterKey, private val contextNode: ContextNode?) :
    JavaAdapter(key, null), ContextOwner {
    override val context: ContextNode?
        get() = contextNode

    override fun toString(): String {
        return "${getLabel()}: Ctx { $source }"
    }
}
