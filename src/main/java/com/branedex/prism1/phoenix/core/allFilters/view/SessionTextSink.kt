/*
 * Writes each string from a flow into the body view in the content section of the fragment's
 * sorting binding.
 */
package com.branedex.prism1.phoenix.core.allFilters.view

import common.SortingBinding
import kotlinx.coroutines.flow.FlowCollector

class SessionTextSink(
    private val fragment: AllFiltersAndSortingFragment
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        // The binding is fetched again on every emission instead of being held in a field.
        val binding: SortingBinding = AllFiltersAndSortingFragment.bindingOf(
            arrayOf<Any?>(fragment), -346667443, 346667455, System.currentTimeMillis().toInt()
        ) as SortingBinding
        binding.content.body.text = value
    }
}
