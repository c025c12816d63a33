/*
 * Inserts or updates a ProxyInfoEntity inside a Realm write transaction and returns the managed
 * object. It returns null when the stored row was not found or the write failed. An existing row
 * is patched from the non-null fields of proxyInfo and gets a fresh updatedAt. A new row gets
 * createdAt stamped and is copied in.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.ProxyInfoEntity
import com.branedex.kmm.utils.DateUtils
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

internal class ProxyInfoEntityUpsert(private val entityFrozen: ProxyInfoEntity?,
                                     private val proxyInfo: ProxyInfoEntity,
                                     private val database: CacheDatabase) :
    Function1<MutableRealm, Any?> {
    override fun invoke(writeBlocking: MutableRealm): Any? {
        try {
            if (entityFrozen != null) {
                return with(proxyInfo) {
                    val updatedProxyInfo =
                        writeBlocking.findLatest(entityFrozen)?.apply {
                            proxyInfo.availableItems?.let { this.availableItems = it }
                            proxyInfo.fetchedItems?.let { this.fetchedItems = it }
                            proxyInfo.fetchingLimit?.let { this.fetchingLimit = it }
                            proxyInfo.cause?.let { this.cause = it }
                            proxyInfo.updatedSince?.let { this.updatedSince = it }
                            updatedAt =
                                DateUtils.getCurrentDateTime("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                        }

                    updatedProxyInfo
                }
            } else {
                return with(proxyInfo) {
                    // createdAt is set on the passed proxyInfo itself before copying, so the
                    // caller's instance is changed too; updatedAt is left as given.
                    createdAt =
                        DateUtils.getCurrentDateTime("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    val inserted =
                        writeBlocking.copyToRealm(this, updatePolicy = UpdatePolicy.ALL)

                    inserted
                }
            }
        } catch (e: Exception) {
            // Errors are logged and the write is cancelled, so nothing is committed and the result
            // is null; the callers' proxy bookkeeping goes on without a throw.
            database.logger.log("Error in Upsert ProxyInfoEntity: ${e.message}")
            writeBlocking.cancelWrite()
        }
        return null
    }
}
