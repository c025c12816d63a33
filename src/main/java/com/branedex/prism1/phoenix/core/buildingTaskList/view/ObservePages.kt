/*
 * While the fragment is at least STARTED, selects the page's first item whenever the view model's
 * page flow reports a reset.
 */
package com.branedex.prism1.phoenix.core.buildingTaskList.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun GroupByContentListFragment.observePages() {
    // Collection restarts each time the lifecycle reaches STARTED and is cancelled when it drops
    // below.
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel?.pageFlow?.collect { (firstItemPosition, reset) ->
            if (reset && firstItemPosition != null)
                selectItem(firstItemPosition.toInt(), false)
        }
    }
}
