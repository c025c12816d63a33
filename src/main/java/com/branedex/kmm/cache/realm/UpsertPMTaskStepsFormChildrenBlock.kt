/*
 * Realm write block that replaces a stored form's section list. Inside the transaction it resolves
 * the frozen form to its live copy and assigns the sections held in the shared list reference. It
 * then writes the live form into the output reference.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.PMTaskStepsFormEntity
import com.branedex.kmm.cache.realm.objects.PMTaskStepsSectionEntity
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.Ref

internal class UpsertPMTaskStepsFormChildrenBlock(
    private val pmTaskStepsFormEntityFrozen: PMTaskStepsFormEntity?,
    private val database : CacheDatabase,
    private val pmTaskStepsFormEntityRef: Ref.ObjectRef<PMTaskStepsFormEntity?>,
    private val itemsListRef: Ref.ObjectRef<RealmList<PMTaskStepsSectionEntity>>
): Function1<MutableRealm, Unit?>{
    /**
     * Returns null when no frozen form was given, else Unit; an exception is logged and rethrown.
     */
    override fun invoke(writeBlocking: MutableRealm): Unit? {
        return try {
            pmTaskStepsFormEntityFrozen?.let { prevPMTaskStepsFormEntity ->
                val pmTaskStepsFormEntity = writeBlocking.findLatest(prevPMTaskStepsFormEntity)
                pmTaskStepsFormEntity?.apply {
                    // Unlike the comments block, there is no emptiness check here, so an empty
                    // list clears the children.
                    children = itemsListRef.element
                }

                // This is null when findLatest finds no live copy of the frozen form.
                pmTaskStepsFormEntityRef.element = pmTaskStepsFormEntity
            }
        }catch (e: Exception) {
            database.logger.log("Error in upserting PMTaskStepsForm: ${e.stackTraceToString()}")
            throw e
        }
    }
}
