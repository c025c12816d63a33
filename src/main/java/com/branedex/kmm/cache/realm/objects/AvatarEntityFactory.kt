/*
 * Builds AvatarEntity objects from Avatar data, seeding each from any stored entity with the same
 * id when a realm is given.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.Avatar
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query

class AvatarEntityFactory :
    InstanceFactory<Avatar, AvatarEntity> {
    /**
     * A stored match is copied into a new entity, or an empty one is made; the realm and the
     * item's fields are then applied.
     */
    override fun build(item: Avatar, realm: Realm?): AvatarEntity = (getManaged(item, realm)?.let {
        build(it as Avatar)
    } ?: AvatarEntity())
        .also {
            it.realmContext = realm
            it.update(item)
        }
    override fun build(item: Avatar): AvatarEntity = AvatarEntity(item)
    override fun getManaged(item: Avatar, realm: TypedRealm?): AvatarEntity? = realm
        ?.query<AvatarEntity>("id = $0", item.id)?.first()?.find()
}
