/*
 * Keeps a material line in Realm, merged from Material items. Cost and quantity are kept as text
 * and billable and taxable as nullable flags. The charge code and the material template are nested
 * entities built through their factories with this entity's realmContext. The secondary
 * constructor applies update to a blank entity.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.Material
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class MaterialEntity() : IsUpsertable<Material, MaterialEntity>(), Material, RealmObject {

    constructor(item: Material) : this() {
        update(item)
    }

    override var notes: String? = null
    /**
     * cost and quantity are Strings, so "0" overwrites while an empty string keeps the stored
     * value.
     */
    override var cost: String? = null
    override var costCurrency: String? = null
    override var markupMode: String? = null
    override var quantity: String? = null
    override var billable: Boolean? = null
    override var taxable: Boolean? = null
    override var chargeCodeId: String? = null
    override var chargeCode: ChargeCodeEntity? = null
    override var template: MaterialTemplateEntity? = null
    override var billToOrganizationId: String? = null
    override var templateId: String? = null
    @PrimaryKey
    override var id: String? = null
    override var name: String? = null
    override var createdAt: String? = null
    override var parentId: String? = null

    /**
     * Null or empty values never overwrite stored fields, so a partial item keeps existing data;
     * id changes only when updateId is set.
     */
    override fun update(item: Material, updateId: Boolean) {
        if (updateId && !item.id.isNullOrEmpty()) id = item.id
        if (!item.notes.isNullOrEmpty()) notes = item.notes
        if (!item.cost.isNullOrEmpty()) cost = item.cost
        if (!item.costCurrency.isNullOrEmpty()) costCurrency = item.costCurrency
        if (!item.markupMode.isNullOrEmpty()) markupMode = item.markupMode
        if (!item.quantity.isNullOrEmpty()) quantity = item.quantity
        // billable and taxable are checked for null only, so false replaces a stored true.
        if (item.billable != null) billable = item.billable
        if (item.taxable != null) taxable = item.taxable
        if (!item.chargeCodeId.isNullOrEmpty()) chargeCodeId = item.chargeCodeId
        item.chargeCode?.let { chargeCode = ChargeCodeEntityFactory().build(it, realmContext) }
        // template is built by MaterialTemplateEntityFactory, while templateId is copied
        // separately below, so each can change without the other. The same split holds for
        // chargeCode and chargeCodeId.
        item.template?.let { template = MaterialTemplateEntityFactory().build(it, realmContext) }
        if (!item.billToOrganizationId.isNullOrEmpty()) billToOrganizationId = item.billToOrganizationId
        if (!item.templateId.isNullOrEmpty()) templateId = item.templateId
        if (!item.name.isNullOrEmpty()) name = item.name
        if (!item.createdAt.isNullOrEmpty()) createdAt = item.createdAt
        if (!item.parentId.isNullOrEmpty()) parentId = item.parentId
    }
}
