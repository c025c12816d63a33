/*
 * Each call builds a ScopeIndex from the scope's own source and its extra sources.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ClassMethodScopeMemberIndexProvider(
    private val scope: ClassMethodScope
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return ScopeIndex.of(scope.ownSource(), scope.extraSources())
    }
}
