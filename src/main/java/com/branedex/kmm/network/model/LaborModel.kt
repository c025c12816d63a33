/*
 * Holds one labor entry as a mutable data class that implements Labor, with every field nullable
 * and defaulting to null. The secondary constructor turns any Labor implementation into this type
 * field by field, so a model can be built from whatever Labor the caller holds.
 */
package com.branedex.kmm.network.model

import com.branedex.kmm.core.interfaces.data.ChargeCode
import com.branedex.kmm.core.interfaces.data.Labor

data class LaborModel(
    override var id: String? = null,
    override var parentId: String? = null,
    override var appliedLaborRateCurrency: String? = null,
    override var hours: String? = null,
    override var laborRateId: String? = null,
    override var markupFixed: String? = null,
    override var markupMode: String? = null,
    override var markupPercent: String? = null,
    override var notes: String? = null,
    override var performedById: String? = null,
    override var performedOn: String? = null,
    override var actualHours: String? = null,
    override var createdAt: String? = null,
    override var performedBy: SimplePersonModel? = null,
    override var laborQuantity: Double? = null,
    override var billable: Boolean? = null,
    override var taxable: Boolean? = null,
    override var billToOrganizationId: String? = null,
    override var chargeCodeId: String? = null,
    override var chargeCode: ChargeCode? = null
): Labor {
    /**
     * Values are passed through unchanged. Hours, actualHours and the markup fields stay strings,
     * and only laborQuantity is a Double.
     */
    constructor(labor: Labor): this(
        id = labor.id,
        parentId = labor.parentId,
        appliedLaborRateCurrency = labor.appliedLaborRateCurrency,
        hours = labor.hours,
        laborRateId = labor.laborRateId,
        markupFixed = labor.markupFixed,
        markupMode = labor.markupMode,
        markupPercent = labor.markupPercent,
        notes = labor.notes,
        performedById = labor.performedById,
        performedOn = labor.performedOn,
        actualHours = labor.actualHours,
        createdAt = labor.createdAt,
        performedBy = labor.performedBy?.let {SimplePersonModel(it)},
        laborQuantity = labor.laborQuantity,
        billable = labor.billable,
        taxable = labor.taxable,
        billToOrganizationId = labor.billToOrganizationId,
        chargeCodeId = labor.chargeCodeId,
        chargeCode = labor.chargeCode
    )
}
