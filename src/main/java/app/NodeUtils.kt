/*
 * Assembles the parameter lists of declarations. collectNodes adds parameters captured from
 * enclosing owners and from the nearest class after the declaration's own. buildInterpreter splits
 * a type's arguments into a chain with one link per declaration, from the innermost declaration
 * outward.
 */
package app

/**
 * Returns the declared parameters of this declaration, followed by the parameters captured
 * from the enclosing parameter owners and the nearest enclosing class declaration.
 */
internal fun ParameterizedDeclaration.collectNodes(): List<Parameter> {
    val targets = declaredParameters()

    // Capturing happens only for inner declarations or ones whose direct container owns
    // parameters; otherwise just the declared list is returned.
    if (isInner() || containingDeclaration() is ParameterOwner) {
        // Walks outward only while parents own parameters and stops at the first that doesn't;
        // constructors are skipped but don't end the walk.
        val collectionNodes = DeclarationTree.parents(this as Declaration)
            .takeWhile { it is ParameterOwner }
            .filter { it !is ConstructorDeclaration }
            .flatMap { (it as ParameterOwner).parameters().asSequence() }
            .toList()

        val observedNodes = (DeclarationTree.parents(this as Declaration)
            .firstOrNull { it is ClassDeclaration } as ClassDeclaration?)
            ?.signature()?.parameters()
            ?: emptyList()

        if (collectionNodes.isEmpty() && observedNodes.isEmpty()) return declaredParameters()

        // Each captured entry records this declaration and the declared count as its offset; e.g.
        // two declared plus three captured give five, each captured one with offset 2.
        val allNodes = (collectionNodes + observedNodes).map {
            CapturedParameter(
                it, this as Declaration, targets.size
            )
        }

        return targets + allNodes
    }

    return targets
}

internal fun ParameterizedType.buildInterpreter(nodes: ParameterizedDeclaration?, index: Int): TypeArgumentChain? {
    nodes ?: return null

    nodes.takeIf { DeclarationErrors.isError(it as Declaration) }?.let { return null }

    val node = nodes
    // E.g. with three arguments, an inner declaration with one parameter takes [0,1) and its
    // container with two takes [1,3).
    val newIndex = index + node.declaredParameters().size

    // Inner declarations take only their own slice and recurse outward; subList throws if the
    // arguments run short.
    return if (node.isInner()) {
        TypeArgumentChain(node, arguments().subList(index, newIndex), buildInterpreter(node.containingDeclaration() as? ParameterizedDeclaration, newIndex))
    } else {
        // the result of this check is not used
        if (newIndex != arguments().size) {
            DeclarationScopes.isLocal(node as Declaration)
        }

        // A non-inner declaration ends the chain and takes all remaining arguments.
        TypeArgumentChain(node, arguments().subList(index, arguments().size), null)
    }
}
