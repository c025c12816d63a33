/*
 * Realm-backed storage for inspections and for their main forms, question answers and attachments.
 * Reads build Realm Query Language strings, mostly from InspectionParams, and run them on the
 * realm passed to DaoBase. Updates open a write transaction and use findLatest to get a live,
 * editable copy of an object found by a normal query before changing it. Upserts turn domain
 * objects into entities through factory classes and hand them to save. Deletion first builds a
 * query with buildDeletionQuery and can also remove each inspection's nested form tree before the
 * inspections themselves.
 */
package com.branedex.kmm.cache.realm.dao.inspection

import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.dao.SyncDao
import com.branedex.kmm.cache.realm.objects.AttachmentEntity
import com.branedex.kmm.cache.realm.objects.InspectionEntity
import com.branedex.kmm.cache.realm.objects.InspectionEntityFactory
import com.branedex.kmm.cache.realm.objects.InspectionMainFormEntity
import com.branedex.kmm.cache.realm.objects.InspectionMainFormEntityFactory
import com.branedex.kmm.cache.realm.objects.InspectionQuestionAnsEntity
import com.branedex.kmm.cache.realm.objects.InspectionQuestionAnsEntityFactory
import com.branedex.kmm.common.DeleteBy
import com.branedex.kmm.common.params.InspectionParams
import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.core.interfaces.data.Inspection
import com.branedex.kmm.core.interfaces.data.InspectionMainForm
import com.branedex.kmm.core.interfaces.data.InspectionQuestionAns
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults
import kotlinx.datetime.Clock
import logging.Logger

