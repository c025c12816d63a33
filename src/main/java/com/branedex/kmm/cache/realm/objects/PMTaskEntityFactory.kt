/*
 * Turns a PMTask into a PMTaskEntity, reusing a matching stored entity's data when a realm is
 * given. The two-argument build looks the task up by id through getManaged, then binds the realm
 * and applies the item's values.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.PMTask
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory

import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query

class PMTaskEntityFactory : InstanceFactory<PMTask, PMTaskEntity> {
    override fun build(item: PMTask, realm: Realm?): PMTaskEntity {
        return (getManaged(item, realm)?.let {
            build(it)
        } ?: PMTaskEntity()).also {
            it.realmContext = realm
            it.update(item)
        }
    }

    override fun build(item: PMTask): PMTaskEntity =
        PMTaskEntity(item)

    override fun getManaged(
        item: PMTask,
        realm: TypedRealm?
    ): PMTaskEntity? =
        realm?.query<PMTaskEntity>("id = $0", item.id)?.first()?.find()
}
