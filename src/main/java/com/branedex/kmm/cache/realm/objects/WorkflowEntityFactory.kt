/*
 * Turns a Workflow into a WorkflowEntity, starting from the stored entity with the same id when a
 * realm holds one, then applying the item through update.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.Workflow
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import com.branedex.kmm.core.service.KmmServiceLocator
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query

class WorkflowEntityFactory : InstanceFactory<Workflow, WorkflowEntity> {
    override fun build(item: Workflow, realm: Realm?): WorkflowEntity {
        // A null realm or no id match falls back to a fresh WorkflowEntity.
        val existing = getManaged(item, realm)
        KmmServiceLocator.logger.i("existing=$existing")
        return (existing?.let {
            build(it)
        } ?: WorkflowEntity()).apply {
            realmContext = realm
        }.apply {
            update(item)
        }
    }

    /**
     * Same as the two-argument build, but it also records parentId before update runs.
     */
    fun build(item: Workflow, realm: Realm?, parentId: String?): WorkflowEntity {
        val existing = realm?.query<WorkflowEntity>("id = $0", item.id)?.first()?.find()
        KmmServiceLocator.logger.i("existing=$existing")
        return (existing?.let {
            build(it)
        } ?: WorkflowEntity()).apply {
            realmContext = realm
            this.parentId = parentId
        }.apply {
            update(item)
        }
    }

    override fun build(item: Workflow): WorkflowEntity {
        return WorkflowEntity(item)
    }

    /**
     * Returns the first entity whose id equals item.id, or null when the realm is null or none
     * matches.
     */
    override fun getManaged(item: Workflow, realm: TypedRealm?): WorkflowEntity? {
        return realm?.query<WorkflowEntity>("id = $0", item.id)?.first()?.find()
    }
}
