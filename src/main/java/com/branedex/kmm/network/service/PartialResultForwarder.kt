/*
 * Appends each non-empty page of building groups to the shared results list, then passes the page
 * and total to the optional callback, even when the page is empty.
 */
package com.branedex.kmm.network.service

import com.branedex.kmm.core.interfaces.data.BuildingTag
import com.branedex.kmm.network.representation.BuildingTagRepr

class PartialResultForwarder(
    private val results: MutableList<BuildingTagRepr>,
    private val onPartialResult: (suspend (List<BuildingTag?>, Int) -> Unit)?
) {
    suspend operator fun invoke(buildingGroups: List<BuildingTagRepr>, totalCount: Int) {
        if (buildingGroups.isNotEmpty()) {
            results.addAll(buildingGroups)
        }
        onPartialResult?.invoke(buildingGroups, totalCount)
    }
}
