@file:JvmName("TypeSubstitutions")

package app

// Maps each parameter key of the source to the matching parameter type of the target, by position.
fun mapTypeParameters(
    source: TypeParameterOwner,
    target: TypeParameterOwner
): ConstructorSubstitution {
    source.typeParameters().size
    target.typeParameters().size
    // Keys and arguments are paired by index, so parameter order must match in source and target.
    val keys = source.typeParameters().map { it.typeKey() }
    // Each target parameter's default type becomes the argument.
    val arguments = target.typeParameters().map { TypeArgument(it.defaultType() as TypeRef) }
    val map = MapConversions.toMap(ListPairing.zip(keys, arguments))
    return ConstructorSubstitution.Companion.MapBacked(map, false)
}
