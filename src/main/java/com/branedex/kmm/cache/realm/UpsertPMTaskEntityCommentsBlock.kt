/*
 * Realm write block that attaches a prepared comments list to an existing task. The frozen task is
 * resolved to its live copy inside the transaction and the comments are assigned to it. The live
 * task is then handed back through a shared reference, so the caller can read it after the write.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.CommentEntity
import com.branedex.kmm.cache.realm.objects.PMTaskEntity
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.Ref

internal class UpsertPMTaskEntityCommentsBlock(
    private val pmTaskEntityFrozen: PMTaskEntity?,
    private val database : CacheDatabase,
    private val pmTaskEntityRef: Ref.ObjectRef<PMTaskEntity?>,
    private val commentsListRef: Ref.ObjectRef<RealmList<CommentEntity>>
): Function1<MutableRealm, Unit?>{
    /**
     * Returns null when no frozen task was given; otherwise Unit. An exception is logged and
     * rethrown.
     */
    override fun invoke(writeBlocking: MutableRealm): Unit? {
        return try {
            pmTaskEntityFrozen?.let { prevPMTaskEntity ->
                val pmTaskEntity = writeBlocking.findLatest(prevPMTaskEntity)
                pmTaskEntity?.apply {
                    // An empty list leaves the stored comments untouched, so an empty fetch never
                    // wipes out existing ones.
                    if(commentsListRef.element.isNotEmpty()){
                        comments = commentsListRef.element
                    }
                }

                pmTaskEntityRef.element = pmTaskEntity
            }
        }catch (e: Exception) {
            database.logger.log("Error in upserting PMTask: ${e.stackTraceToString()}")
            throw e
        }
    }
}
