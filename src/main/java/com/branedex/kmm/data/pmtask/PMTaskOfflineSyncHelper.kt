/*
 * Sends locally recorded PM task edits to the server on top of the shared offline sync base class.
 * For one change-history record it picks the batch of pending records to send: parent-level
 * records by task id, child-level records for readings and form containers, and sub-child records
 * for individual steps. Each record in the batch goes either to a step-specific PATCH call or to
 * the inherited upsert. The overrides build requests from the local Realm copy of the task. After
 * a successful step call, the server result is written back locally, the matching history records
 * are removed through deleteRecord, and every attempt is logged.
 */
package com.branedex.kmm.data.pmtask

import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.cache.realm.dao.pmtask.PmTaskDaoImpl
import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import com.branedex.kmm.cache.realm.objects.PMTaskEntity
import com.branedex.kmm.cache.realm.objects.ReadingEntity
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.PmTaskParams
import com.branedex.kmm.core.global.Status
import com.branedex.kmm.core.interfaces.data.PMTask
import com.branedex.kmm.core.interfaces.data.PMTaskIndividualStep
import com.branedex.kmm.core.interfaces.data.PMTaskStepsFormContainer
import com.branedex.kmm.data.analytics.AnalyticsEventsRepo
import com.branedex.kmm.data.offline.OfflineSyncBaseHelper
import com.branedex.kmm.log.offline.OfflineLogWriter
import com.branedex.kmm.network.model.PMTaskModel
import com.branedex.kmm.network.model.ReadingModel
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.pmtask.PmTaskRestApiImpl
import com.branedex.kmm.network.utils.getLogger
import io.realm.kotlin.ext.query

