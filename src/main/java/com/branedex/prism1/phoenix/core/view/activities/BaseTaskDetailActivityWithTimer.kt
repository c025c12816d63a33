package com.branedex.prism1.phoenix.core.view.activities

/**
 * The base of the task detail screens (TaskDetailActivity, BuildingListSelectorActivity): the host that
 * the detail fragments (PmTaskDetailFragment, MessageDetailFragment) reach for the task's timer.
 */
abstract class BaseTaskDetailActivityWithTimer : BaseActivity()
