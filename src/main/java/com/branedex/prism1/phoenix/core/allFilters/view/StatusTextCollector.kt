package com.branedex.prism1.phoenix.core.allFilters.view

import kotlinx.coroutines.flow.FlowCollector

// Shows each emitted status text in the status bar.
internal class StatusTextCollector(
    private val fragment: AllFiltersAndSortingFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Each emission overwrites the previous text.
        fragment.binding.statusBar.statusText.text = value
    }
}
