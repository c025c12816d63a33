package o

object LaborRateRepositoryFactory : Function2<ensureSymbolTable, setSourceName, LaborRateRepositoryImpl> {
    override fun invoke(scope: ensureSymbolTable, parameters: setSourceName): LaborRateRepositoryImpl {
        return LaborRateRepositoryImpl(scope.RemoteActionCompatParcelizer(LoadAssigneesUseCaseImpl::class, null, null) as LoadAssigneesUseCaseImpl)
    }
}
