/*
 * Realm object keyed by id that holds a billing setting's nested settings.
 */
package com.branedex.kmm.cache.realm.objects.billingsettings

import com.branedex.kmm.core.interfaces.data.billingsetting.BillingSetting
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class BillingSettingsEntity() : IsUpsertable<BillingSetting, BillingSettingsEntity>(), RealmObject, BillingSetting {

    @PrimaryKey
    override var id: String? = null
    override var settings: SettingsEntity? = null

    constructor(account: BillingSetting) : this() {
        update(account)
    }

    /**
     * Merges rather than replaces: a null or empty id and null settings leave the current values,
     * and partial is not consulted.
     */
    override fun update(item: BillingSetting, partial: Boolean) {
        if (!item.id.isNullOrEmpty()) {
            id = item.id
        }

        if (item.settings != null) {
            settings = item.settings?.let {
                // Nested settings go through SettingsEntityFactory with this entity's
                // realmContext, so realmContext must be set before update.
                SettingsEntityFactory().build(it, realmContext)
            }
        }
    }

}
