/*
 * Contract for pushing recorded local changes to the server: one new entity, or a batch of updated
 * ones.
 */
package com.branedex.kmm.data.offline

import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity

interface OfflineHelper {
    suspend fun pushNewEntityToServer(entity: LocalChangeHistoryEntity)
    suspend fun pushUpdatedEntityToServer(entities: List<LocalChangeHistoryEntity>)
}
