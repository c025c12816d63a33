/*
 * Realm write block that updates or inserts a form container's progress counters. A frozen
 * container is resolved to its live copy, and only its non-null progress, field count and field
 * value count are copied over. With no frozen container, a new entity built from the input is
 * copied in under UpdatePolicy.ALL, so an existing primary key is updated rather than rejected.
 * The managed outcome is stored in the shared reference for the caller.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.PMTaskStepsFormContainerEntity
import com.branedex.kmm.core.interfaces.data.PMTaskStepsFormContainer
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import kotlin.jvm.internal.Ref

internal class UpsertPMTaskStepsFormContainerEntityBlock(
    private val pmTaskStepsFormContainerEntityFrozen: PMTaskStepsFormContainerEntity?,
    private val pmTaskStepsFormContainerEntityRef: Ref.ObjectRef<PMTaskStepsFormContainerEntity?>,
    private val container: PMTaskStepsFormContainer,
    private val database : CacheDatabase
): Function1<MutableRealm, Unit>{
    override fun invoke(writeBlocking: MutableRealm) {
        try {
            pmTaskStepsFormContainerEntityFrozen?.let { pmTaskStepsFormContainerEntityFrozen ->
                val pmTaskStepsFormContainerEntity = writeBlocking.findLatest(pmTaskStepsFormContainerEntityFrozen)
                container.progress?.let { pmTaskStepsFormContainerEntity?.progress = it }
                container.fieldCount?.let { pmTaskStepsFormContainerEntity?.fieldCount = it }
                container.fieldValueCount?.let { pmTaskStepsFormContainerEntity?.fieldValueCount = it }
                pmTaskStepsFormContainerEntityRef.element = pmTaskStepsFormContainerEntity
                database.logger.log("PMTaskStepsFormContainer Entity updated successfully with id: ${pmTaskStepsFormContainerEntityRef.element?.id}")
            } ?: run {
                pmTaskStepsFormContainerEntityRef.element = writeBlocking.copyToRealm(
                    PMTaskStepsFormContainerEntity(container),
                    updatePolicy = UpdatePolicy.ALL
                )
                database.logger.log("PMTaskStepsFormContainer Entity inserted successfully with id: ${container.id}")
            }

        } catch (e : Exception) {
            database.logger.log("Error in upserting PMTaskStepsFormContainer: ${e.message}")
        }
    }
}
