package com.branedex.prism1.phoenix.core.allFilters.view

import kotlinx.coroutines.flow.FlowCollector

// Shows each emitted title in the title bar.
internal class TitleTextCollector(
    private val fragment: AllFiltersAndSortingFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Each emission overwrites the previous title.
        fragment.binding.titleBar.titleText.text = value
    }
}
