/*
 * Realm-stored tag with a name, a count and a list of entity ids. It is merged from a BuildingTag
 * item, and null or empty incoming values are skipped.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.BuildingTag
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class BuildingTagEntity() : IsUpsertable<BuildingTag, BuildingTagEntity>(), BuildingTag, RealmObject {

    constructor(item: BuildingTag) : this() {
        update(item)
    }

    override var entityCount: Int? = null
    override var entityIds: RealmList<String> = realmListOf()
    @PrimaryKey
    override var id: String? = null
    override var name: String? = null

    /**
     * Null or empty values never overwrite stored fields, so a partial item keeps existing data;
     * id changes only when updateId is set.
     */
    override fun update(item: BuildingTag, updateId: Boolean) {
        if (updateId && !item.id.isNullOrEmpty()) id = item.id
        // entityCount is kept apart from entityIds and is not recomputed from the list size. Only
        // null is skipped, so an incoming 0 overwrites the stored count.
        if (item.entityCount != null) entityCount = item.entityCount
        // A non-empty entityIds list replaces the stored one; a null or empty list keeps it.
        item.entityIds?.let { if (it.isNotEmpty()) entityIds = it.toRealmList() }
        if (!item.name.isNullOrEmpty()) name = item.name
    }
}
