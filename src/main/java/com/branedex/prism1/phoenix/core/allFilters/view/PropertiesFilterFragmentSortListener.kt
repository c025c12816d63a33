/*
 * On each full data change, enables sorting only when the fragment's adapter holds at least one
 * item.
 */
package com.branedex.prism1.phoenix.core.allFilters.view

import androidx.recyclerview.widget.RecyclerView

import common.ItemsAdapter

class PropertiesFilterFragmentSortListener internal constructor(private val instance: PropertiesFilterFragment) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        super.onChanged()
        // adapter() must return an ItemsAdapter, or the cast throws ClassCastException.
        instance.updateSortEnabled((instance.adapter() as ItemsAdapter).itemCount() > 0)
    }
}
