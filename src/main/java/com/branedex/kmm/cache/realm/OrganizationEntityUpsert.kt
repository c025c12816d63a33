/*
 * Upserts an Organization into the cache inside a Realm write transaction. Given a frozen entity,
 * it patches that entity's live copy; otherwise it inserts a new entity built from the
 * organization. The live entity is handed back through entityRef. Any exception is logged and then
 * rethrown.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.OrganizationEntity
import com.branedex.kmm.core.interfaces.data.Organization
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import kotlin.jvm.internal.Ref

class OrganizationEntityUpsert(
    private val entityFrozen: OrganizationEntity?,
    private val database: CacheDatabase,
    private val organization: Organization,
    private val entityRef: Ref.ObjectRef<OrganizationEntity?>
    ) : (MutableRealm) -> Unit {

    override fun invoke(it: MutableRealm) {
        try {
            if (entityFrozen != null) {
                // If the entity was deleted after it was frozen, findLatest gives null, every
                // assignment below is skipped and entityRef receives null.
                val entity = it.findLatest(entityFrozen)
                // Null fields of organization are ignored, so an update carrying only a name
                // changes just the name.
                organization.accountId?.let {
                    entity?.accountId = it
                }
                organization.name?.let {
                    entity?.name = it
                }
                organization.organizationType?.let {
                    entity?.organizationType = it
                }
                database.logger.log("OrganizationEntity updated successfully with id: ${entity?.id}")
                 entityRef.element = entity
            } else {
                database.logger.log("OrganizationEntity inserted successfully with id: ${organization.id}")
                // UpdatePolicy.ALL overwrites an object that already has the same primary key.
                entityRef.element = it.copyToRealm(OrganizationEntity(organization), updatePolicy = UpdatePolicy.ALL)
            }

        } catch (e: Exception) {
            // Errors are logged and rethrown so the write transaction is cancelled.
            database.logger.log("Error in upserting OrganizationEntity: ${e.message}")
            throw e
        }
    }
}
