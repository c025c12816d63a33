/*
 * Classifies a local change record as an EntityType using its field name, entity name and record
 * status. The first matching branch wins, and anything unmatched is Unknown.
 */
@file:JvmName("UnSyncedLocalChangeHistoryEntityKt")

package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.utils.Utils

internal fun getLocalChangeType(item: LocalChangeHistoryEntity): EntityType {
    when {
        // Attachment checks run before the entity checks, so an attachment change on a work record
        // never becomes WOCreate. Any status other than "NEW" counts as an update.
        item.fieldName == "ATTACHMENT" || item.fieldName == Attachment::class.simpleName -> {
            return when (item.recordStatus) {
                "NEW" -> EntityType.AttachmentNew
                else -> EntityType.AttachmentUpdate
            }
        }
        // A work record counts as a creation only when its status is "NEW".
        item.entityName == Utils.getEntityNameBasedOnModuleType(ModuleType.Work) && item.recordStatus == "NEW" ->
            return EntityType.WOCreate
        // Inspection changes are split by which field changed; other fields give Unknown.
        item.entityName == Utils.getEntityNameBasedOnModuleType(ModuleType.Inspection) -> {
            return when {
                item.fieldName == "ANSWER" -> EntityType.InspectionQuestionAnswer
                item.fieldName == "NOTES" -> EntityType.InspectionQuestionNotes
                else -> EntityType.Unknown
            }
        }
        else -> return EntityType.Unknown
    }
}
