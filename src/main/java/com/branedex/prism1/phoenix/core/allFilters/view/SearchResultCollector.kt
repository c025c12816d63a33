/*
 * Collects the use case's headerTitleFlow into a SearchResultTextSink, so each emitted string
 * becomes the fragment's header title.
 */
package com.branedex.prism1.phoenix.core.allFilters.view

import common.FilterUseCase

class SearchResultCollector(
    private val useCase: FilterUseCase,
    private val fragment: AllFiltersAndSortingFragment
) {
    suspend fun collectSearchResults() {
        useCase.headerTitleFlow()
            .collect(SearchResultTextSink(fragment))
    }
}
