/*
 * Supplies an OfflineScope on demand by having the fragment create one from itself cast to
 * CurrentUserScope.
 */
package com.branedex.prism1.phoenix.core.buildingTaskList.view

import o.CurrentUserScope
import o.OfflineScope

private class ScopeProvider(
    private val fragment: GroupByContentListFragment
) : () -> OfflineScope {

    override fun invoke(): OfflineScope = scope()

    fun scope(): OfflineScope = fragment.createOfflineScope(fragment as CurrentUserScope)
}
