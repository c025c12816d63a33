/*
 * Koin factory that builds an UpdateMaterialUseCase from three concrete implementations resolved
 * from the scope, in constructor order, ignoring the parameters.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object UpdateMaterialFactory: Function2<Scope, ParametersHolder, UpdateMaterialUseCase> {
    /**
     * The lookups name implementation classes rather than interfaces, so each must be registered
     * under, or bound to, that exact class for resolution to succeed.
     */
    override fun invoke(
        scope: Scope,
        `it`: ParametersHolder
    ): UpdateMaterialUseCase = UpdateMaterialUseCase(
        scope.resolve(com.branedex.kmm.data.building.BuildingRepositoryImpl::class, null, null) as com.branedex.kmm.data.building.BuildingRepositoryImpl,
        scope.resolve(com.branedex.kmm.data.buildinggroup.BuildingGroupRepositoryImp::class, null, null) as com.branedex.kmm.data.buildinggroup.BuildingGroupRepositoryImp,
        scope.resolve(com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl::class, null, null) as com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl
    )

}
