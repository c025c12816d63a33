/*
 * Serves the app's log of unsynced local changes, and every query and reset goes to
 * localChangeHistoryDao. Each flow of entries passes through attachParentEntity, then wrap turns
 * it into a FlowWrapper. attachParentEntity looks up each entry's parent through the work order,
 * PM task, inspection or equipment DAO, picked by the entry's module type. For inspection parents
 * it also finds the child question's label by walking the inspection form. Counts and retry resets
 * go to the DAO without this lookup, and null is passed as the second argument where no question
 * id applies.
 */
package com.branedex.kmm.data.offline

import com.branedex.kmm.cache.realm.dao.equipment.EquipmentDao
import com.branedex.kmm.cache.realm.dao.inspection.InspectionDao
import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.cache.realm.dao.pmtask.PmTaskDao
import com.branedex.kmm.cache.realm.dao.workorder.WorkOrderDao
import com.branedex.kmm.cache.realm.objects.UnSyncedLocalChangeHistoryEntity
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.core.interfaces.data.Inspection
import com.branedex.kmm.utils.FlowWrapper
import com.branedex.kmm.utils.wrap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Keeps no state beyond the injected DAOs; the fields set on entries are written onto the entity
 * objects each flow emits.
 */
class OfflineRepositoryImpl(
    private val localChangeHistoryDao: LocalChangeHistoryDaoImpl,
    private val inspectionDao: InspectionDao,
    private val workOrderDao: WorkOrderDao,
    private val pmTaskDao: PmTaskDao,
    private val equipmentDao: EquipmentDao
) : OfflineRepository {

    /**
     * Loads the full list of entries and reports true when it has at least one, while
     * hasOfflineData leaves the check to the DAO.
     */
    override fun isOfflineSyncPending(): Boolean {
        return localChangeHistoryDao.getAll().isNotEmpty()
    }

    override fun hasOfflineData(): Boolean {
        return localChangeHistoryDao.hasOfflineEntries()
    }

    /**
     * A count has no entities to enrich, so the DAO flow is only wrapped.
     */
    override fun offlineEntriesCount(): FlowWrapper<Long> {
        return localChangeHistoryDao.offlineEntriesCount().wrap()
    }

    /**
     * Work orders have no question level, so the question id is null; the PM, equipment and
     * inspection variants use the same DAO call and differ only in the module type.
     */
    override fun getUnSyncedWorkOrderAttachments(workOrderId: String): FlowWrapper<List<UnSyncedLocalChangeHistoryEntity>> {
        return localChangeHistoryDao.getUnSyncedAttachmentForTask(
                workOrderId,
                null,
                ModuleType.Work
            ).attachParentEntity().wrap()
    }

    override fun getUnSyncedPMAttachments(pmTaskId: String): FlowWrapper<List<UnSyncedLocalChangeHistoryEntity>> {
        return localChangeHistoryDao.getUnSyncedAttachmentForTask(
                pmTaskId,
                null,
                ModuleType.PMTask
            ).attachParentEntity().wrap()
    }

    override fun getUnSyncedEquipmentAttachments(equipmentId: String): FlowWrapper<List<UnSyncedLocalChangeHistoryEntity>> {
        return localChangeHistoryDao.getUnSyncedAttachmentForTask(
                equipmentId,
                null,
                ModuleType.Equipment
            ).attachParentEntity().wrap()
    }

    /**
     * Passing the question id narrows the attachments to one question of the inspection.
     */
    override fun getUnSyncedInspectionQueAttachments(
        inspectionId: String,
        inspectionQueId: String
    ): FlowWrapper<List<UnSyncedLocalChangeHistoryEntity>> {
        return localChangeHistoryDao.getUnSyncedAttachmentForTask(
                inspectionId,
                inspectionQueId,
                ModuleType.Inspection
            ).attachParentEntity().wrap()
    }

    override fun getUnSyncedNotesForInspectionQues(
        inspectionId: String,
        inspectionQueId: String
    ): FlowWrapper<List<UnSyncedLocalChangeHistoryEntity>> {
        return localChangeHistoryDao.getUnSyncedNotesForInspectionQues(
                inspectionId, inspectionQueId
            ).attachParentEntity().wrap()
    }

    override fun getUnSyncedQuestionAnswer(
        inspectionId: String,
        inspectionQueId: String
    ): FlowWrapper<List<UnSyncedLocalChangeHistoryEntity>> {
        return localChangeHistoryDao.getUnSyncedQuestionAnswer(
                inspectionId, inspectionQueId
            ).attachParentEntity().wrap()
    }

    override fun getUnSyncedWorkOrderForInspectionQuestion(
        inspectionId: String,
        inspectionQueId: String
    ): FlowWrapper<List<UnSyncedLocalChangeHistoryEntity>> {
        return localChangeHistoryDao.getUnSyncedWorkOrderForInspectionQuestion(
                inspectionId, inspectionQueId
            ).attachParentEntity().wrap()
    }

    /**
     * Like the other counts, no parent lookup is done here.
     */
    override fun getAllSyncErrorsCount(): FlowWrapper<Long> {
        return localChangeHistoryDao.getAllSyncErrorsCount().wrap()
    }

    /**
     * The error list gets parent data attached, while the matching count below is only wrapped.
     */
    override fun getInspectionSyncErrors(inspectionId: String): FlowWrapper<List<UnSyncedLocalChangeHistoryEntity>> {
        return localChangeHistoryDao.getInspectionSyncErrors(inspectionId).attachParentEntity().wrap()
    }

    override fun getInspectionSyncErrorCount(inspectionId: String): FlowWrapper<Long> {
        return localChangeHistoryDao.getInspectionSyncErrorCount(inspectionId).wrap()
    }

    override fun getAllSyncErrors(): FlowWrapper<List<UnSyncedLocalChangeHistoryEntity>> {
        return localChangeHistoryDao.getAllSyncErrors()
            .attachParentEntity()
            .wrap()
    }

    override fun getUnSyncedAttachmentsForInspectionQues(
        inspectionId: String
    ): FlowWrapper<List<UnSyncedLocalChangeHistoryEntity>> {
        return localChangeHistoryDao.getUnSyncedAttachmentsForInspectionQues(
                inspectionId
            ).attachParentEntity().wrap()
    }

    /**
     * Resets the retry counter of every entry without filtering by module or task.
     */
    override fun resetAllRetryCount() {
        localChangeHistoryDao.resetAllRetryCount()
    }

    override fun resetRetryCountForInspectionQuestion(
        inspectionId: String,
        inspectionQueId: String
    ) {
        // Uses the same DAO method as the whole-inspection reset, but with the question id filled
        // in.
        localChangeHistoryDao.resetRetryCountForInspection(inspectionId, inspectionQueId)
    }

    override fun resetRetryCountForInspection(inspectionId: String) {
        // Null in place of the question id makes this the whole-inspection form of the call above.
        localChangeHistoryDao.resetRetryCountForInspection(inspectionId, null)
    }

    override fun resetRetryCountForQuestionAnswer(inspectionId: String, inspectionQueId: String) {
        localChangeHistoryDao.resetRetryCountForQuestionAnswer(inspectionId, inspectionQueId)
    }

    override fun resetRetryCountForQuestionNotes(inspectionId: String, inspectionQueId: String) {
        localChangeHistoryDao.resetRetryCountForQuestionNotes(inspectionId, inspectionQueId)
    }

    override fun resetRetryCountForQuestionWorkOrder(inspectionId: String, inspectionQueId: String) {
        localChangeHistoryDao.resetRetryCountForQuestionWorkOrder(inspectionId, inspectionQueId)
    }

    override fun resetRetryCountWorkOrderImages(workOrderId: String) {
        // Image resets for work orders, PM tasks and equipment pass null for the question id; only
        // the inspection variant passes one.
        localChangeHistoryDao.resetAttachmentsRetryCountInTask(workOrderId, null, ModuleType.Work)
    }

    override fun resetRetryCountPMImages(pmTaskId: String) {
        localChangeHistoryDao.resetAttachmentsRetryCountInTask(pmTaskId, null, ModuleType.PMTask)
    }

    override fun resetRetryCountEquipmentImages(equipmentId: String) {
        localChangeHistoryDao.resetAttachmentsRetryCountInTask(
            equipmentId,
            null,
            ModuleType.Equipment
        )
    }

    override fun resetRetryCountInspectionQueImages(
        inspectionId: String,
        inspectionQueId: String
    ) {
        localChangeHistoryDao.resetAttachmentsRetryCountInTask(
            inspectionId,
            inspectionQueId,
            ModuleType.Inspection
        )
    }

    /**
     * Returns the parent's identifier paired with the parent object, or null when the module type
     * has no parent DAO or the lookup finds nothing. A null itemId becomes an empty string, so the
     * DAO lookup still runs.
     */
    private fun getTaskForModule(
        type: ModuleType,
        itemId: String?
    ): Pair<String?, BusinessObject>? {
        // Every branch returns, so a new ModuleType value needs its own branch here before this
        // function compiles.
        when (type) {
            ModuleType.Work -> {
                return workOrderDao.getWorkOrderById(itemId ?: "")?.let { it.identifier to it }
            }

            ModuleType.PMTask -> return pmTaskDao.getPMTaskById(itemId ?: "")
                ?.let { it.identifier to it }

            // Inspections are looked up by form id, not by the inspection's own id.
            ModuleType.Inspection -> return inspectionDao.getInspectionFromFormId(itemId ?: "")
                ?.let { it.identifier to it }

            ModuleType.Equipment -> return equipmentDao.getByIdExposed(itemId ?: "")
                ?.let { it.identifier to it }

            ModuleType.All,
            ModuleType.Message,
            ModuleType.Common -> return null
        }
    }

    // Resolves each entry's parent task and, for inspections, the label of the child question.
    private fun Flow<List<UnSyncedLocalChangeHistoryEntity>>.attachParentEntity(): Flow<List<UnSyncedLocalChangeHistoryEntity>> {
        return map { items ->
            items.map { item ->
                val parent = getTaskForModule(item.parentType, item.item.parentId)
                // The same entity instances are changed in place and put back into the list, so
                // anyone holding an emitted entry sees these fields.
                item.parentEntity = parent?.second
                item.parentLabel = parent?.first
                // childName is set only when the parent is an Inspection and stays null for every
                // other module type.
                item.childName = (parent?.second as? Inspection)?.let { inspection ->
                    getChildName(inspection, item.childId)
                }
                item
            }
        }
    }

    /**
     * Builds an id-to-label map of every question in every section, plus each follow-up answer,
     * then looks up childId. For example, a section with question q1 "Pump" and follow-up answer
     * f1 "Leak?" gives {q1: Pump, f1: Leak?}, so childId f1 yields "Leak?". A null childId returns
     * null without walking the form, and on duplicate ids toMap keeps the last label.
     */
    private fun getChildName(inspection: Inspection, childId: String?): String? {
        return childId?.let { _ ->
            inspection.form?.form?.children?.flatMap { section ->
                section.children?.flatMap { question ->
                    listOfNotNull(
                        question.id?.let { id -> id to question.label },
                        *question.followUpQuestionList?.flatMap {
                            // Follow-up answers without an id are dropped, and a missing answer
                            // list adds nothing.
                            it.followUpInspectionQuestionAnsList?.mapNotNull {
                                it.id?.let { id -> id to it.label }
                            } ?: emptyList()
                        }?.toTypedArray() ?: emptyArray()
                    )
                } ?: emptyList()
            } ?: emptyList()
        }?.toMap()?.get(childId)
    }
}
