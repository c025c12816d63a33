/*
 * Receives Boolean values from a flow and, for each true value, shows the popup menu on the
 * fragment's activity.
 */
package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import o.MaterialPopupMenuProvider
import o.arrayComprehensionLoop

internal class VisibilityCollector(private val fragment: AddMaterialFragment)
    : arrayComprehensionLoop {
    override suspend fun emit(value: Any?)
            = collectVisibility(value as Boolean)
    suspend fun collectVisibility(visible: Boolean) {
        // After showing, openFlow is set back to false; a false value changes nothing, and
        // requireActivity throws if the fragment is detached.
        if (visible) {
            MaterialPopupMenuProvider.show(fragment.requireActivity())
            fragment.categoryHolder.openFlow.value = false
        }
    }
}
