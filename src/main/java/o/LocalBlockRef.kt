/*
 * Builds a new function type from an existing one: receiver, context types, filtered annotations
 * and nullability carry over, while the parameter list gains one trailing entry made from a shared
 * single-parameter interface applied to the old return type.
 */
package o

/**
 * Built once when the file initializes: an interface with one type parameter T, in-variant at
 * index 0; complete() runs inside this block, so localRef always sees a finished builder.
 */
private val blockRefCache: ClassBuilder = run {
    val result = ClassBuilder(EmptyContainer(ModuleInfos.defaultModule(), PackageNames.BASE), TypeKind.INTERFACE, PackageNames.MARKER.shortName(), Placement.DEFAULT, SourceInfos.NONE)
    // Indirect call through the builder's dispatcher with the abstract modality
    ClassBuilder.dispatch(arrayOf<Any?>(result, ModalityKind.ABSTRACT), -217808054, 217808058, System.identityHashCode(result))
    result.setVisibility(Visibilities.DEFAULT)
    result.setTypeParameters(listOf(TypeParameterFactory.create(result, AnnotationSet.empty(), VarianceKind.IN_VARIANCE, Identifier.of("T"), 0, SourceInfos.NONE)))
    result.complete()
    return@run result
}
fun localRef(type: TypeNode): BasicTypeNode {
    FunctionTypes.validate(type)
    val scope = type.owner().registry()
    val sourceName = AnnotationFilters.filter(type.annotationSource())
    val receiverType = FunctionTypes.receiverTypeOf(type)
    val contextTypes = FunctionTypes.contextTypesOf(type)
    // Parameter arguments are fetched through the indirect dispatcher
    val parameterTypes = (FunctionTypes.dispatch(arrayOf<Any?>(type), 1791305062, -1791305062, System.currentTimeMillis().toInt()) as List<TypeArg>).map { it.type() }
    val attributes = AttributeSet.empty()
    val constructorRef = blockRefCache.constructorRef()
    val returnArguments = listOf<TypeArg>(PlainTypeArg(FunctionTypes.returnTypeOf(type)))
    val statements = ListOps.plus(parameterTypes, TypeFactory.create(attributes, constructorRef, returnArguments, false))
    val defaultType = type.owner().registry().defaultType()

    return FunctionTypes.create(scope, sourceName, receiverType, contextTypes, statements, defaultType).withNullability(type.isNullable())
}
