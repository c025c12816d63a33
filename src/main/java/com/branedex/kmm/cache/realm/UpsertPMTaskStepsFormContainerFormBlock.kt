/*
 * Realm write block that links a form to its container. Inside the transaction the frozen
 * container is resolved to its live copy, and its form is set to whatever the form reference
 * holds. The container is then published through the container reference. The form reference must
 * already be filled, for example by the form upsert block, or the link is set to null.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.PMTaskStepsFormContainerEntity
import com.branedex.kmm.cache.realm.objects.PMTaskStepsFormEntity
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

internal class UpsertPMTaskStepsFormContainerFormBlock(
    private val pmTaskStepsFormContainerEntityFrozen: PMTaskStepsFormContainerEntity?,
    private val database : CacheDatabase,
    private val pmTaskStepsFormContainerEntityRef: Ref.ObjectRef<PMTaskStepsFormContainerEntity?>,
    private val pmTaskStepsFormEntityRef: Ref.ObjectRef<PMTaskStepsFormEntity?>
): Function1<MutableRealm, Unit?>{
    override fun invoke(writeBlocking: MutableRealm): Unit? {
        return try {
            pmTaskStepsFormContainerEntityFrozen?.let { prevPMTaskStepsFormContainerEntity ->
                val pmTaskStepsFormContainerEntity = writeBlocking.findLatest(prevPMTaskStepsFormContainerEntity)
                pmTaskStepsFormContainerEntity?.apply {
                    form = pmTaskStepsFormEntityRef.element
                }

                pmTaskStepsFormContainerEntityRef.element = pmTaskStepsFormContainerEntity
            }
        }catch (e: Exception) {
            database.logger.log("Error in upserting PMTaskStepsFormContainer: ${e.stackTraceToString()}")
            // Unlike the other linking blocks, an error here is swallowed and Unit is returned
            // instead of rethrowing.
            Unit
        }
    }
}
