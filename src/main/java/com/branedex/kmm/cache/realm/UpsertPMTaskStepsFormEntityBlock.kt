/*
 * Realm write block that updates or inserts a steps form. With a frozen form, the live copy is
 * looked up and only its type is overwritten, and only when the input type is non-null. Otherwise
 * a new entity built from the input is copied in with UpdatePolicy.ALL, which updates any stored
 * form with the same primary key. The resulting managed form goes into the shared reference, which
 * the container-linking block reads.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.PMTaskStepsFormEntity
import com.branedex.kmm.core.interfaces.data.PMTaskStepsForm
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import kotlin.jvm.internal.Ref

internal class UpsertPMTaskStepsFormEntityBlock(
    private val pmTaskStepsFormEntityFrozen: PMTaskStepsFormEntity?,
    private val pmTaskStepsFormEntityRef: Ref.ObjectRef<PMTaskStepsFormEntity?>,
    private val form: PMTaskStepsForm,
    private val database : CacheDatabase
): Function1<MutableRealm, Unit>{
    override fun invoke(writeBlocking: MutableRealm) {
        try {
            pmTaskStepsFormEntityFrozen?.let { pmTaskStepsFormEntityFrozen ->
                val pmTaskStepsFormEntity = writeBlocking.findLatest(pmTaskStepsFormEntityFrozen)
                form.type?.let { pmTaskStepsFormEntity?.type = it }
                pmTaskStepsFormEntityRef.element = pmTaskStepsFormEntity
                database.logger.log("PMTaskStepsForm Entity updated successfully with id: ${pmTaskStepsFormEntityRef.element?.id}")
            } ?: run {
                pmTaskStepsFormEntityRef.element = writeBlocking.copyToRealm(
                    PMTaskStepsFormEntity(form),
                    updatePolicy = UpdatePolicy.ALL
                )
                database.logger.log("PMTaskStepsForm Entity inserted successfully with id: ${form.id}")
            }

        } catch (e : Exception) {
            // Only the message is logged and the error is swallowed, so the transaction still
            // commits.
            database.logger.log("Error in upserting PMTaskStepsForm: ${e.message}")
        }
    }
}
