/*
 * Calls handleUserState with the latest userState each time userState or refresh emits, starting
 * once both have emitted.
 */
package com.branedex.prism1.phoenix.core.view.activities

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

internal suspend fun readLaunchState(activity: LaunchActivity) {
    val flow = activity.viewModel.userState
    val unitFlow = activity.viewModel.refresh
    combine(flow, unitFlow) { result, _ ->
        handleUserState(activity, result)
    }.collect()
}
