/*
 * Describes a named labor rate with its amount, currency, markup settings, type and charge code.
 * Its numeric values are held as strings.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasInteractedAt
import com.branedex.kmm.core.interfaces.data.common.HasNameAndId

interface LaborRate : BusinessObject, HasNameAndId, HasInteractedAt {
    val rate: String?
    val currency: String?
    val markupPercent: String?
    val markupFixed: String?
    val markupMode: String?
    val type: String?
    val chargeCode: ChargeCode?
}
