package com.branedex.kmm.cache.realm.dao.localchangehistory

import com.branedex.kmm.cache.realm.dao.DaoEntity
import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import com.branedex.kmm.cache.realm.objects.UnSyncedLocalChangeHistoryEntity
import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.LocalChangeHistory

import io.realm.kotlin.Realm

import result.ResultWrapper

/*
 * All the Dao should have predefined methods that needs to be implemented
 * and override. The generic types refer to domain, entity and params.
 */
interface LocalChangeHistoryDao : DaoEntity<LocalChangeHistory, LocalChangeHistoryEntity, ObjectParams<LocalChangeHistory>> {

    /*
  * A suspend method to add records for changes into database.
  * */
    suspend fun addChangeRecord(entity: LocalChangeHistoryEntity)

    /*
    * A method to update sync error message in case of error while syncing any change to server
    * */
    fun updateErrorMsg(id: String, errorMessage: String)



    /*
    * Method that returns list of all the parent records from database.
    * */
    fun getAllParentRecords(): MutableList<LocalChangeHistoryEntity>

    /*
    * Method that returns list of all the child records from Database.
    * */
    fun getAllChildRecords(): MutableList<LocalChangeHistoryEntity>

    /*
    * Method that returns the change records of a parent id from database.
    * */
     fun getRecordByParentId(id: String): MutableList<LocalChangeHistoryEntity>

    fun getAllParentRecordsOfSpecificId(id: String): MutableList<LocalChangeHistoryEntity>

    fun deleteAllParentRecordOfSpecificId(id: String)


    fun deleteChildRecord(id: String)

    fun deleteChildRecordById(id: String)


    fun deleteAllParentRecordOfSpecificIdAndField(id: String, field: String)

    /**
     * Takes childElementId as well as the id and field taken by the delete above.
     */
    fun deleteAllParentRecordOfSpecificIdAndFieldWithChildId(
        id: String,
        field: String,
        childElementId: String
    )


    /*
    * Check whether a new change record exists with same ID and if Record has same field.
    * */
    fun getChangeParentRecordIfalreadyExists(id: String, field: String): LocalChangeHistoryEntity?

    fun getChangeChildRecordIfAlreadyExists(
        id: String,
        changeElementId: String
    ): LocalChangeHistoryEntity?

    fun getChangeChildRecordFieldIfAlreadyExists(
        id: String,
        changeElementId: String,
        field: String
    ): LocalChangeHistoryEntity?


    fun deleteSubChildRecord(id: String, changeElementId: String, elementId: String)

    fun getAllChildRecordsOfSpecificId(id: String): MutableList<LocalChangeHistoryEntity>

    fun getAllSubChildRecordsOfSpecificId(
        id: String
    ): MutableList<LocalChangeHistoryEntity>

    /**
     * Takes no arguments, unlike the id-scoped variant above.
     */
    fun getAllSubChildRecords(

    ): MutableList<LocalChangeHistoryEntity>

    fun getChangeSubChildRecordIfAlreadyExists(
        id: String,
        childChangeElementId: String,
        subChildChangeElementId: String,
        field: String
    ): LocalChangeHistoryEntity?

    fun getChangeSubChildRecord(
        realm: Realm,
        id: String,
        childChangeElementId: String,
        subChildChangeElementId: String,
        field: String
    ): LocalChangeHistoryEntity?

    fun incrementRetryCount(id: String)


    /**
     * Takes recordFor as well as id and field, and gives only a Boolean, so a caller that needs
     * the record itself uses one of the getters.
     */
    fun ifOfflineNewRecordExists(id: String, field: String, recordFor: String): Boolean

    /**
     * Returns a bare Boolean, unlike the count methods below, which return their value inside a
     * ResultWrapper.
     */
    fun hasOfflineEntries(): Boolean

    /**
     * The count is a Long held in a ResultWrapper, so callers must unwrap it before use.
     */
    fun offlineEntriesCount(): ResultWrapper<Long>

    /**
     * Returns the unsynced entity type rather than LocalChangeHistoryEntity, wrapped in a
     * ResultWrapper.
     */
    fun getAllSyncErrors():ResultWrapper<List<UnSyncedLocalChangeHistoryEntity>>

    /**
     * Paired with the list above, but returns only the count, as a Long in a ResultWrapper.
     */
    fun getAllSyncErrorsCount():ResultWrapper<Long>

    /**
     * api to get answers which are not synced and are in offline mode
     */
    fun getUnSyncedQuestionAnswer(inspectionId: String,questionId: String):ResultWrapper<List<UnSyncedLocalChangeHistoryEntity>>

    /**
     * api to get notes which are not synced and are in offline mode
     */
    fun getUnSyncedNotesForInspectionQues(inspectionId: String,questionId: String):ResultWrapper<List<UnSyncedLocalChangeHistoryEntity>>

    /**
     * api to get attachments which are not synced and are in offline mode
     */
    fun getUnSyncedAttachmentsForInspectionQues(questionId: String):ResultWrapper<List<UnSyncedLocalChangeHistoryEntity>>

    /**
     * api to get workOrder which are not synced and are in offline mode
     */
    fun getUnSyncedWorkOrderForInspectionQuestion(inspectionId: String,questionId: String): ResultWrapper<List<UnSyncedLocalChangeHistoryEntity>>

    /**
     * api to reset retry count for question answer
     */
    fun resetRetryCountForQuestionAnswer(inspectionId: String,questionId: String)

    /**
     * api to reset retry count for question notes
     */
    fun resetRetryCountForQuestionNotes(inspectionId: String,questionId: String)


    /**
     * api to reset retry count for question workOrder

     */
    fun resetRetryCountForQuestionWorkOrder(inspectionId: String,questionId: String)

    fun resetAllRetryCount()

    fun getInspectionSyncErrors(inspectionId: String): ResultWrapper<List<UnSyncedLocalChangeHistoryEntity>>

    fun getInspectionSyncErrorCount(inspectionId: String): ResultWrapper<Long>

    /**
     * changeId defaults to null, so a call with only the inspection id compiles and passes null
     * for it.
     */
    fun resetRetryCountForInspection(inspectionId: String, changeId: String? = null)

    /**
     * Takes a ModuleType as well as the task and question ids, and returns unsynced entities in a
     * ResultWrapper.
     */
    fun getUnSyncedAttachmentForTask(taskId: String,questionId: String,moduleType: ModuleType): ResultWrapper<List<UnSyncedLocalChangeHistoryEntity>>

    /**
     * Takes the same three arguments as the lookup above.
     */
    fun resetAttachmentsRetryCountInTask(taskId: String,questionId: String,moduleType: ModuleType)

}
