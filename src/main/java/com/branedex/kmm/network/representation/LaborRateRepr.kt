/*
 * Decodes and encodes a labor rate as JSON, mapping snake_case keys such as rate_currency onto
 * LaborRate properties. Every field is nullable and defaults to null, so absent keys decode to
 * null. The secondary constructor converts any LaborRate into this serializable form.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.LaborRate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class LaborRateRepr(
    @SerialName("id") override val id: String? = null,
    @SerialName("name") override val name: String? = null,
    @SerialName("rate") override val rate: String? = null,
    @SerialName("rate_currency") override val currency: String? = null,
    @SerialName("type") override val type: String? = null,
    @SerialName("markup_mode") override val markupMode: String? = null,
    @SerialName("markup_fixed") override val markupFixed: String? = null,
    @SerialName("markup_percent") override val markupPercent: String? = null,
    @SerialName("charge_code") override val chargeCode: ChargeCodeRepr? = null,
    override var interactedAt: String? = null
) : LaborRate {

    /**
     * Copies field by field. The nested charge code is rebuilt as a ChargeCodeRepr, and a null
     * charge code stays null.
     */
    constructor(laborRate: LaborRate) : this(
        id = laborRate.id,
        name = laborRate.name,
        rate = laborRate.rate,
        currency = laborRate.currency,
        type = laborRate.type,
        markupMode = laborRate.markupMode,
        markupFixed = laborRate.markupFixed,
        markupPercent = laborRate.markupPercent,
        chargeCode = laborRate.chargeCode?.let {
            ChargeCodeRepr(
                it
            )
        },
        interactedAt = laborRate.interactedAt
    )
}
