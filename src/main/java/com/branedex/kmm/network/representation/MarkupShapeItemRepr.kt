/*
 * Serializable form of a MarkupShapeItem, built from any implementation.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.MarkupShapeItem
import kotlinx.serialization.Serializable

@Serializable
data class MarkupShapeItemRepr (
    override var id: String?,
    override var json: MarkupLocationRepr?,
) : MarkupShapeItem {
    /**
     * Only a present json is wrapped in MarkupLocationRepr; a null json stays null.
     */
    constructor(markupShapeItem: MarkupShapeItem) : this (
        markupShapeItem.id,
        markupShapeItem.json?.let {MarkupLocationRepr(it)},
    )
}
