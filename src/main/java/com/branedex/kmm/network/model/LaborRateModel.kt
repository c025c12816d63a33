/*
 * Holds a labor rate as a data class that implements LaborRate. The secondary constructor turns
 * any LaborRate implementation into this model by copying each of its properties.
 */
package com.branedex.kmm.network.model

import com.branedex.kmm.core.interfaces.data.ChargeCode
import com.branedex.kmm.core.interfaces.data.LaborRate

/**
 * Because this is a data class, equals, hashCode and copy cover all ten constructor properties,
 * including the mutable interactedAt.
 */
data class LaborRateModel(
    override val id: String?,
    override val name: String?,
    override val currency: String?,
    override val rate: String?,
    override val type: String?,
    override val markupMode: String?,
    override val markupFixed: String?,
    override val markupPercent: String?,
    override val chargeCode: ChargeCode? = null,
    override var interactedAt: String?,
): LaborRate {
    constructor(laborRate: LaborRate): this(
        id = laborRate.id,
        name = laborRate.name,
        currency = laborRate.currency,
        rate = laborRate.rate,
        type = laborRate.type,
        markupMode = laborRate.markupMode,
        markupFixed = laborRate.markupFixed,
        markupPercent = laborRate.markupPercent,
        chargeCode = laborRate.chargeCode,
        interactedAt = laborRate.interactedAt
    )
}
