package o

object SendMessageFactory : Function2<ensureSymbolTable, setSourceName, SendMessageUseCaseImpl> {
    override fun invoke(scope: ensureSymbolTable, parameters: setSourceName): SendMessageUseCaseImpl {
        return SendMessageUseCaseImpl(scope.RemoteActionCompatParcelizer(LoadAssigneesUseCaseImpl::class, null, null) as LoadAssigneesUseCaseImpl)
    }
}
