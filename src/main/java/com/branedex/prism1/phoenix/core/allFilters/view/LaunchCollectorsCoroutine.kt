/*
 * Starts eleven sibling coroutines in the caller's scope, each feeding one view-model flow into
 * the fragment, so a suspended collector never blocks the others and cancelling the scope stops
 * them all.
 */
package com.branedex.prism1.phoenix.core.allFilters.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Launches one coroutine per view-model flow, all sharing the same
// view-model instance.
internal fun CoroutineScope.launchCollectors(fragment: AllFiltersAndSortingFragment) {
    val viewModel = fragment.viewModel
    launch { viewModel.collectEnabledState(fragment) }
    launch { viewModel.collectTitle(fragment) }
    launch { viewModel.collectItems(fragment) }
    launch { viewModel.collectErrors(fragment) }
    launch { viewModel.collectLoading(fragment) }
    launch { viewModel.collectPages(fragment) }
    launch { viewModel.collectFilters(fragment) }
    launch { viewModel.collectSorting(fragment) }
    launch { viewModel.collectResults(fragment) }
    launch { viewModel.collectStatusText(fragment) }
    // Launch order is no delivery order: a true visibility may finish the selection before other
    // flows emit.
    launch { viewModel.collectVisibility(fragment) }
}
