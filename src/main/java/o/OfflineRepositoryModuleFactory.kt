package o

import com.branedex.kmm.data.offline.OfflineRepository

object OfflineRepositoryModuleFactory : Function2<ensureSymbolTable, setSourceName, OfflineRepositoryModule> {
    override fun invoke(scope: ensureSymbolTable, parameters: setSourceName): OfflineRepositoryModule {
        return OfflineRepositoryModule(scope.RemoteActionCompatParcelizer(OfflineRepository::class, null, null) as OfflineRepository)
    }
}
