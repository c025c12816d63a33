/*
 * Stores a space as a Realm object built from any Space. update merges the incoming item field by
 * field: null or empty strings and null links are skipped, so they never erase stored values.
 * Nested tenant and floor values are converted to entities through their factories, using this
 * object's realmContext.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.Space
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class SpaceEntity() : IsUpsertable<Space, SpaceEntity>(),
    RealmObject,
    Space {
    /**
     * id is the Realm primary key. update replaces it only when updateId is true and the incoming
     * id is non-empty.
     */
    @PrimaryKey
    override var id: String? = null
    override var name: String? = null
    override var buildingId: String? = null
    override var description: String? = null

    override var floorId: String? = null

    override var resourcetype: String? = null

    override var tenantId: String? = null

    override var tenant: OrgTenantEntity? = null

    override var floor: SpaceFloorEntity? = null

    constructor(space: Space) : this() {
        update(space)
    }

    public override fun update(item: Space, updateId: Boolean) {
        // For example, with updateId false the stored id stays the same even if item.id is "b1".
        if(updateId && !item.id.isNullOrEmpty()) {
            this.id = item.id
        }
        if(!item.name.isNullOrEmpty())
            this.name = item.name
        if(!item.description.isNullOrEmpty())
            this.description = item.description
        if(!item.buildingId.isNullOrEmpty())
            this.buildingId = item.buildingId
        if(!item.floorId.isNullOrEmpty())
            this.floorId = item.floorId
        if(!item.resourcetype.isNullOrEmpty())
            this.resourcetype = item.resourcetype
        if(!item.tenantId.isNullOrEmpty())
            this.tenantId = item.tenantId
        // A null tenant or floor keeps the current link instead of clearing it.
        if(item.tenant != null)
            this.tenant = item.tenant?.let { OrgTenantEntityFactory().build(it, this.realmContext) }
        if(item.floor != null)
            this.floor = item.floor?.let { SpaceFloorEntityFactory().build(it,this.realmContext)}
    }
}
