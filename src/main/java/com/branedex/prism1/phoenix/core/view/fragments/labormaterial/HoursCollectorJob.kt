/*
 * Collects the hours flow read from the hours model's lazy state, handing each value to
 * HoursCollector.
 */
package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

class HoursCollectorJob (private val fragment: AddLaborHourFragment){

    suspend operator fun invoke() {
        fragment.hoursModel.lazyState
            .value.hoursFlow.collect(HoursCollector(fragment))
    }

}
