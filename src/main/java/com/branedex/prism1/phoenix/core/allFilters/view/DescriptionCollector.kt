/*
 * Collects the use case's getCompanyLoop flow into a DescriptionTextSink, so each emitted string
 * becomes the fragment's rating text.
 */
package com.branedex.prism1.phoenix.core.allFilters.view

import common.FilterUseCase

class DescriptionCollector(
    private val useCase: FilterUseCase,
    private val fragment: AllFiltersAndSortingFragment
) {
    suspend fun collectDescriptions() {
        useCase.getCompanyLoop()
            .collect(DescriptionTextSink(fragment))
    }
}
