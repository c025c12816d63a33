package o

import com.branedex.kmm.core.domain.usecase.filter.GetFilterUseCaseImpl
import com.branedex.kmm.core.domain.usecase.filter.SaveFilterUseCaseImpl

object CreateDeleteMaterialTemplateListImplFactory : Function2<ensureSymbolTable, setSourceName, DeleteMaterialTemplateListUseCaseImpl> {
    override fun invoke(scope: ensureSymbolTable, defParams: setSourceName): DeleteMaterialTemplateListUseCaseImpl {
        return create(scope, defParams)
    }

    fun create(scope: ensureSymbolTable, defParams: setSourceName): DeleteMaterialTemplateListUseCaseImpl{
        var getFilterUseCase: GetFilterUseCaseImpl = scope.RemoteActionCompatParcelizer(GetFilterUseCaseImpl::class, null, null)
        var saveFilterUseCase: SaveFilterUseCaseImpl = scope.RemoteActionCompatParcelizer(SaveFilterUseCaseImpl::class, null, null)
        var filterStateStore: FilterStateStore = scope.RemoteActionCompatParcelizer(FilterStateStore::class, null, null)
        return DeleteMaterialTemplateListUseCaseImpl(getFilterUseCase, saveFilterUseCase, filterStateStore)
    }
}
