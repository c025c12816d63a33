/*
 * Answers whether a simple type, or any type reached from it through supertype lookups, is a
 * non-stub class type or Nothing. It walks supertypes using a deque and a visited set held in
 * TypeCheckerState, while fastCheckSubtype only compares constructors.
 */
package o

import java.util.ArrayDeque

object SupertypeSearch {
    fun checkSubtype(
        state: TypeCheckerState,
        subType: SimpleTypeMarker,
        superType: TypeCheckerState.SupertypeGetter
    ): Boolean {
        with(state.typeSystemContext) {
            if ((subType.isClassType() && !subType.isStubType()) || subType.isNothing()) {
                return true
            }

            state.initialize()
            val supertypesDeque: ArrayDeque<SimpleTypeMarker> = state.supertypesDeque!!
            val supertypesSet: MutableSet<SimpleTypeMarker> = state.supertypesSet!!

            // push puts the start at the front; later supertypes go to the back with add, while
            // pop always takes from the front.
            supertypesDeque.push(subType)

            while (supertypesDeque.isNotEmpty()) {
                // Once more than 1000 distinct types have been visited, the walk throws.
                if (supertypesSet.size > 1000)
                    error("Too many supertypes for type: $subType. Supertypes = ${supertypesSet.joinToString()}")
                val current: SimpleTypeMarker = supertypesDeque.pop()

                if (supertypesSet.add(current)) {
                    // A stub, or a caller passing Default, yields Default, so that type's
                    // supertypes are not expanded.
                    val effectiveGetter = if (current.isStubType()) TypeCheckerState.SupertypeGetter.Default else superType

                    if (effectiveGetter == TypeCheckerState.SupertypeGetter.Default)
                        continue

                    current.typeConstructor().supertypes().forEach {
                        val baseType = effectiveGetter.getSupertype(state, it)

                        if (baseType.isClassType() && !baseType.isStubType() || baseType.isNothing()) {
                            state.clear()
                            return true
                        }

                        supertypesDeque.add(baseType)
                    }

                }
            }

            state.clear()
            return false
        }
    }

    /**
     * Check order decides the result: a universal subtype is true even when it is a stub, and
     * flexible types pass only if allowFlexible is set.
     */
    internal fun fastCheckSubtype(state: TypeCheckerState, subType: SimpleTypeMarker, superType: TypeConstructorMarker): Boolean {
        with(state.typeSystemContext) {
            if (subType.isUniversalSubtype())
                return true

            if (subType.isStubType())
                return false

            if (state.allowFlexible && subType.isFlexible())
                return true

            return subType.typeConstructor().checkConstructor(superType)
        }
    }
}
