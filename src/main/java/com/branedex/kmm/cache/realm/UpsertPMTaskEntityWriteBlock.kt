/*
 * Runs inside a Realm write transaction to save a PMTask into the cache, either updating a stored
 * task or inserting a new one. When entityFrozen is given, its live copy gets only the fields the
 * PMTask carries; when it is null, a new PMTaskEntity built from the PMTask is copied into the
 * realm. Either way the resulting live entity is handed back through pmTaskEntityRef, and each
 * outcome is written to the database logger.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.PMTaskEntity
import com.branedex.kmm.core.interfaces.data.PMTask

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

import kotlin.jvm.internal.Ref

class UpsertPMTaskEntityWriteBlock(
    private val entityFrozen: PMTaskEntity?,
    private val pmTaskEntityRef: Ref.ObjectRef<PMTaskEntity?>,
    private val pmTask: PMTask,
    private val database: CacheDatabase
) : (MutableRealm) -> Unit {

    override fun invoke(mutableRealm: MutableRealm) {
        try {
            entityFrozen?.let {
                // Null when the task was deleted; every assignment below is then skipped and the
                // ref ends up null.
                val entity = mutableRealm.findLatest(it)
                // Null fields in pmTask leave stored values as they are: with name null and status
                // set, only status changes.
                pmTask.identifier?.let { entity?.identifier = it }
                pmTask.name?.let { entity?.name = it }
                pmTask.status?.let { entity?.status = it }
                pmTask.dueDate?.let { entity?.dueDate = it }
                pmTask.completedAt?.let { entity?.completedAt = it }
                pmTask.recurringFrequency?.let { entity?.recurringFrequency = it }
                pmTask.estimatedLabor?.let { entity?.estimatedLabor = it }
                pmTask.buildingId?.let { entity?.buildingId = it }
                pmTask.equipmentId?.let { entity?.equipmentId = it }
                pmTask.assigneeId?.let { entity?.assigneeId = it }
                pmTask.organizationAssigneeId?.let { entity?.organizationAssigneeId = it }
                pmTask.teamAssigneeId?.let { entity?.teamAssigneeId = it }
                pmTask.createdAt?.let { entity?.createdAt = it }
                pmTask.updatedAt?.let { entity?.updatedAt = it }
                pmTask.overdue?.let { entity?.overdue = it }
                pmTask.parts?.let { entity?.parts = it }
                pmTask.steps?.let { entity?.steps = it }
                pmTask.notes?.let { entity?.notes = it }

                pmTaskEntityRef.element = entity

                // The id comes from the frozen object, so it is logged even if the live copy was
                // null.
                database.logger.log("PMTask Entity updated successfully with id: ${it.id}")
            } ?: run {
                // UpdatePolicy.ALL overwrites an existing object with the same primary key instead
                // of failing on the insert.
                pmTaskEntityRef.element =
                    mutableRealm.copyToRealm(PMTaskEntity(pmTask), UpdatePolicy.ALL)
                database.logger.log(
                    "PMTask Entity inserted successfully with id: ${pmTask.id}")
            }
        } catch (e: Exception) {
            // Only the message is logged; the error is not rethrown and the ref keeps its prior
            // value.
            database.logger.log("Error in upserting PMTask: ${e.message}")
        }
    }
}
