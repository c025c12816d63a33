package com.branedex.prism1.phoenix.core.allFilters.view

import com.branedex.prism1.phoenix.core.allFilters.viewmodel.AllFiltersViewModel

// Watches the visibility state and finishes the selection when it turns true.
internal suspend fun AllFiltersViewModel.collectVisibility(
    fragment: AllFiltersAndSortingFragment
) {
    // Every true value finishes the selection again; false values are ignored.
    visibilityState.collect(VisibilityCollector(fragment))
}
