/*
 * Describes one material line under a parent: quantity, cost and currency, markup mode, billing
 * and tax flags, charge code, bill-to organization and source template.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasCreatedAt
import com.branedex.kmm.core.interfaces.data.common.HasNameAndId
import com.branedex.kmm.core.interfaces.data.common.HasParentId

interface Material : BusinessObject, HasNameAndId, HasCreatedAt, HasParentId {
    val notes      : String?
    val cost       : String?
    val costCurrency : String?
    val markupMode : String?
    val quantity : String?
    val billable : Boolean?
    val taxable : Boolean?
    val chargeCodeId : String?
    val chargeCode : ChargeCode?
    val template : MaterialTemplate?
    val billToOrganizationId : String?
    val templateId : String?
}
