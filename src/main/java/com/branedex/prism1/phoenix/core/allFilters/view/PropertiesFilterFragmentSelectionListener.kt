/*
 * Whenever the observed adapter reports a full data change, tells the fragment whether its state
 * holds any selected filters.
 */
package com.branedex.prism1.phoenix.core.allFilters.view

import androidx.recyclerview.widget.RecyclerView

class PropertiesFilterFragmentSelectionListener internal constructor(private val instance: PropertiesFilterFragment) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        super.onChanged()
        instance.updateHasSelection(instance.state().selectedFilters.isNotEmpty())
    }
}
