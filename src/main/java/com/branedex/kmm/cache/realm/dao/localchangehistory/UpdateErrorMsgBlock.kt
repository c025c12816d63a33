/*
 * Stores an error message on the change-history entry whose id matches, inside a Realm write.
 */
package com.branedex.kmm.cache.realm.dao.localchangehistory

import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

internal class UpdateErrorMsgBlock(
    private val id: String,
    private val errorMsg: String,
) : (MutableRealm) -> Unit? {
    // Returns null when no entry has this id.
    override operator fun invoke(writeBlocking: MutableRealm): Unit? {
        // Only the first match is changed. The qualified this selects the message passed to the
        // constructor rather than the entity's own errorMsg field.
        return writeBlocking.query<LocalChangeHistoryEntity>("id = $0", id).find().firstOrNull()?.run { this.errorMsg = this@UpdateErrorMsgBlock.errorMsg }
    }
}
