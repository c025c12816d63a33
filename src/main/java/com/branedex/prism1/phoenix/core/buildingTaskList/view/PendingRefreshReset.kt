/*
 * A callable that clears the view model's pendingRefresh flag when passed true.
 */
package com.branedex.prism1.phoenix.core.buildingTaskList.view

internal class PendingRefreshReset(
    private val fragment: GroupByContentListFragment
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // false leaves the flag unchanged.
        if (value) {
            fragment.viewModel?.pendingRefresh?.value = false
        }
    }
}
