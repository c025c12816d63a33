/*
 * Abstract wrapper that answers each InterpreterData query by calling delegate() and passing the
 * arguments through unchanged. Subclasses supply delegate() and may override the function,
 * variable and declaration lookups, while the classifier, token and read queries are final.
 */
package app

/**
 * Forwards every lookup to the data returned by [delegate].
 */
abstract class DelegatingInterpreterData : InterpreterData {
    /**
     * Called anew on each forwarded query, and twice in write when the result is itself
     * delegating, so a result that changes also changes where later lookups go.
     */
    protected abstract fun delegate(): InterpreterData

    /** Follows nested delegating wrappers down to the innermost data. */
    fun write(): InterpreterData =
        if (delegate() is DelegatingInterpreterData) (delegate() as DelegatingInterpreterData).write() else delegate()

    override fun findFunctions(
        code: SymbolName,
        continuation: LookupOrigin,
    ): Collection<FunctionMember> =
        delegate().findFunctions(code, continuation)

    final override fun findClassifier(
        code: SymbolName,
        continuation: LookupOrigin,
    ): ClassifierMember = delegate().findClassifier(code, continuation)

    override fun findVariables(
        code: SymbolName,
        continuation: LookupOrigin,
    ): Collection<VariableMember> =
        delegate().findVariables(code, continuation)

    override fun findDeclarations(
        lambda: KindFilter,
        function: (SymbolName) -> Boolean,
    ): Collection<DeclarationMember> =
        delegate().findDeclarations(lambda, function)

    final override fun getTokenNames() = delegate().getTokenNames()

    final override fun getLiveTokens() = delegate().getLiveTokens()

    final override fun getDeclaredTokens() = delegate().getDeclaredTokens()

    final override fun read(code: SymbolName, continuation: LookupOrigin) =
        delegate().read(code, continuation)
}
