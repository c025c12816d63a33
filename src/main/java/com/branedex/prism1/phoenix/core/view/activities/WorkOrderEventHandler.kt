/*
 * Passes a Completed event's module to onModuleCompleted and ignores any other work-order event.
 */
package com.branedex.prism1.phoenix.core.view.activities

import o.GetPmTaskWorkOrderUseCaseImpl

internal suspend fun BaseActivity.handleWorkOrderEvent(
    data: GetPmTaskWorkOrderUseCaseImpl
) {
    if (data is GetPmTaskWorkOrderUseCaseImpl.Completed) {
        onModuleCompleted(
            data.module
        )
    }
}
