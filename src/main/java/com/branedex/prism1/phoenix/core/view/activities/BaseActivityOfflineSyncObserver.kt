/*
 * Watches WorkManager WorkInfo updates and tells the owning BaseActivity that offline sync is done
 * once the first listed work item reaches a finished state.
 */
package com.branedex.prism1.phoenix.core.view.activities

import timber.log.Timber

import androidx.work.WorkInfo

internal class BaseActivityOfflineSyncObserver(
    private val activity: BaseActivity
) : (List<WorkInfo>) -> Unit {

    override fun invoke(p1: List<WorkInfo>) {
        handleWorkInfo(p1)
    }

    private fun handleWorkInfo(list: List<WorkInfo>) {
        Timber.d("workInfo=$list")
        // Only the first entry is checked; an empty list yields null and is ignored.
        val workInfo = list.getOrNull(0)
        // SUCCEEDED, FAILED and CANCELLED are the finished states, so the activity is notified
        // whatever the outcome, on each update that arrives in one of them.
        if (workInfo?.state?.let {
                it == WorkInfo.State.SUCCEEDED
                        || it == WorkInfo.State.FAILED
                        || it == WorkInfo.State.CANCELLED
            } == true) {
            activity.onOfflineSyncFinished()
            Timber.tag("OFFLINE_SYNC")
                .d("OfflineSync finished")
        }
    }

}
