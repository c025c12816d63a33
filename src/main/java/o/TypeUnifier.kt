/*
 * Expands a type alias into its underlying type, substituting scope replacements and recursing
 * into aliases nested inside. unifyTop starts from the alias's underlying type. unifyStep then
 * handles each argument: it replaces heads the scope maps, reconciles variance with the
 * replacement and the parameter, and hands everything else to expandPlain. expandPlain expands
 * nested aliases through a child scope by calling unifyTop again, and substituteArguments rewrites
 * the arguments of other types. Variance conflicts, repeated annotations and recursive aliases are
 * reported to property, and every nested call raises the depth checked by checkDepth.
 */
package o

/**
 * Conflicts and repeated annotations are only reported; expansion carries on with the values it
 * already has.
 */
class TypeUnifier(private val property: VarianceProperty) {
    private val changed = false

    /**
     * Nested expansions from expandPlain pass keepAlias as false and link the alias themselves;
     * with true, the result is linked to a node naming the alias with the scope's arguments.
     */
    internal fun unifyTop(
        scope: Scope,
        ids: IdSource,
        nullable: Boolean,
        depth: Int,
        keepAlias: Boolean
    ): Node {
        // The underlying type is wrapped as an invariant argument with no parameter, so unifyStep
        // can treat it like any other argument.
        var arg: TypeArg =
            BasicTypeArg(VarianceKind.INVARIANT, scope.alias.underlying())
        arg = unifyStep(arg, scope, null, depth)
        val expandedType = arg.type()
        val node = NodeOps.asNode(expandedType)
        // An error result skips the annotation check, the attribute merge and the nullability
        // step.
        if (ErrorChecks.isError(node)) {
            return node
        }
        arg.variance()
        // Flags annotations present both on the expanded type and at the use site given by ids.
        checkRepeatedAnnotations(
            AnnotationLookup.of(node.idSource()),
            AnnotationLookup.of(ids)
        )
        val result = TypeHelpers.nullableIf(combineAttributes(node, ids), nullable)
        return if (keepAlias) AliasLinks.withAlias(
            result,
            aliasNode(scope, ids, nullable)
        ) else result
    }

    // Builds the node that refers to the alias itself, with the scope's arguments.
    private fun aliasNode(scope: Scope, ids: IdSource, nullable: Boolean): Node {
        val head = scope.alias.head()
        return NodeFactory.create(ids, head, scope.arguments, nullable, MemberTable.Empty)
    }

    private fun unifyStep(
        arg: TypeArg,
        scope: Scope,
        param: TypeParam?,
        depth: Int
    ): TypeArg {
        checkDepth(depth, scope.alias)
        if (arg.isStar()) {
            // A star argument needs the parameter it fills to build its projection, so param must
            // be non-null here or the call throws.
            return TypeHelpers.starArgFor(param!!)
        }
        val argType = arg.type()
        // A head with no scope replacement may still contain nested aliases, so it goes to
        // expandPlain instead of being returned.
        val replacement =
            scope.replacementFor(argType.head()) ?: return expandPlain(
                arg,
                scope,
                depth
            )
        if (replacement.isStar()) {
            return TypeHelpers.starArgFor(param!!)
        }
        val substituted = replacement.type().unwrap()
        var resultVariance = replacement.variance()
        val argVariance = arg.variance()
        // Use-site variance wins over an invariant replacement: out T with T replaced by invariant
        // String gives out String. If T is replaced by in String, a conflict is reported and in is
        // kept.
        if (argVariance != resultVariance && argVariance != VarianceKind.INVARIANT) {
            if (resultVariance != VarianceKind.INVARIANT) {
                property.reportConflict(scope.alias, substituted)
            } else {
                resultVariance = argVariance
            }
        }
        val paramVariance = param?.variance() ?: VarianceKind.INVARIANT
        // The declared parameter variance is then applied the same way: an invariant result adopts
        // it, and a differing non-invariant result is reported and kept.
        if (paramVariance != resultVariance && paramVariance != VarianceKind.INVARIANT) {
            if (resultVariance == VarianceKind.INVARIANT) {
                resultVariance = paramVariance
            } else {
                property.reportConflict(scope.alias, substituted)
            }
        }
        // Annotations on the reference being replaced are checked against those on the replacement
        // type.
        checkRepeatedAnnotations(AnnotationLookup.of(argType.idSource()), AnnotationLookup.of(substituted.idSource()))
        val unwrapped: ConcreteType
        // Special types only merge ids. Nodes also take the reference's nullability, so T? with T
        // replaced by String becomes a nullable String.
        if (substituted is SpecialType) {
            unwrapped = combineSpecial(substituted, argType.idSource())
        } else {
            val node = TypeHelpers.nullableIf(
                NodeOps.asNode(substituted),
                argType.isNullable()
            )
            unwrapped = combineAttributes(node, argType.idSource())
        }
        return BasicTypeArg(resultVariance, unwrapped)
    }

    private fun combineSpecial(type: SpecialType, ids: IdSource): SpecialType {
        // An error type keeps only its own ids; any other type gets the use-site ids merged with
        // its own.
        return type.withIds(if (ErrorChecks.isError(type)) type.idSource() else ids.merge(type.idSource()))
    }

    private fun combineAttributes(node: Node, ids: IdSource): Node {
        var result = node
        // Error nodes come back unchanged; others are rebuilt with the same arguments and the
        // merged ids.
        if (!ErrorChecks.isError(node)) {
            val merged = if (ErrorChecks.isError(node)) node.idSource() else ids.merge(node.idSource())
            result = NodeOps.replace(node, node.arguments(), merged)
        }
        return result
    }

