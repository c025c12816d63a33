/*
 * Deletes, inside a Realm write transaction, the change-history rows for one sub-child, keyed by
 * its parent, child and sub-child ids.
 */
package com.branedex.kmm.cache.realm.dao.localchangehistory

import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.query.RealmResults

internal class DeleteSubChildRecordWrite(
    private val parentId: String,
    private val childId: String,
    private val subChildId: String,
) : (MutableRealm) -> Unit {

    override fun invoke(writeBlocking: MutableRealm) {
        // All three ids must match, so rows for the same sub-child id under a different parent or
        // child are left alone.
        val changeRecords: RealmResults<LocalChangeHistoryEntity> = writeBlocking.query(
            LocalChangeHistoryEntity::class,
            "parentId = $0 AND childId = $1 AND subChildId == $2",
            parentId, childId, subChildId
        ).find()
        writeBlocking.delete(changeRecords)
    }
}
