/*
 * Collects the shared view model's title flow, putting the second string of each emitted pair into
 * the title view.
 */
package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

class ContentCollectorJob (private val fragment: AddLaborHourFragment) {

    suspend operator fun invoke() {
        fragment.sharedViewModel
            .titleFlow.collect(PairCollector(fragment))
    }

}
