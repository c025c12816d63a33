/*
 * Extends RepositoryBase for PM tasks with step operations that each branch on the connectivity
 * profile. Online, a method calls PmTaskRestApiImpl and turns a null answer into an error. It
 * stores a successful answer in PmTaskDaoImpl when saveToLocalDb is set, then returns it. Offline,
 * it stores what the params carry, adds a row built by historyEntity to the local change history
 * and answers from the stored data. Generic upserts go through the base class and are reported to
 * analytics only when online.
 */
package com.branedex.kmm.data.pmtask

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.assigneedao.AssigneeDaoImpl
import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.cache.realm.dao.pmtask.PmTaskDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import com.branedex.kmm.cache.realm.objects.PMTaskEntity
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.PmTaskParams
import com.branedex.kmm.core.interfaces.data.PMTask
import com.branedex.kmm.core.interfaces.data.PMTaskIndividualStep
import com.branedex.kmm.core.interfaces.data.PMTaskStepsFormContainer
import com.branedex.kmm.data.RepositoryBase
import com.branedex.kmm.data.analytics.AnalyticsEventsRepo
import com.branedex.kmm.network.representation.PMTaskRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.pmtask.PmTaskRestApiImpl
import com.branedex.kmm.uuid.UUIDGenerator
import util.DateTimeUtil

/**
 * PM tasks and their steps. Online, changes go to the PM task API and the answers are stored;
 * offline, they are stored and queued in the local change history in the form
 * PMTaskOfflineSyncHelper sends later (field name, task id as parent, step or reading as child).
 */
