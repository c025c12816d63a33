/*
 * Records one labor entry for a parent record: when and by whom it was performed, its hours, labor
 * rate, markup settings, billing and tax flags, bill-to organization and charge code.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasCreatedAt
import com.branedex.kmm.core.interfaces.data.common.HasId
import com.branedex.kmm.core.interfaces.data.common.HasParentId
import com.branedex.kmm.core.interfaces.data.common.HasPerformedBy

interface Labor : BusinessObject, HasId, HasCreatedAt, HasPerformedBy, HasParentId {
    val performedOn: String?
    val hours: String?
    val laborRateId: String?
    val notes: String?
    val markupFixed: String?
    val markupPercent: String?
    val markupMode: String?
    val billable: Boolean?
    val taxable: Boolean?
    val billToOrganizationId: String?
    val performedById: String?
    val chargeCode: ChargeCode?
    val appliedLaborRateCurrency: String?
    val laborQuantity: Double?
    val chargeCodeId: String?
    val actualHours: String?
}
