/*
 * Realm write block that renames the live copy of a given team definition entity or, when none is
 * given, inserts one built from the definition. The managed result goes back through entityRef,
 * and any exception is logged and not rethrown.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.TeamDefinitionEntity
import com.branedex.kmm.core.interfaces.data.TeamDefinition
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import kotlin.jvm.internal.Ref

/**
 * Write block that updates the name of an existing team assignee,
 * or inserts a new one when no frozen entity is given.
 */
internal class UpsertTeamAssigneeEntityBlock(
    private val frozenEntity: TeamDefinitionEntity?,
    private val database: CacheDatabase,
    private val entityRef: Ref.ObjectRef<TeamDefinitionEntity?>,
    private val definition: TeamDefinition
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        try {
            frozenEntity?.let { frozen ->
                val latestEntity = realm.findLatest(frozen)
                // The name is the only field updated here, and a null name leaves the stored one.
                // If findLatest finds no live copy, the log shows a null id and entityRef becomes
                // null.
                definition.name?.let {
                    latestEntity?.name = it
                }
                database.logger.log("TeamAssigneeEntity updated successfully with id: ${latestEntity?.id}")
                entityRef.element = latestEntity
            } ?: run {
                // With UpdatePolicy.ALL, an existing object with the same primary key is updated
                // instead of making the insert fail.
                entityRef.element = realm.copyToRealm(
                    TeamDefinitionEntity(definition),
                    updatePolicy = UpdatePolicy.ALL
                )
                database.logger.log("TeamAssigneeEntity inserted successfully with id: ${entityRef.element?.id}")
            }
        } catch (exception: Exception) {
            database.logger.log("Error in upserting TeamAssigneeEntity: ${exception.message}")
        }
    }
}
