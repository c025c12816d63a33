/*
 * Serializable network form of a markup setting, mapping snake_case JSON keys onto camelCase
 * properties.
 */
package com.branedex.kmm.network.representation.BillingSettings

import com.branedex.kmm.core.interfaces.data.billingsetting.MarkupSetting
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so JSON that lacks a key still decodes.
 */
@Serializable
class MarkupSettingsRepr(
    override val id: String? = null,
    override val taxable: Boolean? = null,
    @SerialName("default_markup")
    override val defaultMarkup: Float? = null,
    @SerialName("default_markup_mode")
    override val defaultMarkupMode: String? = null
) : MarkupSetting {
    /**
     * Copies any MarkupSetting field by field; there is nothing nested to convert.
     */
    constructor(markupSetting: MarkupSetting) : this(
        id = markupSetting.id,
        taxable = markupSetting.taxable,
        defaultMarkup = markupSetting.defaultMarkup,
        defaultMarkupMode = markupSetting.defaultMarkupMode
    )
}
