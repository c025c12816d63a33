/*
 * Stores a saved filter as a Realm object that can be copied from any SaveFilter value. The
 * secondary constructor creates an empty entity and fills it through update. update merges the
 * incoming filter field by field. Strings and lists overwrite the stored value only when they are
 * non-null and non-empty, and nested items are wrapped into their matching entity classes. Because
 * of this rule, an update can add or replace values but can never clear one.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilter
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class SaveFilterEntity() : IsUpsertable<SaveFilter, SaveFilterEntity>(), RealmObject, SaveFilter {
    /**
     * This is the Realm primary key. update writes it only when updateStrings is true and the
     * incoming name is non-empty, so the name usually stays fixed after it is first set.
     */
    @PrimaryKey
    override var moduleName: String? = null
    override var filterPersonAssigneeList: RealmList<FilterPersonAssigneeEntity> =
        realmListOf()
    override var assetList: RealmList<FilterAssetEntity> = realmListOf()
    override var filterTeamAssigneeList: RealmList<FilterTeamAssigneeEntity> =
        realmListOf()
    override var filterOrgAssigneeList: RealmList<FilterOrgAssigneeEntity> =
        realmListOf()
    override var filterOrgEmployeeAssigneeList: RealmList<FilterOrgEmployeeAssigneeEntity> =
        realmListOf()
    override var filterAssignees: RealmList<String> = realmListOf()
    override var statuses: RealmList<String> = realmListOf()
    override var sortBy: String? = null
    override var sortOrder: String? = null
    override var dueDate: String? = null
    override var priority: RealmList<Int> = realmListOf()
    override var organization: FilterOrgAssigneeEntity? = null
    override var issueType: RealmList<FilterIssueTypeEntity> = realmListOf()
    override var groupBy: String? = null
    override var property: RealmList<FilterPropertyEntity> = realmListOf()

    /**
     * Takes any SaveFilter, including another entity, and copies its values into a new unmanaged
     * object by delegating to update.
     */
    constructor(saveFilter: SaveFilter) : this() {
        update(saveFilter)
    }

    /**
     * Each field is replaced only when the incoming value is present. For example, if the incoming
     * statuses list is empty and sortBy is "x", the stored statuses stay as they were and sortBy
     * becomes "x".
     */
    override fun update(item: SaveFilter, updateStrings: Boolean) {
        if (updateStrings) {
            if (!item.moduleName.isNullOrEmpty()) this.moduleName = item.moduleName
        }
        // The list is rebuilt as a new RealmList of wrapped entities, so non-empty incoming data
        // fully replaces the old list instead of being appended to it.
        if (!item.filterPersonAssigneeList.isNullOrEmpty()) {
            this.filterPersonAssigneeList =
                item.filterPersonAssigneeList!!.map { FilterPersonAssigneeEntity(it) }
                    .toRealmList()
        }
        if (!item.filterTeamAssigneeList.isNullOrEmpty()) {
            this.filterTeamAssigneeList =
                item.filterTeamAssigneeList!!.map { FilterTeamAssigneeEntity(it) }
                    .toRealmList()
        }
        if (!item.filterOrgAssigneeList.isNullOrEmpty()) {
            this.filterOrgAssigneeList =
                item.filterOrgAssigneeList!!.map { FilterOrgAssigneeEntity(it) }
                    .toRealmList()
        }
        if (!item.filterOrgEmployeeAssigneeList.isNullOrEmpty()) {
            this.filterOrgEmployeeAssigneeList =
                item.filterOrgEmployeeAssigneeList!!.map { FilterOrgEmployeeAssigneeEntity(it) }
                    .toRealmList()
        }
        if (!item.filterAssignees.isNullOrEmpty()) {
            this.filterAssignees = item.filterAssignees!!.toRealmList()
        }
        if (!item.statuses.isNullOrEmpty()) {
            this.statuses = item.statuses!!.toRealmList()
        }
        if (!item.assetList.isNullOrEmpty()) {
            this.assetList = item.assetList!!.map { FilterAssetEntity(it) }.toRealmList()
        }
        if (!item.sortBy.isNullOrEmpty()) {
            this.sortBy = item.sortBy
        }
        if (!item.sortOrder.isNullOrEmpty()) {
            this.sortOrder = item.sortOrder
        }
        if (!item.priority.isNullOrEmpty()) {
            // Each element is converted with toInt so the result fits the RealmList<Int> field.
            this.priority = item.priority!!.map { it.toInt() }.toRealmList()
        }
        if (!item.groupBy.isNullOrEmpty()) {
            this.groupBy = item.groupBy
        }
        if (!item.property.isNullOrEmpty()) {
            this.property =
                item.property!!.map { FilterPropertyEntity(it) }.toRealmList()
        }
        if (!item.issueType.isNullOrEmpty()) {
            this.issueType =
                item.issueType!!.map { FilterIssueTypeEntity(it) }.toRealmList()
        }
        // An object field has no emptiness test, so being non-null is enough to replace it with a
        // newly wrapped entity.
        if (item.organization != null) {
            this.organization = item.organization?.let { FilterOrgAssigneeEntity(it) }
        }
        if (!item.dueDate.isNullOrEmpty()) {
            this.dueDate = item.dueDate
        }
    }
}
