/*
 * Keeps a labor rate in Realm, merged from LaborRate items. Every value except the charge code is
 * text, and the charge code is built through ChargeCodeEntityFactory with this entity's
 * realmContext. The secondary constructor applies update to a blank entity.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.LaborRate
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class LaborRateEntity() : IsUpsertable<LaborRate, LaborRateEntity>(), LaborRate, RealmObject {

    constructor(item: LaborRate) : this() {
        update(item)
    }

    /**
     * rate and the markup values are Strings, so any non-empty text, "0" included, overwrites,
     * while "" keeps the stored value.
     */
    override var rate: String? = null
    override var currency: String? = null
    override var markupPercent: String? = null
    override var markupFixed: String? = null
    override var markupMode: String? = null
    override var type: String? = null
    override var chargeCode: ChargeCodeEntity? = null
    @PrimaryKey
    override var id: String? = null
    override var name: String? = null
    override var interactedAt: String? = null

    /**
     * Null or empty values never overwrite stored fields, so a partial item keeps existing data;
     * id changes only when updateId is set.
     */
    override fun update(item: LaborRate, updateId: Boolean) {
        if (updateId && !item.id.isNullOrEmpty()) id = item.id
        if (!item.rate.isNullOrEmpty()) rate = item.rate
        if (!item.currency.isNullOrEmpty()) currency = item.currency
        if (!item.markupPercent.isNullOrEmpty()) markupPercent = item.markupPercent
        if (!item.markupFixed.isNullOrEmpty()) markupFixed = item.markupFixed
        if (!item.markupMode.isNullOrEmpty()) markupMode = item.markupMode
        if (!item.type.isNullOrEmpty()) type = item.type
        // A null chargeCode on item keeps the stored link. There is no chargeCodeId field here, so
        // the nested entity is the only charge-code reference.
        item.chargeCode?.let { chargeCode = ChargeCodeEntityFactory().build(it, realmContext) }
        if (!item.name.isNullOrEmpty()) name = item.name
        if (!item.interactedAt.isNullOrEmpty()) interactedAt = item.interactedAt
    }
}
