/*
 * Watches the activity view model's uiVisibility flow and, for each emitted Boolean, logs it and
 * applies it to the activity; invoke suspends for as long as collection runs.
 */
package com.branedex.prism1.phoenix.core.buildingTaskList.view

import shared.AppLog
import shared.FlowOperators
import shared.FlowTransforms
import shared.IgnoringCollector
import shared.OverflowPolicy
import shared.TaskScope

class ListsActivityCollector(private val activity: ListsActivity) {
    @Suppress("unused")
    suspend operator fun invoke(value: TaskScope) {
        // The collector only drains the flow, because the logging and the visibility update both
        // happen in the onEachValue step before a value reaches it.
        FlowOperators.buffered(FlowTransforms.onEachValue(ListsActivity.viewModelOf(activity).uiVisibility, { visible: Boolean -> AppLog.main.debug("UIVisibility: = $visible"); ListsActivity.applyUiVisibility(activity, visible) }), 0, OverflowPolicy.SUSPEND).collect(IgnoringCollector)
    }
}
