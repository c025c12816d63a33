package o

object Module5_12  : Function2<ensureSymbolTable,setSourceName,DeleteMarkupLocationUseCase> {
    /**
     * No dependencies; scope and params go unused, keeping the shared factory shape.
     */
    override fun invoke(
        scope: ensureSymbolTable,
        params: setSourceName
    ): DeleteMarkupLocationUseCase = DeleteMarkupLocationUseCase()
}
