/*
 * Wraps one change-history entity as a callback for a Realm write transaction that stores it in
 * the database.
 */
package com.branedex.kmm.cache.realm.dao.localchangehistory

import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

internal class AddChangeRecordWrite(
    private val offLineEntity: LocalChangeHistoryEntity,
) : (MutableRealm) -> LocalChangeHistoryEntity {

    override fun invoke(write: MutableRealm): LocalChangeHistoryEntity {
        // UpdatePolicy.ALL overwrites an existing row with the same primary key rather than
        // failing, and the managed copy is returned.
        return write.copyToRealm(offLineEntity, UpdatePolicy.ALL)
    }

}
