/*
 * Deletes the given user during a write. findLatest first resolves the passed object to its live
 * version in this transaction, which delete requires.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.CurrentUserEntity
import io.realm.kotlin.MutableRealm

internal class CurrentUserRemover(private val currentUser: CurrentUserEntity,
                                 private val database: CacheDatabase) : (MutableRealm) -> Boolean {

    override fun invoke(write: MutableRealm): Boolean {
        val writableUser = write.findLatest(currentUser)
        // A null here means the user is already gone; the delete is skipped, but the log and the
        // true result still follow.
        writableUser?.let { write.delete(it) }
        database.logger.log("User removed successfully from the realm database")
        return true
    }
}
