/*
 * Stores and reads workflows in a Realm database on top of DaoBase. Reads run straight on the
 * shared realm, and id lookups give the first match or null. updateWorkFlowStatus upserts a
 * workflow instance. For a declined status it then deletes the linked work order in a second
 * write.
 */
package com.branedex.kmm.cache.realm.dao.workflow

import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.dao.SyncDao
import com.branedex.kmm.cache.realm.objects.WorkOrderEntity
import com.branedex.kmm.cache.realm.objects.WorkflowEntity
import com.branedex.kmm.cache.realm.objects.WorkflowEntityFactory
import com.branedex.kmm.cache.realm.objects.WorkflowInstanceEntity
import com.branedex.kmm.common.params.WorkflowParams
import com.branedex.kmm.core.interfaces.data.Workflow
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults
import logging.Logger

class WorkflowDaoImpl(logger: Logger, realm: Realm) :
    DaoBase<Workflow, WorkflowEntity, WorkflowParams>(logger, realm),
    WorkflowDao, SyncDao<Workflow> {
    override suspend fun updateWorkFlowStatus(params: WorkflowParams?) {
        realm.writeBlocking {
            val workflowInstanceEntity = WorkflowInstanceEntity()
            workflowInstanceEntity.id = params?.itemId
            workflowInstanceEntity.status = params?.workflowStatus
            workflowInstanceEntity.comment = params?.comment
            // With UpdatePolicy.ALL, a stored instance with the same primary key is overwritten in
            // every field, so null params fields replace stored values.
            copyToRealm(workflowInstanceEntity, updatePolicy = UpdatePolicy.ALL)
        }
        // A declined workflow removes the work order it belongs to
        if (params?.workflowStatus == "decline") {
            val data = params.workId
            // The delete runs in its own transaction after the status write has committed, so the
            // new status stays stored even when no work order matches.
            realm.write {
                val entity = this.query<WorkOrderEntity>("id = $0", data.orEmpty()).find().firstOrNull()
                if (entity != null) delete(entity)
            }
        }
    }

    override fun getWorkflowById(id: String): WorkflowEntity? {
        // first() narrows the query to one result, and find() returns it or null.
        return realm.query<WorkflowEntity>("id = $0", id).first().find()
    }

    override fun first(params: WorkflowParams?): WorkflowEntity? {
        val itemId = params?.itemId
        // Without an itemId, whichever workflow the query yields first is returned.
        val results = if (itemId != null) {
            realm.query<WorkflowEntity>("id = $0", itemId).find()
        } else {
            realm.query<WorkflowEntity>("TRUEPREDICATE").find()
        }
        return results.firstOrNull()
    }

    override fun countAllExposed(params: WorkflowParams?): Long {
        // params is ignored, so this counts every stored workflow.
        return realm.query<WorkflowEntity>("TRUEPREDICATE").count().find()
    }

    override val factory: WorkflowEntityFactory
        get() = WorkflowEntityFactory()

    override fun getItemsByQuery(query: String, typedRealm: TypedRealm?): RealmResults<WorkflowEntity> {
        // A passed TypedRealm, such as one inside an open write transaction, takes precedence over
        // the shared realm.
        val temp = typedRealm ?: realm
        return temp.query<WorkflowEntity>(query).find()
    }

    override fun getAll(): RealmResults<WorkflowEntity> {
        return getItemsByQuery("TRUEPREDICATE", null)
    }

    override fun getByIdExposed(id: String): WorkflowEntity? {
        return realm.query<WorkflowEntity>("id = $0", id).first().find()
    }

    override fun query(params: WorkflowParams?): RealmResults<WorkflowEntity> {
        // A null params or itemId becomes the text "null" through toString, so only parentId
        // values equal to that text match.
        return realm.query<WorkflowEntity>(
            "id != null AND parentId == $0",
            params?.itemId.toString()
        ).find()
    }

    override suspend fun markDaoSynced(id: String): Workflow? {
        return null
    }
}
