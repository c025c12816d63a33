package app

/**
 * Stateless singleton used as a predicate over layout elements.
 */
internal object NodeKindPredicate : Function1<LayoutElement, Boolean> {
    // True when the element's node chain holds a node of kind 8.
    override fun invoke(schema: LayoutElement): Boolean = schema.nodeChain()
        .has(8)
}
