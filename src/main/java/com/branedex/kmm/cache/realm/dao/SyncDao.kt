/*
 * Contract for marking one stored business object synced by its id.
 */
package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.core.interfaces.data.BusinessObject

interface SyncDao<I : BusinessObject> {
    suspend fun markDaoSynced(id: String): I?
}
