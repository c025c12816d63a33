/*
 * Declares the storage contract for PM tasks and their step data. On top of the generic DaoEntity
 * operations for PMTask, PMTaskEntity and PmTaskParams, and EquipmentIds, it adds lookups and
 * upserts for tasks, step form containers and individual steps, assignee updates, a count, and
 * whole-table reads.
 */
package com.branedex.kmm.cache.realm.dao.pmtask

import com.branedex.kmm.cache.realm.dao.DaoEntity
import com.branedex.kmm.cache.realm.dao.extensions.EquipmentIds
import com.branedex.kmm.cache.realm.objects.PMTaskEntity
import com.branedex.kmm.cache.realm.objects.PMTaskIndividualStepEntity
import com.branedex.kmm.cache.realm.objects.PMTaskStepsFormContainerEntity
import com.branedex.kmm.common.params.PmTaskParams
import com.branedex.kmm.core.interfaces.data.PMTask
import com.branedex.kmm.core.interfaces.data.PMTaskIndividualStep
import com.branedex.kmm.core.interfaces.data.PMTaskStepsFormContainer

interface PmTaskDao : DaoEntity<PMTask, PMTaskEntity, PmTaskParams>, EquipmentIds {

    fun getPMTaskById(pmTaskId: String): PMTask?

    fun getOrInsertPMTaskEntity(task: PMTask): PMTask?

    suspend fun insertPMTask(task: PMTask)
    suspend fun upsertPmTaskFormContainer(
        container: PMTaskStepsFormContainer
    ): PMTaskStepsFormContainerEntity

    fun getPmTaskStepFormContainerById(id: String): PMTaskStepsFormContainerEntity?

    fun getPmTaskIndividualStepById(id: String, stepId: String?): PMTaskIndividualStepEntity?

    suspend fun upsertPMTaskIndividualStep(
        step: PMTaskIndividualStep,
        stepId: String
    ): PMTaskIndividualStepEntity

    suspend fun updatePmAssignee(id: String?, params: PmTaskParams)

    suspend fun getAllPMTasksCount(): Long

    suspend fun getAllPMTasksWithoutFlow(): List<PMTask>

    /**
     * Takes a pageSize and three nullable callbacks for items, pages and errors, and still returns
     * a list, so a caller may rely on the callbacks, the return value or both.
     */
    suspend fun getAllPMTasksWithCallbacksWithoutFlow(
        pageSize: Int,
        onItemSuccess: ((List<PMTask>) -> Unit)?,
        onPageSuccess: ((List<PMTask>, Int) -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ): List<PMTask>
}
