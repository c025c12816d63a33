package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.AllTask
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class AllTaskEntity() : IsUpsertable<AllTask, AllTaskEntity>(), RealmObject, AllTask {
    @PrimaryKey
    override var id: String? = null
    override var taskType: String? = null
    override var completedAt: String? = null
    override var assignee: SimplePersonEntity? = null
    override var organizationAssignee: OrganizationEntity? = null
    override var teamAssignee: TeamDefinitionEntity? = null
    override var assigneeId: String? = null
    override var teamAssigneeId: String? = null
    override var organizationAssigneeId: String? = null
    override var building: BuildingEntity? = null
    override var createdAt: String? = null
    override var dueDate: String? = null
    override var identifier: String? = null
    override var name: String? = null
    override var status: String? = null
    override var isSynced: Boolean? = null
    override var lastSyncedTime: Long? = null
    override var updatedAt: String? = null
    override var type: TypeEntity? = null
    override var equipmentName: String? = null

    // Secondary constructor that takes a domain object and sets up the initial state.
    constructor(allTask: AllTask) : this() { update(allTask) }

    /**
     * Merges item into this entity: a null or empty incoming value never overwrites a stored one,
     * so update cannot clear a field back to null.
     */
    override fun update(item: AllTask, updatePrimaryKey: Boolean) {
        // The primary key is copied only when the caller asks and the incoming id is non-empty, so
        // an existing id is never replaced by a blank one.
        if (updatePrimaryKey && !item.id.isNullOrEmpty()) this.id = item.id

        if (!item.taskType.isNullOrEmpty()) this.taskType = item.taskType

        if (!item.completedAt.isNullOrEmpty()) this.completedAt = item.completedAt

        // Nested objects are rebuilt as entities through their factories with realmContext rather
        // than assigned directly.
        if (item.assignee != null) this.assignee = item.assignee?.let { SimplePersonEntityFactory().build(it, realmContext) }

        if (item.organizationAssignee != null) this.organizationAssignee = item.organizationAssignee?.let { OrganizationEntityFactory().build(it, realmContext) }

        if (item.teamAssignee != null) this.teamAssignee = item.teamAssignee?.let { TeamDefinitionEntityFactory().build(it, realmContext) }

        if (!item.assigneeId.isNullOrEmpty()) this.assigneeId = item.assigneeId

        if (!item.organizationAssigneeId.isNullOrEmpty()) this.organizationAssigneeId = item.organizationAssigneeId

        if (!item.teamAssigneeId.isNullOrEmpty()) this.teamAssigneeId = item.teamAssigneeId

        if (item.building != null) this.building = item.building?.let { BuildingEntityFactory().build(it, realmContext) }

        if (!item.createdAt.isNullOrEmpty()) this.createdAt = item.createdAt

        if (!item.dueDate.isNullOrEmpty()) this.dueDate = item.dueDate

        if (!item.identifier.isNullOrEmpty()) this.identifier = item.identifier

        if (!item.name.isNullOrEmpty()) this.name = item.name

        if (!item.status.isNullOrEmpty()) this.status = item.status

        // Only null is skipped here, so false and 0 still overwrite the stored isSynced and
        // lastSyncedTime.
        if (item.isSynced != null) this.isSynced = item.isSynced

        if (item.lastSyncedTime != null) this.lastSyncedTime = item.lastSyncedTime

        if (!item.updatedAt.isNullOrEmpty()) this.updatedAt = item.updatedAt

        if (item.type != null) this.type = item.type?.let { TypeEntityFactory().build(it, realmContext) }

        if (!item.equipmentName.isNullOrEmpty()) this.equipmentName = item.equipmentName
    }

    override fun compareTo(other: AllTask): Int {
        TODO("Not yet implemented")
    }
}
