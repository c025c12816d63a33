package o

import com.branedex.kmm.data.offline.OfflineRepository

object AddMaterialFactory : Function2<ensureSymbolTable, setSourceName, AddMaterialUseCaseImpl> {
    override fun invoke(scope: ensureSymbolTable, parameters: setSourceName): AddMaterialUseCaseImpl {
        return AddMaterialUseCaseImpl(scope.RemoteActionCompatParcelizer(OfflineRepository::class, null, null) as OfflineRepository)
    }
}
