/*
 * A NodeSet built around one node: lookups succeed only for that node, and the set never reports
 * itself as empty.
 */
package app

internal class SingleNodeSet(private val node: Node) : NodeSet {
    override fun find(node: Node): Element? {
        return if (node == this.node) ElementHolder.element else null
    }

    override fun contains(node: Node): Boolean = find(node) != null

    override fun iterator(): Iterator<Element> = (NodeHolder.elements as List<Element>).iterator()

    override fun isEmpty(): Boolean = false
}
