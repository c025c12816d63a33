/*
 * Runs inside a Realm write transaction to link a task to a building, then hands the live task
 * back through pmTaskEntityRef for the caller to read once the write returns. A null entityFrozen
 * skips all work.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.BuildingEntity
import com.branedex.kmm.cache.realm.objects.PMTaskEntity

import io.realm.kotlin.MutableRealm

import kotlin.Unit
import kotlin.jvm.internal.Ref

class SetBuildingWriteBlock(
    private val entityFrozen: PMTaskEntity?,
    private val database: CacheDatabase,
    private val pmTaskEntityRef: Ref.ObjectRef<PMTaskEntity?>,
    private val buildingEntityRef: Ref.ObjectRef<BuildingEntity?>
) : (MutableRealm) -> Unit? {

    override fun invoke(mutableRealm: MutableRealm): Unit? {
        return try {
            entityFrozen?.let {
                val entity = mutableRealm.findLatest(it)
                // A null element in buildingEntityRef clears the task's building link rather than
                // being skipped.
                entity?.building = buildingEntityRef.element

                pmTaskEntityRef.element = entity
            }
        } catch (e: Exception) {
            e.printStackTrace()
            database.logger.log("Error in upserting PMTask: ${e.message}")
        }
    }
}