class PMTaskOfflineSyncHelper constructor(
    private val daoImpl: PmTaskDaoImpl, private val restApiImpl: PmTaskRestApiImpl,
    private val localChangeHistoryDaoImpl: LocalChangeHistoryDaoImpl,
    offlineLogWriter: OfflineLogWriter,
    private val analyticsEventsRepo: AnalyticsEventsRepo,
) :
    OfflineSyncBaseHelper<PMTask, PMTaskEntity, PmTaskParams>(
        restApiImpl,
        daoImpl,
        localChangeHistoryDaoImpl,
        offlineLogWriter
    ){
    /**
     * Starts from all parent-level records of the task. If parentId is null the batch is empty and
     * nothing is sent.
     */
    override suspend fun upsertEntityToServer(localChangeHistoryEntity: LocalChangeHistoryEntity) {
        val parentId = localChangeHistoryEntity.parentId
        val childId = localChangeHistoryEntity.childId
        val subChildId = localChangeHistoryEntity.subChildId
        var allLocalChangeHistory: List<LocalChangeHistoryEntity> = parentId?.let {
            localChangeHistoryDaoImpl.getAllParentRecordsOfSpecificId(
                it
            )
        } ?: emptyList()
        // Readings and form-container edits replace the batch with the records under childId. The
        // step check below matches a different field name, so at most one of these two branches
        // applies.
        if (localChangeHistoryEntity.fieldName == PMTaskEntity::readings.name || localChangeHistoryEntity.fieldName == "pmTaskFormContainer"
        ) {
            getLogger().d("fieldName == ReprFields.readings")
            allLocalChangeHistory = childId?.let {
                localChangeHistoryDaoImpl.getAllChildRecordsOfSpecificId(
                    it
                )
            } ?: emptyList()
        }
        if (localChangeHistoryEntity.fieldName == "pmTaskIndividualStep") {
            allLocalChangeHistory = subChildId?.let {
                localChangeHistoryDaoImpl.getAllSubChildRecordsOfSpecificId(
                    it
                )
            } ?: emptyList()
        }
        // Each record is routed by its own fieldName, not by the field of the record that started
        // the batch. A parent batch that holds a pmTaskIndividualStep record still goes to the
        // step endpoint.
        for (changeHistory in allLocalChangeHistory) {
            if (changeHistory.fieldName == "pmTaskIndividualStep") {
                upsertIndividualStepToServer(changeHistory)
            } else if(changeHistory.fieldName == "pmTaskFormContainer"){
                upsertCompleteStepToServer(changeHistory)
            } else {
                super.upsertEntityToServer(changeHistory)
            }
        }
    }

    override fun processOfflineEntity(
        response: KmmDataResponse<PMTask>,
        params: PmTaskParams,
        localChangeHistoryEntity: LocalChangeHistoryEntity
    ) {
        super.processOfflineEntity(response, params, localChangeHistoryEntity)
        // Analytics runs after the base processing and always reports the event as made offline.
        analyticsEventsRepo.onPmEvent(params,response, ConnectivityProfile.OFFLINE)
    }

    /**
     * Loads the task by parentId and returns null if there is no parentId or no matching row.
     */
    override fun getEntity(localChangeHistoryEntity: LocalChangeHistoryEntity): PMTask? {
        val realmPMTask: PMTaskEntity? = localChangeHistoryEntity.parentId?.let {parentId->
            daoImpl.realm.query<PMTaskEntity>("id = $0", parentId).first().find()
        }
        val finalPMTask: PMTask? = realmPMTask?.let {
            val taskModel = PMTaskModel(it)
            // For a readings change the request carries only the reading whose id equals childId.
            // If that reading is no longer on the task, an empty ReadingModel is sent in its
            // place. Other fields keep the task's full readings list.
            if (localChangeHistoryEntity.fieldName == PMTaskEntity::readings.name) {
                val reading: ReadingEntity? =
                    realmPMTask?.readings?.firstOrNull { it.id == localChangeHistoryEntity.childId }
                var readingModel = if (reading != null) {
                    ReadingModel(reading)
                } else {
                    ReadingModel()
                }
                taskModel.readings = listOf(readingModel)
            }
            getLogger().d("finalPMTask_readings=${taskModel.readings}")
            taskModel
        }
        return finalPMTask
    }

    override suspend fun getParams(
        task: PMTask?,
        localChangeHistoryEntity: LocalChangeHistoryEntity
    ): PmTaskParams {
        // Every request carries the task id and uses the record status as the change type. Only
        // the parameter for the recorded field is filled. An unknown field name yields just the id
        // and the change type.
        val param = PmTaskParams()
        param.itemId = localChangeHistoryEntity.parentId
        param.changeType = localChangeHistoryEntity.recordStatus
        when (localChangeHistoryEntity.fieldName) {
            PMTaskEntity::readings.name -> {
                param.readings = task?.readings
            }

            PMTaskEntity::status.name -> {
                // The status name is turned into a one-element list through
                // Status.getStatusByName. A null status leaves param.status null.
                param.status = task?.status?.let { listOf(Status.getStatusByName(it)) }
            }

            "assignee_id" -> {
                task?.assigneeId?.let {
                    param.assignee = arrayListOf(it)
                }
            }

            "organization_assignee_id" -> {
                task?.organizationAssigneeId?.let {
                    param.orgIds = arrayListOf(it)
                }
            }

            "team_assignee_id" -> {
                task?.teamAssigneeId?.let {
                    param.teamIds = arrayListOf(it)
                }
            }

            "pmTaskIndividualStep" -> {
                // For a step record, childId is the step id and subChildId is the field id.
                // pmTaskSteps is set only when both ids exist and the DAO finds the step.
                // Otherwise only ids is filled, which also skips the step analytics in
                // upsertIndividualStepToServer.
                localChangeHistoryEntity.childId?.let { stepId ->
                    param.ids = listOf(stepId)
                    localChangeHistoryEntity.subChildId?.let { fieldId ->
                        daoImpl.getPmTaskIndividualStepById(
                            fieldId,
                            stepId
                        )
                            ?.let {
                                param.pmTaskSteps = listOf(it)
                            }
                    }
                }
            }

            "pmTaskFormContainer" -> {
                // The form container is read from the local DAO by childId. A null childId leaves
                // it unset.
                localChangeHistoryEntity.childId?.let { pmTaskFormContainerId ->
                    param.pmTaskStepFormContainer =
                        daoImpl.getPmTaskStepFormContainerById(pmTaskFormContainerId)
                }
            }
        }
        return param
    }

    /**
     * Decides how much pending history a successful sync clears, depending on the field. If
     * parentId is null, nothing is deleted.
     */
    override fun deleteRecord(
        localChangeHistoryDaoImpl: LocalChangeHistoryDaoImpl,
        localChangeHistoryEntity: LocalChangeHistoryEntity
    ) {
        localChangeHistoryEntity.parentId?.let { parentId->
            when (localChangeHistoryEntity.fieldName) {
                PMTaskEntity::status.name -> {
                    // A status change clears every parent record of this task for the status
                    // field, so older queued status edits are dropped together.
                    localChangeHistoryDaoImpl.deleteAllParentRecordOfSpecificIdAndField(
                        parentId,
                        localChangeHistoryEntity.fieldName
                    )
                }

                PMTaskEntity::readings.name -> {
                    // A readings change clears only the task's readings records that have the same
                    // child id. Records for other readings stay queued.
                    localChangeHistoryDaoImpl.deleteAllParentRecordOfSpecificIdAndFieldWithChildId(
                        parentId,
                        localChangeHistoryEntity.fieldName,
                        localChangeHistoryEntity.childId.toString()
                    )
                }

                "pmTaskFormContainer" -> {
                    localChangeHistoryEntity.childId?.let {
                        // A form-container change removes only its own child record by id.
                        localChangeHistoryDaoImpl.deleteChildRecordById(
                            it
                        )
                    }
                }

                "pmTaskIndividualStep" -> {
                    // An individual step change removes the sub-child record chosen by task id,
                    // field name and subChildId.
                    localChangeHistoryDaoImpl.deleteSubChildRecord(
                        localChangeHistoryEntity.parentId,
                        localChangeHistoryEntity.fieldName,
                        localChangeHistoryEntity.subChildId,
                    )
                }

                else -> {
                    // Any other field clears all pending parent-level records of the task, not
                    // only those for this field.
                    localChangeHistoryDaoImpl.deleteAllParentRecordOfSpecificId(parentId)
                }
            }
        }
    }

    /**
     * Follows the same sequence as the base upsert: build the entity, then the params, then send a
     * PATCH, here to the individual-step endpoint.
     */
    private suspend fun upsertIndividualStepToServer(localChangeHistoryEntity: LocalChangeHistoryEntity) {
        val entity = getEntity(localChangeHistoryEntity)
        val params = getParams(entity, localChangeHistoryEntity)
        val response = restApiImpl.patchPmStepsIndividual(params) {
            it?.printStackTrace()
        }

        // The success data is cast to PMTaskIndividualStep and stored under childId. That id must
        // be present at this point, or the !! throws.
        if (response is KmmDataResponse.Success) {
            val pmTaskIndividualStep = response.data as PMTaskIndividualStep
            daoImpl.upsertPMTaskIndividualStep(
                pmTaskIndividualStep,
                localChangeHistoryEntity.childId!!
            )
            deleteRecord(localChangeHistoryDaoImpl, localChangeHistoryEntity)
            getLogger().withTag("Individual Step").d("Individual Step upsert successfully")
        }
        // Logging runs after both success and failure. On failure the history record is left in
        // place.
        logOfflineSyncMessageAsync(localChangeHistoryEntity, response = response)
        // Step analytics is sent only when getParams found the local step to send.
        if (params.pmTaskSteps != null) {
            analyticsEventsRepo.onStepUpdated(params, response, ConnectivityProfile.OFFLINE)
        }
    }

    /**
     * Sends a whole form container through the all-steps endpoint. On success the returned
     * container is upserted locally and its child record is deleted. Unlike the individual-step
     * path, no analytics event is sent.
     */
    private suspend fun upsertCompleteStepToServer(localChangeHistoryEntity: LocalChangeHistoryEntity) {
        val entity = getEntity(localChangeHistoryEntity)
        val params = getParams(entity, localChangeHistoryEntity)
        val response = restApiImpl.patchAllPmSteps(params) {
            it?.printStackTrace()
        }

        if (response is KmmDataResponse.Success) {
            val pmTaskFormContainer = response.data as PMTaskStepsFormContainer
            daoImpl.upsertPmTaskFormContainer(pmTaskFormContainer)
            deleteRecord(localChangeHistoryDaoImpl, localChangeHistoryEntity)
            getLogger().withTag("Complete Step").d("Complete Step upsert successfully")
        }
        logOfflineSyncMessageAsync(localChangeHistoryEntity, response = response)
    }
}
