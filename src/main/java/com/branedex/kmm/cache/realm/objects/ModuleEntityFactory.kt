/*
 * Builds ModuleEntity objects from Module items; with a Realm it looks up the stored entity of the
 * same id, copies it, then applies the item's values.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import com.branedex.kmm.core.interfaces.data.Module
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query

class ModuleEntityFactory : InstanceFactory<Module, ModuleEntity> {
    override fun build(item: Module, realm: Realm?): ModuleEntity {
        val existing = this.getManaged(item, realm)

        // Start from a copy of the stored entity when one exists
        val instance = existing?.let { this.build(it) } ?: ModuleEntity()

        // The realm context is set before update runs, so update already sees it.
        instance.realmContext = realm
        instance.update(item)
        return instance
    }

    override fun build(item: Module): ModuleEntity {
        return ModuleEntity(item)
    }

    override fun getManaged(item: Module, realm: TypedRealm?): ModuleEntity? {
        // Takes the first stored entity whose id matches, or returns null when no realm is given
        // or none matches.
        return realm?.query<ModuleEntity>("id = $0", item.id)?.first()?.find()
    }
}
