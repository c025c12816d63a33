/*
 * Presents an owner's elements as resolved elements: each owned element is turned into a resolved
 * one by ElementMapper, and an implicit element is also looked up through ElementMapper. Lookups
 * by name try the owner's explicit element first and fall back to the implicit one. Iteration
 * joins the mapped owned elements with the implicit element and drops nulls.
 */
package o

class LazyResolvedElements @JvmOverloads constructor(
    private val context: ResolverContext,
    private val owner: ElementOwner,
    private val flag: Boolean = false
) : ResolvedElementCollection {

    // Each owned element is resolved once and the result is cached, null results included.
    private val resolvedElements: NullableMemoizedFunction<OwnedElement, ResolvedElement> =
        context.components.storageManager.createMemoizedFunction { ElementMapper.mapElement(it, context, flag) }

    override fun hasElement(name: ElementName): Boolean = findElement(name) != null

    /**
     * An explicit element wins only when its mapping is non-null; a null mapping falls through to
     * the implicit lookup under the same name.
     */
    override fun findElement(name: ElementName): ResolvedElement? {
        val contract = owner.findElement(name)
        if (contract != null) {
            val error = resolvedElements(contract)
            if (error != null) return error
        }
        return ElementMapper.findImplicitElement(name, owner, context)
    }

    /**
     * The implicit lookup here uses the fixed name from ElementNames, not a caller-given one, and
     * null mappings are dropped by filterNotNull.
     */
    override fun iterator(): Iterator<ResolvedElement> =
        (owner.ownedElements().asSequence().map(resolvedElements) +
                ElementMapper.findImplicitElement(ElementNames.names.implicitElementName, owner, context))
            .filterNotNull()
            .iterator()

    override fun isEmpty() = owner.ownedElements().isEmpty() && !owner.hasImplicitElement()
}
