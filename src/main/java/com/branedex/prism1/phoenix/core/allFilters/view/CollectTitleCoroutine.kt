package com.branedex.prism1.phoenix.core.allFilters.view

import com.branedex.prism1.phoenix.core.allFilters.viewmodel.AllFiltersViewModel

// Forwards the title flow to the title bar.
internal suspend fun AllFiltersViewModel.collectTitle(
    fragment: AllFiltersAndSortingFragment
) {
    // Suspends until the flow completes or this coroutine is cancelled.
    titleText().collect(TitleTextCollector(fragment))
}
