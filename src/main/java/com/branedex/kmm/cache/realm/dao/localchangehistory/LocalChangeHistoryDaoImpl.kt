/*
 * Keeps a Realm-backed queue of offline change records and logs their creation through the offline
 * log writer. Each record hangs off a parentId and may also carry a childId and a subChildId, so
 * the level of a record follows from which of those are null. A retry count splits the queue: rows
 * under 3 are pending and feed the counts and level lists, while rows at 3 or more are sync errors
 * that the flow queries report. The reset methods set the count back to 0 and clear the error
 * message, which moves a row from the error side back into the pending side.
 */
package com.branedex.kmm.cache.realm.dao.localchangehistory

import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntityFactory
import com.branedex.kmm.cache.realm.objects.UnSyncedLocalChangeHistoryEntity
import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.core.interfaces.data.LocalChangeHistory
import com.branedex.kmm.log.DumpLogEventType
import com.branedex.kmm.log.LogUtils
import com.branedex.kmm.log.offline.OfflineLogWriter
import com.branedex.kmm.utils.Utils

import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

import logging.Logger

/**
 * Realm access for offline change records, built on DaoBase. The constructor passes the logger and
 * Realm to that base, which exposes the Realm as the realm property used below, and keeps the log
 * writer for itself.
 */