internal class PMTaskRepositoryImpl(
    private val pmTaskRestApi: PmTaskRestApiImpl,
    logger: Logger,
    private val pmTaskDao: PmTaskDaoImpl,
    private val assigneeDao: AssigneeDaoImpl,
    private val historyDao: LocalChangeHistoryDaoImpl,
    proxyInfoDao: ProxyInfoDaoImpl,
    private val analyticsEventsRepo: AnalyticsEventsRepo,
) : RepositoryBase<PMTask, PMTaskEntity, PmTaskParams>(pmTaskRestApi, logger, pmTaskDao, proxyInfoDao),
    PMTaskRepository {

    override val tag: String get() = "PMTask_Repository"

    override val proxyEntityName: String get() = "PM_TASK"

    override fun mapFunction(item: PMTask): PMTask = PMTaskRepr(item)

    override fun mapFunction(item: List<PMTask>): List<PMTask> = item.map { PMTaskRepr(it) }

    override fun cloneParams(param: PmTaskParams): PmTaskParams = PmTaskParams(param)

    /**
     * Analytics get the base response whether it succeeded or failed; offline upserts are not
     * reported.
     */
    override suspend fun upsertItem(
        params: PmTaskParams,
        onError: (Throwable) -> Unit,
        onSuccess: (KmmDataResponse<PMTask>) -> Unit
    ): KmmDataResponse<PMTask> {
        val response = super.upsertItem(params, onError, onSuccess)
        if (params.profile == ConnectivityProfile.ONLINE) {
            analyticsEventsRepo.onPmEvent(params, response, params.profile)
        }
        return response
    }

    override suspend fun upsertLocalOffLine(params: PmTaskParams) {
        // Only one field is recorded, picked in this order: readings, then assignee, organizations
        // and teams, with status when none of these is set. Example: params with both readings and
        // an assignee give a readings row, and the assignee change gets no row of its own.
        val fieldName = when {
            !params.readings.isNullOrEmpty() -> PMTaskEntity::readings.name
            !params.assignee.isNullOrEmpty() -> "assignee_id"
            !params.orgIds.isNullOrEmpty() -> "organization_assignee_id"
            !params.teamIds.isNullOrEmpty() -> "team_assignee_id"
            else -> PMTaskEntity::status.name
        }
        // The reading id is the child only for readings rows; every other field gets an empty
        // child.
        historyDao.upsert(
            historyEntity(params, fieldName, if (fieldName == PMTaskEntity::readings.name) params.readingId else null, null)
        )
    }

    override suspend fun patchPmStepsIndividual(
        params: PmTaskParams,
        onError: (e: Throwable) -> Unit
    ): KmmDataResponse<PMTaskIndividualStep> {
        // The step to patch is the first of params.ids, which is null when ids is null or empty.
        val stepId = params.ids?.firstOrNull()
        if (params.profile == ConnectivityProfile.ONLINE) {
            val response = pmTaskRestApi.patchPmStepsIndividual(params, onError)
                ?: KmmDataResponse.ErrorWithMessage("Error patching the step")
            // The returned step is stored only on success, with saveToLocalDb set and a step id
            // known; analytics are sent for errors too.
            if (response is KmmDataResponse.Success && params.saveToLocalDb && stepId != null) {
                pmTaskDao.upsertPMTaskIndividualStep(response.data, stepId)
            }
            analyticsEventsRepo.onStepUpdated(params, response, params.profile)
            return response
        }
        // Offline needs both the first step in pmTaskSteps and a step id. The history row then
        // takes the step id as child and the step's own id as sub-child.
        val step = params.pmTaskSteps?.firstOrNull()
        if (step == null || stepId == null) return KmmDataResponse.ErrorWithMessage("No step to store")
        val stored = pmTaskDao.upsertPMTaskIndividualStep(step, stepId)
        historyDao.upsert(historyEntity(params, "pmTaskIndividualStep", stepId, step.id))
        // Success wraps what the DAO stored, not the step from the params.
        return KmmDataResponse.Success(stored)
    }

    override suspend fun patchAllPmSteps(
        params: PmTaskParams,
        onError: (e: Throwable) -> Unit
    ): KmmDataResponse<PMTaskStepsFormContainer> {
        // Follows the same pattern as the single-step patch, but sends no analytics and needs no
        // step id.
        if (params.profile == ConnectivityProfile.ONLINE) {
            val response = pmTaskRestApi.patchAllPmSteps(params, onError)
                ?: KmmDataResponse.ErrorWithMessage("Error patching the steps")
            if (response is KmmDataResponse.Success && params.saveToLocalDb) {
                pmTaskDao.upsertPmTaskFormContainer(response.data)
            }
            return response
        }
        // Offline, the container must come in the params; its id becomes the child of the history
        // row, with no sub-child.
        val container = params.pmTaskStepFormContainer
            ?: return KmmDataResponse.ErrorWithMessage("No steps to store")
        val stored = pmTaskDao.upsertPmTaskFormContainer(container)
        historyDao.upsert(historyEntity(params, "pmTaskFormContainer", container.id, null))
        return KmmDataResponse.Success(stored)
    }

    override suspend fun getPmTaskSteps(
        params: PmTaskParams,
        onError: (e: Throwable) -> Unit,
        onSuccess: (pmTaskSteps: KmmDataResponse<PMTaskStepsFormContainer>) -> Unit
    ): KmmDataResponse<PMTaskStepsFormContainer> {
        if (params.profile == ConnectivityProfile.ONLINE) {
            val response = pmTaskRestApi.getPmTaskSteps(params, onError, onSuccess)
                ?: KmmDataResponse.ErrorWithMessage("Error loading the steps")
            if (response is KmmDataResponse.Success && params.saveToLocalDb) {
                pmTaskDao.upsertPmTaskFormContainer(response.data)
            }
            return response
        }
        // Offline, the container is read back by the task's itemId. A missing itemId or no stored
        // container yields an error, and onSuccess is called with that error just as with a
        // success.
        val stored = params.itemId?.let { pmTaskDao.getPmTaskStepFormContainerById(it) }
        val response: KmmDataResponse<PMTaskStepsFormContainer> =
            if (stored != null) KmmDataResponse.Success(stored) else KmmDataResponse.ErrorWithMessage("No steps stored")
        onSuccess(response)
        return response
    }

    /**
     * Builds a history row under the task's itemId and stores null child or sub-child ids as empty
     * text. Each call draws a fresh UUID, so every offline change adds a row instead of replacing
     * an earlier one.
     */
    private fun historyEntity(
        params: PmTaskParams,
        fieldName: String,
        childId: String?,
        subChildId: String?
    ): LocalChangeHistoryEntity = LocalChangeHistoryEntity().apply {
        id = UUIDGenerator().randomUUID()
        entityName = PMTask::class.simpleName ?: ""
        userEmail = params.currentUser?.email ?: ""
        timestamp = DateTimeUtil.currentTimeStamptoInt()
        parentId = params.itemId
        this.childId = childId ?: ""
        this.subChildId = subChildId ?: ""
        this.fieldName = fieldName
        recordStatus = params.changeType ?: ""
    }
}
