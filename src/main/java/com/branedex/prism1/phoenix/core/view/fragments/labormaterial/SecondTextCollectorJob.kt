/*
 * Collects the view model's subtitle flow with a SecondTextCollector, which updates the subtitle
 * for each non-empty value.
 */
package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

class SecondTextCollectorJob (private val fragment: AddLaborHourFragment) {

    suspend operator fun invoke() {
        fragment.viewModel
            .subtitleFlow.collect(SecondTextCollector(fragment))
    }
}
