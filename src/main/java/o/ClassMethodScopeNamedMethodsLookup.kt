package o

import kotlin.jvm.internal.Lambda

// Returns the method itself when the name matches it, otherwise the methods found by name and in supertypes.
internal class ClassMethodScopeNamedMethodsLookup(
    private val method: ScopeMethod,
    private val scope: ClassMethodScope
) : Lambda<Any?>(1), Function1<MemberName, Any?> {

    override fun invoke(name: MemberName): Any? {
        // A name equal to this method's own returns just that method and skips both searches. Any
        // other name runs both searches and joins their results.
        return if (method.methodName() == name) {
            listOf(method)
        } else {
            CollectionOps.concat(
                ClassMethodScope.searchMethodsByNameWithoutBuiltinMagic(scope, name),
                ClassMethodScope.searchMethodsInSupertypesWithoutBuiltinMagic(scope, name)
            )
        }
    }
}
