package com.branedex.prism1.phoenix.core.view.activities

import o.GetPmTaskWorkOrderUseCaseImpl
import timber.log.Timber

internal suspend fun BaseOfflineTaskActivity.receivedCompleteEvent(event: GetPmTaskWorkOrderUseCaseImpl) {
    // Only Completed events reach the handler with their module; every other subtype goes to the
    // else branch.
    if (event is GetPmTaskWorkOrderUseCaseImpl.Completed) {
        this.handleCompleteEvent(event.module)
    } else {
        Timber.tag("BaseOfflineTaskActivity").d("receivedCompleteEventAction_else")
    }
}
