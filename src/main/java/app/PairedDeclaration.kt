/*
 * Builds a declaration whose category, access and label come from the primary member, with a flag
 * set when a secondary exists.
 */
package app

class PairedDeclaration(
    source: SourceRef,
    private val primary: Member,
    private val secondary: Member?,
    private val identifier: Identifier
) : DeclarationBase(
    source as SourceElement,
    AttributeSet.Companion.none(),
    primary.category(),
    primary.access(),
    secondary != null,
    identifier.value(),
    primary.label(),
    null,
    CallableMember.Kind.DECLARATION,
    false,
    null
)
