/*
 * Stores AllTask records in Realm and, when a task is upserted, also writes the typed record that
 * its taskType names: a work order, PM task or inspection. A single upsert goes through the typed
 * DAO first and then the base class. A bulk upsert builds and copies every item inside one write
 * transaction. The query method turns AllTaskParams filters into one Realm query string.
 * markDaoSynced stamps a stored task as synced.
 */
package com.branedex.kmm.cache.realm.dao.alltasks

import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.dao.SyncDao
import com.branedex.kmm.cache.realm.dao.inspection.InspectionDao
import com.branedex.kmm.cache.realm.dao.pmtask.PmTaskDao
import com.branedex.kmm.cache.realm.dao.workorder.WorkOrderDao
import com.branedex.kmm.cache.realm.objects.AllTaskEntity
import com.branedex.kmm.cache.realm.objects.AllTaskEntityEntityFactory
import com.branedex.kmm.cache.realm.objects.InspectionEntityFactory
import com.branedex.kmm.cache.realm.objects.PMTaskEntityFactory
import com.branedex.kmm.cache.realm.objects.WorkOrderEntityFactory
import com.branedex.kmm.common.params.AllTaskParams
import com.branedex.kmm.common.params.extra.ValueCheck
import com.branedex.kmm.core.interfaces.data.AllTask
import com.branedex.kmm.core.interfaces.data.toInspection
import com.branedex.kmm.core.interfaces.data.toPmTask
import com.branedex.kmm.core.interfaces.data.toWorkOrder

import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults

import logging.Logger
import kotlinx.datetime.Clock
import shared.Timestamp

