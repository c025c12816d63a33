/*
 * Collects the view model's item states only while the fragment is started, restarting collection
 * each time it restarts.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun BillToFragment.observeLoadState() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.itemsState.collect(BillToFragmentStateCollector(this@observeLoadState))
    }
}
