/*
 * Supplies the shared task-list screen with its scope by injecting a ProfileScope through Koin and
 * casting it to ReadingsScope.
 */
package com.branedex.prism1.phoenix.core.buildingTaskList.view

import org.koin.android.ext.android.inject

import o.ProfileScope
import o.ReadingsScope

class AllTasksListFragment : BaseTasksListFragment() {
    override val isAllTasks = false
    private val profileScope: ProfileScope by inject()
    override val taskListScope: ReadingsScope = profileScope as ReadingsScope
}
