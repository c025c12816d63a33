/*
 * Koin definition lambda that builds a ProfileScope: invoke hands the scope and parameters to
 * write, which resolves a ChangeScope, a GetFilterUseCase and a ContainerIdScope from the scope
 * with no qualifier, then passes them to the constructor in that order.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.branedex.kmm.core.domain.usecase.filter.GetFilterUseCase
import kotlin.jvm.internal.Lambda

internal class GetMaterialCategoryUseCaseImpl_5_40 internal constructor() :
    Lambda<ProfileScope>(2), Function2<Scope, ParametersHolder, ProfileScope> {

    override fun invoke(table: Scope, name: ParametersHolder): ProfileScope = write(table, name)

    fun write(table: Scope, name: ParametersHolder): ProfileScope {
        // Koin get throws when the scope has no definition for the type, so a missing binding
        // fails here before anything is constructed.
        val changeScope = table.get(ChangeScope::class, null, null) as ChangeScope
        val getFilterUseCase = table.get(GetFilterUseCase::class, null, null) as GetFilterUseCase
        val containerIdScope = table.get(ContainerIdScope::class, null, null) as ContainerIdScope
        return ProfileScope(changeScope, getFilterUseCase, containerIdScope)
    }

    companion object {
        @JvmField
        val MediaBrowserCompatCustomActionResultReceiver = GetMaterialCategoryUseCaseImpl_5_40()
    }
}
