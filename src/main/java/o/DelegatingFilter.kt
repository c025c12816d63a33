/*
 * Answers a Filter's queries by handing them to the scope context, the optional parent node and
 * shared helper objects, and all of its own state is fixed at construction. matches accepts an
 * item if it is a wrapped item, a flagged leaf, any leaf while the state is TYPE_PARAMETER_BOUNDS,
 * or an item that the root accepts for a candidate expression. Most expression methods cast their
 * ExpressionBase argument to Expression before delegating, so any other subtype fails with
 * ClassCastException.
 */
package o

internal class DelegatingFilter @JvmOverloads constructor(
    private val parent: ParentNode?,
    private val rootFlag: Boolean,
    private val context: ScopeContext,
    private val applicationState: ApplicationState,
    @JvmField val isDeep: Boolean = false
) : Filter() {
    override fun getRootType(): RootType = context.scope.root
    override fun matches(item: Item, expression: ExpressionBase?): Boolean {
        if (item is WrapperItem && item.isWrapped)
            return true

        if (item is LeafItem) {
            context.scope.checkFlagOne
            if (item.flagged || applicationState == ApplicationState.TYPE_PARAMETER_BOUNDS)
                return true
        }

        // This case is reached only when no earlier rule matched. A null expression always falls
        // through to false.
        if (expression != null &&
            ExpressionUtils.isCandidate(expression as Expression) &&
            context.scope.root.isApplicable(item)
        ) {
            context.scope.checkFlagOne
            return true
        }

        return false
    }

    /**
     * Only an ExpressionWrapper yields an inner expression. Every other expression returns null.
     */
    override fun unwrap(expression: ExpressionBase): ExpressionBase? =
        when (val expr = expression as Expression) {
            is ExpressionWrapper -> expr.unwrap()
            else -> null
        }

    override fun isRootFlag(): Boolean = rootFlag

    override fun getApplicationState(): ApplicationState = applicationState
    override fun isDeepSearch(): Boolean = isDeep

    override fun isChecked(): Boolean = context.scope.checkFlagOne.isEnabled()
    /**
     * Without a parent this returns the shared empty items rather than null.
     */
    override fun getChildren(): Iterable<Item> =
        parent?.children() ?: EmptyItems.items
    override fun getSourceNode(): SourceNode = context.source.sourceNode

    /**
     * This is true only for a DebuggerNode parent whose debugInfo is set.
     */
    override fun hasDebugInfo(): Boolean = when (parent) {
        is DebuggerNode -> parent.debugInfo != null
        else -> false
    }

    override fun getItems(expression: ExpressionBase): Iterable<Item> =
        IndexResolver.resolve((expression as Expression).indexes)

    override fun findFunction(expression: ExpressionBase): FunctionRef? =
        PreviousFinder.find(expression as Expression)?.let { FunctionFactory.create(it as FunctionSource) }

    override fun isVarArgs(expression: ExpressionBase): Boolean =
        (expression as Expression).valueType is SpreadExpression

    override fun sameExpression(expression: ExpressionBase, item: ExpressionBase): Boolean =
        context.scope.equalityChecker.isEqual((expression as Expression), (item as Expression))

    override fun isValid(expression: ExpressionBase): Boolean =
        ExpressionUtils.isValid((expression as Expression))

    override fun isEmbedded(token: Token): Boolean = token is EmbeddedToken
    override fun getTypeDescriptor(): TypeDescriptor = DefaultTypes.descriptor
}
