/*
 * Shares a few fixed helpers for modifier nodes that read local keys. It provides a read scope
 * that answers every key with its default value, and reusable lambdas that call applyChanges or
 * updateConsumer on a node. It also checks whether the tail node of a node's owning node is
 * marked. Each getter returns the same stored instance on every call.
 */
package o

object ConsumerNodeSupport {
    // Read scope that only yields each key's default value
    private val detachedReadScope: MigrationsProvider = object : MigrationsProvider {
        override fun <T> currentValue(key: LocalKey<T>): T = key.defaultFactory().invoke()
    }

    @JvmStatic
    fun isTailMarked(node: UpdateWorkOrder): Boolean {
        return node.tailMarked()
    }

    private val applyChangesAction: (UpdateWorkOrder) -> Unit = { node ->
        node.applyChanges()
    }

    @JvmStatic
    fun applyChangesAction(): (UpdateWorkOrder) -> Unit =
        applyChangesAction

    private val updateConsumerAction: (UpdateWorkOrder) -> Unit = { node ->
        node.updateConsumer()
    }

    @JvmStatic
    fun updateConsumerAction(): (UpdateWorkOrder) -> Unit =
        updateConsumerAction

    @JvmStatic
    fun readScope(): MigrationsProvider {
        return detachedReadScope
    }

    private fun UpdateWorkOrder.tailMarked(): Boolean {
        // The node must be an AccountEntity whose node has a coordinator. A null coordinator
        // throws IllegalStateException through checkNotNull, and a tail that is not a TailNode
        // fails the cast.
        val coordinator = checkNotNull((this as AccountEntity).node().coordinator()) {
            "Cannot obtain node coordinator. Is the Modifier.Node attached?"
        }
        return (coordinator.owningNode().nodes().tail() as TailNode).marked
    }
}
