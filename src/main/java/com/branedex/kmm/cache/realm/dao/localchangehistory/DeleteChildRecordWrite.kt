/*
 * Deletes a single change-history row by its own id inside a Realm write transaction.
 */
package com.branedex.kmm.cache.realm.dao.localchangehistory

import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import io.realm.kotlin.MutableRealm

internal class DeleteChildRecordWrite(private val id: String) : (MutableRealm) -> Unit? {
    override fun invoke(writeBlocking: MutableRealm): Unit? {
        // Matches the record's id field, not childId as in DeleteChildRecordByIdWrite.
        val changeRecord: LocalChangeHistoryEntity? =
            writeBlocking.query(LocalChangeHistoryEntity::class, "id = $0", id).find().firstOrNull()
        // Returns null when no row has that id.
        return changeRecord?.let {
            writeBlocking.delete(it)
        }
    }
}
