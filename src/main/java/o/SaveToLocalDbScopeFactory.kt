package o

import com.branedex.kmm.core.domain.usecase.filter.GetFilterUseCase

internal object SaveToLocalDbScopeFactory : Function2<DependencyScope, DependencyParameters, SaveToLocalDbScope> {

    override fun invoke(scope: DependencyScope, parameters: DependencyParameters): SaveToLocalDbScope = create(scope, parameters)

    fun create(from: DependencyScope, parameters: DependencyParameters): SaveToLocalDbScope {
        val getFilterUseCase = from.resolve(GetFilterUseCase::class, null, null) as GetFilterUseCase
        val containerIdScope = from.resolve(ContainerIdScope::class, null, null) as ContainerIdScope
        return SaveToLocalDbScope(getFilterUseCase, containerIdScope)
    }
}
