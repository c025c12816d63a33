/*
 * Member element that stores a token, lookup table, type index, requirement index and optional
 * source reference next to the BaseMember state, and answers the TokenMember accessors from them.
 */
package o

class ScriptContext(container: Container, original: Original?, annotations: AnnotationSet, modality: ModalityKind, accessLevel: AccessLevel, isStrict: Boolean, identifier: Identifier, kind: CallableElement.Kind, isShared: Boolean, isHidden: Boolean, isFlagged: Boolean, isCompact: Boolean, isDeferred: Boolean, @JvmField val token: TokenTable.Token, @JvmField val lookupTable: LookupTable, @JvmField val typeIndex: TypeIndex, private val requirementIndex: RequirementIndex, @JvmField val sourceRef: SourceRef?) : BaseMember(container, original, annotations, modality, accessLevel, isStrict, identifier, kind, Placement.DEFAULT, isShared, isHidden, isDeferred, false, isFlagged, isCompact), TokenMember {

    public override fun baseToken(): BaseToken = this.token

    public override fun lookupTable(): LookupTable = this.lookupTable

    public override fun typeIndex(): TypeIndex = this.typeIndex

    public override fun sourceRef(): SourceRef? = this.sourceRef
    /**
     * The placement argument goes unused, so copies keep Placement.DEFAULT; the flagged bit is
     * re-read from the token, and the token, tables, indices and source reference are shared with
     * the copy.
     */
    public override fun createCopy(container: Container, modality: ModalityKind, accessLevel: AccessLevel, original: Original?, kind: CallableElement.Kind, identifier: Identifier, placement: Placement): BaseMember = ScriptContext(container, original, annotations(), modality, accessLevel, isStrict(), identifier, kind, isShared(), isHidden(), FlagSet.FLAGGED.get(this.token.rawFlags), isCompact(), isDeferred(), this.token, this.lookupTable, this.typeIndex, this.requirementIndex, this.sourceRef)

    /**
     * Read from the token's raw flags on each call, not from the isFlagged constructor argument.
     */
    public override fun isFlagged(): Boolean = FlagSet.FLAGGED.get(this.token.rawFlags)
}
