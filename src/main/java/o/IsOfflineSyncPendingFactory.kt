package o

object IsOfflineSyncPendingFactory : Function2<ensureSymbolTable, setSourceName, IsOfflineSyncPendingUseCaseImpl> {
    override fun invoke(scope: ensureSymbolTable, parameters: setSourceName): IsOfflineSyncPendingUseCaseImpl {
        return IsOfflineSyncPendingUseCaseImpl()
    }
}
