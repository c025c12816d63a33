/*
 * Assembles a DeleteMaterialTemplateListUseCaseImpl from the same filter dependencies that
 * BuildingObjectParams receives, minus the dispatcher: the get and save filter use cases plus the
 * shared FilterStateStore, each resolved by type from the Koin scope.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import com.branedex.kmm.core.domain.usecase.filter.GetFilterUseCaseImpl
import com.branedex.kmm.core.domain.usecase.filter.SaveFilterUseCaseImpl

object CreateDeleteMaterialTemplateListImplFactory : Function2<Scope, ParametersHolder, DeleteMaterialTemplateListUseCaseImpl> {
    override fun invoke(scope: Scope, defParams: ParametersHolder): DeleteMaterialTemplateListUseCaseImpl {
        return create(scope, defParams)
    }

    fun create(scope: Scope, defParams: ParametersHolder): DeleteMaterialTemplateListUseCaseImpl{
        var getFilterUseCase: GetFilterUseCaseImpl = scope.get<GetFilterUseCaseImpl>(GetFilterUseCaseImpl::class, null, null)
        var saveFilterUseCase: SaveFilterUseCaseImpl = scope.get<SaveFilterUseCaseImpl>(SaveFilterUseCaseImpl::class, null, null)
        var filterStateStore: FilterStateStore = scope.get<FilterStateStore>(FilterStateStore::class, null, null)
        // Arguments are positional, so their order must follow the constructor: get filter, save
        // filter, then the state store.
        return DeleteMaterialTemplateListUseCaseImpl(getFilterUseCase, saveFilterUseCase, filterStateStore)
    }
}
