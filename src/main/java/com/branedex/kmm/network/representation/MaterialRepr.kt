/*
 * Converts material records between the shared Material interface and a kotlinx.serialization form
 * used for network JSON. Any Material can be copied into this form through the secondary
 * constructor, which also converts its nested template and charge code.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.Material
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so JSON lacking a key still decodes; SerialName maps snake_case
 * keys such as created_at onto the camelCase properties, and parentId alone is var.
 */
@Serializable
data class MaterialRepr(
    override val id: String? = null,
    override var parentId: String? = null,
    override val name: String? = null,
    override val cost: String? = null,
    override val quantity: String? = null,
    @SerialName("markup_mode") override val markupMode: String? = null,
    override val billable: Boolean? = null,
    override val taxable: Boolean? = null,
    @SerialName("cost_currency") override val costCurrency: String? = null,
    @SerialName("created_at") override val createdAt: String? = null,
    override val notes: String? = null,
    override val template: MaterialTemplateRepr? = null,
    @SerialName("template_id") override val templateId: String? = null,
    @SerialName("bill_to_organization_id") override val billToOrganizationId: String? = null,
    @SerialName("charge_code_id") override val chargeCodeId: String? = null,
    @SerialName("charge_code") override val chargeCode: ChargeCodeRepr? = null,
) : Material {

    /**
     * Arguments are positional, so their order must follow the primary constructor; a null
     * template or chargeCode stays null rather than being wrapped.
     */
    constructor(material: Material) : this(
        material.id,
        material.parentId,
        material.name,
        material.cost,
        material.quantity,
        material.markupMode,
        material.billable,
        material.taxable,
        material.costCurrency,
        material.createdAt,
        material.notes,
        material.template?.let { MaterialTemplateRepr(it) },
        material.templateId,
        material.billToOrganizationId,
        material.chargeCodeId,
        material.chargeCode?.let { ChargeCodeRepr(it) }

    )
}
