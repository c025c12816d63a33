/*
 * Receives pairs of strings from a flow and puts the second string of each pair into the
 * fragment's description view.
 */
package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import kotlin.Pair
import o.arrayComprehensionLoop

internal class DescriptionCollector(private val fragment: AddMaterialFragment)
    : arrayComprehensionLoop {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?)
            = collectDescription(value as Pair<String?, String?>)
    suspend fun collectDescription(pair: Pair<String?, String?>) {
        // Null or empty second values are skipped, so the field keeps its earlier text, and the
        // first value is never read.
        if (!pair.second.isNullOrEmpty()) {
            fragment.binding.descriptionView.setText(pair.second)
        }
    }
}
