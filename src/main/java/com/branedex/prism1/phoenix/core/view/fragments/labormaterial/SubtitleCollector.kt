/*
 * Receives pairs of strings from a flow and writes the second string of each pair into the
 * fragment's title view.
 */
package com.branedex.prism1.phoenix.core.view.fragments.labormaterial

import kotlin.Pair
import o.arrayComprehensionLoop

internal class SubtitleCollector(private val fragment: AddMaterialFragment) : arrayComprehensionLoop {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?)
            = collectSubtitle(value as Pair<String?, String?>)
    suspend fun collectSubtitle(pair: Pair<String?, String?>) {
        // Null or empty second values are ignored, so the title keeps its previous text.
        if (!pair.second.isNullOrEmpty()) {
            fragment.binding.titleView.setText(pair.second)
        }
    }
}
