/*
 * Stores the given ProxyInfoEntity under entityName through the repository's proxyInfoDao,
 * repeating the same upsert on every invoke.
 */
package com.branedex.kmm.data

import com.branedex.kmm.cache.realm.objects.ProxyInfoEntity

/** Persists repository proxy metadata after a successful load. */
internal class OnSuccessOuterUpsert(
    private val repository: RepositoryBase<*, *, *>,
    private val newProxyInfoEntity: ProxyInfoEntity,
    private val entityName: String,
) {
    suspend operator fun invoke() {
        repository.proxyInfoDao.upsertProxyEntity(newProxyInfoEntity, entityName)
    }
}
