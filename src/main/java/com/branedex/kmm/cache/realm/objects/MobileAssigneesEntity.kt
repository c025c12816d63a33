/*
 * Realm-stored assignee data for one building, keyed by id; the item constructor fills it through
 * update.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.MobileAssignees
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class MobileAssigneesEntity() : IsUpsertable<MobileAssignees, MobileAssigneesEntity>(), MobileAssignees, RealmObject {

    constructor(item: MobileAssignees) : this() {
        update(item)
    }

    @PrimaryKey
    override var id: String? = null
    override var buildingId: String? = null
    override var assigneeData: AssigneeDataEntity? = null

    /**
     * id changes only when updateId is true and item.id is non-empty; an empty buildingId keeps
     * the stored one.
     */
    override fun update(item: MobileAssignees, updateId: Boolean) {
        if (updateId && !item.id.isNullOrEmpty()) id = item.id
        if (!item.buildingId.isNullOrEmpty()) buildingId = item.buildingId
        // The nested assignee data is built by AssigneeDataEntityFactory with this entity's
        // realmContext; a null assigneeData keeps the stored one.
        item.assigneeData?.let { assigneeData = AssigneeDataEntityFactory().build(it, realmContext) }
    }
}
