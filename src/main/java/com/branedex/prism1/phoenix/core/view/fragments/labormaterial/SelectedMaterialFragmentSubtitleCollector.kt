package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import common.MaterialViewModel

/**
 * Collects the view model's subtitle pairs and shows the second value.
 * Call [run] from a coroutine.
 */
internal class SelectedMaterialFragmentSubtitleCollector(
    private val fragment: SelectedMaterialFragment
) {
    suspend fun run() {
        (fragment.viewModelHolder.get() as MaterialViewModel).subtitleFlow.collect { (_, subtitle) ->
            fragment.binding().subtitleView.text = subtitle
        }
    }
}
