/*
 * Serializable mutable copy of a Markup for use with kotlinx.serialization; the secondary
 * constructor converts any Markup implementation into this form.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.Markup
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a JSON object missing a key decodes with that field null;
 * markupType and iconUrl use snake_case keys.
 */
@Serializable
data class MarkupRepr (
    override var id: String? = null,
    override var parentId: String? = null,
    override var name: String? = null,
    override var category: String? = null,
    @SerialName("markup_type")
    override var markupType: String? = null,
    @SerialName("icon_url")
    override var iconUrl: String? = null,
    override var width: Float? = null,
    override var height: Float? = null
) : Markup {
    /**
     * Copies all eight Markup properties positionally, matching the primary constructor's order.
     */
    constructor(markup: Markup) : this (
        markup.id,
        markup.parentId,
        markup.name,
        markup.category,
        markup.markupType,
        markup.iconUrl,
        markup.width,
        markup.height
    )
}
