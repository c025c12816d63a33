/*
 * Describes a type that is identified by a qualified name and can be tied to a source element.
 * When an element is given, it supplies the source info and the first argument. The type is looked
 * up among the built-in classes only when first read, and argumentValues always returns an empty
 * map.
 */
package app

open class DefaultTypeDescriptor(
    context: ResolutionContext,
    element: ArgumentHolderNode?,
    final override val qualifiedName: QualifiedName
) : TypeDescriptor {

    /**
     * With no element, the descriptor falls back to SourceInfo.NONE. When an element is present,
     * it must be an ElementNode, or the cast throws.
     */
    final override val sourceInfo: SourceInfo =
        if (element != null) context.components.sourceFactory.createSource(element as ElementNode) as SourceInfo else SourceInfo.NONE

    // Resolved on first access from the built-in classes by the qualified name.
    final override val type: SimpleType by context.components.lazyFactory.createLazyValue {
        ClassLookup.resolveClassByName(
            context.components.module.builtIns().builtInsModule(),
            qualifiedName,
            LookupOrigin.FROM_BUILTINS
        ).defaultType()
    }

    /**
     * Takes only the first of the element's arguments, and is null when there is no element or no
     * arguments.
     */
    internal val firstArgument: ArgumentNode? =
        if (element != null) IterableHelpers.firstOrNull(element.arguments() as Iterable<*>) as ArgumentNode? else null

    final override val isExternal: Boolean = false

    /**
     * A new empty map is not built on each read. The getter returns the shared empty instance,
     * cast to the expected type.
     */
    override val argumentValues: Map<Identifier, ConstValue<*>>
        get() {
            val empty = EmptyMapSingleton.INSTANCE
            return empty as Map<Identifier, ConstValue<*>>
        }
}
