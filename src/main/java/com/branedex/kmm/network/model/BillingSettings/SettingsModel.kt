/*
 * Mutable Setting implementation with separate labor and material markups.
 */
package com.branedex.kmm.network.model.BillingSettings

import com.branedex.kmm.core.interfaces.data.billingsetting.Setting

class SettingsModel (
    override var id: String?,
    override var labor: MarkupSettingsModel?,
    override var material: MarkupSettingsModel?
) : Setting {

    /**
     * Each non-null markup is rewrapped as a MarkupSettingsModel, and a null one stays null.
     */
    constructor(setting: Setting): this (
        id = setting.id,
        labor = setting.labor?.let { MarkupSettingsModel(it) },
        material = setting.material?.let { MarkupSettingsModel(it) }
    )
}
