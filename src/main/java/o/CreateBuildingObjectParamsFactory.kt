/*
 * Builds a BuildingObjectParams from four dependencies pulled out of a Koin scope: the get and
 * save filter use cases, the FilterStateStore and a CoroutineDispatcher. invoke only forwards to
 * create, giving the object the (Scope, ParametersHolder) -> T shape of a Koin definition lambda.
 */
package o

import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import com.branedex.kmm.core.domain.usecase.filter.GetFilterUseCaseImpl
import com.branedex.kmm.core.domain.usecase.filter.SaveFilterUseCaseImpl

object CreateBuildingObjectParamsFactory : Function2<Scope, ParametersHolder, BuildingObjectParams> {
    override fun invoke(scope: Scope, defParams: ParametersHolder): BuildingObjectParams {
        return create(scope, defParams)
    }

    fun create(scope: Scope, defParams: ParametersHolder): BuildingObjectParams{
        // Each lookup passes no qualifier and no parameters, so Koin resolves the unqualified
        // definition of that class and throws if none is registered.
        var getFilterUseCase: GetFilterUseCaseImpl = scope.get<GetFilterUseCaseImpl>(GetFilterUseCaseImpl::class, null, null)
        var saveFilterUseCase: SaveFilterUseCaseImpl = scope.get<SaveFilterUseCaseImpl>(SaveFilterUseCaseImpl::class, null, null)
        var filterStateStore: FilterStateStore = scope.get<FilterStateStore>(FilterStateStore::class, null, null)
        var stringIterator: CoroutineDispatcher = scope.get<CoroutineDispatcher>(CoroutineDispatcher::class, null, null)
        return BuildingObjectParams(getFilterUseCase, saveFilterUseCase, filterStateStore, stringIterator)
    }
}
