package com.branedex.kmm.cache.realm

import io.realm.kotlin.ext.realmListOf
import com.branedex.kmm.cache.realm.objects.CommentEntity
import com.branedex.kmm.cache.realm.objects.WorkOrderEntity
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.Ref

/**
 * Write block that sets the comments of the latest version of a work order.
 * Returns the updated work order, null when there is none, or Unit on failure.
 */
internal class UpsertWorkOrderCommentsBlock(
    private val frozenEntity: WorkOrderEntity?,
    private val database: CacheDatabase,
    private val commentsRef: Ref.ObjectRef<RealmList<CommentEntity>?>
) : (MutableRealm) -> Any? {
    override fun invoke(realm: MutableRealm): Any? {
        return try {
            frozenEntity?.let { frozen ->
                realm.findLatest(frozen)?.apply {
                    comments = commentsRef.element ?: realmListOf()
                }
            }
        } catch (e: Exception) {
            database.logger.log("Error in upserting WorkOrder: ${e.message}")
            Unit
        }
    }
}
