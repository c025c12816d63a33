package o

/**
 * StatusProvider is the only dependency and is resolved from scope on every call.
 */
object Module5_16  : Function2<ensureSymbolTable,setSourceName,GetMaterialTemplateUseCase> {
    override fun invoke(
        scope: ensureSymbolTable,
        params: setSourceName
    ): GetMaterialTemplateUseCase = GetMaterialTemplateUseCase(
        scope.RemoteActionCompatParcelizer(
            StatusProvider::class,
            null,
            null
        )
    )
}
