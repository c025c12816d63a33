/*
 * Koin definition lambda that creates a SearchScope: invoke delegates to IconCompatParcelizer,
 * which pulls a ChangeScope, a GetFilterUseCase and a ContainerIdScope from the scope,
 * unqualified, and passes them to the SearchScope constructor in that order.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.branedex.kmm.core.domain.usecase.filter.GetFilterUseCase
import kotlin.jvm.internal.Lambda

internal class GetMaterialCategoryUseCaseImpl_5_41 internal constructor() :
    Lambda<SearchScope>(2), Function2<Scope, ParametersHolder, SearchScope> {

    override fun invoke(table: Scope, name: ParametersHolder): SearchScope = IconCompatParcelizer(table, name)

    fun IconCompatParcelizer(table: Scope, name: ParametersHolder): SearchScope {
        val changeScope = table.get(ChangeScope::class, null, null) as ChangeScope
        val getFilterUseCase = table.get(GetFilterUseCase::class, null, null) as GetFilterUseCase
        val containerIdScope = table.get(ContainerIdScope::class, null, null) as ContainerIdScope
        return SearchScope(changeScope, getFilterUseCase, containerIdScope)
    }

    companion object {
        /**
         * The single shared instance holds no state, so it can serve as the definition for every
         * resolution.
         */
        @JvmField
        val RemoteActionCompatParcelizer = GetMaterialCategoryUseCaseImpl_5_41()
    }
}
