/*
 * Turns a Setting into a SettingsEntity bound to a Realm by looking up a stored entity with the
 * same id, starting from it or a blank one, then applying the item's values.
 */
package com.branedex.kmm.cache.realm.objects.billingsettings

import com.branedex.kmm.core.interfaces.data.billingsetting.Setting
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import com.branedex.kmm.core.service.KmmServiceLocator

import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm

class SettingsEntityFactory: InstanceFactory<Setting, SettingsEntity> {
    override fun build(item: Setting, realm: Realm?): SettingsEntity {
        val existing = getManaged(item, realm)
        KmmServiceLocator.logger.d("existing=$existing")
        // A matching stored row seeds a new entity through the one-argument build; a null realm or
        // no match gives a blank entity.
        val entity = existing?.let { build(it) } ?: SettingsEntity()
        entity.realmContext = realm
        entity.update(item)
        return entity
    }

    override fun build(item: Setting): SettingsEntity {
        return SettingsEntity(item)
    }

    override fun getManaged(item: Setting, realm: TypedRealm?): SettingsEntity? {
        return realm?.query(SettingsEntity::class,
            "id = \$0", item.id)?.first()?.find()
    }
}
