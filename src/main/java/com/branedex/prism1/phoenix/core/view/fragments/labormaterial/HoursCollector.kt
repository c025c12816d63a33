/*
 * Copies each non-empty hours string from a flow into the fragment's hours model.
 */
package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import kotlinx.coroutines.flow.FlowCollector

class HoursCollector (private val fragment: AddLaborHourFragment): FlowCollector<String> {

    override suspend fun emit(value: String){
        // Empty strings are dropped, so the model keeps the last non-empty hours value it
        // received.
        if(value.isNullOrEmpty()) return
        fragment.hoursModel.hours = value
    }
}
