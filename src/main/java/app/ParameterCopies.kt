package app

/**
 * Creates copies of [usages] that take the matching type from [sources] and belong to [input].
 */
fun copyParameters(
  sources: Collection<TypeNode>,
  usages: Collection<ValueParam>,
  input: CallableNode
): List<ValueParam> {
  // The sizes are only read; a mismatch is not checked.
  sources.size
  usages.size

  // zip stops at the shorter collection, so extra sources or usages get no copy.
  return CollectionOps.zip(sources, usages).map { (source, usage) ->
    ValueParamImpl(
      input,
      null,
      usage.index(),
      usage.annotations(),
      usage.name(),
      source,
      usage.declaresDefault(),
      usage.isCrossinline(),
      usage.isNoinline(),
      usage.varargElementType()?.let { DescriptorHelpers.moduleOf(input as DeclarationNode).builtIns().arrayElementType(source) },
      usage.source()
    )
  }
}

fun
  /**
   * Walks up the superclasses until one has a JavaStaticScope, and gives null when none does.
   */
  ClassNode.parentStaticScope(): JavaStaticScope? =
  DescriptorHelpers.superClassNotAny(this)?.let { superClass ->
    superClass.staticScope() as? JavaStaticScope
      ?: superClass.parentStaticScope()
  }
