/*
 * Builds AssignableTeamEntity objects from AssignableTeam values. When a Realm holds an entity
 * with the same id, the stored fields seed a fresh copy. Then the realm is attached and the item's
 * non-null fields are merged over that copy.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.AssignableTeam
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query

/**
 * This factory is used to get meaningful decision in the Realm database regarding
 * [AssignableTeam] and it's [AssignableTeamEntity] version
 */
@Suppress("unused")
class AssignableTeamEntityFactory : InstanceFactory<AssignableTeam, AssignableTeamEntity> {
    override fun build(item: AssignableTeam, realm: Realm?): AssignableTeamEntity {
        val managed = getManaged(item, realm)
        // With no stored match, the entity starts empty and gets only the item's fields.
        val entity = managed?.let { build(it) } ?: AssignableTeamEntity()
        entity.realmContext = realm
        entity.update(item)
        return entity
    }

    override fun build(item: AssignableTeam): AssignableTeamEntity {
        return AssignableTeamEntity(item)
    }

    override fun getManaged(item: AssignableTeam, realm: TypedRealm?): AssignableTeamEntity? {
        // Without a realm there is nothing to look up, so build falls back to an empty entity.
        return if (realm != null) realm.query<AssignableTeamEntity>("id = $0", item.id).first().find() else null
    }
}
