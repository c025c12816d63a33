package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import common.MaterialViewModel
import common.ProgressDialogs

/**
 * Collects the view model's loading flag for [fragment].
 * Call [run] from a coroutine.
 */
internal class SelectedMaterialFragmentLoadingCollector(
    private val fragment: SelectedMaterialFragment
) {
    suspend fun run() {
        (fragment.viewModelHolder.get() as MaterialViewModel).loadingFlow.collect { loading ->
            if (loading) {
                ProgressDialogs.dismiss(fragment.requireActivity())
                (fragment.viewModelHolder.get() as MaterialViewModel).flagLiveData.value = false
            }
        }
    }
}
