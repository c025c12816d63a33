/*
 * Pairs a Literal with a child-scope map taken from ChildScopes.newMap.
 */
package o

class ScopedLiteral(
    private val literal: Literal
) {
    private val childScopes: Map<String, Any?> = ChildScopes.newMap()
}
