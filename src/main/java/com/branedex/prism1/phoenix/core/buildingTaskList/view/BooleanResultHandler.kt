package com.branedex.prism1.phoenix.core.buildingTaskList.view

private class BooleanResultHandler(
    private val fragment: GroupByContentListFragment
) : (Boolean?) -> Unit {

    override fun invoke(value: Boolean?) = onResult(value)

    // The result value itself is not used; any result triggers the fragment's handler.
    fun onResult(value: Boolean?) {
        GroupByContentListFragment.onFlagChanged()
    }
}
