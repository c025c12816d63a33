package com.branedex.kmm.proxy

import com.branedex.kmm.cache.realm.objects.ProxyInfoEntity
import kotlin.jvm.internal.Ref

/** Upserts the given proxy info entity under the current entity name. */

internal suspend fun ApiCacheProxy.upsertSuccessProxyInfo(
    entity: ProxyInfoEntity,
    entityName: Ref.ObjectRef<String>
) {
    // Reads entityName.element at call time, so the name current at upsert is used.
    this.cacheService.upsertProxyEntity(
        proxyInfo = entity,
        entityName = entityName.element
    )
}
