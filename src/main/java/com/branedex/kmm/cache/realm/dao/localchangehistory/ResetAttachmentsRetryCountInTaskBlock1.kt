/*
 * Sets the retry count of the given change-history entry to zero during a Realm write.
 */
package com.branedex.kmm.cache.realm.dao.localchangehistory

import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import io.realm.kotlin.MutableRealm

internal class ResetAttachmentsRetryCountInTaskBlock1(private val entry: LocalChangeHistoryEntity) : (MutableRealm) -> Unit {
    override operator fun invoke(writeBlocking: MutableRealm) {
        // The entry passed in may be frozen, so findLatest fetches its live copy; a deleted entry
        // leaves nothing to change.
        writeBlocking.findLatest(entry)?.run { retryCount = 0 }
    }
}
