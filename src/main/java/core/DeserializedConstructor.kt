/*
 * Represents a constructor symbol loaded from a serialized constructor message. It keeps the
 * message, name table, type index, version requirements and container origin, and the LoadedMember
 * accessors return them unchanged. The public constructor makes an original symbol with no
 * original and no source. Substituted copies and plain copies both go through copyWith, which
 * reuses all the stored data, keeps the primary flag and carries over the stable names.
 */
package core

/**
 * A null source is stored as SourceInfo.NONE, so the base class always gets a non-null source.
 */
class DeserializedConstructor private constructor(
    containingClass: ClassSymbol,
    original: ConstructorSymbol?,
    annotations: AnnotationSet,
    primary: Boolean,
    kind: CallableSymbol.Kind,
    private val defined: ProtoModel.ConstructorMessage,
    private val getter: NameTable,
    private val returnValue: TypeIndex,
    private val switchValue: VersionRequirements,
    private val lookup: ContainerOrigin?,
    source: SourceInfo?
) : ConstructorSymbolBase(containingClass, original, annotations, primary, kind, source ?: SourceInfo.NONE), LoadedMember {

    /**
     * Use this for a freshly loaded constructor: both the original symbol and the source are
     * passed as null.
     */
    constructor(
        containingClass: ClassSymbol,
        annotations: AnnotationSet,
        primary: Boolean,
        kind: CallableSymbol.Kind,
        proto: ProtoModel.ConstructorMessage,
        nameTable: NameTable,
        typeIndex: TypeIndex,
        versionRequirements: VersionRequirements,
        containerOrigin: ContainerOrigin?
    ) : this(containingClass, null, annotations, primary, kind, proto, nameTable, typeIndex, versionRequirements, containerOrigin, null)

    /**
     * The name argument is ignored, because a constructor copy keeps the name it already has.
     */
    override fun createSubstitutedCopy(owner: DeclarationSymbol, original: FunctionSymbol?, kind: CallableSymbol.Kind, name: SymbolName?, annotations: AnnotationSet, source: SourceInfo): FunctionSymbolBase {
        return copyWith(owner, original, kind, annotations, source)
    }

    override fun proto(): ProtoMessage {
        return defined
    }

    override fun createCopy(owner: DeclarationSymbol, original: FunctionSymbol?, kind: CallableSymbol.Kind, annotations: AnnotationSet, source: SourceInfo): ConstructorSymbolBase {
        return copyWith(owner, original, kind, annotations, source)
    }

    override fun nameTable(): NameTable {
        return getter
    }

    override fun typeIndex(): TypeIndex {
        return returnValue
    }

    override fun containerOrigin(): ContainerOrigin? {
        return lookup
    }

    private fun copyWith(owner: DeclarationSymbol, original: FunctionSymbol?, kind: CallableSymbol.Kind, annotations: AnnotationSet, source: SourceInfo): DeserializedConstructor {
        // The owner must be a ClassSymbol and the original a ConstructorSymbol or null, or the
        // casts throw. The proto, tables, requirements and origin are shared with the copy, not
        // rebuilt.
        val copy = DeserializedConstructor(owner as ClassSymbol, original as ConstructorSymbol?, annotations, primary, kind, defined, getter, returnValue, switchValue, lookup, source)
        // Without this step the copy would lose the stable names that were set on this symbol.
        copy.setStableNames(stableNames())
        return copy
    }

    /**
     * This override and the next three report false for external, tailrec, suspend and inline,
     * whatever the proto contains.
     */
    override fun isExternal(): Boolean {
        return false
    }

    override fun isTailrec(): Boolean {
        return false
    }

    override fun isSuspend(): Boolean {
        return false
    }

    override fun isInline(): Boolean {
        return false
    }
}
