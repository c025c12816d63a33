/*
 * Collects the view model's event flow with a LoadingCollector, suspending while collection runs.
 */
package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

class LoadingCollectorJob (private val fragment: AddLaborHourFragment){

    suspend operator fun invoke() {
        fragment.viewModel
            .eventFlow.collect(LoadingCollector(fragment))
    }

}
