/*
 * Gives InterpreterData defaults that report nothing: no root codes, nodes, successors,
 * predecessors or fallback. A subclass that overrides collectNodes gets start and end codes
 * without more work, because both collectors ask it for START or END nodes under the read filter.
 */
package o

// Base implementation that contributes no nodes; the start and end code sets are
// collected from whatever collectNodes returns.
abstract class InterpreterDataBase : InterpreterData {

    override fun rootCodes(): Set<Token>? = null

    override fun collectNodes(
        code: NodeKind,
        filter: (Token) -> Boolean,
    ): Collection<TreeNode> = emptyList()

    /**
     * Only ExitNode results count; the LinkedHashSet keeps first-seen order and drops repeated
     * tokens.
     */
    override fun collectStartCodes(): Set<Token> =
        collectNodes(NodeKind.START, TokenFilters.read())
            .filterIsInstance<ExitNode>()
            .mapTo(LinkedHashSet()) { it.token }

    override fun collectEndCodes(): Set<Token> =
        collectNodes(NodeKind.END, TokenFilters.read())
            .filterIsInstance<ExitNode>()
            .mapTo(LinkedHashSet()) { it.token }

    override fun successors(
        code: Token,
        continuation: ParseContext,
    ): Collection<ExitNode> = emptyList()

    override fun predecessors(
        code: Token,
        continuation: ParseContext,
    ): Collection<Edge> = emptyList()

    override fun fallback(
        code: Token,
        continuation: ParseContext,
    ): Fallback? = null
}
