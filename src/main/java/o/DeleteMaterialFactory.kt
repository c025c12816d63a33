package o

object DeleteMaterialFactory: Function2<InjectionScope, InjectionParameters, DeleteMaterialUseCaseImpl> {
    override fun invoke(
        scope: InjectionScope,
        `it`: InjectionParameters
    ): DeleteMaterialUseCaseImpl = DeleteMaterialUseCaseImpl(
        scope.resolve(com.branedex.kmm.core.domain.usecase.user.AuthImpersonateUseCase::class, null, null) as com.branedex.kmm.core.domain.usecase.user.AuthImpersonateUseCase,
        scope.resolve(com.branedex.kmm.data.user.UserRepository::class, null, null) as com.branedex.kmm.data.user.UserRepository
    )

}
