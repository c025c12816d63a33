/*
 * Suspending action that upserts a prepared ProxyInfoEntity under the given entity name through
 * the repository's proxy DAO; the coroutine scope it receives is not used.
 */
package com.branedex.kmm.data

import com.branedex.kmm.cache.realm.objects.ProxyInfoEntity
import kotlinx.coroutines.CoroutineScope

internal class RepositoryBaseUpsertProxy(
    private val repository: RepositoryBase<*, *, *>,
    private val newProxyInfoEntity: ProxyInfoEntity,
    private val entityName: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.proxyInfoDao
            .upsertProxyEntity(
                newProxyInfoEntity,
                entityName
            )
    }
}