class InspectionDaoImpl(
    logger: Logger,
    realm: Realm
) : DaoBase<Inspection, InspectionEntity, InspectionParams>(logger, realm),
    InspectionDao,
    SyncDao<Inspection> {
    /**
     * TRUEPREDICATE matches every object, so this returns all stored inspections.
     */
    override fun getAll(): RealmResults<InspectionEntity> =
        realm.query<InspectionEntity>("TRUEPREDICATE").find()

    override fun getByIdExposed(id: String): InspectionEntity? =
        realm.query<InspectionEntity>("id = $0", id).first().find()

    /**
     * Matches through the linked form's id; if several inspections share that form, first()
     * returns just one of them.
     */
    override fun getInspectionFromFormId(serdyFormId: String): InspectionEntity? =
        realm.query<InspectionEntity>("form.id = $0", serdyFormId).first().find()

    /**
     * The query starts as "id != nil" so each later filter can simply be appended with " AND …".
     * If params is null, every inspection with an id is returned.
     */
    override fun query(params: InspectionParams?): RealmResults<InspectionEntity> {
        var query = "id != nil"
        var queryArgs = emptyArray<Any?>()

        params?.let {

            it.buildingIds?.let { buildingIds ->
                if (buildingIds.isNotEmpty()) {
                    // The separator "','" plus a quote on each end gives a quoted list, e.g. ids a
                    // and b become buildingId IN {'a','b'}; an empty list adds no clause.
                    query += " AND buildingId IN {${params.buildingIds?.joinToString("','", "'", "'")}}"
                }
            }

            it.nameLike?.let { nameLike ->
                if (nameLike.isNotEmpty()) {
                    // The search text is passed as a query argument, not spliced into the query string
                    query += " AND (identifier LIKE $0"
                    query += " OR name LIKE $0)"
                    // The trailing * makes LIKE a prefix match on both fields, e.g. "pump" matches
                    // "pump-12".
                    queryArgs = arrayOf("$nameLike*")
                }
            }

            it.status?.let {
                if (it.isNotEmpty()) {
                    // Each status is written using its value property, not the enum name.
                    query += " AND status IN {${params.status?.joinToString("','", "'", "'", transform = { f-> f.value })}}"
                }
            }

            // The query so far is passed to applyDueDateQuery, and its result replaces the query.
            query = applyDueDateQuery(it.dueDate, query)

            it.sort?.let {
                // The direction is the name of the params.order enum constant, and the field comes
                // from realmField.
                query += " SORT(${it.realmField} ${params.order.name}) "
            }

            // LIMIT is added only when offset is zero or negative; with a positive offset no limit
            // is applied.
            if(params.limit > 0 && params.offset <= 0){
                query += " LIMIT(${params.limit})"
            }
        }
        // queryArgs holds the single $0 value only when the name filter was added; otherwise it is
        // empty.
        return realm.query<InspectionEntity>(query, *queryArgs).find()
    }

    /**
     * When itemId is null this returns whichever inspection the query lists first.
     */
    override fun first(params: InspectionParams?): InspectionEntity? {
        var query = "id != null"
        if(params?.itemId != null) query = "$query AND id = '${params.itemId}'"
        return realm.query<InspectionEntity>(query).find().firstOrNull()
    }

    /**
     * Returns null without querying when params, its item or the item's id is null.
     */
    override suspend fun firstSerdyForm(params: InspectionParams?): InspectionMainFormEntity? {
        val id = params?.item?.id
        return if (id != null) realm.query<InspectionMainFormEntity>("id = $0", id).first()
            .find() else null
    }

    override fun getEquipmentIds(syncId: String?): List<String> {
        // A null syncId leaves the filter empty, so ids from every inspection with an equipmentId
        // are returned.
        val syncFilter = if (syncId == null) "" else "AND syncId = '$syncId'"
        val query = "equipmentId != nil $syncFilter"
        return realm.query<InspectionEntity>(query).find().mapNotNull { it.equipmentId }
    }

    /**
     * params is ignored; this counts every inspection.
     */
    override fun countAllExposed(params: InspectionParams?): Long =
        realm.query<InspectionEntity>("TRUEPREDICATE").count().find()


    override suspend fun upsertSerdyForm(form: InspectionMainForm): InspectionMainFormEntity {
        val entity = InspectionMainFormEntityFactory().build(form, realm)
        return save(entity)
    }

    /**
     * Returns early unless the inspection is marked unassigned or the item carries at least one
     * assignee id. Otherwise, each assignee kind whose id is empty on the item has both its id and
     * its linked object cleared; kinds whose id is present keep their stored values. Example: an
     * item with only teamAssigneeId set clears the person and organization assignees.
     */
    override suspend fun updateInspAssignee(inspectionId: String?, inspectionParam: InspectionParams) {
        if(!inspectionParam.isUnassigned &&
            inspectionParam.item?.assigneeId.isNullOrEmpty() &&
            inspectionParam.item?.teamAssigneeId.isNullOrEmpty() &&
            inspectionParam.item?.organizationAssigneeId.isNullOrEmpty()){
            return
        }

        inspectionId?.let {
            realm.writeBlocking {
                // The object from realm.query is frozen, so findLatest gets the live copy that
                // this transaction can change.
                return@writeBlocking realm.query<InspectionEntity>("id = $0", it).first().find()?.let {
                    this.findLatest(it)?.apply {
                        inspectionParam.item?.let {
                            if(it.assigneeId.isNullOrEmpty()){
                                this.assigneeId = null
                                this.assignee = null
                            }

                            if(it.teamAssigneeId.isNullOrEmpty()){
                                this.teamAssigneeId = null
                                this.teamAssignee = null
                            }

                            if(it.organizationAssigneeId.isNullOrEmpty()){
                                this.organizationAssigneeId = null
                                this.organizationAssignee = null
                            }
                        }
                    }
                }
            }
        }
    }

    // Runs the query against this DAO's own realm; the given realm is not used
    override fun getItemsByQuery(query: String, realm: TypedRealm?): RealmResults<InspectionEntity> = this.realm.query<InspectionEntity>(query).find()


    /**
     * DUE_DATE and COMPLETED_AT build on the base query; any other mode deletes by id. Example:
     * items x and y give "id != nil AND id IN {'x','y'}". Items with a null id are dropped, and an
     * empty or null list falls back to the set {''}.
     */
    override fun buildDeletionQuery(params: InspectionParams): String =
        when (params.deleteBy) {
            DeleteBy.DUE_DATE -> applyDueDateQuery(params.dueDate, "id != nil")
            DeleteBy.COMPLETED_AT -> applyCompletedAtQuery("id != nil")
            else -> {
                val itemsToDelete = if (params.itemsToDelete?.isNotEmpty() == true) {
                    "{" + params.itemsToDelete?.mapNotNull { it.id }
                        ?.joinToString(prefix = "'", postfix = "'", separator = "','") + "}"
                } else {
                    "{''}"
                }
                "id != nil AND id IN $itemsToDelete"
            }
        }

    /**
     * The query is built and run inside the same write transaction that deletes the results. With
     * deleteChilds set, it walks form → sections → questions and deletes metadata, linked notes
     * with their attachments and work order ids, and the follow-up lists. Each nested list is read
     * before its owner is deleted, because a deleted object can no longer be read.
     */
    override suspend fun deleteItems(params: InspectionParams) {
        realm.write {
            val query = buildDeletionQuery(params)
            val results = query<InspectionEntity>(query).find()
            // Catching here lets the write block finish without throwing, so the deletions made
            // before a failure are still committed.
            try {
                results.forEach {
                    if (params.deleteChilds) {
                        it.form?.form?.children?.forEach { section ->
                            section.children.forEach { question ->
                                question.meta?.let { delete(it) }
                                question.linked?.let { notes ->
                                    delete(notes.attachments)
                                    delete(notes.workOrderIds)
                                    delete(notes)
                                }
                                question.followUpQuestionList.forEach {
                                    it.followUpInspectionQuestionAnsList.forEach {
                                        delete(it.followUpQuestionList)
                                    }
                                    delete(it.followUpInspectionQuestionAnsList)
                                }
                                delete(question.followUpQuestionList)
                                question.meta?.let { delete(it) }
                            }
                            delete(section.children)
                        }
                        it.form?.form?.children?.let { delete(it) }
                        it.form?.form?.let { delete(it) }
                        it.form?.let { delete(it) }
                    }
                }
                delete(results)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        }
    }

    /**
     * The answer's parentId is passed to the factory as serdyId.
     */
    override suspend fun upsertInspQuestionAndNote(answer: InspectionQuestionAns): InspectionQuestionAnsEntity {
        val inspQuestionEntity = InspectionQuestionAnsEntityFactory().build(
            answer, realm, serdyId = answer.parentId
        )
        return save(inspQuestionEntity)
    }

    override suspend fun getInspQuestionAndNote(entityId: String): InspectionQuestionAnsEntity? =
        realm.query<InspectionQuestionAnsEntity>("entityId = $0", entityId).first().find()

    override suspend fun deleteInspAttachment(attachment: Attachment) {
        // An AttachmentEntity is built only to read its id; a null id skips the write.
        val id = AttachmentEntity(attachment).id
        id?.let {
            realm.write {
                query<AttachmentEntity>("id = $0", id).find().firstOrNull()?.let { delete(it) }
            }
        }
    }

    override suspend fun markDaoSynced(itemId: String): InspectionEntity? {
        // writeBlocking blocks the calling thread even though this function suspends. It returns
        // the updated live object, or null when no inspection has that id.
        return realm.writeBlocking {
            realm.query<InspectionEntity>("id = $0", itemId).first()
                .find()?.let {
                    this@writeBlocking.findLatest(it)?.apply {
                        this.isSynced = true
                        // The sync time is stored as epoch milliseconds.
                        this.lastSyncedTime = Clock.System.now().toEpochMilliseconds()
                    }
                }
        }
    }

    /**
     * Each access creates a new factory instance.
     */
    override val factory: InspectionEntityFactory get() = InspectionEntityFactory()
}
