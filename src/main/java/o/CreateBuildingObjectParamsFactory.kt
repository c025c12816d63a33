package o

import com.branedex.kmm.core.domain.usecase.filter.GetFilterUseCaseImpl
import com.branedex.kmm.core.domain.usecase.filter.SaveFilterUseCaseImpl

object CreateBuildingObjectParamsFactory : Function2<ensureSymbolTable, setSourceName, BuildingObjectParams> {
    override fun invoke(scope: ensureSymbolTable, defParams: setSourceName): BuildingObjectParams {
        return create(scope, defParams)
    }

    fun create(scope: ensureSymbolTable, defParams: setSourceName): BuildingObjectParams{
        var getFilterUseCase: GetFilterUseCaseImpl = scope.RemoteActionCompatParcelizer(GetFilterUseCaseImpl::class, null, null)
        var saveFilterUseCase: SaveFilterUseCaseImpl = scope.RemoteActionCompatParcelizer(SaveFilterUseCaseImpl::class, null, null)
        var filterStateStore: FilterStateStore = scope.RemoteActionCompatParcelizer(FilterStateStore::class, null, null)
        var stringIterator: NativeStringIterator = scope.RemoteActionCompatParcelizer(NativeStringIterator::class, null, null)
        return BuildingObjectParams(getFilterUseCase, saveFilterUseCase, filterStateStore, stringIterator)
    }
}
