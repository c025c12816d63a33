/*
 * Suspends while collecting view model messages, showing each one in the footer until the flow
 * ends.
 */
package com.branedex.prism1.phoenix.core.allFilters.view

import inspection.FilterViewModel

suspend fun AllFiltersAndSortingFragment.collectMessages(viewModel: FilterViewModel) {
    viewModel.messages().collect(MessageCollector(this))
}
