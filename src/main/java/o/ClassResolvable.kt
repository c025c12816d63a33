/*
 * Pairs an element code with a class, and resolves it by asking TypeResolver.forType for that
 * class and casting the result to ResolvedType.
 */
package o

internal class ClassResolvable(
    code: ElementCode?,
    private val clazz: Class<*>,
) : CodedElement(code), ResolvableType {
    override fun resolve(): ResolvedType {
        return TypeResolver.forType(clazz) as ResolvedType
    }
}
