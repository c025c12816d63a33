/*
 * Deletes one change-history row whose childId matches, inside a Realm write transaction.
 */
package com.branedex.kmm.cache.realm.dao.localchangehistory

import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import io.realm.kotlin.MutableRealm

internal class DeleteChildRecordByIdWrite(private val id: String) : (MutableRealm) -> Unit? {
    override fun invoke(writeBlocking: MutableRealm): Unit? {
        return try {
            // Only the first match is removed; other rows with the same childId stay.
            val changeRecord: LocalChangeHistoryEntity? =
                writeBlocking.query(LocalChangeHistoryEntity::class, "childId = $0", id).find().firstOrNull()
            // Returns null when nothing matches.
            changeRecord?.let {
                writeBlocking.delete(it)
            }
        } catch (e: Exception) {
            // The exception is printed and swallowed, so the write callback still returns
            // normally.
            e.printStackTrace()
        }
    }
}
