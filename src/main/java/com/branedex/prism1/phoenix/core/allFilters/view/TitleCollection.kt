/*
 * Suspends while collecting titles, and each one updates both the header title and the subtitle.
 */
package com.branedex.prism1.phoenix.core.allFilters.view

import inspection.FilterViewModel

suspend fun AllFiltersAndSortingFragment.collectTitles(viewModel: FilterViewModel) {
    viewModel.titles().collect(TitleCollector(this))
}
