package o

import com.branedex.kmm.core.domain.usecase.filter.GetFilterUseCase
import kotlin.jvm.internal.Lambda

internal class GetMaterialCategoryUseCaseImpl_5_40 internal constructor() :
    Lambda<ProfileScope>(2), Function2<ensureSymbolTable, setSourceName, ProfileScope> {

    override fun invoke(table: ensureSymbolTable, name: setSourceName): ProfileScope = write(table, name)

    fun write(table: ensureSymbolTable, name: setSourceName): ProfileScope {
        val changeScope = table.RemoteActionCompatParcelizer(ChangeScope::class, null, null) as ChangeScope
        val getFilterUseCase = table.RemoteActionCompatParcelizer(GetFilterUseCase::class, null, null) as GetFilterUseCase
        val containerIdScope = table.RemoteActionCompatParcelizer(ContainerIdScope::class, null, null) as ContainerIdScope
        return ProfileScope(changeScope, getFilterUseCase, containerIdScope)
    }

    companion object {
        @JvmField
        val MediaBrowserCompatCustomActionResultReceiver = GetMaterialCategoryUseCaseImpl_5_40()
    }
}
