package com.branedex.prism1.phoenix.core.view.activities

/**
 * This suspends for as long as clearLogs keeps emitting, so the caller's scope must be
 * cancellable.
 */
internal suspend fun collectLaunchFlow(activity: LaunchActivity) {
    activity.viewModel.clearLogs.collect(collector = LaunchActivityUnitCollector(activity = activity))
}
