/*
 * Realm write block that updates or inserts a steps section. A frozen section is resolved to its
 * live copy and receives the input's type and label where they are non-null. With no frozen
 * section, a new entity built from the input is copied in under UpdatePolicy.ALL, updating any
 * object that already has the same primary key. The managed result is placed in the shared
 * reference for the caller.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.PMTaskStepsSectionEntity
import com.branedex.kmm.core.interfaces.data.PMTaskStepsSection
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import kotlin.jvm.internal.Ref

internal class UpsertPMTaskStepsSectionEntityBlock(
    private val pmTaskStepsSectionEntityFrozen: PMTaskStepsSectionEntity?,
    private val pmTaskStepsSectionEntityRef: Ref.ObjectRef<PMTaskStepsSectionEntity?>,
    private val section: PMTaskStepsSection,
    private val database : CacheDatabase
): Function1<MutableRealm, Unit>{
    override fun invoke(writeBlocking: MutableRealm) {
        try {
            pmTaskStepsSectionEntityFrozen?.let { pmTaskStepsSectionEntityFrozen ->
                val pmTaskStepsSectionEntity = writeBlocking.findLatest(pmTaskStepsSectionEntityFrozen)
                section.type?.let { pmTaskStepsSectionEntity?.type = it }
                section.label?.let { pmTaskStepsSectionEntity?.label = it }
                pmTaskStepsSectionEntityRef.element = pmTaskStepsSectionEntity
                database.logger.log("PMTaskStepsSection Entity updated successfully with id: ${pmTaskStepsSectionEntityRef.element?.id}")
            } ?: run {
                pmTaskStepsSectionEntityRef.element = writeBlocking.copyToRealm(
                    PMTaskStepsSectionEntity(section),
                    updatePolicy = UpdatePolicy.ALL
                )
                database.logger.log("PMTaskStepsSection Entity inserted successfully with id: ${section.id}")
            }

        } catch (e : Exception) {
            // Only the message is logged and the exception is not rethrown, so the write still
            // commits whatever was set before the failure.
            database.logger.log("Error in upserting PMTaskStepsSection: ${e.message}")
        }
    }
}
