/*
 * Wraps ClassMethodScope.searchMethodsByNameWithoutBuiltinMagic as a one-argument Kotlin function
 * reference bound to one scope, so callers can pass it as a Function1 from a member name to the
 * search result.
 */
package o

import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KDeclarationContainer

// Bound reference to the scope's searchMethodsByNameWithoutBuiltinMagic.
internal class ClassMethodScopeByNameSearchReference(boundScope: Any?) :
    FunctionReference(1, boundScope), Function1<MemberName, Any?> {

    override fun getOwner(): KDeclarationContainer {
        return ClassMethodScope::class
    }

    override fun invoke(name: MemberName): Any? {
        // Each call forwards the bound receiver as the scope argument, together with the given
        // name.
        return ClassMethodScope.searchMethodsByNameWithoutBuiltinMagic(receiver as ClassMethodScope, name)
    }

    override fun getSignature(): String {
        return "searchMethodsByNameWithoutBuiltinMagic(Lorg/jetbrains/kotlin/name/Name;)Ljava/util/Collection;"
    }

    override val name: String
        get() = "searchMethodsByNameWithoutBuiltinMagic"
}
