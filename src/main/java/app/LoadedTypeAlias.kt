/*
 * Represents a type alias read from a proto message, holding the storage manager and the name,
 * type and version tables it was loaded with. Construction leaves the types unset, so initialize
 * must be called next. That call stores the underlying and expanded types, then derives the type
 * parameter list, the default type and the alias constructors from them. The type getters depend
 * on that call, and substitute builds a fresh alias that is initialized with substituted types.
 */
package app

class LoadedTypeAlias(ctor: StorageManager, comments: Declaration, ex: Annotations, code: Name, count: Visibility, action: Proto.AliasMessage, private val get: NameTable, private val tr: TypeTable, private val ts: VersionTable, private val lc: ContainerSource?) : AbstractTypeAlias(comments, ex, code, SourceElement.NONE, count), LoadedMember {

    /**
     * Like the other lateinit fields, reading this before initialize throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var defaultTypeValue: SimpleType
    private lateinit var typeParameterList: List<TypeParameter>
    private val storageManager = ctor
    private val protoMessage = action
    private lateinit var expanded: SimpleType
    private var constructors: Collection<AliasConstructor>? = null
    private lateinit var underlying: SimpleType

    override fun getStorage() = storageManager

    override fun getProto() = protoMessage

    override fun getNameTable() = get

    override fun getTypeTable() = tr

    override fun getContainerSource() = lc

    override fun getUnderlyingType() = underlying

    override fun getExpandedType() = expanded

    // The class behind the expanded type, or null for an error type or a non-class declaration
    override fun getClassDeclaration(): ClassDeclaration? = expanded.let { expanded ->
        if(! expanded.isError()) expanded.getTypeConstructor().getDeclaration().let {
            if(it is ClassDeclaration) it
            else null
        }
        else null
    }

    override fun substitute(previous: TypeSubstitutor): SubstitutableDeclaration = when {
        // An empty substitution returns this same instance. Otherwise a copy sharing the same
        // tables keeps the original declared type parameters and gets both types substituted as
        // invariant.
        previous.substitution.isEmpty() -> this
        else -> LoadedTypeAlias(this.storageManager, this.getContainingDeclaration(), this.getAnnotations(), this.getName(), this.getVisibility(), this.protoMessage, this.get, this.tr, this.ts, this.lc).apply {
            initialize(this@LoadedTypeAlias.getDeclaredTypeParameters(), previous.substitute(this@LoadedTypeAlias.underlying, Variance.INVARIANT).toSimpleType(), previous.substitute(this@LoadedTypeAlias.expanded, Variance.INVARIANT).toSimpleType())
        }
    }

    override fun getResultValue() = defaultTypeValue

    override fun getScopeChain() = typeParameterList

    fun initialize(typeParameters: List<TypeParameter>, underlyingType: SimpleType, expandedType: SimpleType) {
        initTypeParameters(typeParameters)
        this.underlying = underlyingType
        this.expanded = expandedType
        this.typeParameterList = computeTypeParameters()
        // Relies on expanded being set above, because getClassDeclaration reads it. An error or
        // non-class expanded type falls back to MemberScope.Empty.
        this.defaultTypeValue = TypeUtils.unsubstitutedType(this, getClassDeclaration()?.getMemberScope() ?: MemberScope.Empty, AbstractTypeAlias.DefaultTypeFactory(this))
        this.constructors = getAliasConstructors()
    }
}
