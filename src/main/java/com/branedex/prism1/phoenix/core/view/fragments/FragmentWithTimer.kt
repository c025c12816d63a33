/*
 * Base for fragments whose timer is kept by the host activity. Subclasses supply the asset,
 * location, record and status values, and this class turns start, stop, save and discard requests
 * into calls on the host. The host is captured in onAttach and is only used when it implements
 * TimerHost. Otherwise, or before attaching, the host calls are skipped, but updateTimerState
 * still runs where it is called.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.content.Context

import common.DebugLog
import common.StatusChangeListener
import common.TimerHost
import common.TimerSession
import com.branedex.kmm.core.global.Status as WorkflowStatus
import common.WorkflowStatusChecker

abstract class FragmentWithTimer : BaseFragment(), StatusChangeListener {
    private var listener: TimerHost? = null

    abstract fun updateTimerState(isRunning: Boolean)

    abstract fun getAssetId(): String?

    abstract fun getLocationId(): String?

    abstract fun getRecordId(): String?

    abstract fun getTimerStatus(): String?

    abstract fun getWorkflowStatus(): String?

    abstract fun updateStatus(status: String, force: Boolean)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = activity as? TimerHost
    }

    fun processTimer(shouldStartTimer: Boolean) {
        DebugLog.instance.log("processTimer=$shouldStartTimer")
        val workflowStatus = getWorkflowStatus()
        if (shouldStartTimer) {
            val assetId = getAssetId()
            val locationId = getLocationId()
            val timerStatus = getTimerStatus()
            val recordId = getRecordId()
            listener?.startTimer(workflowStatus, assetId, locationId, timerStatus, recordId)
            listener?.updateTimerDisplay(false)
            updateTimerState(true)
        } else if (TimerSession.getTimerIdentifier() != null) {
            // Stopping needs both a timer identifier and an active record id from TimerSession. If
            // either is null the method returns without stopping, saving or calling
            // updateTimerState.
            val identifier = TimerSession.getTimerIdentifier() ?: return
            val activeRecordId = TimerSession.getActiveRecordId() ?: return
            listener?.stopTimer()
            // A null workflow status is checked as an empty string.
            if (WorkflowStatusChecker.isActiveStatus(workflowStatus ?: "")) {
                listener?.saveTimerForWorkflow(identifier, activeRecordId)
            } else {
                listener?.saveTimer(identifier, activeRecordId)
            }
        } else {
            // With no timer identifier stored, a stop request discards the timer and marks it not
            // running.
            cancelTimer()
        }
    }

    fun cancelTimer() {
        DebugLog.instance.log("FragmentWithTimer_cancelTimer")
        listener?.discardTimer()
        updateTimerState(false)
    }

    open fun handleStatusChange(status: String) {
        // Any status other than the four terminal values simply forces a status update.
        if (status != WorkflowStatus.COMPLETED.value
            && status != WorkflowStatus.REJECTED.value
            && status != WorkflowStatus.CANCELLED.value
            && status != WorkflowStatus.CLOSED.value) {
            updateStatus(status, true)
        } else if (getWorkflowStatus() == TimerSession.getTimerWorkflowStatus()) {
            val recordId = TimerSession.getActiveRecordId()
            if (recordId != null) {
                listener?.stopTimer()
                listener?.saveTimerWithStatus(recordId, status)
            }
        } else {
            updateStatus(status, true)
        }
    }

    /**
     * Listener callbacks skip handleStatusChange, so they always force the update and never touch
     * the timer; being final, subclasses cannot change that.
     */
    final override fun onStatusChanged(status: String) {
        updateStatus(status, true)
    }
}
