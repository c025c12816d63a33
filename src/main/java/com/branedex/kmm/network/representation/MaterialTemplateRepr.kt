/*
 * Holds a material template in a form kotlinx.serialization can encode and decode, and implements
 * MaterialTemplate so the rest of the code can use it through that interface. Every property is
 * nullable and defaults to null, so JSON with missing keys still decodes. The secondary
 * constructor turns any other MaterialTemplate into this form before it is serialized.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.MaterialTemplate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MaterialTemplateRepr constructor(
    @SerialName("manufacturer")
    override val manufacture: String? = null,
    @SerialName("category_id")
    override val categoryId: String? = null,
    @SerialName("category")
    override val materialCategory: MaterialCategoryRepr? = null,
    override val sku: String? = null,
    @SerialName("inventory_number")
    override val inventoryNumber: String? = null,
    @SerialName("part_number")
    override val partNumber: String? = null,
    override val taxable: Boolean? = null,
    override val billable: Boolean? = null,
    override val cost: String? = null,
    @SerialName("cost_currency")
    override val costCurrency: String? = null,
    @SerialName("account_id")
    override val accountId: String? = null,
    @SerialName("markup_percent")
    override val markUpPercent: String? = null,
    @SerialName("markup_fixed")
    override val markUpFixed: String? = null,
    @SerialName("markup_mode")
    override val markUpMode: String? = null,
    @SerialName("charge_code_id")
    override val chargeCodeId: String? = null,
    @SerialName("markup_fixed_currency")
    override val markUpFixedCurrency: String? = null,
    @SerialName("created_at")
    override val createdAt: String? = null,
    override val id: String? = null,
    override val name: String? = null,
    override val status: String? = null,
    @SerialName("property_visible")
    override val isPropertyVisible: Boolean? = null,
    @SerialName("charge_code")
    override val chargeCode: ChargeCodeRepr? = null,
    override var interactedAt: String? = null,
) : MaterialTemplate {
    // Copies each interface property across. Category and charge code are wrapped in their Repr
    // types only when present, so a null stays null. A new MaterialTemplate property must be added
    // both here and in the primary constructor.
    constructor(
        template: MaterialTemplate
    ) : this(
        manufacture = template.manufacture,
        categoryId = template.categoryId,
        materialCategory = template.materialCategory?.let { MaterialCategoryRepr(it) },
        sku = template.sku,
        inventoryNumber = template.inventoryNumber,
        partNumber = template.partNumber,
        taxable = template.taxable,
        billable = template.billable,
        cost = template.cost,
        costCurrency = template.costCurrency,
        accountId = template.accountId,
        markUpPercent = template.markUpPercent,
        markUpFixed = template.markUpFixed,
        markUpMode = template.markUpMode,
        chargeCodeId = template.chargeCodeId,
        markUpFixedCurrency = template.markUpFixedCurrency,
        createdAt = template.createdAt,
        id = template.id,
        name = template.name,
        status = template.status,
        isPropertyVisible = template.isPropertyVisible,
        chargeCode = template.chargeCode?.let { ChargeCodeRepr(it) },
        interactedAt = template.interactedAt,
    )
}
