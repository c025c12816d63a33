/*
 * Bundles added, deleted and updated markup locations into one serializable body that implements
 * MarkupShapes.
 */
package com.branedex.kmm.network.model

import com.branedex.kmm.core.interfaces.data.MarkupShapes
import com.branedex.kmm.network.representation.MarkupLocationRepr
import kotlinx.serialization.Serializable

/**
 * Each list defaults to empty, so a field missing from the input decodes as an empty list.
 */
@Serializable
data class MarkupShapesRequest(
    override var additions: List<MarkupLocationRepr> = emptyList(),
    override var deletions: List<MarkupLocationRepr> = emptyList(),
    override var updates: List<MarkupLocationRepr> = emptyList()
) : MarkupShapes
