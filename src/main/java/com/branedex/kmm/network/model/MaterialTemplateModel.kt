/*
 * Holds every MaterialTemplate property as a mutable, nullable field, each defaulting to null so
 * callers can set any subset by name. Being a data class, it gets value-based equality and copy
 * over all these fields. The secondary constructor turns any other MaterialTemplate implementation
 * into this model.
 */
package com.branedex.kmm.network.model

import com.branedex.kmm.core.interfaces.data.ChargeCode
import com.branedex.kmm.core.interfaces.data.MaterialTemplate

// This is the implementation of the data class that goes in the Network module
data class MaterialTemplateModel(
    override var manufacture: String? = null,
    override var categoryId: String? = null,
    override var materialCategory: MaterialCategoryModel? = null,
    override var sku: String? = null,
    override var inventoryNumber: String? = null,
    override var partNumber: String? = null,
    override var taxable: Boolean? = null,
    override var billable: Boolean? = null,
    override var cost: String? = null,
    override var costCurrency: String? = null,
    override var accountId: String? = null,
    override var markUpPercent: String? = null,
    override var markUpFixed: String? = null,
    override var markUpMode: String? = null,
    override var chargeCodeId: String? = null,
    override var markUpFixedCurrency: String? = null,
    override var createdAt: String? = null,
    override var id: String? = null,
    override var name: String? = null,
    override var status: String? = null,
    override var isPropertyVisible: Boolean? = null,
    override var chargeCode: ChargeCode? = null,
    override var interactedAt: String? = null
): MaterialTemplate {
    /**
     * Arguments are passed by position, so their order must match the primary constructor; a new
     * field needs a matching entry here. A non-null materialCategory is wrapped in a
     * MaterialCategoryModel and a null one stays null. chargeCode is passed on as the same object,
     * without conversion.
     */
    constructor(template: MaterialTemplate): this(
        template.manufacture,
        template.categoryId,
        template.materialCategory?.let { MaterialCategoryModel(it) },
        template.sku,
        template.inventoryNumber,
        template.partNumber,
        template.taxable,
        template.billable,
        template.cost,
        template.costCurrency,
        template.accountId,
        template.markUpPercent,
        template.markUpFixed,
        template.markUpMode,
        template.chargeCodeId,
        template.markUpFixedCurrency,
        template.createdAt,
        template.id,
        template.name,
        template.status,
        template.isPropertyVisible,
        template.chargeCode,
        template.interactedAt
    )
}
