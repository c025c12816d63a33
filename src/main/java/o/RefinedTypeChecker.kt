/*
 * Answers type equality and subtype queries by resolving both nodes and passing them to
 * TypeRelations, with a new check state built from the refinement and normalizer each time. The
 * public constructor uses the shared standard normalizer.
 */
package o

public class RefinedTypeChecker private constructor(private val source: TypeRefinement, private val mode: TypeNormalizer) : TypeRelationChecker
{
    override val refinement: TypeRefinement
        get() = source

    override val handle: OverrideResolver = OverrideResolver.forRefinement(source)

    public constructor(source: TypeRefinement) : this(source, TypeNormalizer.Standard.shared)

    override fun equalTypes(value: TypeNode, caller: TypeNode): Boolean {
        // Both nodes must resolve to a TypeOperand, otherwise the cast throws ClassCastException.
        return TypeRelations.equalTypes(TypeRelations.shared, CheckStates.create(true, mode = mode, source = source), value.resolved() as TypeOperand, caller.resolved() as TypeOperand)
    }

    override fun isSubtypeOf(value: TypeNode, caller: TypeNode): Boolean {
        return TypeRelations.isSubtypeOf(CheckStates.create(false, mode = mode, source = source), value.resolved() as TypeOperand, caller.resolved() as TypeOperand)
    }
}
