/*
 * Deletes, inside a Realm write transaction, the change-history rows recorded directly against one
 * field of a parent.
 */
package com.branedex.kmm.cache.realm.dao.localchangehistory

import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.query.RealmResults

internal class DeleteAllParentRecordOfSpecificIdAndFieldWrite(
    private val parentId: String,
    private val fieldName: String
) : (MutableRealm) -> Unit {

    override fun invoke(writeBlocking: MutableRealm) {
        // Requiring both childId and subChildId to be null means rows for children or sub-children
        // under the same parent and field survive.
        val changeRecords: RealmResults<LocalChangeHistoryEntity> = writeBlocking.query(
            LocalChangeHistoryEntity::class,
            "parentId = $0 AND fieldName = $1 AND childId == null AND subChildId == null",
            parentId, fieldName
        ).find()
        // Deleting an empty result is a no-op.
        writeBlocking.delete(changeRecords)
    }
}
