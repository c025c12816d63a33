package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.PMTask
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class PMTaskEntity: RealmObject, PMTask, IsUpsertable<PMTask, PMTaskEntity> {
    /**
     * Realm stores at most one task per id value; since the key is nullable, only one task can
     * have a null id.
     */
    @PrimaryKey
    override var id: String? = null

    override var identifier: String? = null

    override var name: String? = null

    override var status: String? = null

    override var dueDate: String? = null

    override var completedAt:String?=null

    override var createdBy:SimplePersonEntity? = null

    override var recurringFrequency:String? = null

    override var estimatedLabor: String? = null

    override var buildingId: String? = null

    override var building:BuildingEntity? = null

    override var equipmentId: String? = null

    override var equipment:EquipmentEntity? = null

    override var assigneeId: String? = null

    override var assignee:SimplePersonEntity? = null

    override var organizationAssigneeId: String? = null

    override var organizationAssignee:OrganizationEntity? = null

    override var teamAssigneeId: String? = null

    override var teamAssignee:TeamDefinitionEntity? = null

    override var createdAt:String? = null

    override var updatedAt:String? = null

    override var overdue: Boolean? = null

    /**
     * Realm list fields cannot be nullable, so collections start empty rather than null.
     */
    override var comments: RealmList<CommentEntity> = realmListOf()

    override var attachments:RealmList<AttachmentEntity> = realmListOf()

    override var space:SpaceEntity? = null

    override var parts:String? = null

    override var steps:String? = null

    override var stepsForm: PMTaskStepsFormContainerEntity? = null

    override var notes:String? = null

    override var readings:RealmList<ReadingEntity> = realmListOf()

    override var isSynced: Boolean? = null

    override var lastSyncedTime: Long? = null

    override var syncId: String? = null
    override var isDownloading: Boolean = false
    /**
     * Realm needs a no-argument constructor to create instances when reading objects back, so keep
     * it even though it sets nothing.
     */
    constructor() {

    }
    // Copies the fields of the given task into this entity.
    constructor(address: PMTask) {
        // Any field update does not assign keeps its default above.
        update(address)
    }

}