    // Reports every annotation of the second set whose key already occurs in the first.
    private fun checkRepeatedAnnotations(
        first: AnnotationSet,
        second: AnnotationSet,
    ) = with(HashSet<Any?>()) {
        // Only keys from the first set are recorded, so duplicates within the second set alone are
        // not reported.
        first.forEach { entry ->
            add(entry.key())
        }
        second.forEach { entry ->
            if (contains(entry.key())) property.reportRepeated(
                entry
            )
        }
    }

    /**
     * Handles an argument whose head has no replacement in scope. Special types, error nodes and
     * types containing no alias or type-parameter reference are returned unchanged.
     */
    private fun expandPlain(
        arg: TypeArg,
        scope: Scope,
        depth: Int
    ): TypeArg {
        val type = arg.type().unwrap()
        if (type.unwrap() is SpecialType) {
            return arg
        }
        val node = NodeOps.asNode(type)
        val nodeType: TypeExpr = node
        if (ErrorChecks.isError(nodeType)) {
            return arg
        }
        val needsExpansion: (ConcreteType) -> Boolean = { part: ConcreteType ->
            part.head().declaration().let { it is AliasDeclaration || it is TypeParam }
        }
        if (!TypeHelpers.containsMatching(nodeType, needsExpansion)) {
            return arg
        }
        val head = node.head()
        val declaration: MediaDescriptorProto? = head.declaration()
        head.parameters().size
        node.arguments().size
        // A bare type parameter is left as is, an alias is expanded, and any other head only gets
        // its arguments rewritten.
        when (declaration) {
            is TypeParam -> return arg

            is AliasDeclaration -> {
                // A recursive alias is reported and replaced by an invariant error type carrying
                // the alias name, which ends that branch of the expansion.
                return if (scope.isRecursive(declaration)) {
                    property.reportRecursion(declaration)
                    val variance = VarianceKind.INVARIANT
                    val kind = ErrorKind.RECURSIVE_TYPE_ALIAS
                    val errorType = ErrorTypeFactory.create(kind, declaration.name().toString())
                    BasicTypeArg(variance, errorType)
                } else {
                    var position = 0
                    // Each argument is expanded against the head parameter at the same index, so
                    // the node must not have more arguments than parameters; position < 0 catches
                    // the counter wrapping past Int.MAX_VALUE.
                    val proposedTypeArguments = node.arguments()
                        .map {
                            if (position < 0) throw ArithmeticException("Index overflow has happened.")
                            unifyStep(it, scope, head.parameters()[position++], depth + 1)
                        }
                    val expanded = unifyTop(
                        Scope.create(
                            scope,
                            declaration,
                            proposedTypeArguments
                        ),
                        node.idSource(),
                        node.isNullable(),
                        depth + 1,
                        false
                    )
                    val substituted = substituteArguments(node, scope, depth)
                    // Unless the expansion unwrapped to a special type, it is linked to the alias
                    // reference with rewritten arguments; the original argument's variance is
                    // kept.
                    val combined = if (expanded.unwrap() is SpecialType) expanded
                    else AliasLinks.withAlias(expanded, substituted)
                    val variance = arg.variance()
                    BasicTypeArg(variance, combined)
                }
            }

            else -> {
                // Only the arguments are rewritten; the head is unchanged and the original
                // argument's variance is kept.
                val substituted = substituteArguments(node, scope, depth)
                SubstitutionFactory.forType(substituted)
                val isParameterRef: (ConcreteType) -> Boolean = { part: ConcreteType ->
                    part.head().declaration() is TypeParam
                }
                var position = 0
                substituted.arguments()
                    .forEach {
                        if (position < 0) throw ArithmeticException("Index overflow has happened.")
                        if (!it.isStar()) {
                            val argType = it.type()
                            if (!TypeHelpers.containsMatching(argType, isParameterRef)) {
                                val originalArg = nodeType.arguments()[position]
                                val param = nodeType.head().parameters()[position]
                            }
                        }
                        position++
                    }
                val variance = arg.variance()
                return BasicTypeArg(variance, substituted)
            }
        }
    }

    private fun substituteArguments(
        node: Node,
        scope: Scope,
        depth: Int
    ): Node {
        val head = node.head()
        var position = 0
        val proposedTypeArguments = node.arguments()
            .map {
                if (position < 0) throw ArithmeticException("Index overflow has happened.")
                // Each argument is expanded one level deeper, paired with the head parameter at
                // the same index.
                var expanded: TypeArg = unifyStep(it, scope, head.parameters()[position++], depth + 1)
                // Non-star results take the nullability of the argument as written, so a nullable
                // argument stays nullable after substitution.
                if (!expanded.isStar()) {
                    val variance = expanded.variance()
                    val type = TypeHelpers.typeNullableIf(
                        expanded.type(),
                        it.type().isNullable()
                    )
                    expanded = BasicTypeArg(variance, type)
                }
                expanded
            }
        // The rebuilt node keeps its own ids; no use-site ids are merged here.
        return NodeOps.replace(node, proposedTypeArguments, node.idSource())
    }

    companion object {
        init {
            TypeUnifier(VarianceProperty.Default)
        }

        internal fun checkDepth(depth: Int, alias: AliasDeclaration) {
            // Depth 100 still passes and 101 throws; each nested alias or argument expansion adds
            // one level.
            if (depth > 100) {
                throw AssertionError("Too deep recursion while expanding type alias ${alias.name()}")
            }
        }
    }
}
