/*
 * Describes a reusable material template with its identifiers, maker, cost and currency, markup
 * settings, category, account, charge code, billing and tax flags, and visibility flag, along with
 * status and timestamps.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasCreatedAt
import com.branedex.kmm.core.interfaces.data.common.HasInteractedAt
import com.branedex.kmm.core.interfaces.data.common.HasNameAndId
import com.branedex.kmm.core.interfaces.data.common.HasStatus

interface MaterialTemplate : BusinessObject, HasNameAndId, HasStatus, HasInteractedAt,HasCreatedAt {
    val sku : String?
    val partNumber : String?
    val inventoryNumber : String?
    val manufacture : String?
    val cost       : String?
    val costCurrency : String?
    val markUpMode : String?
    val markUpFixed : String?
    val markUpFixedCurrency : String?
    val markUpPercent : String?
    val categoryId : String?
    val accountId : String?
    val chargeCodeId : String?
    val materialCategory : MaterialCategory?
    val chargeCode : ChargeCode?
    val billable : Boolean?
    val taxable : Boolean?
    val isPropertyVisible: Boolean?
}
