/*
 * Deletes, inside a Realm write transaction, every parent-level change-history row for one parent
 * id, across all of its fields.
 */
package com.branedex.kmm.cache.realm.dao.localchangehistory

import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.query.RealmResults

internal class DeleteAllParentRecordOfSpecificIdWrite(private val parentId: String) :
    (MutableRealm) -> Unit {

    override fun invoke(writeBlocking: MutableRealm) {
        // fieldName is not filtered, so all fields go, but rows carrying a childId or subChildId
        // stay.
        val changeRecords: RealmResults<LocalChangeHistoryEntity> = writeBlocking.query(
            LocalChangeHistoryEntity::class,
            "parentId = $0 AND childId == null AND subChildId == null",
            parentId
        ).find()
        writeBlocking.delete(changeRecords)
    }
}
