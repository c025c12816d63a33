/*
 * Builds WorkflowInstanceEntity objects from WorkflowInstance data, reusing a stored entity with
 * the matching id when a realm holds one. Each realm-aware build looks up the managed entity,
 * copies it with the one-argument build, sets realmContext, then calls update(item) so the
 * incoming values land on the copy.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.WorkflowInstance
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import com.branedex.kmm.core.service.KmmServiceLocator

import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query

class WorkflowInstanceEntityFactory : InstanceFactory<WorkflowInstance, WorkflowInstanceEntity> {
    override fun build(item: WorkflowInstance, realm: Realm?): WorkflowInstanceEntity {
        // Matches by id: the stored instance with the same id is copied, then overwritten from
        // item. With no realm, a new entity is built.
        val existing = getManaged(item, realm)

        KmmServiceLocator.logger.d("existing=$existing")

        val instance = existing?.let { build(it) } ?: WorkflowInstanceEntity()
        instance.realmContext = realm
        instance.update(item)

        return instance
    }

    /**
     * Looks up by the id argument rather than item.id, and assigns it before update; with a null
     * realm the lookup is skipped.
     */
    fun build(item: WorkflowInstance, realm: Realm?, id: String?): WorkflowInstanceEntity {
        val existing = realm?.query<WorkflowInstanceEntity>("id = $0", id)?.first()?.find()

        KmmServiceLocator.logger.d("existing=$existing")

        val instance = existing?.let { build(it) } ?: WorkflowInstanceEntity()
        instance.id = id
        instance.realmContext = realm
        instance.update(item)

        return instance
    }

    override fun build(item: WorkflowInstance): WorkflowInstanceEntity = WorkflowInstanceEntity(item)

    /**
     * Yields null when realm is null or no entity matches.
     */
    override fun getManaged(item: WorkflowInstance, realm: TypedRealm?): WorkflowInstanceEntity? =
        realm?.query<WorkflowInstanceEntity>("id = $0", item.id)?.first()?.find()
}
