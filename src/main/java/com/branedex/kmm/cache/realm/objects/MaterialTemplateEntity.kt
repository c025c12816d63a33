/*
 * Stores a material template as a Realm object keyed by id, filled from any MaterialTemplate. The
 * copy constructor and later upserts both go through update, which merges field by field: strings
 * and ids are copied only when non-empty, booleans whenever non-null, and the nested material
 * category and charge code are rebuilt through their own factories with this entity's
 * realmContext. Nothing is ever cleared, so a field can only go from null to a value or from one
 * value to another.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.MaterialTemplate
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class MaterialTemplateEntity() : IsUpsertable<MaterialTemplate, MaterialTemplateEntity>(), MaterialTemplate, RealmObject {

    /**
     * Starts from the all-null defaults and applies the one-argument update from IsUpsertable, so
     * every non-empty value of item is copied. Whether id is copied depends on the updateId that
     * overload passes.
     */
    constructor(item: MaterialTemplate) : this() {
        update(item)
    }

    override var sku: String? = null
    override var partNumber: String? = null
    override var inventoryNumber: String? = null
    override var manufacture: String? = null
    override var cost: String? = null
    override var costCurrency: String? = null
    override var markUpMode: String? = null
    override var markUpFixed: String? = null
    override var markUpFixedCurrency: String? = null
    override var markUpPercent: String? = null
    override var categoryId: String? = null
    override var accountId: String? = null
    override var chargeCodeId: String? = null
    override var materialCategory: MaterialCategoryEntity? = null
    override var chargeCode: ChargeCodeEntity? = null
    override var billable: Boolean? = null
    override var taxable: Boolean? = null
    override var isPropertyVisible: Boolean? = null
    /**
     * Realm primary key. Update writes it only when updateId is set, so an upsert onto a stored
     * row keeps that row's key.
     */
    @PrimaryKey
    override var id: String? = null
    override var name: String? = null
    override var status: String? = null
    override var interactedAt: String? = null
    override var createdAt: String? = null

    /**
     * Null or empty values never overwrite stored fields, so a partial item keeps existing data;
     * id changes only when updateId is set.
     */
    override fun update(item: MaterialTemplate, updateId: Boolean) {
        if (updateId && !item.id.isNullOrEmpty()) id = item.id
        if (!item.sku.isNullOrEmpty()) sku = item.sku
        if (!item.partNumber.isNullOrEmpty()) partNumber = item.partNumber
        if (!item.inventoryNumber.isNullOrEmpty()) inventoryNumber = item.inventoryNumber
        if (!item.manufacture.isNullOrEmpty()) manufacture = item.manufacture
        if (!item.cost.isNullOrEmpty()) cost = item.cost
        if (!item.costCurrency.isNullOrEmpty()) costCurrency = item.costCurrency
        if (!item.markUpMode.isNullOrEmpty()) markUpMode = item.markUpMode
        if (!item.markUpFixed.isNullOrEmpty()) markUpFixed = item.markUpFixed
        if (!item.markUpFixedCurrency.isNullOrEmpty()) markUpFixedCurrency = item.markUpFixedCurrency
        if (!item.markUpPercent.isNullOrEmpty()) markUpPercent = item.markUpPercent
        if (!item.categoryId.isNullOrEmpty()) categoryId = item.categoryId
        if (!item.accountId.isNullOrEmpty()) accountId = item.accountId
        if (!item.chargeCodeId.isNullOrEmpty()) chargeCodeId = item.chargeCodeId
        // Whenever item has a category, the stored one is replaced by a factory-built entity
        // rather than merged here, and realmContext is passed on to the factory. A null category
        // keeps the stored one.
        item.materialCategory?.let { materialCategory = MaterialCategoryEntityFactory().build(it, realmContext) }
        item.chargeCode?.let { chargeCode = ChargeCodeEntityFactory().build(it, realmContext) }
        // Booleans are checked for null only, so an explicit false overwrites. Stored billable =
        // true with item.billable = false ends as false, while item.billable = null keeps true.
        if (item.billable != null) billable = item.billable
        if (item.taxable != null) taxable = item.taxable
        if (item.isPropertyVisible != null) isPropertyVisible = item.isPropertyVisible
        if (!item.name.isNullOrEmpty()) name = item.name
        if (!item.status.isNullOrEmpty()) status = item.status
        if (!item.interactedAt.isNullOrEmpty()) interactedAt = item.interactedAt
        if (!item.createdAt.isNullOrEmpty()) createdAt = item.createdAt
    }
}
