/*
 * Serializable network form of a billing setting, holding an id and nested settings.
 */
package com.branedex.kmm.network.representation.BillingSettings

import com.branedex.kmm.core.interfaces.data.billingsetting.BillingSetting
import kotlinx.serialization.Serializable

@Serializable
class BillingSettingsRepr(
    override val settings: SettingsRepr? = null,
    override val id: String? = null,
) : BillingSetting {
    /**
     * Copies any BillingSetting; null settings stay null, otherwise they are converted through
     * SettingsRepr.
     */
    constructor(billingSetting: BillingSetting) : this(
        settings = billingSetting.settings?.let { SettingsRepr(it) },
        id = billingSetting.id
    )
}
