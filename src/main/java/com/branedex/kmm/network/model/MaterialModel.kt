/*
 * Holds a material's fields as nullable values behind the Material interface, and converts any
 * Material into this concrete type. Every property defaults to null, so a partly filled instance
 * can be built. Only parentId, billToOrganizationId, chargeCodeId and chargeCode are var, so only
 * these can be reassigned after construction.
 */
package com.branedex.kmm.network.model

import com.branedex.kmm.core.interfaces.data.ChargeCode
import com.branedex.kmm.core.interfaces.data.Material

/**
 * As a data class, equals, hashCode and copy cover all sixteen constructor properties, including
 * the nested template and chargeCode.
 */
data class MaterialModel(
    override val id: String? = null,
    override var parentId: String? = null,
    override val name: String? = null,
    override val cost: String? = null,
    override val quantity: String? = null,
    override val markupMode: String? = null,
    override val billable: Boolean? = null,
    override val taxable: Boolean? = null,
    override val costCurrency: String? = null,
    override val createdAt: String? = null,
    override val notes: String? = null,
    override val template: MaterialTemplateModel? = null,
    override val templateId: String? = null,
    override var billToOrganizationId: String? = null,
    override var chargeCodeId: String? = null,
    override var chargeCode: ChargeCode? = null
) : Material {
    /**
     * Copies field by field. A null template stays null instead of becoming an empty
     * MaterialTemplateModel. A present template is rebuilt as MaterialTemplateModel, while the
     * chargeCode reference is shared as is.
     */
    constructor(material: Material) :
            this(
                id = material.id,
                parentId = material.parentId,
                name = material.name,
                cost = material.cost,
                quantity = material.quantity,
                markupMode = material.markupMode,
                billable = material.billable,
                taxable = material.taxable,
                costCurrency = material.costCurrency,
                createdAt = material.createdAt,
                notes = material.notes,
                template = material.template?.let { MaterialTemplateModel(it) },
                templateId = material.templateId,
                billToOrganizationId = material.billToOrganizationId,
                chargeCodeId = material.chargeCodeId,
                chargeCode = material.chargeCode
            )

    /**
     * Lists the properties in declaration order; template and chargeCode print through their own
     * toString.
     */
    override fun toString(): String {
        return "MaterialModel(id=$id, parentId=$parentId, name=$name, cost=$cost, quantity=$quantity, markupMode=$markupMode, billable=$billable, taxable=$taxable, costCurrency=$costCurrency, createdAt=$createdAt, notes=$notes, template=$template, templateId=$templateId, billToOrganizationId=$billToOrganizationId, chargeCodeId=$chargeCodeId, chargeCode=$chargeCode)"
    }
}
