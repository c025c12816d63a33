/*
 * Read-only ChargeCode holder whose val fields can be changed only by making a new instance
 * through copy().
 */
package com.branedex.kmm.network.model

import com.branedex.kmm.core.interfaces.data.ChargeCode

data class ChargeCodeModel(
    override val id: String? = null,
    override val status: String? = null,
    override val incomeCode: String? = null,
) : ChargeCode {
    /**
     * Builds a model from any ChargeCode, matching each field by name.
     */
    constructor(chargeCode: ChargeCode) : this(
        id = chargeCode.id,
        status = chargeCode.status,
        incomeCode = chargeCode.incomeCode,
    )
}
