/*
 * Mutable MarkupSetting implementation with a nullable taxable flag, default markup and markup
 * mode.
 */
package com.branedex.kmm.network.model.BillingSettings

import com.branedex.kmm.core.interfaces.data.billingsetting.MarkupSetting

class MarkupSettingsModel(
    override var id: String?,
    override var taxable: Boolean?,
    override var defaultMarkup: Float?,
    override var defaultMarkupMode: String?
) : MarkupSetting {

    /**
     * Copies all four fields as they are, with no conversion or checks, so nulls pass through.
     */
    constructor(markupSetting: MarkupSetting) : this(
        id = markupSetting.id,
        taxable = markupSetting.taxable,
        defaultMarkup = markupSetting.defaultMarkup,
        defaultMarkupMode = markupSetting.defaultMarkupMode
    )

}
