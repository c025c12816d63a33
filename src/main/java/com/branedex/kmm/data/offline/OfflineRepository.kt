package com.branedex.kmm.data.offline

import com.branedex.kmm.cache.realm.objects.UnSyncedLocalChangeHistoryEntity
import com.branedex.kmm.utils.FlowWrapper

/**
 * Queries over UnSyncedLocalChangeHistoryEntity records. They return FlowWrapper values instead of
 * plain lists or counts. The reset functions return nothing, so callers get no result back from a
 * reset.
 */
interface OfflineRepository {

    /*
    * A Flow Object of entries related to Work Orders created for an Inspection Question
    * */
    fun getUnSyncedWorkOrderForInspectionQuestion(
        inspectionId: String,
        questionId: String
    ): FlowWrapper<List<UnSyncedLocalChangeHistoryEntity>>

    /*
    * A Flow Object of entries related to images for a Work Order
    * */
    fun getUnSyncedWorkOrderAttachments(workOrderId: String):FlowWrapper<List<UnSyncedLocalChangeHistoryEntity>>

    /*
    * A Flow Object of entries related to Notes for Inspection Questions
    * */
    fun getUnSyncedNotesForInspectionQues(inspectionId: String, questionId: String):FlowWrapper<List<UnSyncedLocalChangeHistoryEntity>>

    /*
    * A Flow Object of entries related to image attachments for Inspection Questions
    * */
    fun getUnSyncedAttachmentsForInspectionQues(inspectionId: String):FlowWrapper<List<UnSyncedLocalChangeHistoryEntity>>

    /*
    * A Flow Object of entries related to image attachments for an Inspection Question
    * */
    fun getUnSyncedInspectionQueAttachments(inspectionId: String, questionId: String):FlowWrapper<List<UnSyncedLocalChangeHistoryEntity>>

    /*
    * A Flow Object of entries related to responses for Inspection Questions
    * */
    fun getUnSyncedQuestionAnswer(inspectionId: String, questionId: String):FlowWrapper<List<UnSyncedLocalChangeHistoryEntity>>

    /*
    * A Flow Object of entries related to pm image attachments
    * */
    fun getUnSyncedPMAttachments(pmId: String): FlowWrapper<List<UnSyncedLocalChangeHistoryEntity>>

    /*
    * A Flow Object of entries related to image attachments for Equipment
    * */
    fun getUnSyncedEquipmentAttachments(equipmentId: String):FlowWrapper<List<UnSyncedLocalChangeHistoryEntity>>

    /*
    * A Flow Object of all sync error entries
    * */
    fun getAllSyncErrors(): FlowWrapper<List<UnSyncedLocalChangeHistoryEntity>>

    /*
   * A Flow Object for all sync error counts
   * */
    fun getAllSyncErrorsCount(): FlowWrapper<Long>

    /*
    * A Flow Object for counts of error entries of an inspection
    * */
    fun getInspectionSyncErrorCount(inspectionId: String): FlowWrapper<Long>

    /*
    * A Flow Object of sync error entries related to an inspection
    * */
    fun getInspectionSyncErrors(inspectionId: String): FlowWrapper<List<UnSyncedLocalChangeHistoryEntity>>

    /*
    * Function to reset retry count for all the entries when called
    * */
    fun resetAllRetryCount()

    /*
    * Function to reset retry count for individual entry with Id
    * */
    fun resetRetryCountEquipmentImages(equipmentId: String)

    /*
    * Function to reset retry count for individual entry with Id
    * */
    fun resetRetryCountWorkOrderImages(workOrderId: String)

    /*
    * Function to reset retry count for individual entry with Id
    * */
    fun resetRetryCountForQuestionWorkOrder(inspectionId: String, questionId: String)

    /*
    * Function to reset retry count for individual entry with Id
    * */
    fun resetRetryCountInspectionQueImages(inspectionId: String, questionId: String)

    /*
    * Function to reset retry count for individual entry with Id
    * */
    fun resetRetryCountForQuestionAnswer(inspectionId: String, questionId: String)

    /*
    * Function to reset retry count for individual entry with Id
    * */
    fun resetRetryCountForQuestionNotes(inspectionId: String, questionId: String)

    /*
    * Function to reset retry count for individual entry with Id
    * */
    fun resetRetryCountForInspectionQuestion(inspectionId: String, questionId: String)

    /*
    * Function to reset retry count for individual entry with Id
    * */
    fun resetRetryCountForInspection(inspectionId: String)

    /*
    * Function to reset retry count for individual entry with Id
    * */
    fun resetRetryCountPMImages(pmId: String)

    /*
     * A Flow Object for counts of offline entries
     * */
    fun offlineEntriesCount(): FlowWrapper<Long>

    /**
     * This is a plain Boolean, unlike the FlowWrapper queries. It answers once, at the moment of
     * the call, and does not change afterwards.
     */
    fun hasOfflineData(): Boolean

    /**
     * Also answered once, at call time, rather than through a FlowWrapper.
     */
    fun isOfflineSyncPending():Boolean
}
