package o

object CreateClearLogContentFactory : Function2<ensureSymbolTable, setSourceName, ClearLogContentUseCaseImpl> {
    override fun invoke(scope: ensureSymbolTable, defParams: setSourceName): ClearLogContentUseCaseImpl {
        return create(scope, defParams)
    }

    fun create(scope: ensureSymbolTable, defParams: setSourceName): ClearLogContentUseCaseImpl{
        var logContentStore: LogContentStore = scope.RemoteActionCompatParcelizer(LogContentStore::class, null, null)
        return ClearLogContentUseCaseImpl(logContentStore)
    }
}
