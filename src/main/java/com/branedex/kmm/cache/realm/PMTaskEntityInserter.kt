/*
 * Gets or inserts a PMTask entity inside a write and hands the managed entity back through the
 * pmTaskEntity reference, since the block returns Unit. Given a frozen entity from an earlier
 * read, it looks up that entity's live version. Otherwise it builds a new entity from pmTask and
 * copies it in.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.PMTaskEntity
import com.branedex.kmm.core.interfaces.data.PMTask
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import kotlin.jvm.internal.Ref

internal class PMTaskEntityInserter(private val pmTaskEntityFrozen: PMTaskEntity?,
                                    private val pmTaskEntity : Ref.ObjectRef<PMTaskEntity?>,
                                    private val pmTask: PMTask,
                                    private val database: CacheDatabase) : (MutableRealm) -> Unit {

    override fun invoke(write: MutableRealm) {
        try {
            pmTaskEntityFrozen?.let {
                // findLatest turns the frozen object into this transaction's live one, or null if
                // it was deleted meanwhile.
                pmTaskEntity.element =  write.findLatest(it)
                database.logger.log("Got PMTask Entity successfully with id: ${it.id}")
            }?: run {
                // UpdatePolicy.ALL overwrites a row with the same primary key instead of failing.
                val pmTaskEntityManaged: PMTaskEntity =
                    write.copyToRealm(PMTaskEntity(pmTask), UpdatePolicy.ALL)
                pmTaskEntity.element = pmTaskEntityManaged
                database.logger.log("PMTask Entity inserted successfully with id: ${pmTask.id}")
            }

        } catch (e: Exception) {
            // Failures are logged and rethrown so the write is cancelled and the caller sees the error.
            database.logger.log("Error in getOrInsertPMTaskEntity: ${e.message}")
            throw e
        }
    }
}
