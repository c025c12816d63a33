/*
 * True when the element's collapsed config merges descendants; false when it has none.
 */
package app

internal object MergesDescendantsPredicate : Function1<LayoutElement, Boolean> {
    override fun invoke(schema: LayoutElement): Boolean = schema.collapsedConfig()?.let {
        it.mergesDescendants
    } ?: false
}
