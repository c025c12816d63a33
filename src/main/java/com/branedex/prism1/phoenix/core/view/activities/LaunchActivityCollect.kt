package com.branedex.prism1.phoenix.core.view.activities

/**
 * This suspends for as long as selectedTenant keeps emitting, so the caller's scope must be
 * cancellable.
 */
internal suspend fun collectLaunchFlow(activity: LaunchActivity) {
    activity.viewModel.selectedTenant.collect(collector = LaunchActivityUnitCollector(activity = activity))
}
