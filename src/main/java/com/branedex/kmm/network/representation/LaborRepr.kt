/*
 * Holds one labor entry as a kotlinx.serialization model that also implements Labor, so the same
 * object can be decoded from JSON and passed wherever Labor is expected. Snake_case JSON keys map
 * to camelCase properties through SerialName. The secondary constructor turns any other Labor
 * implementation into this serializable form.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.Labor
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, so an object missing any key still decodes. Keys
 * without SerialName (id, parentId, hours, notes, billable, taxable) use the property name as it
 * stands. parentId is the only var, so it can be set after construction.
 */
@Serializable
data class LaborRepr(
    override val id: String? = null,
    override var parentId: String? = null,
    @SerialName("applied_labor_rate_currency")
    override val appliedLaborRateCurrency: String? = null,
    override val hours: String? = null,
    @SerialName("labor_rate_id")
    override val laborRateId: String? = null,
    @SerialName("markup_fixed")
    override val markupFixed: String? = null,
    @SerialName("markup_mode")
    override val markupMode: String? = null,
    @SerialName("markup_percent")
    override val markupPercent: String? = null,
    override val notes: String? = null,
    @SerialName("performed_by_id")
    override val performedById: String? = null,
    @SerialName("performed_on")
    override val performedOn: String? = null,
    @SerialName("created_at")
    override val createdAt: String? = null,
    @SerialName("performed_by")
    override val performedBy: SimplePersonRepr? = null,
    @SerialName("actual_hours")
    override val actualHours: String? = null,
    @SerialName("labor_quantity")
    override val laborQuantity: Double? = null,
    override val billable: Boolean? = null,
    override val taxable: Boolean? = null,
    @SerialName("bill_to_organization_id")
    override val billToOrganizationId: String? = null,
    @SerialName("charge_code_id")
    override val chargeCodeId: String? = null,
    @SerialName("charge_code")
    override val chargeCode: ChargeCodeRepr? = null
) : Labor {
    /**
     * Scalar fields are copied one to one. The nested performedBy and chargeCode values are
     * wrapped through the SimplePersonRepr and ChargeCodeRepr constructors only when they are
     * non-null, so a null stays null.
     */
    constructor(labor: Labor) : this(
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
        createdAt = labor.createdAt,
        performedBy = labor.performedBy?.let(::SimplePersonRepr),
        actualHours = labor.actualHours,
        laborQuantity = labor.laborQuantity,
        billable = labor.billable,
        taxable = labor.taxable,
        billToOrganizationId = labor.billToOrganizationId,
        chargeCodeId = labor.chargeCodeId,
        chargeCode = labor.chargeCode?.let(::ChargeCodeRepr)
    )
}
