/*
 * Logs the module, then emits a Completed event carrying it, possibly null, on the work-order
 * event stream.
 */
package com.branedex.prism1.phoenix.core.view.activities

import shared.AppModule
import o.GetPmTaskWorkOrderUseCaseImpl
import shared.Logger

internal suspend fun BaseActivity.notifyModuleCompleted(
    module: AppModule?
) {
    Logger.log("$module  completed triggered")
    workOrderEvents().events.emit(
        GetPmTaskWorkOrderUseCaseImpl.Completed(module)
    )
}
