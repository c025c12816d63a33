package o

object AddLaborUserFactory : Function2<ensureSymbolTable, setSourceName, AddLaborUserCaseImpl> {
    override fun invoke(scope: ensureSymbolTable, parameters: setSourceName): AddLaborUserCaseImpl {
        return AddLaborUserCaseImpl(getContinue.aNh_(scope), scope.RemoteActionCompatParcelizer(SetLastRefreshTimeImpl::class, null, null) as SetLastRefreshTimeImpl)
    }
}
