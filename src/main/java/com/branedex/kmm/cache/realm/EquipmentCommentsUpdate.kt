/*
 * Replaces the comment list of an existing equipment record as a Realm write-transaction block,
 * storing the live, updated entity in the equipment holder for the caller.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.CommentEntity
import com.branedex.kmm.cache.realm.objects.EquipmentEntity

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.types.RealmList

import kotlin.jvm.internal.Ref

internal class EquipmentCommentsUpdate (private val equipmentEntityFrozen: EquipmentEntity?,
                                        private val database: CacheDatabase,
                                        private val equipmentEntity: Ref.ObjectRef<EquipmentEntity?>,
                                        private val commentsList: Ref.ObjectRef<RealmList<CommentEntity>>) :
    Function1<MutableRealm, Unit?> {
    override fun invoke(realm: MutableRealm): Unit? {
        return try {
            equipmentEntityFrozen?.let { frozen ->
                equipmentEntity.element = realm.findLatest(frozen)?.apply {
                    comments = commentsList.element
                }
            }
        } catch (e: Exception) {
            // The exception is logged with its full stack trace and Unit is returned. The caller
            // sees no failure and must not assume the holder was updated.
            database.logger.log("Error in upserting Equipment: ${e.stackTraceToString()}")
            Unit
        }
    }
}
