package o

object LoadMaterialTemplatesFactory: Function2<InjectionScope, InjectionParameters, LoadMaterialTemplatesUseCase> {
    override fun invoke(
        scope: InjectionScope,
        `it`: InjectionParameters
    ): LoadMaterialTemplatesUseCase = LoadMaterialTemplatesUseCase()

}
