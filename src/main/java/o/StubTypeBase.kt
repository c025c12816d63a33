/*
 * Base for stub types that have no arguments and no extras, and that return themselves from every
 * refine or extras change. Only a change of nullability gives a new object, made by the subclass
 * through createCopy. Each stub builds one error scope when it is constructed, named after its
 * origin's text.
 */
package o

abstract class StubTypeBase(
    @JvmField val type: StubOrigin,
    private val nullable: Boolean
) : SimpleTypeExpr() {
    private val stubScope: TypeScope = ErrorFactory.createScope(ScopeKind.STUB_TYPE_SCOPE, type.toString())

    final override val arguments: List<TypeArgument> get() = EmptyItems.INSTANCE

    final override val extras: TypeExtras get() = TypeExtras.empty()

    final override val isNullable: Boolean get() = nullable

    override val scope: TypeScope get() = stubScope

    final override fun refine(refiner: TypeRefiner): TypeExpr = this

    final override fun refineUnwrapped(refiner: TypeRefiner): UnwrappedTypeExpr = this

    final override fun replaceExtras(position: TypeExtras): UnwrappedTypeExpr = this

    final override fun withExtras(position: TypeExtras): SimpleTypeExpr = this

    /**
     * Returns this when the requested nullability already matches, so asking for the same flag
     * never copies.
     */
    final override fun toNullability(private: Boolean): UnwrappedTypeExpr =
        if (private != nullable) createCopy(private) else this

    final override fun withNullability(private: Boolean): SimpleTypeExpr =
        if (private != nullable) createCopy(private) else this

    // Creates a copy of this stub with the given nullability
    abstract fun createCopy(private: Boolean): StubTypeBase

    companion object
}