class LocalChangeHistoryDaoImpl(
    logger: Logger,
    private val offlineLogWriter: OfflineLogWriter,
    realm: Realm
) :
    DaoBase<LocalChangeHistory, LocalChangeHistoryEntity, ObjectParams<LocalChangeHistory>>(
        logger,
        realm
    ),
    LocalChangeHistoryDao {

    /**
     * Converts the item with build, writes an offline-change log line, then stores the entity with
     * save. Because logging comes first, a save that throws still leaves a log entry behind.
     */
    override suspend fun upsert(item: LocalChangeHistory): LocalChangeHistoryEntity {
        val data = build(item)
        val message = LogUtils.buildOfflineChangeMessage(item)
        offlineLogWriter.logOfflineSync(message, DumpLogEventType.LOG_REALM_EVENT)
        return save(data)
    }

    /**
     * Counts pending rows only, those with retryCount below 3, and ignores params. A row at
     * retryCount 2 is counted, while a row at 3 is not.
     */
    override fun countAllExposed(params: ObjectParams<LocalChangeHistory>?): Long {
        return realm.query<LocalChangeHistoryEntity>("retryCount < $0", 3)
            .count().find()
    }

    /**
     * Each read of this property builds a new factory, so callers do not share one instance.
     */
    override val factory: LocalChangeHistoryEntityFactory get() {
        return LocalChangeHistoryEntityFactory()
    }

    /**
     * Runs a raw query string against the given TypedRealm when one is passed, for example the
     * receiver inside a write block, and otherwise against the shared realm.
     */
    override fun getItemsByQuery(
        query: String,
        db: TypedRealm?
    ): RealmResults<LocalChangeHistoryEntity> {
        return (db ?: realm).query<LocalChangeHistoryEntity>(query)
            .find()
    }

    /**
     * TRUEPREDICATE matches every row, so all records are returned whatever their level or retry
     * count.
     */
    override fun getAll(): RealmResults<LocalChangeHistoryEntity> = realm
        .query<LocalChangeHistoryEntity>("TRUEPREDICATE")
        .find()

    override fun first(params: ObjectParams<LocalChangeHistory>?): LocalChangeHistoryEntity? =
        null

    /**
     * Matches on the id field and returns the first hit, or null when none matches.
     */
    override fun getByIdExposed(id: String): LocalChangeHistoryEntity? = realm
        .query<LocalChangeHistoryEntity>("id = $0", id)
        .first()
        .find()

    /**
     * Matches parentId and fieldName at any level, because childId and subChildId are not
     * constrained, and returns the first hit.
     */
    override fun getChangeParentRecordIfalreadyExists(
        parentId: String,
        fieldName: String
    ): LocalChangeHistoryEntity? = realm
        .query<LocalChangeHistoryEntity>(
            "parentId = $0 AND fieldName = $1",
            parentId,
            fieldName
        )
        .first()
        .find()

    /**
     * True when at least one row has all three of parentId, childId and recordStatus equal to the
     * arguments.
     */
    override fun ifOfflineNewRecordExists(
        parentId: String?,
        childId: String?,
        recordStatus: String?
    ): Boolean = realm
        .query<LocalChangeHistoryEntity>(
            "parentId = $0 AND childId = $1 AND recordStatus = $2",
            parentId,
            childId,
            recordStatus
        )
        .first()
        .find() != null

    /**
     * Matches parentId and childId but no field name, so any field of that child can be returned.
     * Only the first match comes back.
     */
    override fun getChangeChildRecordIfAlreadyExists(
        parentId: String?,
        childId: String?
    ):
        LocalChangeHistoryEntity? = realm
        .query<LocalChangeHistoryEntity>(
            "parentId = $0 AND childId = $1",
            parentId,
            childId
        )
        .first()
        .find()

    /**
     * Adds fieldName to the parent and child match, so this finds the single change queued for one
     * field of one child.
     */
    override fun getChangeChildRecordFieldIfAlreadyExists(
        parentId: String?,
        childId: String?,
        fieldName: String?
    ): LocalChangeHistoryEntity? = realm
        .query<LocalChangeHistoryEntity>(
            "parentId = $0 AND childId = $1 AND fieldName = $2",
            parentId,
            childId,
            fieldName
        )
        .first()
        .find()

    /**
     * The narrowest lookup, keyed by all four values, and used for a field on a sub-child.
     */
    override fun getChangeSubChildRecordIfAlreadyExists(
        parentId: String?,
        childId: String?,
        subChildId: String?,
        fieldName: String?
    ): LocalChangeHistoryEntity? = realm
        .query<LocalChangeHistoryEntity>(
            "parentId = $0 AND childId = $1 AND subChildId = $2 AND fieldName = $3",
            parentId,
            childId,
            subChildId,
            fieldName
        )
        .first()
        .find()

    override fun getChangeSubChildRecord(
        db: Realm,
        parentId: String,
        fieldName: String,
        childId: String,
        subChildId: String
    ): LocalChangeHistoryEntity? =
        null

    /**
     * Sub-child level means all three ids are set. Only pending rows, with retryCount below 3, are
     * returned.
     */
    override fun getAllSubChildRecords(): List<LocalChangeHistoryEntity> {
        return realm
            .query<LocalChangeHistoryEntity>(
                "parentId != null AND childId != null AND subChildId != null AND retryCount < $0",
                3
            )
            .find()
    }

    /**
     * Child level means parentId and childId are set and subChildId is null, again limited to
     * pending rows.
     */
    override fun getAllChildRecords(): List<LocalChangeHistoryEntity> {
        return realm
            .query<LocalChangeHistoryEntity>(
                "parentId != null AND childId != null AND subChildId == null AND retryCount < $0",
                3
            )
            .find()
    }

    /**
     * Parent level means only parentId is set. Unlike the child and sub-child lists, this one has
     * no retryCount filter, so errored parent rows are included.
     */
    override fun getAllParentRecords(): List<LocalChangeHistoryEntity> {
        return realm
            .query<LocalChangeHistoryEntity>(
                "parentId != null AND childId == null AND subChildId == null"
            )
            .find()
    }

    /**
     * Parent-level rows for one parent, with no retry filter.
     */
    override fun getAllParentRecordsOfSpecificId(id: String): List<LocalChangeHistoryEntity> {
        return realm
            .query<LocalChangeHistoryEntity>(
                "parentId = $0 AND childId == null AND subChildId == null",
                id
            )
            .find()
    }

    /**
     * Filters by childId rather than parentId, so it returns the child-level rows of that child
     * under any parent.
     */
    override fun getAllChildRecordsOfSpecificId(id: String): List<LocalChangeHistoryEntity> {
        return realm
            .query<LocalChangeHistoryEntity>(
                "parentId != null AND childId == $0 AND subChildId == null",
                id
            )
            .find()
    }

    /**
     * Filters by subChildId, returning sub-child rows for that id under any parent or child.
     */
    override fun getAllSubChildRecordsOfSpecificId(id: String): List<LocalChangeHistoryEntity> {
        return realm
            .query<LocalChangeHistoryEntity>(
                "parentId != null AND childId != null AND subChildId == $0",
                id
            )
            .find()
    }

    /**
     * Returns every row of the parent at all levels and all retry counts.
     */
    override fun getRecordByParentId(parentId: String): List<LocalChangeHistoryEntity> {
        val query = "parentId = $0"
        return realm
            .query<LocalChangeHistoryEntity>(query, parentId)
            .find()
    }

    /**
     * A null record still opens an empty write and logs an empty message.
     */
    override suspend fun addChangeRecord(record: LocalChangeHistoryEntity?) {
        realm.write {// Perform add operation in a write transaction.
            // UpdatePolicy.ALL inserts the record, or overwrites the stored object that has the
            // same primary key.
            record?.let { copyToRealm(it, updatePolicy = UpdatePolicy.ALL) }
        }
        // The log line is built from the record that was passed in, after the write has committed.
        val message = record?.let { LogUtils.buildOfflineChangeMessage(it) } ?: ""
        offlineLogWriter.logOfflineSync(message, DumpLogEventType.LOG_REALM_EVENT)
    }

    /**
     * The parent-level records of the parent are deleted; its child and sub-child records stay
     * queued.
     */
    override fun deleteAllParentRecordOfSpecificId(parentId: String) {

        // The query and the delete run in the same blocking write, so no other write can change
        // the rows in between.
        realm.writeBlocking {

            val query =
                this@writeBlocking.query<LocalChangeHistoryEntity>(
                    "parentId == $0 AND childId == null AND subChildId == null", parentId
                )

            query?.find()?.let {
                // Deleting the result set removes every matching row. An empty result deletes
                // nothing.
                this@writeBlocking.delete(it)
            }
        }
    }

    /**
     * No level filter is applied, so child and sub-child rows under this parent that share the
     * fieldName are deleted as well.
     */
    override fun deleteAllParentRecordOfSpecificIdAndField(
        parentId: String,
        fieldName: String?
    ) {

        realm.writeBlocking {

            val query =
                this@writeBlocking.query<LocalChangeHistoryEntity>(
                    "parentId == $0 AND fieldName == $1",
                    parentId,
                    fieldName
                )

            query?.find()?.let {
                this@writeBlocking.delete(it)
            }
        }
    }

    /**
     * Narrows the delete to one child's rows for the field. Its sub-child rows with the same
     * childId also match, because subChildId is not constrained.
     */
    override fun deleteAllParentRecordOfSpecificIdAndFieldWithChildId(
        parentId: String,
        fieldName: String?,
        childId: String
    ) {

        realm.writeBlocking {

            val query =
                this@writeBlocking.query<LocalChangeHistoryEntity>(
                    "parentId == $0 AND fieldName == $1 AND childId == $2",
                    parentId,
                    fieldName,
                    childId
                )

            query?.find()?.let {
                this@writeBlocking.delete(it)
            }
        }
    }

    /**
     * The record whose own id (_id) this is. A null id does nothing.
     */
    override fun deleteChildRecord(id: String?) {
        // Looks up by the _id field inside the write transaction and deletes whatever matches.
        id?.let { id ->
            realm.writeBlocking {
                val query = this@writeBlocking.query<LocalChangeHistoryEntity>(
                        "_id == $0",
                        id
                    )

                query?.find()?.let {
                    this@writeBlocking.delete(it)
                }
            }
        }
    }

    /**
     * Deletes the child-level rows of this childId under every parent. Its sub-child rows, where
     * subChildId is set, stay in place.
     */
    override fun deleteChildRecordById(id: String?) {
        id?.let { id ->
            realm.writeBlocking {
                val query = this@writeBlocking.query<LocalChangeHistoryEntity>(
                        "childId == $0 AND subChildId == null",
                        id
                    )

                query?.find()?.let {
                    this@writeBlocking.delete(it)
                }
            }
        }
    }

    /**
     * The childId argument is matched against the subChildId column, together with parentId and
     * fieldName. All three arguments go into the query as given, including null.
     */
    override fun deleteSubChildRecord(parentId: String?, fieldName: String?, childId: String?) {
        realm.writeBlocking {
            val query = this@writeBlocking.query<LocalChangeHistoryEntity>(
                    "parentId == $0 AND fieldName == $1 AND subChildId == $2",
                    parentId,
                    fieldName,
                    childId
                )

            query?.find()?.let {
                this@writeBlocking.delete(it)
            }
        }
    }

    /**
     * Ignores params and returns every row, like getAll.
     */
    override fun query(params: ObjectParams<LocalChangeHistory>?):
        RealmResults<LocalChangeHistoryEntity> {
        return realm.query<LocalChangeHistoryEntity>("TRUEPREDICATE").find()
    }

    /**
     * Uses the same pending filter as countAllExposed. With rows at retry counts 0, 3 and 5, the
     * count is 1 and the result is true.
     */
    override fun hasOfflineEntries(): Boolean {
        val count = realm.query<LocalChangeHistoryEntity>("retryCount < $0", 3)
            .count().find()
        return count > 0L
    }

    /**
     * The count flow emits again whenever a write changes the number of pending rows, so an
     * observer sees the queue shrink as rows sync or cross the limit of 3.
     */
    override fun offlineEntriesCount(): Flow<Long> {
        return realm
            .query<LocalChangeHistoryEntity>("retryCount < $0", 3)
            .count().asFlow()
    }

    /**
     * Watches attachment changes of one task in NEW or CHANGE state. There is no retryCount
     * filter, so both pending and errored rows are emitted.
     */
    override fun getUnSyncedAttachmentForTask(
        taskId: String,
        childId: String?,
        moduleType: ModuleType
    ): Flow<List<UnSyncedLocalChangeHistoryEntity>> {
        // Without a child, the field name compared is the simple class name of Attachment and the
        // wrapper gets a null child. With a child, the literal ATTACHMENT is used and childId is
        // matched.
        return if (childId == null) {
            realm
                .query<LocalChangeHistoryEntity>(
                    "entityName = $0 AND parentId = $1 AND fieldName = $2 AND recordStatus IN {$3,$4}",
                    Utils.getEntityNameBasedOnModuleType(moduleType),
                    taskId,
                    Attachment::class.simpleName,
                    "NEW",
                    "CHANGE"
                )
                .asFlow()
                .transform { change ->
                    emit(change.list.map { entity ->
                        UnSyncedLocalChangeHistoryEntity(entity, moduleType, taskId, null)
                    })
                }
        } else {
            realm
                .query<LocalChangeHistoryEntity>(
                    "entityName = $0 AND parentId = $1 AND childId == $2 AND fieldName = $3 AND recordStatus IN {$4,$5}",
                    Utils.getEntityNameBasedOnModuleType(moduleType),
                    taskId,
                    childId,
                    "ATTACHMENT",
                    "NEW",
                    "CHANGE"
                )
                .asFlow()
                .transform { change ->
                    emit(change.list.map { entity ->
                        UnSyncedLocalChangeHistoryEntity(entity, moduleType, taskId, childId)
                    })
                }
        }
    }

    /**
     * Only errored notes are emitted, meaning status CHANGE with retryCount at 3 or more, for one
     * question of an Inspection entity.
     */
    override fun getUnSyncedNotesForInspectionQues(
        inspectionId: String,
        inspectionQueId: String
    ): Flow<List<UnSyncedLocalChangeHistoryEntity>> {
        return realm
            .query<LocalChangeHistoryEntity>(
                "entityName = $0 AND parentId = $1 AND childId = $2 AND fieldName = $3 AND recordStatus = $4 AND retryCount >= $5",
                Utils.getEntityNameBasedOnModuleType(ModuleType.Inspection),
                inspectionId,
                inspectionQueId,
                "NOTES",
                "CHANGE",
                3
            )
            .asFlow()
            .transform { change ->
                emit(change.list.map { entity ->
                    UnSyncedLocalChangeHistoryEntity(entity, ModuleType.Inspection, inspectionId, inspectionQueId)
                })
            }
    }

    /**
     * Same shape as the notes flow, but for the ANSWER field. A row at retryCount 3 appears here
     * until resetRetryCountForQuestionAnswer sets it to 0.
     */
    override fun getUnSyncedQuestionAnswer(
        inspectionId: String,
        inspectionQueId: String
    ): Flow<List<UnSyncedLocalChangeHistoryEntity>> {
        return realm
            .query<LocalChangeHistoryEntity>(
                "entityName = $0 AND parentId = $1 AND childId = $2 AND fieldName = $3 AND recordStatus = $4 AND retryCount >= $5",
                Utils.getEntityNameBasedOnModuleType(ModuleType.Inspection),
                inspectionId,
                inspectionQueId,
                "ANSWER",
                "CHANGE",
                3
            )
            .asFlow()
            .transform { change ->
                emit(change.list.map { entity ->
                    UnSyncedLocalChangeHistoryEntity(entity, ModuleType.Inspection, inspectionId, inspectionQueId)
                })
            }
    }

    /**
     * Selects Work-entity rows created as NEW under the question that have hit the retry limit.
     * Each one is wrapped with ModuleType.Inspection and the inspection and question ids.
     */
    override fun getUnSyncedWorkOrderForInspectionQuestion(
        inspectionId: String,
        inspectionQueId: String
    ): Flow<List<UnSyncedLocalChangeHistoryEntity>> {
        return realm
            .query<LocalChangeHistoryEntity>(
                "entityName = $0 AND parentId = $1 AND childId = $2 AND recordStatus = $3 AND retryCount >= $4",
                Utils.getEntityNameBasedOnModuleType(ModuleType.Work),
                inspectionId,
                inspectionQueId,
                "NEW",
                3
            )
            .asFlow()
            .transform { change ->
                emit(change.list.map { entity ->
                    UnSyncedLocalChangeHistoryEntity(entity, ModuleType.Inspection, inspectionId, inspectionQueId)
                })
            }
    }

    /**
     * Emits every errored row across all entities. The module type of each row comes from
     * getParentType, and its parent and child ids come from the row itself.
     */
    override fun getAllSyncErrors(): Flow<List<UnSyncedLocalChangeHistoryEntity>> {
        return realm
            .query<LocalChangeHistoryEntity>(
                "retryCount >= $0",
                3
            )
            .asFlow()
            .transform { change ->
                emit(change.list.map { entity ->
                    UnSyncedLocalChangeHistoryEntity(entity, getParentType(entity), entity.parentId, entity.childId)
                })
            }
    }

    /**
     * Counts the same set as getAllSyncErrors, so the two stay in step as rows are reset or
     * deleted.
     */
    override fun getAllSyncErrorsCount(): Flow<Long> {
        return realm
            .query<LocalChangeHistoryEntity>(
                "retryCount >= $0",
                3
            )
            .count()
            .asFlow()
    }

    /**
     * Errored rows of one parent at any level and of any entity name, each wrapped as Inspection
     * with its own childId.
     */
    override fun getInspectionSyncErrors(inspectionId: String): Flow<List<UnSyncedLocalChangeHistoryEntity>> {
        return realm
            .query<LocalChangeHistoryEntity>(
                "parentId = $0 AND retryCount >= $1",
                inspectionId,
                3
            )
            .asFlow()
            .transform { change ->
                emit(change.list.map { entity ->
                    UnSyncedLocalChangeHistoryEntity(entity, ModuleType.Inspection, inspectionId, entity.childId)
                })
            }
    }

    /**
     * Count counterpart of getInspectionSyncErrors, using the same filter.
     */
    override fun getInspectionSyncErrorCount(inspectionId: String): Flow<Long> {
        return realm
            .query<LocalChangeHistoryEntity>(
                "parentId = $0 AND retryCount >= $1",
                inspectionId,
                3
            )
            .count()
            .asFlow()
    }

    /**
     * Maps the stored entity name to a module type through Utils, and treats a missing name as an
     * empty string.
     */
    fun getParentType(
        ob: LocalChangeHistoryEntity
    ): ModuleType {
        var type = Utils.getModuleTypeBasedOnEntityName(
            ob.entityName.orEmpty()
        )
        // A Work row created as NEW on a sub-child is reported as Inspection. For example, entity
        // name Work, subChildId set and status NEW gives Inspection, while the same row with
        // status CHANGE stays Work.
        if (type == ModuleType.Work && ob.subChildId != null && ob.recordStatus == "NEW") {
            type = ModuleType.Inspection
        }
        return type
    }

    /**
     * Moves errored NEW or CHANGE rows of an inspection back into the pending queue.
     */
    override fun resetRetryCountForInspection(
        inspectionId: String,
        childId: String?
    ) {

        // With a child, any entity name under that parent and child is reset. Without one, only
        // rows whose entity name maps to Inspection are reset, across all of its children.
        if (childId != null) {

            // Results are read outside a transaction and each row then gets its own blocking
            // write, so a failure partway leaves the earlier rows already reset.
            realm
                .query<LocalChangeHistoryEntity>(
                    "parentId = $0 AND childId = $1 AND recordStatus IN {$2,$3} AND retryCount >= $4",
                    inspectionId,
                    childId,
                    "NEW",
                    "CHANGE",
                    3
                )
                .find()
                .forEach { localChangeHistory ->
                    realm.writeBlocking {
                        // findLatest gives the live copy inside the write, and returns null for a
                        // row deleted since the read, in which case the row is skipped.
                        this.findLatest(localChangeHistory)?.apply {
                            retryCount = 0
                            errorMsg = null
                        }
                    }
                }
        } else {
            realm
                .query<LocalChangeHistoryEntity>(
                    "entityName = $0 AND parentId = $1 AND recordStatus IN {$2,$3} AND retryCount >= $4",
                    Utils.getEntityNameBasedOnModuleType(ModuleType.Inspection),
                    inspectionId,
                    "NEW",
                    "CHANGE",
                    3
                )
                .find()
                .forEach { localChangeHistory ->
                    realm.writeBlocking {
                        this.findLatest(localChangeHistory)?.apply {
                            retryCount = 0
                            errorMsg = null
                        }
                    }
                }

        }
    }

    /**
     * Resets errored ANSWER changes of one question. This clears exactly the rows that
     * getUnSyncedQuestionAnswer emits.
     */
    override fun resetRetryCountForQuestionAnswer(
        inspectionId: String,
        inspectionQueId: String
    ) {
        realm
            .query<LocalChangeHistoryEntity>(
                "entityName = $0 AND parentId = $1 AND childId = $2 AND fieldName = $3 AND recordStatus = $4 AND retryCount >= $5",
                Utils.getEntityNameBasedOnModuleType(ModuleType.Inspection),
                inspectionId,
                inspectionQueId,
                "ANSWER",
                "CHANGE",
                3
            )
            .find()
            .forEach { localChangeHistory ->
                realm.writeBlocking {
                    this.findLatest(localChangeHistory)?.apply {
                        retryCount = 0
                        errorMsg = null
                    }
                }
            }
    }

    /**
     * Resets errored NOTES changes of one question, matching the filter of
     * getUnSyncedNotesForInspectionQues.
     */
    override fun resetRetryCountForQuestionNotes(
        inspectionId: String,
        inspectionQueId: String
    ) {

        realm
            .query<LocalChangeHistoryEntity>(
                "entityName = $0 AND parentId = $1 AND childId = $2 AND fieldName = $3 AND recordStatus = $4 AND retryCount >= $5",
                Utils.getEntityNameBasedOnModuleType(ModuleType.Inspection),
                inspectionId,
                inspectionQueId,
                "NOTES",
                "CHANGE",
                3
            )
            .find()
            .forEach { localChangeHistory ->
                realm.writeBlocking {
                    this.findLatest(localChangeHistory)?.apply {
                        retryCount = 0
                        errorMsg = null
                    }
                }
            }
    }

    /**
     * Resets the Work-entity NEW rows of one question that
     * getUnSyncedWorkOrderForInspectionQuestion reports.
     */
    override fun resetRetryCountForQuestionWorkOrder(
        inspectionId: String,
        inspectionQueId: String
    ) {
        realm
            .query<LocalChangeHistoryEntity>(
                "entityName = $0 AND parentId = $1 AND childId = $2 AND recordStatus = $3 AND retryCount >= $4",
                Utils.getEntityNameBasedOnModuleType(ModuleType.Work),
                inspectionId,
                inspectionQueId,
                "NEW",
                3
            )
            .find()
            .forEach { localChangeHistory ->
                realm.writeBlocking {
                    this.findLatest(localChangeHistory)?.apply {
                        retryCount = 0
                        errorMsg = null
                    }
                }
            }
    }

    /**
     * Watches attachment rows of an Inspection parent across all of its children, in NEW or CHANGE
     * state and at any retry count.
     */
    override fun getUnSyncedAttachmentsForInspectionQues(
        taskId: String
    ): Flow<List<UnSyncedLocalChangeHistoryEntity>> {
        return realm
            .query<LocalChangeHistoryEntity>(
                "entityName = $0 AND parentId = $1 AND fieldName = $2 AND recordStatus IN {$3,$4}",
                Utils.getEntityNameBasedOnModuleType(ModuleType.Inspection),
                taskId,
                "ATTACHMENT",
                "NEW",
                "CHANGE"
            )
            .asFlow()
            .transform { change ->
                emit(change.list.map { entity ->
                    UnSyncedLocalChangeHistoryEntity(entity, ModuleType.Inspection, taskId, entity.childId)
                })
            }
    }

    /**
     * A null id does nothing. The first row whose _id matches is changed inside the write.
     */
    override fun incrementRetryCount(id: String?) {
        id?.let { cloneId ->
            realm.writeBlocking {
                val entity = this.query<LocalChangeHistoryEntity>(
                    "_id == $0", cloneId
                )
                    .first()
                    .find()
                // The increment is made on the live object, so it is saved when the write commits.
                // A row going from 2 to 3 leaves the pending counts and starts appearing in the
                // sync-error flows.
                entity?.let { it.retryCount++ }
            }
        }
    }

    /**
     * A null id does nothing. A missing row is ignored through the safe call.
     */
    override fun updateErrorMsg(id: String?, errorMsg: String?) {
        id?.let { id ->
            realm.writeBlocking {
                val entity = this.query<LocalChangeHistoryEntity>(
                    "_id == $0", id
                )
                    .first()
                    .find()?.apply {
                        this
                            .apply {
                                // A null message is stored as an empty string, while the reset
                                // methods store null.
                                this.errorMsg = errorMsg ?: ""
                            }
                    }
            }
        }
    }

    /**
     * Reset counterpart of getUnSyncedAttachmentForTask. It uses the same two branches for the
     * field name, but only rows with retryCount at 3 or more are changed.
     */
    override fun resetAttachmentsRetryCountInTask(
        taskId: String,
        childId: String?,
        moduleType: ModuleType
    ) {

        if (childId == null) {
            realm
                .query<LocalChangeHistoryEntity>(
                    "entityName = $0 AND parentId = $1 AND fieldName = $2 AND recordStatus IN {$3,$4} AND retryCount >= $5",
                    Utils.getEntityNameBasedOnModuleType(moduleType),
                    taskId,
                    Attachment::class.simpleName,
                    "NEW",
                    "CHANGE",
                    3
                )
                .find()
                .forEach { localChangeHistory ->
                    realm.writeBlocking {
                        this.findLatest(localChangeHistory)?.apply {
                            retryCount = 0
                            errorMsg = null
                        }
                    }
                }
        } else {
            realm
                .query<LocalChangeHistoryEntity>(
                    "entityName = $0 AND parentId = $1 AND childId == $2 AND fieldName = $3 AND recordStatus IN {$4,$5} AND retryCount >= $6",
                    Utils.getEntityNameBasedOnModuleType(moduleType),
                    taskId,
                    childId,
                    "ATTACHMENT",
                    "NEW",
                    "CHANGE",
                    3
                )
                .find()
                .forEach { localChangeHistory ->
                    realm.writeBlocking {
                        this.findLatest(localChangeHistory)?.apply {
                            retryCount = 0
                            errorMsg = null
                        }
                    }
                }
        }
    }

    /**
     * Returns every errored row to the pending queue, one write per row. Afterwards
     * getAllSyncErrorsCount emits 0, unless a row hits the limit again.
     */
    override fun resetAllRetryCount() {
        realm
            .query<LocalChangeHistoryEntity>(
                "retryCount >= $0",
                3
            )
            .find()
            .forEach { localChangeHistory ->
                realm.writeBlocking {
                    this.findLatest(localChangeHistory)?.apply {
                        retryCount = 0
                        errorMsg = null
                    }
                }
            }
    }
}
