/*
 * Visitor that turns member and identifier nodes into member objects bound to one property
 * descriptor, choosing the class by the member's flag and its part count.
 */
package o

open class MemberNodeFactory(
    private val property: PropertyDescriptor,
) : NodeVisitor<Unit>() {

    override fun visit(node: MemberNode, data: Unit) =
        node.run {
            // Counts the non-null parts, e.g. primary set and secondary null gives 1.
            val values = listOf(primaryPart(), secondaryPart())
                .count { it != null }
            // A true name() selects the flagged classes, and a false one selects the plain
            // classes.
            if (name()) when (values) {
                0 -> FlaggedMemberWithoutParts(property, this)
                1 -> FlaggedMemberWithOnePart(property, this)
                else -> FlaggedMemberWithTwoParts(property, this)
            } else when (values) {
                0 -> MemberWithoutParts(property, this)
                1 -> MemberWithOnePart(property, this)
                else -> MemberWithTwoParts(property, this)
            }
        }

    override fun visit(node: IdentifierNode, data: Unit) =
        IdentifierMember(property, node)
}
