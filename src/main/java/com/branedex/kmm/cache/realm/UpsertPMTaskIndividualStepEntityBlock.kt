/*
 * Realm write block that updates or inserts a single individual step. When a frozen entity is
 * given, its live copy is looked up and receives only the fields the step supplies. With no frozen
 * entity, a new entity built from the step is copied in under UpdatePolicy.ALL, so an object whose
 * primary key already exists is updated rather than rejected. Either way the managed result goes
 * into the shared reference, and failures are logged without being rethrown.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.PMTaskIndividualStepEntity
import com.branedex.kmm.core.interfaces.data.PMTaskIndividualStep
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import kotlin.jvm.internal.Ref

internal class UpsertPMTaskIndividualStepEntityBlock(
    private val pmTaskIndividualStepEntityFrozen: PMTaskIndividualStepEntity?,
    private val pmTaskIndividualStepEntityRef: Ref.ObjectRef<PMTaskIndividualStepEntity?>,
    private val step: PMTaskIndividualStep,
    private val database : CacheDatabase
): Function1<MutableRealm, Unit>{
    override fun invoke(writeBlocking: MutableRealm) {
        try {
            pmTaskIndividualStepEntityFrozen?.let { pmTaskIndividualStepEntityFrozen ->
                val pmTaskIndividualStepEntity = writeBlocking.findLatest(pmTaskIndividualStepEntityFrozen)
                // A null label, value or field type keeps the stored value rather than clearing
                // it.
                step.label?.let { pmTaskIndividualStepEntity?.label = it }
                step.value?.let { pmTaskIndividualStepEntity?.value = it }
                step.fieldType?.let { pmTaskIndividualStepEntity?.fieldType = it }
                pmTaskIndividualStepEntityRef.element = pmTaskIndividualStepEntity
                database.logger.log("PMTaskIndividualStep Entity updated successfully with id: ${pmTaskIndividualStepEntityRef.element?.id}")
            } ?: run {
                pmTaskIndividualStepEntityRef.element = writeBlocking.copyToRealm(
                    PMTaskIndividualStepEntity(step),
                    updatePolicy = UpdatePolicy.ALL
                )
                database.logger.log("PMTaskIndividualStep Entity inserted successfully with id: ${step.id}")
            }

        } catch (e : Exception) {
            database.logger.log("Error in upserting PMTaskIndividualStepEntity: ${e.message}")
        }
    }
}
