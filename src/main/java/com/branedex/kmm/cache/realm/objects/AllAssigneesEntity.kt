/*
 * Keeps one assignee group as a Realm object keyed by id, with its assignable users as a list of
 * AssignableUserEntity. update merges the scalar fields and replaces the children list as a whole.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.AllAssignees
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class AllAssigneesEntity() : IsUpsertable<AllAssignees, AllAssigneesEntity>(), AllAssignees, RealmObject {

    constructor(item: AllAssignees) : this() {
        update(item)
    }

    @PrimaryKey
    override var id: String? = null
    override var name: String? = null
    override var type: String? = null
    override var coiCompliance: String? = null
    override var insuranceCompliance: String? = null
    override var children: RealmList<AssignableUserEntity> = realmListOf()

    /**
     * Null or empty values never overwrite stored fields, so a partial item keeps existing data;
     * id changes only when updateId is set.
     */
    override fun update(item: AllAssignees, updateId: Boolean) {
        if (updateId && !item.id.isNullOrEmpty()) id = item.id
        if (!item.name.isNullOrEmpty()) name = item.name
        if (!item.type.isNullOrEmpty()) type = item.type
        if (!item.coiCompliance.isNullOrEmpty()) coiCompliance = item.coiCompliance
        if (!item.insuranceCompliance.isNullOrEmpty()) insuranceCompliance = item.insuranceCompliance
        // A non-empty children list replaces the stored one rather than merging: stored [a, b]
        // with incoming [c] leaves [c]. Null entries are dropped, and each child is built by
        // AssignableUserEntityFactory with realmContext. A null or empty list keeps the stored
        // children.
        item.children?.let { if (it.isNotEmpty()) children = it.filterNotNull().map { AssignableUserEntityFactory().build(it, realmContext) }.toRealmList() }
    }
}
