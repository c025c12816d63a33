/*
 * Watches a RecyclerView adapter and, after each data change, fetches the buildings view model
 * through AllBuildingsFragment.dispatch and updates the fragment's count with the current selected
 * count.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.recyclerview.widget.RecyclerView
import shared.BuildingsViewModel

class AllBuildingsFragmentDataObserver internal constructor(private val fragment: AllBuildingsFragment) :
    RecyclerView.AdapterDataObserver() {

    override fun onChanged() {
        super.onChanged()
        val functions = arrayOf<Any>(fragment)
        val materialTemplateUseCase = AllBuildingsFragment.dispatch(functions, -1465568062, 1465568063, System.currentTimeMillis().toInt())
                as BuildingsViewModel
        AllBuildingsFragment.updateCount(fragment, BuildingsViewModel.selectedCount())
    }
}
