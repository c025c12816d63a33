/*
 * Batches local-key changes and invalidates the consumers that read them once the owner finishes
 * applying changes. Callers append a node and its changed key at the same index to a pair of
 * parallel lists, then call scheduleUpdate. There is one pair of lists for tree nodes and one for
 * single nodes. Only the first schedule before a flush registers a listener. applyUpdates searches
 * each changed node's subtree with invalidateConsumers and gathers every matching consumer into
 * one set. It then clears the lists and calls updateConsumer once per gathered consumer.
 */
package o

import androidx.compose.ui.node.Owner
import java.util.HashSet

internal class MigrationFactory(private val owner: Owner) {

    /**
     * updatedNodes and updatedNodeKeys are parallel: index i of each holds a node and the key that
     * changed on it, so both must always be appended together. The two tree lists follow the same
     * rule.
     */
    @JvmField
    val updatedNodes: Dao<UpdateWorkOrder> = Dao(arrayOfNulls<UpdateWorkOrder>(16))
    @JvmField
    val updatedNodeKeys: Dao<LocalKey<*>> = Dao(arrayOfNulls<LocalKey<*>>(16))
    @JvmField
    val updatedTreeNodes: Dao<TreeNode> = Dao(arrayOfNulls<TreeNode>(16))
    @JvmField
    val updatedTreeNodeKeys: Dao<LocalKey<*>> = Dao(arrayOfNulls<LocalKey<*>>(16))
    /**
     * Stays true from scheduleUpdate until applyUpdates runs, so every schedule in between shares
     * one listener.
     */
    internal var updateScheduled: Boolean = false

    fun scheduleUpdate() {
        if (updateScheduled) {
            return
        }
        updateScheduled = true
        owner.registerOnEndApplyChangesListener {
            applyUpdates()
        }
    }

    private fun applyUpdates() {
        // Reset first, so a schedule made during this flush registers a fresh listener.
        updateScheduled = false
        // A set, so a consumer reached from several changed nodes or keys is updated only once.
        val gatheredDelegates = HashSet<UpdateWorkOrder>()

        // Tree nodes are checked from the head of their node chain
        val treeNodeCount = updatedTreeNodes.size
        if (treeNodeCount > 0) {
            val treeNodes = updatedTreeNodes.content
            var index = 0
            do {
                val item = treeNodes[index] as TreeNode
                val delegate = updatedTreeNodeKeys.content[index] as LocalKey<*>
                // Tree nodes are searched from the head of their chain. They are skipped when that
                // head is detached, since invalidateConsumers throws for a detached node.
                if (item.nodes().head().isAttached()) {
                    invalidateConsumers(item.nodes().head(), delegate, gatheredDelegates)
                }
            } while (++index < treeNodeCount)
        }
        // The lists are cleared even for entries skipped as detached, so those changes are dropped
        // rather than retried.
        updatedTreeNodes.clear()
        updatedTreeNodeKeys.clear()

        val nodeCount = updatedNodes.size
        if (nodeCount > 0) {
            val nodes = updatedNodes.content
            var index = 0
            do {
                val item = nodes[index] as UpdateWorkOrder
                val delegate = updatedNodeKeys.content[index] as LocalKey<*>
                if (item.isAttached()) {
                    invalidateConsumers(item, delegate, gatheredDelegates)
                }
            } while (++index < nodeCount)
        }
        updatedNodes.clear()
        updatedNodeKeys.clear()

        // Consumers are updated only after both lists are drained, so invalidations from both
        // lists merge into one pass.
        gatheredDelegates.forEach(UpdateWorkOrder::updateConsumer)
    }

    companion object {
        /**
         * Walks the subtree below [node] and adds to [gatheredDelegates] every consumer that
         * reads [onNodeChanged]. Branches below a node that provides [onNodeChanged] itself
         * are skipped.
         */
        @JvmStatic
        fun invalidateConsumers(
            node: ElementModifier.ElementNode,
            onNodeChanged: LocalKey<*>,
            gatheredDelegates: MutableSet<UpdateWorkOrder>
        ) {
            // The cast assumes every node passed in is an AccountEntity. The check throws
            // IllegalStateException when the start node is detached.
            val entity = node as AccountEntity
            check(entity.node().isAttached()) { "visitSubtreeIf called on an unattached node" }
            // A stack of branch roots, searched depth-first with the last pushed entry taken
            // first.
            val nodes = Dao(arrayOfNulls<ElementModifier.ElementNode>(16))
            val firstChild = entity.node().child()
            // If the start node has no child in its chain, its children are pushed instead;
            // otherwise the search starts from that child.
            if (firstChild == null) {
                NodeTraversal.pushChildren(nodes, entity.node())
            } else {
                nodes.add(firstChild)
            }

            branches@ while (nodes.size != 0) {
                val invalidateNode = nodes.removeAt(nodes.size - 1)

                // Look for consumers and providers in this node's chain
                if (invalidateNode.childKindSet() and 0x20 != 0) {
                    var chainNode: ElementModifier.ElementNode? = invalidateNode
                    while (chainNode != null) {
                        if (chainNode.kindSet() and 0x20 != 0) {
                            var candidate: ElementModifier.ElementNode? = chainNode
                            var stack: Dao<ElementModifier.ElementNode>? = null
                            while (candidate != null) {
                                if (candidate is LocalProviderNode) {
                                    if (candidate is UpdateWorkOrder) {
                                        if (candidate.element() is LocalConsumer &&
                                            candidate.consumedKeys().contains(onNodeChanged)
                                        ) {
                                            gatheredDelegates.add(candidate)
                                        }
                                    }
                                    // A provider of the same key hides it from the nodes below
                                    if (candidate.providedValues().contains(onNodeChanged)) {
                                        continue@branches
                                    }
                                } else if (candidate.kindSet() and 0x20 != 0 && candidate is DelegateHolderNode) {
                                    // For a delegate holder, its delegates carrying the 0x20 bit
                                    // are searched too. If exactly one matches, it becomes the
                                    // next candidate directly. If two or more match, all of them
                                    // go on a local stack and are popped one at a time.
                                    var delegate = candidate.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if (delegate.kindSet() and 0x20 != 0) {
                                            count++
                                            if (count == 1) {
                                                candidate = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = Dao(arrayOfNulls<ElementModifier.ElementNode>(16))
                                                }
                                                // On the second match, the first match, still held
                                                // in candidate, is moved onto the stack as well.
                                                if (candidate != null) {
                                                    stack?.add(candidate)
                                                    candidate = null
                                                }
                                                stack?.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child()
                                    }
                                    // With exactly one match, the pop is skipped and the loop
                                    // continues on the delegate now in candidate.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Otherwise the next stacked delegate is taken, and the loop over
                                // this chain node ends when the pop yields null.
                                candidate = NodeTraversal.pop(stack)
                            }
                        }
                        chainNode = chainNode.child()
                    }
                }

                // Traverse the node tree
                NodeTraversal.pushChildren(nodes, invalidateNode)
            }
        }
    }
}
