/*
 * Turns TeamDefinition values into TeamDefinitionEntity objects, starting from the Realm-stored
 * entity with the same id when one exists.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.TeamDefinition
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm

class TeamDefinitionEntityFactory : InstanceFactory<TeamDefinition, TeamDefinitionEntity> {

    override fun build(item: TeamDefinition, realm: Realm?): TeamDefinitionEntity {
        val managed = getManaged(item, realm)
        // A stored match is copied through the one-argument build, and otherwise an empty entity
        // is used; update(item) then applies the incoming fields.
        return (managed?.let { build(it) } ?: TeamDefinitionEntity()).apply {
            realmContext = realm
            update(item)
        }
    }

    override fun build(item: TeamDefinition): TeamDefinitionEntity {
        return TeamDefinitionEntity(item)
    }

    override fun getManaged(item: TeamDefinition, realm: TypedRealm?): TeamDefinitionEntity? {
        // A null realm skips the query and yields null.
        return (realm?.query(TeamDefinitionEntity::class, "id = $0", item.id))?.first()?.find()
    }
}
