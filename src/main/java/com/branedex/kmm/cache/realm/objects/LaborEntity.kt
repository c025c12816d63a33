/*
 * Keeps a labor entry in Realm, merged from Labor items. Hours, markup and rate values are kept as
 * text and flags as nullable Booleans. The charge code and the performer are nested entities built
 * through their factories with this entity's realmContext. The secondary constructor runs update
 * on a blank entity, and later calls only overwrite fields the incoming item carries.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.Labor
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class LaborEntity() : IsUpsertable<Labor, LaborEntity>(), Labor, RealmObject {

    constructor(item: Labor) : this() {
        update(item)
    }

    override var performedOn: String? = null
    /**
     * hours and actualHours are Strings, so a value such as "0" is non-empty and replaces the
     * stored one, while "" is skipped.
     */
    override var hours: String? = null
    override var laborRateId: String? = null
    override var notes: String? = null
    override var markupFixed: String? = null
    override var markupPercent: String? = null
    override var markupMode: String? = null
    override var billable: Boolean? = null
    override var taxable: Boolean? = null
    override var billToOrganizationId: String? = null
    override var performedById: String? = null
    override var chargeCode: ChargeCodeEntity? = null
    override var appliedLaborRateCurrency: String? = null
    /**
     * laborQuantity is a Double guarded only by null, so 0.0 overwrites.
     */
    override var laborQuantity: Double? = null
    override var chargeCodeId: String? = null
    override var actualHours: String? = null
    @PrimaryKey
    override var id: String? = null
    override var createdAt: String? = null
    override var performedBy: SimplePersonEntity? = null
    override var parentId: String? = null

    /**
     * Null or empty values never overwrite stored fields, so a partial item keeps existing data;
     * id changes only when updateId is set.
     */
    override fun update(item: Labor, updateId: Boolean) {
        if (updateId && !item.id.isNullOrEmpty()) id = item.id
        if (!item.performedOn.isNullOrEmpty()) performedOn = item.performedOn
        if (!item.hours.isNullOrEmpty()) hours = item.hours
        if (!item.laborRateId.isNullOrEmpty()) laborRateId = item.laborRateId
        if (!item.notes.isNullOrEmpty()) notes = item.notes
        if (!item.markupFixed.isNullOrEmpty()) markupFixed = item.markupFixed
        if (!item.markupPercent.isNullOrEmpty()) markupPercent = item.markupPercent
        if (!item.markupMode.isNullOrEmpty()) markupMode = item.markupMode
        // billable and taxable are nullable Booleans checked for null, so false overwrites a
        // stored true.
        if (item.billable != null) billable = item.billable
        if (item.taxable != null) taxable = item.taxable
        if (!item.billToOrganizationId.isNullOrEmpty()) billToOrganizationId = item.billToOrganizationId
        if (!item.performedById.isNullOrEmpty()) performedById = item.performedById
        // chargeCode goes through ChargeCodeEntityFactory with realmContext, and chargeCodeId is
        // set separately below.
        item.chargeCode?.let { chargeCode = ChargeCodeEntityFactory().build(it, realmContext) }
        if (!item.appliedLaborRateCurrency.isNullOrEmpty()) appliedLaborRateCurrency = item.appliedLaborRateCurrency
        if (item.laborQuantity != null) laborQuantity = item.laborQuantity
        if (!item.chargeCodeId.isNullOrEmpty()) chargeCodeId = item.chargeCodeId
        if (!item.actualHours.isNullOrEmpty()) actualHours = item.actualHours
        if (!item.createdAt.isNullOrEmpty()) createdAt = item.createdAt
        // performedBy is built by SimplePersonEntityFactory, while performedById is copied at its
        // own step, so this method does not keep the two in step.
        item.performedBy?.let { performedBy = SimplePersonEntityFactory().build(it, realmContext) }
        if (!item.parentId.isNullOrEmpty()) parentId = item.parentId
    }
}
