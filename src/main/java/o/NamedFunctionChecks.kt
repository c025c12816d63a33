/*
 * Reports whether a node's parent is a named, non-excluded function, either directly or through a
 * chain of field parents.
 */
package o

object NamedFunctionChecks {
    fun AstNode.hasNamedFunction(): Boolean {
        return (parentRef().value() as FunctionNode?)?.let { n ->
            DeclarationChecks.isNamed(n) && DeclarationKinds.kindOf(n) != DeclarationKind.EXCLUDED
        } ?: false
    }

    // Follows field parents upwards until a named function is found.
    fun AstNode.hasNamedFunctionInParent(): Boolean {
        // Returns false as soon as the parent is not a field, which ends the upward search.
        val field = parentRef().value() as? FieldNode ?: return false
        val namedFunctionNode = NodeLookup.nodeOf(field)
        return namedFunctionNode.hasNamedFunction() || namedFunctionNode.hasNamedFunctionInParent()
    }
}