class AllTaskDaoImpl(
    logger: Logger,
    realm: Realm,
    private val workOrderDao: WorkOrderDao,
    private val pmTaskDao: PmTaskDao,
    private val inspectionDao: InspectionDao
) : DaoBase<AllTask, AllTaskEntity, AllTaskParams>(logger, realm),
    AllTaskDao,
    SyncDao<AllTask> {

    /**
     * A new factory instance is created on every access.
     */
    override val factory: AllTaskEntityEntityFactory
        get() = AllTaskEntityEntityFactory()

    /**
     * Runs against the given typedRealm, such as an open write transaction, and falls back to the
     * DAO's own realm when it is null.
     */
    override fun getItemsByQuery(query: String, typedRealm: TypedRealm?): RealmResults<AllTaskEntity> {
        return (typedRealm ?: realm).query<AllTaskEntity>(query).find()
    }

    /**
     * The typed record is written before the AllTask record, in two separate calls.
     */
    override suspend fun upsert(task: AllTask): AllTaskEntity {
        insertBasedOnTaskType(task)
        return super.upsert(task)
    }

    private suspend fun insertBasedOnTaskType(task: AllTask) {
        // A taskType outside these three strings matches no branch, so only the AllTask record is
        // written.
        when (task.taskType) {
            "work_order" -> workOrderDao.upsert(task.toWorkOrder())
            "pm_task" -> pmTaskDao.upsert(task.toPmTask())
            "inspection" -> inspectionDao.upsert(task.toInspection())
        }
    }

    override suspend fun upsertBulk(
        items: List<AllTask>,
        preInsertionAction: ((dto: AllTask, entity: AllTaskEntity?) -> Unit)?
    ): List<AllTaskEntity> {
        var timing = Timestamp.nowMillis()
        // All items share one write transaction, and the list produced by map is what write
        // returns.
        val entityList = realm.write {
            items.map { task ->
                var entity = build(task)
                // The hook runs on the unmanaged entity before it is copied, so any changes it
                // makes are stored.
                preInsertionAction?.invoke(task, entity)

                // A failure is logged and the loop goes on. The failing item still appears in the
                // result as the uncopied entity, and any typed record already copied for it stays
                // in the transaction.
                try {
                    when (task.taskType) {
                        "work_order" -> {
                            val workOrderEntity = WorkOrderEntityFactory().build(task.toWorkOrder(), realm)
                            this.copyToRealm(workOrderEntity, UpdatePolicy.ALL)
                        }
                        "pm_task" -> {
                            val pmTaskEntity = PMTaskEntityFactory().build(task.toPmTask(), realm)
                            this.copyToRealm(pmTaskEntity, UpdatePolicy.ALL)
                        }
                        "inspection" -> {
                            val inspectionEntity = InspectionEntityFactory().build(task.toInspection(), realm)
                            this.copyToRealm(inspectionEntity, UpdatePolicy.ALL)
                        }
                    }
                    // UpdatePolicy.ALL overwrites an existing object with the same primary key,
                    // and entity is replaced by the managed copy that is returned.
                    entity = this.copyToRealm(entity, UpdatePolicy.ALL)

                } catch (e: Exception) {
                    logger.log(e.message ?: "error on insert bulk action $task")
                    e.printStackTrace()
                }

                entity
            }
        }
        // timing was taken before the transaction opened, so the logged duration includes the
        // whole write.
        logInsertionDuration("AllTaskEntity", timing, items.size)
        return entityList
    }

    /**
     * params is not used; every AllTaskEntity is counted.
     */
    override fun countAllExposed(params: AllTaskParams?): Long {
        return realm.query<AllTaskEntity>("TRUEPREDICATE").count().find()
    }

    override fun getAll(): RealmResults<AllTaskEntity> {
        return realm.query<AllTaskEntity>("TRUEPREDICATE").find()
    }

    override fun getByIdExposed(id: String): AllTaskEntity? {
        // Returns null when no task has this id.
        return realm.query<AllTaskEntity>("id = $0", id).first().find()
    }

    override fun first(param: AllTaskParams?): AllTaskEntity? {
        // The item id is passed as a query argument instead of being inlined
        val itemId = param?.itemId
        // With no itemId, any task with a non-null id qualifies, and the first result is returned.
        val realmQuery = if (itemId != null) {
            realm.query<AllTaskEntity>("id != null AND id = $0", itemId)
        } else {
            realm.query<AllTaskEntity>("id != null")
        }
        return realmQuery.find().firstOrNull()
    }

    override fun query(param: AllTaskParams?): RealmResults<AllTaskEntity> {
        // Starting with a clause that always applies lets every later filter be appended with "
        // AND ".
        var query = "id != nil"
        val queryArgs = mutableListOf<Any?>()
        param?.fieldsValues?.forEach {
            // Each key is inserted as a field name, and its ValueCheck decides whether that field
            // must be set or empty.
            query += when (it.value) {
                ValueCheck.NOT_NULL -> " AND ${it.key} != nil "
                ValueCheck.NULL -> " AND ${it.key} == nil "
            }
        }

       if (param?.buildingIds?.isNullOrEmpty() == false) {
            // For example, buildingIds ["a","b"] gives " AND building.id IN {'a','b'}".
            query += " AND building.id IN {${param?.buildingIds?.joinToString("','", prefix = "'", postfix = "'")}}"
        }

        if (param?.assignee.isNullOrEmpty() == false ||
            param?.teamIds.isNullOrEmpty() == false ||
            param?.orgIds.isNullOrEmpty() == false) {
            // "None" selects tasks that have no assignee of any kind
            val isAssignedToNull = param?.assignee?.contains("None") == true
            val isTeamAssignedToNull = param?.teamIds?.contains("None") == true
            val isOrganizationAssignedToNull = param?.orgIds?.contains("None") == true

            // "None" is removed, and the remaining ids are quoted and comma-joined; an empty
            // remainder becomes "".
            val assignedList = param?.assignee?.filter { it != "None" }?.let { if(it.isNotEmpty()) "'${it.joinToString("','")}'" else ""} ?: ""
            val teamAssignedList = param?.teamIds?.filter { it != "None" }?.let { if(it.isNotEmpty()) "'${it.joinToString("','")}'" else ""} ?: ""
            val orgAssignedList = param?.orgIds?.filter { it != "None" }?.let { if(it.isNotEmpty()) "'${it.joinToString("','")}'" else ""} ?: ""

            val assignedQuery = " assignee.id IN {$assignedList}"
            val teamAssignedQuery = " teamAssignee.id IN {$teamAssignedList}"
            val orgAssignedQuery = " organizationAssignee.id IN {$orgAssignedList}"

            var idQuery = ""

            // The three assignee kinds are joined with OR, so a task matches if any one of them
            // matches.
            if(assignedList.isNotEmpty()) {
                idQuery += assignedQuery
            }

            if(teamAssignedList.isNotEmpty()) {
                if(idQuery.isEmpty()) {
                    idQuery += teamAssignedQuery
                } else {
                    idQuery += " OR $teamAssignedQuery"
                }
            }

            if(orgAssignedList.isNotEmpty()) {
                if(idQuery.isEmpty()) {
                    idQuery += orgAssignedQuery
                } else {
                    idQuery += " OR $orgAssignedQuery"
                }
            }

            // For example, assignee ["None","u1"] gives " AND ( assignee.id IN {'u1'} OR (assignee
            // == nil AND teamAssignee == nil AND organizationAssignee == nil))".
            query += if(isAssignedToNull || isTeamAssignedToNull || isOrganizationAssignedToNull) {
                if(idQuery.isEmpty())
                    " AND (assignee == nil AND teamAssignee == nil AND organizationAssignee == nil)"
                else
                    " AND ($idQuery OR " +
                            "(assignee == nil AND teamAssignee == nil AND organizationAssignee == nil))"
            } else {
                " AND $idQuery"
            }
        }

        if (param?.nameLike.isNullOrEmpty() == false) {
            // The placeholder index is the current argument count, so the first argument here is
            // $0. Appending "*" makes LIKE match by prefix: nameLike "WO-1" becomes the argument
            // "WO-1*".
            query += " AND identifier LIKE \$${queryArgs.size}"
            queryArgs.add("${param?.nameLike}*")
        }

        if (param?.status.isNullOrEmpty() == false) {
            // Each status contributes its value string, quoted in the same way as building ids.
            query += " AND status IN {${
                param?.status?.joinToString(
                    "','",
                    prefix = "'",
                    postfix = "'"
                ) { status -> status.value }
            }}"
        }

        if (param != null) {
            // The due-date clause is appended by applyDueDateQuery from param.dueDate.
            query = applyDueDateQuery(param.dueDate, query)
        }

        if (param?.sort != null) {
            // Sorts on the sort option's realmField, with the order enum's name as the direction.
            query += " SORT(${param.sort?.realmField} ${param.order.name}) "
        }

        // LIMIT is added only when offset is zero or negative, so a positive offset leaves the
        // result unlimited here.
        if (param != null && param.limit > 0 && param.offset <= 0) {
            query += " LIMIT(${param.limit})"
        }

        return realm.query<AllTaskEntity>(query, *queryArgs.toTypedArray()).find()
    }

    override suspend fun markDaoSynced(itemId: String): AllTask? {
        // writeBlocking holds the calling thread until the transaction ends, even though this
        // function is suspend.
        val task: AllTaskEntity? = realm.writeBlocking {
            realm.query<AllTaskEntity>("id = $0", itemId).first().find()?.let {
                // findLatest resolves the queried object to its live copy in this write
                // transaction, which is required before it can be modified. The result is null
                // when no task has this id; the write returns it frozen.
                findLatest(it)?.apply {
                    isSynced = true
                    lastSyncedTime = Clock.System.now().toEpochMilliseconds()
                }
            }
        }
        // Null when no task has this id.
        return task
    }
}
