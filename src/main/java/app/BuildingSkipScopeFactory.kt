package app

import kotlin.jvm.internal.Lambda

internal object BuildingSkipScopeFactory : Lambda<BuildingSkipScope>(2), Function2<DependencyScope, InjectionParameters, BuildingSkipScope> {
    override fun invoke(p1: DependencyScope, p2: InjectionParameters): BuildingSkipScope {
        return create(p1, p2)
    }

    fun create(resolver: DependencyScope, p: InjectionParameters): BuildingSkipScope {
        return BuildingSkipScope(resolver.resolve(com.branedex.kmm.core.domain.usecase.issuetype.GetIssueTypeSearchUseCaseImpl::class, null, null) as com.branedex.kmm.core.domain.usecase.issuetype.GetIssueTypeSearchUseCaseImpl)
    }
}
