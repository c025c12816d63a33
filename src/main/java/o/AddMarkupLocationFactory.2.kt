package o

object AddMarkupLocationFactory : Function2<ensureSymbolTable, setSourceName, AddMarkupLocationUseCase> {
    override fun invoke(scope: ensureSymbolTable, parameters: setSourceName): AddMarkupLocationUseCase {
        return AddMarkupLocationUseCase(getContinue.aNh_(scope), scope.RemoteActionCompatParcelizer(LoadAssigneesUseCaseImpl::class, null, null) as LoadAssigneesUseCaseImpl, scope.RemoteActionCompatParcelizer(IsOfflineSyncPendingUseCase::class, null, null) as IsOfflineSyncPendingUseCase)
    }
}
