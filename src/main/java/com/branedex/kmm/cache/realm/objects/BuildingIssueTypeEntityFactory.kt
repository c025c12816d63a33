/*
 * Maps BuildingIssueType values to BuildingIssueTypeEntity objects, starting from a stored entity
 * with a matching id when one exists.
 */
package com.branedex.kmm.cache.realm.objects

import io.realm.kotlin.ext.query
import com.branedex.kmm.core.interfaces.data.BuildingIssueType
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm

class BuildingIssueTypeEntityFactory: InstanceFactory<BuildingIssueType, BuildingIssueTypeEntity> {

    override fun getManaged(item: BuildingIssueType, realm: TypedRealm?): BuildingIssueTypeEntity? {
        return realm?.query<BuildingIssueTypeEntity>("id = $0", item.id)?.first()?.find()
    }

    override fun build(item: BuildingIssueType): BuildingIssueTypeEntity {
        return BuildingIssueTypeEntity(item)
    }

    override fun build(item: BuildingIssueType, realm: Realm?): BuildingIssueTypeEntity {
        val managed = getManaged(item, realm)
        // The cast selects the one-argument build overload, producing a new entity from the stored
        // one.
        val building = managed?.let { build(it as BuildingIssueType) } ?: kotlin.run { BuildingIssueTypeEntity() }
        building.realmContext = realm
        // Applied last, so the fields update sets take item's values over the stored entity's.
        building.update(item)
        return building
    }
}
