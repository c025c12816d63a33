/*
 * Builds a BillingSettingsEntity by copying the stored entity with the same id, or starting empty,
 * then applying the incoming setting on top.
 */
package com.branedex.kmm.cache.realm.objects.billingsettings

import com.branedex.kmm.core.interfaces.data.billingsetting.BillingSetting
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import com.branedex.kmm.core.service.KmmServiceLocator

import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query

class BillingSettingsEntityFactory : InstanceFactory<BillingSetting, BillingSettingsEntity> {
    override fun build(item: BillingSetting, realm: Realm?): BillingSettingsEntity {
        val existing = getManaged(item, realm)
        KmmServiceLocator.logger.d("existing=$existing")

        val settingEntity = existing?.let { build(it) } ?: BillingSettingsEntity()
        // Set before update because BillingSettingsEntity.update hands realmContext to
        // SettingsEntityFactory for the nested settings.
        settingEntity.realmContext = realm
        settingEntity.update(item)

        return settingEntity
    }

    /**
     * Copies an item without any realm lookup; build uses it to copy the stored entity.
     */
    override fun build(item: BillingSetting): BillingSettingsEntity = BillingSettingsEntity(item)

    override fun getManaged(item: BillingSetting, realm: TypedRealm?): BillingSettingsEntity? {
        return realm?.query<BillingSettingsEntity>("id = $0", item.id)?.first()?.find()
    }
}
