package com.branedex.prism1.phoenix.core.view.activities

import timber.log.Timber

import androidx.work.WorkInfo as setCost

internal class BaseActivityOfflineSyncObserver(
    private val activity: BaseActivity
) : (List<setCost>) -> Unit {

    override fun invoke(p1: List<setCost>) {
        handleWorkInfo(p1)
    }

    private fun handleWorkInfo(list: List<setCost>) {
        Timber.d("workInfo=$list")
        val workInfo = list.getOrNull(0)
        if (workInfo?.state?.let {
                it == setCost.State.SUCCEEDED
                        || it == setCost.State.FAILED
                        || it == setCost.State.CANCELLED
            } == true) {
            activity.onOfflineSyncFinished()
            Timber.tag("OFFLINE_SYNC")
                .d("OfflineSync finished")
        }
    }

}
