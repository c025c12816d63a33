package com.branedex.prism1.phoenix.core.allFilters.view

import com.branedex.prism1.phoenix.core.allFilters.viewmodel.AllFiltersViewModel

// Forwards the status text flow to the status bar.
internal suspend fun AllFiltersViewModel.collectStatusText(
    fragment: AllFiltersAndSortingFragment
) {
    // Suspends until the flow completes or this coroutine is cancelled.
    statusText().collect(StatusTextCollector(fragment))
}
