/*
 * Deletes, inside a Realm write transaction, every change-history row for one parent, field and
 * child that does not reach down to a sub-child.
 */
package com.branedex.kmm.cache.realm.dao.localchangehistory

import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.query.RealmResults

internal class DeleteAllParentRecordOfSpecificIdAndFieldWithChildIdWrite(
    private val parentId: String,
    private val fieldName: String,
    private val childId: String
) : (MutableRealm) -> Unit {

    override fun invoke(writeBlocking: MutableRealm) {
        // The `subChildId == null` condition keeps sub-child rows under the same child; all three
        // arguments must match exactly.
        val changeRecords: RealmResults<LocalChangeHistoryEntity> = writeBlocking.query(
            LocalChangeHistoryEntity::class,
            "parentId = $0 AND fieldName = $1 AND childId == $2 AND subChildId == null",
            parentId, fieldName, childId
        ).find()
        // An empty result deletes nothing and raises no error.
        writeBlocking.delete(changeRecords)
    }
}
