package app

internal object OrderComparison : Function2<AccessibleNode, AccessibleNode, Int> {
    override fun invoke(
        a: AccessibleNode,
        b: AccessibleNode
    ): Int {
        return orderOf(a)
            .compareTo(orderOf(b))
    }

    // Reads the order value from the node's config, merged with its descendants where merging applies.
    private fun orderOf(companion: AccessibleNode): Float {
        val config = if (companion.mergingEnabled && companion.ownConfig.mergesDescendants) {
            // Merges into a copy so the node's own config stays unchanged.
            companion.ownConfig.copy().also { companion.mergeInto(it) }
        } else {
            companion.ownConfig
        }
        // Without an order property, the OrderDefault value is used.
        return ((config.properties[NodeProperties.orderKey()]
            ?: OrderDefault.INSTANCE.invoke()) as Number).toFloat()
    }
}
