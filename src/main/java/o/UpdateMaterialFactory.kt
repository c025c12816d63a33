package o

object UpdateMaterialFactory: Function2<InjectionScope, InjectionParameters, UpdateMaterialUseCase> {
    override fun invoke(
        scope: InjectionScope,
        `it`: InjectionParameters
    ): UpdateMaterialUseCase = UpdateMaterialUseCase(
        scope.resolve(com.branedex.kmm.data.building.BuildingRepositoryImpl::class, null, null) as com.branedex.kmm.data.building.BuildingRepositoryImpl,
        scope.resolve(com.branedex.kmm.data.buildinggroup.BuildingGroupRepositoryImp::class, null, null) as com.branedex.kmm.data.buildinggroup.BuildingGroupRepositoryImp,
        scope.resolve(com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl::class, null, null) as com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl
    )

}
