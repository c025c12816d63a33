/*
 * Mutable BillingSetting implementation that can be built from any other BillingSetting.
 */
package com.branedex.kmm.network.model.BillingSettings

import com.branedex.kmm.core.interfaces.data.billingsetting.BillingSetting

class BillingSettingsModel (
    override var id: String?,
    override var settings: SettingsModel?
) : BillingSetting {

    /**
     * Null settings stay null; otherwise they are rewrapped as a SettingsModel.
     */
    constructor (billingSetting: BillingSetting): this(
        id = billingSetting.id,
        settings = billingSetting.settings?.let { SettingsModel(it) }
    )
}
