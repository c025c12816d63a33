/*
 * Shows the second string of each emitted pair in the title view; the first string is ignored.
 */
package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import kotlinx.coroutines.flow.FlowCollector

class PairCollector (private val fragment: AddLaborHourFragment) : FlowCollector<Pair<String,String>> {

    override suspend fun emit(value: Pair<String, String>) {
        fragment.binding.titleView.setText(value.second)
    }
}
