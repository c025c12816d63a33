/*
 * Provides Realm-backed storage for work orders: it reads, counts, filters, deletes and updates
 * `WorkOrderEntity` rows through the shared `realm`. Filters are written as Realm query-language
 * strings; values are bound as positional `$n` arguments or, in some places, written straight into
 * the string. Reads run directly on `realm`, while changes run inside `write` or `writeBlocking`
 * transactions, which use `findLatest` to get an editable copy. `buildDeletionQuery` builds the
 * filter that `deleteItems` uses to choose which rows to remove.
 */
package com.branedex.kmm.cache.realm.dao.workorder

import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.dao.SyncDao
import com.branedex.kmm.cache.realm.objects.WorkOrderEntity
import com.branedex.kmm.cache.realm.objects.WorkOrderEntityFactory
import com.branedex.kmm.common.DeleteBy
import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.common.params.extra.ValueCheck
import com.branedex.kmm.core.interfaces.data.WorkOrder
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.query.RealmResults
import logging.Logger
import kotlinx.datetime.Clock

class WorkOrderDaoImpl(logger: Logger, realm: Realm) :
    DaoBase<WorkOrder, WorkOrderEntity, WorkOrderParams>(logger, realm), WorkOrderDao, SyncDao<WorkOrder> {

    override suspend fun getAllWorkOrdersWithoutFlow(): List<WorkOrderEntity> {
        return getWorkOrdersWithoutFlow()
    }

    override fun getAllWorkOrdersCount(): Long = realm.query(WorkOrderEntity::class).count().find()

    /**
     * Each case starts from the predicate "id != nil". The default case writes the ids directly
     * into an IN set, so ids a and b give "id != nil AND id IN {'a','b'}". A null or empty list
     * gives IN {'-'}. If every item has a null id, `mapNotNull` leaves nothing and the prefix and
     * postfix alone give IN {''}.
     */
    override fun buildDeletionQuery(params: WorkOrderParams): String =
        when (params.deleteBy) {
            DeleteBy.DUE_DATE -> {
                applyDueDateQuery(params.dueDate, "id != nil")
            }
            DeleteBy.LAST_INTERACTED_AT -> {
                applyLastInteractedAtQuery("id != nil")
            }
            DeleteBy.COMPLETED_AT -> {
                applyCompletedAtQuery("id != nil")
            }
            else -> {
                "id != nil AND id IN ${if (params.itemsToDelete.isNullOrEmpty()) "{'-'}" else
                    "{${params.itemsToDelete?.mapNotNull { it.id }?.joinToString(prefix = "'", postfix = "'", separator = "','")}}"}"
            }
        }

    /**
     * The lookup and all deletions run in one write transaction. An exception is printed and
     * swallowed inside the block, so the block returns normally and the caller sees no error.
     */
    override suspend fun deleteItems(params: WorkOrderParams) {
        realm.write {
            val items = this.query(WorkOrderEntity::class, buildDeletionQuery(params)).find()
            try {
                items.forEach {
                    // Children are deleted while `it` is still live, since they are reached
                    // through its links. Labor and materials go before the container that holds
                    // them. When `deleteChilds` is false, only the work orders themselves are
                    // removed.
                    if (params.deleteChilds) {
                        it.laborAndMaterials?.let { laborAndMaterials ->
                            this.delete(laborAndMaterials.labor)
                            this.delete(laborAndMaterials.materials)
                            this.delete(laborAndMaterials)
                        }
                        delete(it.comments)
                        delete(it.attachments)
                        delete(it.readings)
                    }
                }
                delete(items)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Binds `id` as `$0` and returns the first match, or null when no row has that id.
     */
    override fun getWorkOrderById(id: String): WorkOrderEntity? {
        return realm.query(WorkOrderEntity::class, "id = $0", id).first().find()
    }

    private fun getWorkOrdersWithoutFlow(): RealmResults<WorkOrderEntity> {
        // TRUEPREDICATE matches every row, so this returns the whole table.
        return realm.query(WorkOrderEntity::class, "TRUEPREDICATE").find()
    }

    override suspend fun insertWorkOrder(workOrder: WorkOrder) {
        upsert(workOrder)
    }
    /**
     * `writeBlocking` holds the calling thread until the commit. The re-read afterwards returns
     * the committed state, or null if the id does not exist.
     */
    override suspend fun deleteEquipmentOfWorkOrder(workOrderId: String): WorkOrder? {
        realm.writeBlocking {
            this.query(WorkOrderEntity::class, "id = $0", workOrderId)
                .first().find()?.equipmentId = null
        }
        return getWorkOrderById(workOrderId)
    }

    /**
     * `params` is ignored, so this always counts every work order.
     */
    override fun countAllExposed(params: WorkOrderParams?): Long {
        return realm.query(WorkOrderEntity::class).count().find()
    }

    /**
     * Each read of this property creates a new factory.
     */
    override val factory: WorkOrderEntityFactory get() {
        return WorkOrderEntityFactory()
    }

    /**
     * When a transaction realm is passed, the query runs inside it and sees that transaction's
     * uncommitted changes.
     */
    override fun getItemsByQuery(query: String, transactional: TypedRealm?): RealmResults<WorkOrderEntity> {
        val entityRealm = transactional ?: realm
        return entityRealm.query(WorkOrderEntity::class, query).find()
    }

    override fun getAll(): RealmResults<WorkOrderEntity> {
        return realm.query(WorkOrderEntity::class).find()
    }

    override fun getByIdExposed(id: String): WorkOrderEntity? {
        return realm.query(WorkOrderEntity::class, "id = $0", id).first().find()
    }

    /**
     * Each filter adds its value to `args` first and then uses `args.size - 1` as its placeholder,
     * so the indexes follow the order of insertion. For example, pmTaskId "p1" with buildings b1
     * and b2 gives "id != nil AND pmTaskId = $0 AND (buildingId == $1 OR buildingId == $2)".
     */
    override fun query(params: WorkOrderParams?): RealmResults<WorkOrderEntity> {
        var query = "id != nil"
        val args = mutableListOf<Any?>()
        params?.let {
            if (!params.pmTaskId.isNullOrEmpty()) {
                args.add(params.pmTaskId)
                // Assigning instead of appending works only because this is the first clause added
                // to the base predicate.
                query = "id != nil AND pmTaskId = \$${args.size - 1}"
            }
            // Field names from `fieldsValues` are written into the string, not bound. NOT_NULL
            // adds "!= nil" and NULL adds "== nil".
            query = params.fieldsValues?.let { fields ->
                fields.entries.fold(query) { q, field ->
                    q + when (field.value) {
                        ValueCheck.NOT_NULL -> " AND ${field.key} != nil "
                        ValueCheck.NULL -> " AND ${field.key} == nil "
                    }
                }
            } ?: query
            if (!params.buildingIds.isNullOrEmpty()) {
                query = "$query AND (${
                    params.buildingIds?.joinToString(
                        separator = " OR "
                    ) { buildingId ->
                        args.add(buildingId)
                        "buildingId == \$${args.size - 1}"
                    }
                })"
            }
            if (!params.nameLike.isNullOrEmpty()) {
                // The trailing * makes this a prefix match, so "WO" matches the identifier
                // "WO-12".
                args.add("${params.nameLike}*")
                query += " AND identifier LIKE \$${args.size - 1}"
            }
            if (!params.status.isNullOrEmpty()) {
                query = "$query AND (${
                    params.status?.joinToString(
                        separator = " OR "
                    ) { status ->
                        args.add(status.value)
                        "status == \$${args.size - 1}"
                    }
                })"
            }
            // The due-date filter is applied before SORT and LIMIT because those must come after
            // every predicate.
            query = applyDueDateQuery(params.dueDate, query)
            params.sort?.let {
                query += " SORT(${it.realmField} ${params.order.name}) "
            }
            // LIMIT is added only when there is no positive offset. The offset itself is never
            // applied here.
            if (params.limit > 0 && params.offset <= 0) {
                query += " LIMIT(${params.limit})"
            }
        }
        // With null params, this returns every row whose id is not nil.
        return realm.query(WorkOrderEntity::class, query, *args.toTypedArray()).find()
    }

    override fun first(params: WorkOrderParams?): WorkOrderEntity? {
        // Without an `itemId`, this returns the first row of an unsorted query over the whole
        // table.
        val query = params?.itemId?.let { "id = \$0" } ?: "TRUEPREDICATE"
        val args = listOfNotNull<Any>(params?.itemId)
        return realm.query(WorkOrderEntity::class, query, *args.toTypedArray()).find().firstOrNull()
    }

    override fun getEquipmentIds(id: String?): List<String> {
        // The optional argument filters on `syncId`, not on `id`. Null returns the equipment ids
        // of all work orders, and repeated ids are kept.
        val syncIdQuery = id?.let { "AND syncId = \$0" } ?: ""
        val query = "equipmentId != nil $syncIdQuery"
        val args = listOfNotNull<Any>(id)
        return realm.query(WorkOrderEntity::class, query, *args.toTypedArray()).find().mapNotNull { it.equipmentId }
    }

    override suspend fun markDaoSynced(itemId: String): WorkOrderEntity? {
        val item: WorkOrderEntity? = realm.writeBlocking {
            // The lookup uses `realm` rather than the transaction, so `findLatest` is needed
            // before any field can be changed.
            val workOrderEntity = realm.query(WorkOrderEntity::class, "id = $0", itemId)
                .first().find()
            if (workOrderEntity != null) {
                // findLatest gives this transaction's editable copy, or null if the row is gone.
                // The write returns it frozen, so item can be read after the write completes.
                findLatest(workOrderEntity)?.apply {
                    isSynced = true
                    // The sync time is stored as epoch milliseconds.
                    lastSyncedTime = Clock.System.now().toEpochMilliseconds()
                }
            } else null
        }
        return item
    }

    /**
     * This method only clears assignments. Each assignee id is set to null together with its
     * linked object when the matching id in `params.item` is null or empty. A null `id` or a null
     * `item` leaves the row unchanged.
     */
    override suspend fun updateWorkOrderAssignee(id: String?, params: WorkOrderParams) {
        id?.let { workOrderId ->
            realm.write {
                val workOrderEntity = realm.query(WorkOrderEntity::class, "id = $0", workOrderId)
                    .first().find()
                val workOrder = workOrderEntity?.let { findLatest(it) }
                workOrder?.apply {
                    params.item?.let { item ->
                        if (item.assigneeId.isNullOrEmpty()) {
                            assigneeId = null
                            assignee = null
                        }
                        if (item.teamAssigneeId.isNullOrEmpty()) {
                            teamAssigneeId = null
                            teamAssignee = null
                        }
                        if (item.organizationAssigneeId.isNullOrEmpty()) {
                            organizationAssigneeId = null
                            organizationAssignee = null
                        }
                    }
                }
            }
        }
    }
}
