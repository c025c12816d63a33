/*
 * Mirrors an enabled flag onto the task detail status view, styling it by state, and stores it in
 * isStatusEnabled.
 */
package com.branedex.prism1.phoenix.core.view.activities

import common.EnabledStateStyler

internal class TaskDetailEnabledListener(private val activity: TaskDetailActivity) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        with(activity) {
            EnabledStateStyler.setEnabledWithColor(statusView, baseContext, value)
            isStatusEnabled = value
        }
    }
}
