package o

object GetLaborRatesListFactory: Function2<InjectionScope, InjectionParameters, GetLaborRatesListUseCase> {
    override fun invoke(
        scope: InjectionScope,
        `it`: InjectionParameters
    ): GetLaborRatesListUseCase = GetLaborRatesListUseCase(
        scope.resolve(com.branedex.kmm.core.domain.usecase.message.LoadMessageUseCaseImpl::class, null, null) as com.branedex.kmm.core.domain.usecase.message.LoadMessageUseCaseImpl,
        scope.resolve(LatestStatus::class, null, null) as LatestStatus
    )

}
