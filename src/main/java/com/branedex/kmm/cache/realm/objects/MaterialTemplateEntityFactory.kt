/*
 * Turns a MaterialTemplate into a MaterialTemplateEntity. build(item, realm) first asks getManaged
 * for a stored entity with the same id and copies it through the one-argument build, or starts
 * from an empty entity. It then attaches the realm and applies the item's values.
 */
package com.branedex.kmm.cache.realm.objects

import io.realm.kotlin.ext.query
import com.branedex.kmm.core.interfaces.data.MaterialTemplate
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm

class MaterialTemplateEntityFactory :
    InstanceFactory<MaterialTemplate, MaterialTemplateEntity> {

    override fun build(item: MaterialTemplate, realm: Realm?): MaterialTemplateEntity {
        // Both the copied entity and the empty one end with the realm set before update runs.
        return (getManaged(
            item = item,
            realm = realm
        )?.let {
            build(item = it)
        } ?: MaterialTemplateEntity())
            .also {
                it.realmContext = realm
                it.update(item = item)
            }
    }

    override fun getManaged(item: MaterialTemplate, realm: TypedRealm?): MaterialTemplateEntity? {
        // A null realm or an unmatched id yields null; if ids repeat, only the first match is
        // used.
        return realm?.query<MaterialTemplateEntity>("id = $0", item.id)?.first()?.find()
    }

    override fun build(item: MaterialTemplate): MaterialTemplateEntity {
        return MaterialTemplateEntity(item)
    }
}
