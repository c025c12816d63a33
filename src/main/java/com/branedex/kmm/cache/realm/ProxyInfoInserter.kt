/*
 * Copies a ProxyInfo into the realm as a ProxyInfoEntity during a write and returns the managed
 * entity.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.ProxyInfoEntity
import com.branedex.kmm.core.interfaces.data.ProxyInfo
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

internal class ProxyInfoInserter(private val proxyInfo: ProxyInfo,
                           private val database: CacheDatabase) : (MutableRealm) -> Any {

    override fun invoke(write: MutableRealm): Any {
        return try {
            write.copyToRealm(ProxyInfoEntity(proxyInfo), UpdatePolicy.ALL)
        } catch (e: Exception) {
            // The exception is logged and not rethrown, so the block returns the logger's result
            // instead of an entity.
            database.logger.log("Error in Inserting ProxyInfoEntity: ${e.message}")
        }
    }
}
