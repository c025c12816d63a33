package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import o.GetMobileAssigneesListUseCase

internal class NameLoadingCoroutine(private val fragment: AddMaterialFragment) {
    /**
     * Suspends while nameFlow keeps emitting; each value goes to NameCollector.
     */
    suspend fun load() {
        // Looks up the fragment's use case holding the name state
        (AddMaterialFragment.resolveViewModel(arrayOf<Any>(fragment), 18436344, -18436326,
                System.currentTimeMillis().toInt()) as GetMobileAssigneesListUseCase)
            .nameState.nameFlow.collect(NameCollector(fragment))
    }
}
