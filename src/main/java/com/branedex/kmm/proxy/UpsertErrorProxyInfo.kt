package com.branedex.kmm.proxy

import com.branedex.kmm.cache.realm.objects.ProxyInfoEntity
import kotlin.jvm.internal.Ref

/** Upserts the given proxy info entity (carrying the error cause) under the current entity name. */

internal suspend fun ApiCacheProxy.upsertErrorProxyInfo(
    entity: ProxyInfoEntity,
    entityName: Ref.ObjectRef<String>
) {
    // Reads the ref's element at call time, so the entity name current at upsert is used.
    this.cacheService.upsertProxyEntity(
        proxyInfo = entity,
        entityName = entityName.element
    )
}
