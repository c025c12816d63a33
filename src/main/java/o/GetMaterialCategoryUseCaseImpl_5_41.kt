package o

import com.branedex.kmm.core.domain.usecase.filter.GetFilterUseCase
import kotlin.jvm.internal.Lambda

internal class GetMaterialCategoryUseCaseImpl_5_41 internal constructor() :
    Lambda<SearchScope>(2), Function2<ensureSymbolTable, setSourceName, SearchScope> {

    override fun invoke(table: ensureSymbolTable, name: setSourceName): SearchScope = IconCompatParcelizer(table, name)

    fun IconCompatParcelizer(table: ensureSymbolTable, name: setSourceName): SearchScope {
        val changeScope = table.RemoteActionCompatParcelizer(ChangeScope::class, null, null) as ChangeScope
        val getFilterUseCase = table.RemoteActionCompatParcelizer(GetFilterUseCase::class, null, null) as GetFilterUseCase
        val containerIdScope = table.RemoteActionCompatParcelizer(ContainerIdScope::class, null, null) as ContainerIdScope
        return SearchScope(changeScope, getFilterUseCase, containerIdScope)
    }

    companion object {
        @JvmField
        val RemoteActionCompatParcelizer = GetMaterialCategoryUseCaseImpl_5_41()
    }
}
