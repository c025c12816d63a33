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

    /** Leaves the full-screen floor plan: its back stack entry (named by its tag) is popped. */
    fun closeFullScreenPlan() {
        supportFragmentManager.popBackStack(
            com.branedex.prism1.phoenix.core.view.fragments.FullScreenPlansFragment.tag(),
            androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
    }
}
