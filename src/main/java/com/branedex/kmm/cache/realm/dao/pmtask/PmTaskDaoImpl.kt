/*
 * Realm-backed storage for PM tasks and their individual steps and form containers. Reads run
 * directly on the shared Realm instance. Changes run inside write transactions, which re-fetch
 * previously found frozen objects with findLatest before changing them. Queries are assembled as
 * Realm Query Language strings. Caller-supplied values are mostly passed as positional $n
 * arguments, with two exceptions: explicit delete ids are inlined into the text, and due-date
 * filters come from the base class. deleteItems relies on buildDeletionQuery to choose tasks, and
 * query turns PmTaskParams filters into a single query string.
 */
package com.branedex.kmm.cache.realm.dao.pmtask

import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.dao.SyncDao
import com.branedex.kmm.cache.realm.objects.PMTaskEntity
import com.branedex.kmm.cache.realm.objects.PMTaskEntityFactory
import com.branedex.kmm.cache.realm.objects.PMTaskIndividualStepEntity
import com.branedex.kmm.cache.realm.objects.PMTaskIndividualStepEntityFactory
import com.branedex.kmm.cache.realm.objects.PMTaskStepsFormContainerEntity
import com.branedex.kmm.cache.realm.objects.PMTaskStepsFormContainerEntityFactory
import com.branedex.kmm.common.DeleteBy
import com.branedex.kmm.common.params.PmTaskParams
import com.branedex.kmm.core.interfaces.data.PMTask
import com.branedex.kmm.core.interfaces.data.PMTaskIndividualStep
import com.branedex.kmm.core.interfaces.data.PMTaskStepsFormContainer
import com.branedex.kmm.network.representation.PMTaskRepr
import com.branedex.kmm.utils.IdUtils

import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults

import logging.Logger
import kotlinx.datetime.Clock

/**
 * Binds the generic DaoBase to PMTask domain objects, PMTaskEntity records and PmTaskParams
 * filters, and also serves the PmTaskDao and SyncDao contracts.
 */
