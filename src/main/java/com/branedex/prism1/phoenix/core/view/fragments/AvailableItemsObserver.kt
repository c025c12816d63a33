/*
 * Observes the available-items list, refreshes the dialog's selection adapter from it, then passes
 * the list to the fragment.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import timber.log.Timber

import o.ApiModuleKt
import o.LoadDefaultCommentsUseCaseImpl

internal class AvailableItemsObserver(private val fragment: SelectionDialogFragment,private val impl: LoadDefaultCommentsUseCaseImpl):(List<ApiModuleKt>?) -> Unit {
    override fun invoke(p: List<ApiModuleKt>?) {
        Timber.d("getAvailableItems_observe=$p")
        p?.let {
            val adapter = SelectionDialogFragment.getSelectionAdapter(fragment)
            if (adapter != null) {
                // The mode is read before the items are replaced and re-filtered, then set back
                // once that is done.
                val mode = impl.read()
                adapter.write = adapter.prepareItems(it)
                adapter.read(adapter.currentFilter)
                adapter.mode = mode
            }
            // Runs for every non-null list, even when there is no adapter; a null list is only
            // logged.
            SelectionDialogFragment.write(fragment, it)
        }
    }
}
