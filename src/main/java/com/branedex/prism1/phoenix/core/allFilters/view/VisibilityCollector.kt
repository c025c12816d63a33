package com.branedex.prism1.phoenix.core.allFilters.view

import kotlinx.coroutines.flow.FlowCollector

// On true, reports the tracking event (when a tracker is set) and
// finishes the selection.
internal class VisibilityCollector(
    private val fragment: AllFiltersAndSortingFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            // Without a tracker, no event is sent but the selection still finishes.
            fragment.trackerOrNull()?.trackEvent(
                fragment.viewModel.trackingEventName,
                fragment.viewModel.trackingProperties()
            )
            // Runs after tracking, so the event goes out first. False values do nothing.
            fragment.finishSelection()
        }
    }
}
