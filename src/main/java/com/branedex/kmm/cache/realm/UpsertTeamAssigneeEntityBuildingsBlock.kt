/*
 * Realm write block that replaces the buildings list on the live copy of a team definition entity
 * with the list held in buildingsRef, then exposes that copy through entityRef.
 */
package com.branedex.kmm.cache.realm

import io.realm.kotlin.ext.realmListOf
import com.branedex.kmm.cache.realm.objects.BuildingEntity
import com.branedex.kmm.cache.realm.objects.TeamDefinitionEntity
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.Ref

/**
 * Write block that sets the buildings of the latest version of a team assignee.
 * Returns null when no frozen entity is given.
 */
internal class UpsertTeamAssigneeEntityBuildingsBlock(
    private val frozenEntity: TeamDefinitionEntity?,
    private val database: CacheDatabase,
    private val entityRef: Ref.ObjectRef<TeamDefinitionEntity?>,
    private val buildingsRef: Ref.ObjectRef<RealmList<BuildingEntity>?>
) : (MutableRealm) -> Unit? {
    override fun invoke(realm: MutableRealm): Unit? {
        return try {
            frozenEntity?.let { frozen ->
                val latestEntity = realm.findLatest(frozen)
                // A null buildingsRef clears the list by assigning an empty one rather than
                // keeping the old buildings.
                latestEntity?.buildings = buildingsRef.element ?: realmListOf()
                entityRef.element = latestEntity
            }
        } catch (e: Exception) {
            database.logger.log("Error in upserting TeamAssignee: ${e.stackTraceToString()}")
            // Returning Unit here makes a failure look the same as success to the caller. Only a
            // null result, from a null frozenEntity, differs.
            Unit
        }
    }
}
