/*
 * Upserts one PermissionsEntity inside a Realm write transaction and hands the managed result back
 * through a shared reference holder. If the caller passes a frozen entity, its live copy in this
 * transaction is patched field by field. Otherwise a new entity is built by
 * PermissionsEntityFactory and copied in. The object runs as the body of a write block, so the
 * reference is only filled once that block has run.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.PermissionsEntity
import com.branedex.kmm.cache.realm.objects.PermissionsEntityFactory
import com.branedex.kmm.core.interfaces.data.Permissions
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import kotlin.jvm.internal.Ref

/**
 * Ref.ObjectRef is a mutable holder that lets the caller read the written entity after the write
 * block, because invoke itself returns Unit.
 */
internal class PermissionsEntityUpsert(private val entityFrozen: PermissionsEntity?,
                                       private val permissionsEntityRef: Ref.ObjectRef<PermissionsEntity>,
                                       private val permissions: Permissions,
                                       private val database: CacheDatabase) :
    Function1<MutableRealm, Unit> {

    /**
     * Inserts or updates a PermissionsEntity in the Realm database based on whether the entity exists.
     */
    override fun invoke(realm: MutableRealm) {
        try {
            if (entityFrozen != null) {
                // findLatest maps the frozen object to its live version in this transaction, or to
                // null if it no longer exists, in which case the reference is set to null. Only
                // non-null permission flags overwrite the stored ones, so a null in permissions
                // keeps the stored value rather than clearing it.
                val existingEntity = realm.findLatest(entityFrozen)?.apply {
                    permissions.update?.let { update = it }
                    permissions.create?.let { create = it }
                    permissions.write?.let { write = it }
                    permissions.read?.let { read = it }
                    permissions.assign?.let { assign = it }
                    permissions.acknowledge?.let { acknowledge = it }
                    permissions.statusOpen?.let { statusOpen = it }
                    permissions.statusOnhold?.let { statusOnhold = it }
                    permissions.statusCompleted?.let { statusCompleted = it }
                    permissions.statusCancelled?.let { statusCancelled = it }
                    permissions.statusClosed?.let { statusClosed = it }
                    permissions.iHaveAPhonyId?.let { iHaveAPhonyId = it }
                }
                permissionsEntityRef.element = existingEntity
                database.logger.log("PermissionsEntity updated successfully with id: ${entityFrozen.id}")
            } else {
                // UpdatePolicy.ALL makes copyToRealm overwrite an existing object with the same
                // primary key instead of failing on a duplicate.
                val newEntity = realm.copyToRealm(
                    PermissionsEntityFactory().build(
                        item = permissions,
                        realm = database.realm
                    ), updatePolicy = UpdatePolicy.ALL
                )
                permissionsEntityRef.element = newEntity
                database.logger.log("PermissionsEntity inserted successfully with id: ${newEntity.id}")
            }
        } catch (e: Exception) {
            // Errors are logged and rethrown, so the caller's write block is rolled back.
            database.logger.log("Error in upserting PermissionsEntity: ${e.message}")
            throw e
        }
    }
}
