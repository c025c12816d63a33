/*
 * Converts MarkupSetting items into MarkupSettingsEntity objects. The realm's entity with the same
 * id is the base when one is found, and an empty entity otherwise, with the lookup result logged
 * along the way.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.billingsetting.MarkupSetting
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import com.branedex.kmm.core.service.KmmServiceLocator

import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query

class MarkupSettingsEntityFactory : InstanceFactory<MarkupSetting, MarkupSettingsEntity> {
    override fun build(item: MarkupSetting, realm: Realm?): MarkupSettingsEntity {
        val existing = getManaged(item, realm)
        // Prints null when no entity has this id or when no realm was given.
        KmmServiceLocator.logger.d("existing=$existing")
        return (existing?.let { exists ->
            build(exists)
        } ?: MarkupSettingsEntity()).apply {
            realmContext = realm
            update(item)
        }
    }

    override fun build(item: MarkupSetting): MarkupSettingsEntity {
        return MarkupSettingsEntity(item)
    }

    override fun getManaged(item: MarkupSetting, realm: TypedRealm?): MarkupSettingsEntity? {
        return realm?.query<MarkupSettingsEntity>("id = $0", item.id)?.first()?.find()
    }
}
