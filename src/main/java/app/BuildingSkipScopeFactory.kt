/*
 * Builds a BuildingSkipScope for a Koin definition: invoke forwards the scope and parameters to
 * create, which resolves GetIssueTypeSearchUseCaseImpl from the scope with no qualifier and passes
 * it to the constructor, leaving the parameters unused.
 */
package app

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda
import o.BuildingSkipScope

internal object BuildingSkipScopeFactory : Lambda<BuildingSkipScope>(2), Function2<Scope, ParametersHolder, BuildingSkipScope> {
    override fun invoke(p1: Scope, p2: ParametersHolder): BuildingSkipScope {
        return create(p1, p2)
    }

    fun create(resolver: Scope, p: ParametersHolder): BuildingSkipScope {
        return BuildingSkipScope(resolver.get(com.branedex.kmm.core.domain.usecase.issuetype.GetIssueTypeSearchUseCaseImpl::class, null, null) as com.branedex.kmm.core.domain.usecase.issuetype.GetIssueTypeSearchUseCaseImpl)
    }
}
