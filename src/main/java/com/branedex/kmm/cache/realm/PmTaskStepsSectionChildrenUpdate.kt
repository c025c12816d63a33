/*
 * Replaces the children list of an existing steps section inside a Realm write transaction and
 * publishes the live section through a reference holder. itemsListRef must already hold the new
 * list before the write block runs.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.PMTaskIndividualStepEntity
import com.branedex.kmm.cache.realm.objects.PMTaskStepsSectionEntity
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.Ref

internal class PmTaskStepsSectionChildrenUpdate(private val entityFrozen: PMTaskStepsSectionEntity?,
                                                private val database: CacheDatabase,
                                                private val pmTaskStepsSectionEntityRef: Ref.ObjectRef<PMTaskStepsSectionEntity>,
                                                private val itemsListRef: Ref.ObjectRef<RealmList<PMTaskIndividualStepEntity>>) :
    Function1<MutableRealm, Unit?> {
    override fun invoke(writeBlocking: MutableRealm): Unit? {
        return try {
            // With no frozen entity nothing is written and the result is null; otherwise it is
            // Unit. A section that was deleted leaves the reference null.
            entityFrozen?.let {
                val ref = writeBlocking.findLatest(it)?.also {
                    it.children = itemsListRef.element
                }
                pmTaskStepsSectionEntityRef.element = ref
            }
        } catch (e: Exception) {
            // Failures are logged and swallowed and Unit is returned, so the enclosing write is
            // not aborted by this block.
            e.printStackTrace()
            database.logger.log("Error in upserting PMTaskStepsSection: " + e.message)
            Unit
        }
    }
}
