/*
 * Collects the use case's bodyFlow into a SessionTextSink, so each emitted string becomes the
 * fragment's body text.
 */
package com.branedex.prism1.phoenix.core.allFilters.view

import common.FilterUseCase

class SessionCollector(
    private val useCase: FilterUseCase,
    private val fragment: AllFiltersAndSortingFragment
) {
    suspend fun collectSessions() {
        useCase.bodyFlow()
            .collect(SessionTextSink(fragment))
    }
}
