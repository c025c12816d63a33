/*
 * Refreshes the fragment's offline scope only when given true. Null or false does nothing, and so
 * does a null offlineScope.
 */
package com.branedex.prism1.phoenix.core.buildingTaskList.view

private class ScopeNotifier(
    private val fragment: GroupByContentListFragment
) : (Boolean?) -> Unit {

    override fun invoke(notifiableObj: Boolean?) = onChanged(notifiableObj)

    fun onChanged(notifiableObj: Boolean?) {
        if (notifiableObj != null && notifiableObj) {
            fragment.offlineScope?.refresh()
        }
    }
}
