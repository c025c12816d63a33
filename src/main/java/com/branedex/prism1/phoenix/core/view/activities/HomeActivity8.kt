/*
 * Forwards each reload start time, including null, unchanged to the activity's
 * handleReloadStartTime.
 */
package com.branedex.prism1.phoenix.core.view.activities

internal class HomeActivity8(private val activity: HomeActivity) : Function1<Int?, Unit> {
    fun onReloadStartTime(reloadStartTime: Int?) {
        activity.handleReloadStartTime(reloadStartTime)
    }

    override fun invoke(value: Int?) {
        onReloadStartTime(value)
    }
}
