/*
 * Serializable network form of a settings group, with separate labor and material markups each
 * encoded as a nested MarkupSettingsRepr.
 */
package com.branedex.kmm.network.representation.BillingSettings

import com.branedex.kmm.core.interfaces.data.billingsetting.Setting
import kotlinx.serialization.Serializable

@Serializable
class SettingsRepr(
    override val id: String? = null,
    override val labor: MarkupSettingsRepr? = null,
    override val material: MarkupSettingsRepr? = null,
) : Setting {
    /**
     * Each markup is converted on its own, and a null one stays null.
     */
    constructor(setting: Setting) : this(
        id = setting.id,
        labor = setting.labor?.let { MarkupSettingsRepr(it) },
        material = setting.material?.let { MarkupSettingsRepr(it) },
    )
}
