package com.branedex.prism1.phoenix.core.allFilters.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Collects every `AllFiltersViewModel` flow in parallel each time the
 * fragment reaches STARTED; the collectors are cancelled when it drops
 * below that state.
 */
internal suspend fun AllFiltersAndSortingFragment.observeViewModel() {
    // Suspends until the lifecycle is destroyed; every return to STARTED launches a fresh set of
    // collectors.
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Inside the block `this` is the CoroutineScope, so the fragment needs the labelled
        // receiver.
        this.launchCollectors(fragment = this@observeViewModel)
    }
}
