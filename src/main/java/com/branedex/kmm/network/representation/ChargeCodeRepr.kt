/*
 * Serializable ChargeCode implementation whose secondary constructor copies id, status and
 * incomeCode from any ChargeCode.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.ChargeCode
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * incomeCode maps to the income_code key, and null defaults let decoding succeed when keys are
 * absent.
 */
@Serializable
data class ChargeCodeRepr (
    override var id: String? = null,
    override var status: String? = null,

    @SerialName("income_code")
    override var incomeCode: String? = null
) : ChargeCode {
    constructor(chargeCode: ChargeCode) : this(
        chargeCode.id,
        chargeCode.status,
        chargeCode.incomeCode
    )
}
