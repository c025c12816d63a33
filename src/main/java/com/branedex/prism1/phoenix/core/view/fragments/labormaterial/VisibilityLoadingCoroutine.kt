/*
 * Collects the category holder's visibleFlow with a VisibilityCollector, suspending while that
 * collection runs.
 */
package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

internal class VisibilityLoadingCoroutine(private val fragment: AddMaterialFragment) {
    suspend fun load() {
        fragment.categoryHolder.visibleFlow.collect(VisibilityCollector(fragment))
    }
}