class PmTaskDaoImpl(
    logger: Logger,
    realm: Realm
) : DaoBase<PMTask, PMTaskEntity, PmTaskParams>(logger, realm), PmTaskDao, SyncDao<PMTask> {

    /**
     * A new factory instance is created on every access.
     */
    override val factory: PMTaskEntityFactory
        get() = PMTaskEntityFactory()

    override fun getItemsByQuery(
        query: String,
        typedRealm: TypedRealm?
    ): RealmResults<PMTaskEntity> {
        // When no transaction realm is given, the query falls back to the shared Realm.
        val typedRealm = typedRealm ?: realm
        return typedRealm.query<PMTaskEntity>(query).find()
    }

    override fun getAll(): RealmResults<PMTaskEntity> {
        // TRUEPREDICATE matches every PMTaskEntity.
        return realm.query<PMTaskEntity>("TRUEPREDICATE").find()
    }

    override fun countAllExposed(params: PmTaskParams?): Long {
        return realm.query<PMTaskEntity>("TRUEPREDICATE").count().find()
    }

    override fun getByIdExposed(id: String): PMTaskEntity? {
        // first().find() yields null when no task has the id.
        return realm.query<PMTaskEntity>("id = $0", id).first().find()
    }

    override fun query(
        params: PmTaskParams?
    ): RealmResults<PMTaskEntity> {
        // Starts from an always-true predicate so that every later clause can be appended with a
        // leading AND.
        var realmQuery = "id != nil"
        val args = mutableListOf<Any?>()
        if (params != null) {
            if (!params.buildingIds.isNullOrEmpty()) {
                params.buildingIds?.let { buildingIds ->
                    realmQuery = "id != nil AND " + anyOf("buildingId", buildingIds, args)
                }
            }
            val nameLike = params.nameLike
            if (!nameLike.isNullOrEmpty()) {
                // The search text is passed as a query argument so quotes in it stay literal
                args.add("$nameLike*")
                // With two building ids already in args, nameLike "Pump" stores "Pump*" at index
                // 2, and both identifier and name are compared against $2.
                val nameArg = "\$${args.size - 1}"
                realmQuery += " AND identifier LIKE $nameArg"
                realmQuery += " AND name LIKE $nameArg"
            }
            if (!params.status.isNullOrEmpty()) {
                params.status?.let { statuses ->
                    realmQuery += " AND " + anyOf("status", statuses.map { status -> status.value }, args)
                }
            }
            // Due-date filtering is delegated to the base class and receives the query string
            // built so far.
            realmQuery = applyDueDateQuery(params.dueDate, realmQuery)
            if (params.sort != null) {
                // The sort field and order name are inserted as text, not as arguments.
                realmQuery += " SORT(${params.sort?.realmField} ${params.order.name}) "
            }
            // LIMIT is appended only when no positive offset is set.
            if (params.limit > 0 && params.offset <= 0) {
                realmQuery += " LIMIT(${params.limit})"
            }
        }
        // The spread turns the collected values into the positional arguments that the $n
        // placeholders refer to.
        return realm.query<PMTaskEntity>(realmQuery, *args.toTypedArray()).find()
    }

    /**
     * Appends each value to args and refers to it by its new index. For example, ["b1","b2"] with
     * empty args gives "(buildingId == $0 OR buildingId == $1)" and leaves args as ["b1","b2"];
     * callers check for non-empty values first.
     */
    private fun anyOf(field: String, values: Iterable<Any?>, args: MutableList<Any?>): String {
        return values.joinToString(prefix = "(", postfix = ")", separator = " OR ") { value ->
            args.add(value)
            "$field == \$${args.size - 1}"
        }
    }

    override fun first(params: PmTaskParams?): PMTaskEntity? {
        // With an itemId, the task with that id is returned; otherwise the first task in result
        // order, or null if there are none.
        val queryId = params?.itemId
        val results = if (queryId != null) {
            realm.query<PMTaskEntity>("id = $0", queryId)
        } else {
            realm.query<PMTaskEntity>("TRUEPREDICATE")
        }
        return results.find().firstOrNull()
    }

    override fun buildDeletionQuery(params: PmTaskParams): String {
        return when (params.deleteBy) {
            DeleteBy.DUE_DATE -> applyDueDateQuery(
                params.dueDate,
                "id != nil"
            )
            DeleteBy.COMPLETED_AT -> applyCompletedAtQuery("id != nil")
            else -> {
                // Task ids are inlined as quoted literals. For example, ids "a" and "b" give "id
                // != nil AND id IN {'a','b'}". A null list, an empty list or a list whose ids are
                // all null gives "{''}".
                buildString {
                    append("id != nil")
                    append(" AND id IN ")
                    append(
                        params.itemsToDelete?.takeIf { it.isNotEmpty() }?.map { pmTask ->
                            pmTask.id
                        }?.filterNotNull()?.joinToString(
                            prefix = "'",
                            postfix = "'",
                            separator = "','"
                        )?.let { "{$it}" } ?: "{''}"
                    )
                }
            }
        }
    }

    override suspend fun deleteItems(params: PmTaskParams) {
        realm.write {
            // The query runs on the transaction's mutable realm, so the results are live objects
            // that can be deleted.
            val deletionQuery = buildDeletionQuery(params = params)
            val pmTasks = query<PMTaskEntity>(deletionQuery).find()
            try {
                pmTasks.forEach { pmTaskEntity ->
                    if (params.deleteChilds) {
                        pmTaskEntity.stepsForm?.also { stepsForm ->
                            stepsForm.form?.also { form ->
                                val childrens = form.children
                                childrens.forEach { childrensAnyEntity ->
                                    childrensAnyEntity.children.forEach {
                                        it.meta?.also {
                                            delete(it)
                                        }
                                    }
                                    val children = childrensAnyEntity.children
                                    delete(children)
                                }
                                delete(childrens)
                                delete(form)
                            }
                            delete(stepsForm)
                        }
                        delete(pmTaskEntity.comments)
                        delete(pmTaskEntity.attachments)
                        delete(pmTaskEntity.readings)
                    }
                }
                // The tasks themselves are removed last, whether or not their children were
                // deleted.
                delete(pmTasks)
            } catch (e: Exception) {
                // The exception is only printed and the block returns normally, so deletions
                // already made in this transaction are committed.
                e.printStackTrace()
            }
        }
    }

    override fun getOrInsertPMTaskEntity(pmTask: PMTask): PMTaskEntity? {
        var pmTaskEntity: PMTaskEntity? = null
        // The lookup runs before the write, outside the transaction, so it yields a frozen object.
        val pmTaskEntityFrozen = pmTask.id?.let { getPMTaskById(id = it) }
        realm.writeBlocking {
            try {
                if (pmTaskEntityFrozen != null) {
                    // findLatest supplies the transaction's live version of the frozen task.
                    pmTaskEntity = findLatest(pmTaskEntityFrozen)
                    logger.log("Got PMTask Entity successfully with id: ${pmTaskEntityFrozen.id}")
                } else {
                    // UpdatePolicy.ALL overwrites an existing object with the same primary key
                    // instead of failing.
                    pmTaskEntity = copyToRealm(PMTaskEntity(pmTask), UpdatePolicy.ALL)
                    logger.log("PMTask Entity inserted successfully with id: ${pmTask.id}")
                }
            } catch (e: Exception) {
                logger.log("Error in getOrInsertPMTaskEntity: ${e.message}")
                // Rolls back the transaction; the method then returns whatever was assigned, which
                // is null if the insert threw.
                cancelWrite()
            }
        }
        return pmTaskEntity
    }

    override suspend fun insertPMTask(pmTask: PMTask) {
       // Delegates to the base class upsert.
       upsert(pmTask)
    }

    private fun getPMTasksWithoutFlow():
            RealmResults<PMTaskEntity> {
        return realm.query<PMTaskEntity>(
            "TRUEPREDICATE"
        ).find()
    }

    override suspend fun markDaoSynced(itemId: String): PMTaskEntity? {
        val pmTask: PMTaskEntity? = realm.writeBlocking {
            // Null when no task has this id or it cannot be found in the transaction; otherwise
            // the write returns the synced task frozen.
            getPMTaskById(id = itemId)?.let { pmTask ->
                findLatest(pmTask)?.also { pmTask ->
                    pmTask.isSynced = true
                    // The sync time is stored as epoch milliseconds.
                    pmTask.lastSyncedTime = Clock.System.now().toEpochMilliseconds()
                }
            }
        }
        return pmTask
    }

    override suspend fun getAllPMTasksCount(): Long {
        return realm.query<PMTaskEntity>().count().find()
    }

    override fun getPMTaskById(id: String): PMTaskEntity? {
        return realm.query<PMTaskEntity>("id = $0", id).first().find()
    }

    override suspend fun getAllPMTasksWithoutFlow(): List<PMTask> {
        // Each entity is converted into a PMTaskRepr, which is what callers receive as PMTask.
        return getPMTasksWithoutFlow().map {
           PMTaskRepr(it)
        }
    }

    override suspend fun getAllPMTasksWithCallbacksWithoutFlow(
        page: Int,
        onResult: ((List<PMTask>) -> Unit)?,
        onCount: ((List<PMTask>, Int) -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ): List<PMTask> {
        return try {
            val data = getAllPMTasksWithoutFlow()
            // onCount receives the list and its size before onResult receives the list. A failure
            // reports the exception to onError and yields an empty list.
            onCount?.invoke(data, data.size)
            onResult?.invoke(data)
            data
        } catch (e: Exception) {
            onError?.invoke(e)
            emptyList()
        }
    }

    override suspend fun updatePmAssignee(
        itemId: String?,
        params: PmTaskParams
    ) {
        // The write runs only when the task is marked unassigned or at least one assignee id in
        // params.item is non-empty.
        if (params.isUnassigned ||
            !params.item?.assigneeId.isNullOrEmpty() ||
            !params.item?.teamAssigneeId.isNullOrEmpty() ||
            !params.item?.organizationAssigneeId.isNullOrEmpty()) {
            // A null itemId leaves everything unchanged.
            itemId?.let { pmTaskId ->
                realm.writeBlocking {
                    getPMTaskById(id = pmTaskId)?.let {
                            findLatest(it)?.also { pmTask ->
                                params.item?.run {
                                    if (assigneeId.isNullOrEmpty()) {
                                        pmTask.assigneeId = null
                                        pmTask.assignee =  null
                                    }
                                    if (teamAssigneeId.isNullOrEmpty()) {
                                        pmTask.teamAssigneeId = null
                                        pmTask.teamAssignee =  null
                                    }
                                    if (organizationAssigneeId.isNullOrEmpty()) {
                                        pmTask.organizationAssigneeId = null
                                        pmTask.organizationAssignee =  null
                                    }
                                }
                            }
                        }
                }
            }
        }
    }

    override suspend fun upsertPMTaskIndividualStep(
        entity: PMTaskIndividualStep,
        parentId: String
    ): PMTaskIndividualStepEntity {
        // The factory builds the step record with the Realm and the parent task id, and the base
        // class save stores it.
        val stepEntity = PMTaskIndividualStepEntityFactory().build(entity, realm, parentId)
        return save(stepEntity)
    }

    override fun getPmTaskIndividualStepById(
        id: String,
        parentId: String?
    ): PMTaskIndividualStepEntity? {
        // Steps are stored under a compound id made from the step id and the parent id, so a
        // lookup needs both.
        val itemId = IdUtils.getCompoundId(id, parentId)
        return realm.query<PMTaskIndividualStepEntity>("entityId = $0", itemId).first().find()
    }

    override suspend fun upsertPmTaskFormContainer(
        entity: PMTaskStepsFormContainer
    ): PMTaskStepsFormContainerEntity {
        val formEntity = PMTaskStepsFormContainerEntityFactory().build(entity, realm)
        return save(formEntity)
    }

    override fun getPmTaskStepFormContainerById(id: String): PMTaskStepsFormContainerEntity? {
        return realm.query<PMTaskStepsFormContainerEntity>("id = $0", id).first().find()
    }

    override fun getEquipmentIds(syncId: String?): List<String> {
        // The argument list and the query suffix are chosen together, so $0 appears only when a
        // syncId is supplied.
        val args = if (syncId == null) emptyList<Any?>() else listOf<Any?>(syncId)
        val syncIdQuery = if (syncId == null) "" else "AND syncId = $0"
        val sql = "equipmentId != nil ".plus(syncIdQuery)
        // Each task with a non-null equipmentId contributes its id. Duplicates are kept, and tasks
        // whose equipmentId is null are skipped.
        return realm.query<PMTaskEntity>(sql, *args.toTypedArray())
            .find()
            .mapNotNull { it.equipmentId }
    }

}
