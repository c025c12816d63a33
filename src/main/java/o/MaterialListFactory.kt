package o

object MaterialListFactory: Function2<InjectionScope, InjectionParameters, MaterialListUseCase> {
    override fun invoke(
        scope: InjectionScope,
        `it`: InjectionParameters
    ): MaterialListUseCase = MaterialListUseCase()

}
