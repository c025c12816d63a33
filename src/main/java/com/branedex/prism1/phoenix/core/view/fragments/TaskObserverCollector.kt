/*
 * Applies each emitted task to the fragment's state and views. Null emissions are ignored, and the
 * pair's Boolean is never read. The task is stored first, then its status and workflow, then the
 * display fields, bindings, markup filter and actions. Later steps that read the fragment's stored
 * task or status therefore see the new values. The call ends by loading materials when conditions
 * allow and recording the refresh time.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import com.branedex.kmm.core.interfaces.data.PMTask
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity
import com.branedex.prism1.phoenix.core.view.activities.BaseTaskDetailActivityWithTimer
import kotlinx.coroutines.flow.FlowCollector
import o.AddMaterialUseCaseImpl
import shared.AppLog
import shared.FrequencyFormatter
import o.GetWorkflowUseCase
import o.GetWorkflowUseCaseImpl
import o.PasswordResetUseCase
import o.ReadingParams
import o.SetLastRefreshTime

internal class TaskObserverCollector(
    private val fragment: PmTaskDetailFragment,
) :
    FlowCollector<Pair<PMTask, Boolean>?> {

    override suspend fun emit(value: Pair<PMTask, Boolean>?) {
        if (value == null) return
        val pmTask: PMTask = value.first
        // dispatch runs the fragment member selected by the key pair with the given arguments
        PmTaskDetailFragment.dispatch(
            arrayOf<Any?>(
                fragment,
                pmTask.buildingId
            ), 1794000961, -1794000938,
            System.currentTimeMillis().toInt()
        )
        AppLog.debug("PM BEING OBSERVED ${pmTask.id}")
        PmTaskDetailFragment.setPmTask(fragment, pmTask)
        // A task with no status counts as NEW. The workflow resolved next reads this stored status
        // back through getStatus.
        PmTaskDetailFragment.setStatus(fragment, pmTask.status ?: "NEW")
        PmTaskDetailFragment.setWorkflow(
            fragment, GetWorkflowUseCase.resolve(
                fragment.requireContext(),
                PmTaskDetailFragment.getStatus(fragment)
            )
        )
        PmTaskDetailFragment.updateStatusViews(fragment)
        PmTaskDetailFragment.setIdentifier(fragment, pmTask.identifier.orEmpty())
        PmTaskDetailFragment.setTaskName(fragment, pmTask.name.orEmpty())
        PmTaskDetailFragment.setFrequency(
            fragment,
            FrequencyFormatter.format(
                fragment.requireContext(),
                pmTask.recurringFrequency
            )
        )
        PmTaskDetailFragment.bindTaskInfo(fragment, pmTask)
        // The markup use case is refreshed both before and after its status filter changes to the
        // task's status.
        PmTaskDetailFragment.getMarkupLocationUseCase(fragment).refresh()
        PmTaskDetailFragment.getMarkupLocationUseCase(fragment).statusFilter.update(pmTask.status)
        PmTaskDetailFragment.getMarkupLocationUseCase(fragment).refresh()
        PmTaskDetailFragment.dispatch(
            arrayOf<Any?>(
                fragment,
                pmTask
            ), -1781464793, 1781464802,
            System.currentTimeMillis().toInt()
        )
        PmTaskDetailFragment.setTaskDetails(fragment, PasswordResetUseCase.toDetails(pmTask))
        PmTaskDetailFragment.dispatch(
            arrayOf<Any?>(
                fragment,
                pmTask.estimatedLabor
            ), -1651931705, 1651931723,
            System.currentTimeMillis().toInt()
        )
        PmTaskDetailFragment.bindTaskFields(fragment, pmTask)
        PmTaskDetailFragment.bindTaskSections(fragment, pmTask)
        PmTaskDetailFragment.setEquipmentId(fragment, pmTask.equipmentId)
        PmTaskDetailFragment.updateActions(fragment)
        PmTaskDetailFragment.updateMenu(fragment)
        PmTaskDetailFragment.updateControls(fragment)
        // When a workflow is running for this task id, dispatch's result is cast to the timer
        // activity and its timer is hidden. A null result is skipped.
        if (GetWorkflowUseCaseImpl.isRunning(pmTask.id.orEmpty())) {
            val activity: BaseActivity? = PmTaskDetailFragment.dispatch(
                arrayOf<Any?>(fragment),
                1853157537, -1853157529, System.currentTimeMillis().toInt()
            ) as BaseTaskDetailActivityWithTimer?
            activity?.setTimerVisible(false)
        }
        // This rereads the task stored earlier in this call. The timer stays active only if
        // readings are enabled and a workflow is running for that task.
        fragment.setTimerActive(
            ReadingParams.isEnabled() &&
                GetWorkflowUseCaseImpl.isRunning(
                    PmTaskDetailFragment.getPmTask(fragment)?.id.orEmpty()
                )
        )
        PmTaskDetailFragment.setAssignee(fragment, pmTask.assigneeId)
        // Both conditions must hold: dispatch returns no labor-hours fragment, and the stored task
        // has a non-empty building id. Only then is the building dispatch repeated and materials
        // loaded for the fragment's asset id.
        if (PmTaskDetailFragment.dispatch(
                arrayOf<Any?>(fragment),
                956704004, -956704001, System.currentTimeMillis().toInt()
            ) as LaborHoursFragment? == null &&
            !PmTaskDetailFragment.getPmTask(fragment)?.buildingId.isNullOrEmpty()
        ) {
            PmTaskDetailFragment.dispatch(
                arrayOf<Any?>(fragment, PmTaskDetailFragment.getPmTask(fragment)?.buildingId),
                1794000961, -1794000938, System.currentTimeMillis().toInt()
            )
            (fragment.materialUseCaseProvider.get() as AddMaterialUseCaseImpl)
                .load(PmTaskDetailFragment.getAssetId(fragment).orEmpty())
        }
        // The refresh time is recorded only while the fragment is attached to an activity.
        fragment.activity?.let { SetLastRefreshTime.update(it) }
    }
}
