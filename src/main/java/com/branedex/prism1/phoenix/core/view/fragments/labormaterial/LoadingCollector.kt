/*
 * Watches Boolean event values and handles each true one on the fragment's activity, then writes
 * false back into the view model's event state.
 */
package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import common.ActivityUtils
import kotlinx.coroutines.flow.FlowCollector

class LoadingCollector (private val fragment: AddLaborHourFragment): FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // A false value does nothing; only true triggers handling and the reset.
        if (value) {
            ActivityUtils.handleEvent(fragment.requireActivity())
            // Reset the flag once the event has been handled
            fragment.viewModel
                .eventState.value = false
        }
    }
}
