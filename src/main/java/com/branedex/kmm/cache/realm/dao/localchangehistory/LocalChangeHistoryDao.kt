package com.branedex.kmm.cache.realm.dao.localchangehistory

import com.branedex.kmm.cache.realm.dao.DaoEntity
import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import com.branedex.kmm.cache.realm.objects.UnSyncedLocalChangeHistoryEntity
import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.LocalChangeHistory

import io.realm.kotlin.Realm

import kotlinx.coroutines.flow.Flow

/*
 * All the Dao should have predefined methods that needs to be implemented
 * and override. The generic types refer to domain, entity and params.
 */
interface LocalChangeHistoryDao : DaoEntity<LocalChangeHistory, LocalChangeHistoryEntity, ObjectParams<LocalChangeHistory>> {

    /*
  * A suspend method to add records for changes into database.
  * */
    suspend fun addChangeRecord(record: LocalChangeHistoryEntity?)

    /*
    * A method to update sync error message in case of error while syncing any change to server
    * */
    fun updateErrorMsg(id: String?, errorMsg: String?)



    /*
    * Method that returns list of all the parent records from database.
    * */
    fun getAllParentRecords(): List<LocalChangeHistoryEntity>

    /*
    * Method that returns list of all the child records from Database.
    * */
    fun getAllChildRecords(): List<LocalChangeHistoryEntity>

    /*
    * Method that returns the change records of a parent id from database.
    * */
     fun getRecordByParentId(parentId: String): List<LocalChangeHistoryEntity>

    fun getAllParentRecordsOfSpecificId(id: String): List<LocalChangeHistoryEntity>

    fun deleteAllParentRecordOfSpecificId(parentId: String)


    fun deleteChildRecord(id: String?)

    fun deleteChildRecordById(id: String?)


    fun deleteAllParentRecordOfSpecificIdAndField(
        parentId: String,
        fieldName: String?
    )

    /**
     * Takes childElementId as well as the id and field taken by the delete above.
     */
    fun deleteAllParentRecordOfSpecificIdAndFieldWithChildId(
        parentId: String,
        fieldName: String?,
        childId: String
    )


    /*
    * Check whether a new change record exists with same ID and if Record has same field.
    * */
    fun getChangeParentRecordIfalreadyExists(
        parentId: String,
        fieldName: String
    ): LocalChangeHistoryEntity?

    fun getChangeChildRecordIfAlreadyExists(
        parentId: String?,
        childId: String?
    ): LocalChangeHistoryEntity?

    fun getChangeChildRecordFieldIfAlreadyExists(
        parentId: String?,
        childId: String?,
        fieldName: String?
    ): LocalChangeHistoryEntity?


    fun deleteSubChildRecord(parentId: String?, fieldName: String?, childId: String?)

    fun getAllChildRecordsOfSpecificId(id: String): List<LocalChangeHistoryEntity>

    fun getAllSubChildRecordsOfSpecificId(id: String): List<LocalChangeHistoryEntity>

    /**
     * Takes no arguments, unlike the id-scoped variant above.
     */
    fun getAllSubChildRecords(): List<LocalChangeHistoryEntity>

    fun getChangeSubChildRecordIfAlreadyExists(
        parentId: String?,
        childId: String?,
        subChildId: String?,
        fieldName: String?
    ): LocalChangeHistoryEntity?

    fun getChangeSubChildRecord(
        db: Realm,
        parentId: String,
        fieldName: String,
        childId: String,
        subChildId: String
    ): LocalChangeHistoryEntity?

    fun incrementRetryCount(id: String?)


    /**
     * Takes recordFor as well as id and field, and gives only a Boolean, so a caller that needs
     * the record itself uses one of the getters.
     */
    fun ifOfflineNewRecordExists(
        parentId: String?,
        childId: String?,
        recordStatus: String?
    ): Boolean

    /**
     * Returns a bare Boolean, unlike the count methods below, which return their value inside a
     * Flow.
     */
    fun hasOfflineEntries(): Boolean

    /**
     * The count is a Long emitted by a Flow, so callers collect it before use.
     */
    fun offlineEntriesCount(): Flow<Long>

    /**
     * Returns the unsynced entity type rather than LocalChangeHistoryEntity, wrapped in a
     * Flow.
     */
    fun getAllSyncErrors(): Flow<List<UnSyncedLocalChangeHistoryEntity>>

    /**
     * Paired with the list above, but returns only the count, as a Long in a Flow.
     */
    fun getAllSyncErrorsCount(): Flow<Long>

    /**
     * api to get answers which are not synced and are in offline mode
     */
    fun getUnSyncedQuestionAnswer(
        inspectionId: String,
        inspectionQueId: String
    ): Flow<List<UnSyncedLocalChangeHistoryEntity>>

    /**
     * api to get notes which are not synced and are in offline mode
     */
    fun getUnSyncedNotesForInspectionQues(
        inspectionId: String,
        inspectionQueId: String
    ): Flow<List<UnSyncedLocalChangeHistoryEntity>>

    /**
     * api to get attachments which are not synced and are in offline mode
     */
    fun getUnSyncedAttachmentsForInspectionQues(
        taskId: String
    ): Flow<List<UnSyncedLocalChangeHistoryEntity>>

    /**
     * api to get workOrder which are not synced and are in offline mode
     */
    fun getUnSyncedWorkOrderForInspectionQuestion(
        inspectionId: String,
        inspectionQueId: String
    ): Flow<List<UnSyncedLocalChangeHistoryEntity>>

    /**
     * api to reset retry count for question answer
     */
    fun resetRetryCountForQuestionAnswer(
        inspectionId: String,
        inspectionQueId: String
    )

    /**
     * api to reset retry count for question notes
     */
    fun resetRetryCountForQuestionNotes(
        inspectionId: String,
        inspectionQueId: String
    )


    /**
     * api to reset retry count for question workOrder

     */
    fun resetRetryCountForQuestionWorkOrder(
        inspectionId: String,
        inspectionQueId: String
    )

    fun resetAllRetryCount()

    fun getInspectionSyncErrors(inspectionId: String): Flow<List<UnSyncedLocalChangeHistoryEntity>>

    fun getInspectionSyncErrorCount(inspectionId: String): Flow<Long>

    /**
     * changeId defaults to null, so a call with only the inspection id compiles and passes null
     * for it.
     */
    fun resetRetryCountForInspection(
        inspectionId: String,
        childId: String?
    )

    /**
     * Takes a ModuleType as well as the task and question ids, and returns unsynced entities in a
     * Flow.
     */
    fun getUnSyncedAttachmentForTask(
        taskId: String,
        childId: String?,
        moduleType: ModuleType
    ): Flow<List<UnSyncedLocalChangeHistoryEntity>>

    /**
     * Takes the same three arguments as the lookup above.
     */
    fun resetAttachmentsRetryCountInTask(
        taskId: String,
        childId: String?,
        moduleType: ModuleType
    )

}
