/*
 * Realm-stored team assignee filter option, keyed by id, with the team's own id held in teamId;
 * the item constructor fills it through update.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import com.branedex.kmm.core.interfaces.data.filter.FilterTeamAssignee
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class FilterTeamAssigneeEntity() : IsUpsertable<FilterTeamAssignee, FilterTeamAssigneeEntity>(), FilterTeamAssignee, RealmObject {

    constructor(item: FilterTeamAssignee) : this() {
        update(item)
    }

    override var teamId: String? = null
    @PrimaryKey
    override var id: String? = null
    override var name: String? = null
    override var filterTypeName: String? = null

    /**
     * Null or empty strings on item are ignored, so the stored teamId, name and filterTypeName
     * survive a partial item; id moves only when updateId is true.
     */
    override fun update(item: FilterTeamAssignee, updateId: Boolean) {
        if (updateId && !item.id.isNullOrEmpty()) id = item.id
        if (!item.teamId.isNullOrEmpty()) teamId = item.teamId
        if (!item.name.isNullOrEmpty()) name = item.name
        if (!item.filterTypeName.isNullOrEmpty()) filterTypeName = item.filterTypeName
    }
}
