/*
 * Collects the fragment's uiState flow with a SubtitleCollector, suspending while that collection
 * runs.
 */
package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

internal class SubtitleLoadingCoroutine(private val fragment: AddMaterialFragment) {
    suspend fun load() {
        fragment.stateHolder.uiState.collect(SubtitleCollector(fragment))
    }
}
