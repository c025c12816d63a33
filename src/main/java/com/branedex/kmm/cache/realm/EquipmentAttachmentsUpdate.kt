/*
 * Replaces the attachment list of an existing equipment record as a Realm write-transaction block.
 * The frozen entity is resolved to its live copy before the list from the holder is assigned.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.AttachmentEntity
import com.branedex.kmm.cache.realm.objects.EquipmentEntity

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.types.RealmList

import kotlin.jvm.internal.Ref

internal class EquipmentAttachmentsUpdate(private val equipmentEntityFrozen: EquipmentEntity?,
                                          private val database: CacheDatabase,
                                          private val attachmentsList: Ref.ObjectRef<RealmList<AttachmentEntity>>) :
    Function1<MutableRealm, Any?> {
    /**
     * No holder receives the live entity here; it is only returned. The result is null when the
     * frozen entity is null or not found, and Unit after a logged exception.
     */
    override fun invoke(realm: MutableRealm): Any? {
        return try {
            equipmentEntityFrozen?.let { frozen ->
                realm.findLatest(frozen)?.apply {
                    attachments = attachmentsList.element
                }
            }
        } catch (e: Exception) {
            database.logger.log("Error in upserting Equipment: ${e.stackTraceToString()}")
            Unit
        }
    }
}
