/*
 * Deletes a ProxyInfoEntity during a write, first resolving it to this transaction's live copy.
 * name appears only in the log message.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.ProxyInfoEntity
import io.realm.kotlin.MutableRealm

internal class ProxyInfoRemover(private val proxyInfoEntity : ProxyInfoEntity,
                               private val database: CacheDatabase,
                               private val name : String) : (MutableRealm) -> Boolean {

    override fun invoke(write: MutableRealm): Boolean {
        val proxyInfoEntity = write.findLatest(proxyInfoEntity)
        // When findLatest gives null because the row is already gone, the delete is skipped, yet
        // success is still logged and true returned.
        proxyInfoEntity?.let { write.delete(it) }
        database.logger.log("Proxy Info for $name removed successfully from the cache database")
        return true
    }
}
