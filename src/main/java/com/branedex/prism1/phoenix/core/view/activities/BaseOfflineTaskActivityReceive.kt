package com.branedex.prism1.phoenix.core.view.activities

import o.GetPmTaskWorkOrderUseCaseImpl
import o.equal

internal suspend fun BaseOfflineTaskActivity.receivedCompleteEvent(event: GetPmTaskWorkOrderUseCaseImpl) {
    // Only Complete events reach the handler with their payload; every other subtype goes to the
    // else branch.
    if (event is GetPmTaskWorkOrderUseCaseImpl.Complete) {
        this.handleCompleteEvent(event.payload)
    } else {
        equal.read.IconCompatParcelizer("BaseOfflineTaskActivity").MediaBrowserCompatCustomActionResultReceiver("receivedCompleteEventAction_else")
    }
}
