/*
 * Suspends while collecting hints, showing each one in the header until the flow ends.
 */
package com.branedex.prism1.phoenix.core.allFilters.view

import inspection.FilterViewModel

suspend fun AllFiltersAndSortingFragment.collectHints(viewModel: FilterViewModel) {
    viewModel.hints().collect(HintCollector(this))
}
