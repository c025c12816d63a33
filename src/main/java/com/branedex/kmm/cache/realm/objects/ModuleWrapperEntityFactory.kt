/*
 * Converts a ModuleWrapper into a ModuleWrapperEntity, starting from a copy of any stored entity
 * whose id matches the wrapped module's id and then applying the item's values.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.ModuleWrapper
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm

class ModuleWrapperEntityFactory : InstanceFactory<ModuleWrapper, ModuleWrapperEntity> {
    override fun build(item: ModuleWrapper, realm: Realm?): ModuleWrapperEntity {

        // With a null realm or no stored match, a blank entity is used instead.
        val entity = getManaged(item, realm)?.let {
            build(it)
        } ?: ModuleWrapperEntity()

        entity.realmContext = realm
        entity.update(item)

        return entity
    }

    override fun build(item: ModuleWrapper) = ModuleWrapperEntity(item)

    override fun getManaged(item: ModuleWrapper, realm: TypedRealm?): ModuleWrapperEntity? {
        // A wrapper whose module is null queries for a null id.
        return realm?.query(ModuleWrapperEntity::class, "id = $0", item.module?.id)?.first()?.find()
    }
}
