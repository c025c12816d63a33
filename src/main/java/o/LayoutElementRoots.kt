@file:JvmName("LayoutElementRoots")

package o

/**
 * Returns the element that owns the last node of the chain.
 */
public fun findRootElement(element: LayoutElement): LayoutElement {
    var node: ChainNode = element.chain.head()
    // Walks down the chain until the last linked node
    while (node.link()?.next != null) {
        val compositeDepth = node.link()?.next!!.attached
        node = node.link()!!.next!!
    }
    // Throws if that node's layout node has no element.
    return node.owner.layoutNode().element()!!
}
