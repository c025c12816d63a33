package com.branedex.kmm.cache.realm.dao.localchangehistory

import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

internal class IncrementRetryCountBlock(private val id: String) : (MutableRealm) -> Int? {
    // Returns the retry count before incrementing, or null when no entry has this id.
    override operator fun invoke(writeBlocking: MutableRealm): Int? {
        // Only the first entry matching the id is incremented.
        return writeBlocking.query<LocalChangeHistoryEntity>("id = $0", id)
            .find()
            .firstOrNull()
            ?.run {
                // also yields the old value, so a stored 2 returns 2 and saves 3.
                retryCount.also {
                    retryCount += 1
                }
            }
    }
}
