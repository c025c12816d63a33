/*
 * Each call asks the context's name provider for the names of the scope's owner class and returns
 * them materialized.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ClassMethodScopeResolvedMembers(
    private val context: ScopeContext,
    private val scope: ClassMethodScope
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return CollectionOps.materialize(context.components.nameProvider.namesFor(context, scope.ownerClass))
    }
}
