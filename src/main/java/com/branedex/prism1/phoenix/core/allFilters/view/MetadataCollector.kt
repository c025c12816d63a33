/*
 * Collects the use case's subtitleFlow into a MetadataTextSink, so each emitted string becomes the
 * fragment's subtitle.
 */
package com.branedex.prism1.phoenix.core.allFilters.view

import common.FilterUseCase

class MetadataCollector(
    private val useCase: FilterUseCase,
    private val fragment: AllFiltersAndSortingFragment
) {
    suspend fun collectMetadata() {
        useCase.subtitleFlow()
            .collect(MetadataTextSink(fragment))
    }
}
