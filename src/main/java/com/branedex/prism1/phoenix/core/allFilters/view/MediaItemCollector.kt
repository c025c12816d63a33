package com.branedex.prism1.phoenix.core.allFilters.view

import common.FilterUseCase
import kotlinx.coroutines.flow.SharedFlow

class MediaItemCollector(
    private val useCase: FilterUseCase,
    private val fragment: AllFiltersAndSortingFragment
) {
    /**
     * Collecting a SharedFlow never completes normally, so this call suspends until the calling
     * coroutine is cancelled.
     */
    suspend fun collectItems() {
        // The accessor returns an untyped shared flow; its items are whatever MediaItemSink accepts.
        @Suppress("UNCHECKED_CAST")
        val flow = FilterUseCase.getFlow(
            arrayOf<Any?>(useCase), -470143966, 470143972, System.identityHashCode(useCase)
        ) as SharedFlow<Nothing>
        flow.collect(MediaItemSink(fragment))
    }
}
