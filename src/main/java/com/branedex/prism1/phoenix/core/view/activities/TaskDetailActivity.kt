package com.branedex.prism1.phoenix.core.view.activities

/**
 * The task detail screen. The members that the build can't take yet are in TaskDetailActivity.2.kt
 * (on pending.txt): those that call the string decoders, and those that wait on detail fragments that
 * are not built yet.
 */
open class TaskDetailActivity : BaseTaskDetailActivityWithTimer() {

    /**
     * The steps that the screen has gone through: the tags of the detail fragments on its back stack,
     * oldest first (BaseFragment.taskDetailSteps).
     */
    fun taskSteps(userId: String): List<String> =
        (0 until supportFragmentManager.backStackEntryCount).mapNotNull { supportFragmentManager.getBackStackEntryAt(it).name }
}
