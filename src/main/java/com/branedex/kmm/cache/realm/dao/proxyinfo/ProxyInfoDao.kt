/*
 * Declares the proxy info store: upserting, inserting, reading and removing records addressed by
 * entity name, on top of the generic Dao operations.
 */
package com.branedex.kmm.cache.realm.dao.proxyinfo

import com.branedex.kmm.cache.realm.dao.Dao
import com.branedex.kmm.core.interfaces.data.ProxyInfo

interface ProxyInfoDao : Dao<ProxyInfo> {

    suspend fun upsertProxyEntity(
        proxyInfo: ProxyInfo,
        entityName: String
    ): ProxyInfo?

    suspend fun insertProxyEntity(proxyInfo: ProxyInfo)

    fun getProxyInfo(
        name: String
    ): ProxyInfo?

    suspend fun removeProxyInfoForEntity(
        entityName: String
    ): Boolean?
}
