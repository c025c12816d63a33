package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * Realm persists this class, and the WorkOrder interface lets cached rows be handed out without
 * converting them.
 */
open class WorkOrderEntity : RealmObject, WorkOrder, IsUpsertable<WorkOrder, WorkOrderEntity> {
    /**
     * Realm needs a no-argument constructor so it can create instances when reading stored
     * objects.
     */
    constructor()
    /**
     * Builds an entity from any WorkOrder by passing it to update.
     */
    constructor(account: WorkOrder) : super() {
        update(account)
    }

    /**
     * Realm keys stored objects by this value, so two entities with the same id refer to the same
     * record.
     */
    @PrimaryKey
    override var id: String? = null
    /**
     * Lists start as empty unmanaged lists, so callers never see null.
     */
    override var attachments: RealmList<AttachmentEntity> = realmListOf()
    override var createdBy: SimplePersonEntity? = null
    override var identifier: String? = null
    override var allowedStatuses: RealmList<String> = realmListOf()
    override var assignee: SimplePersonEntity? = null
    override var assigneeId: String? = null
    override var organizationAssignee: OrganizationEntity? = null
    override var organizationAssigneeId: String? = null
    override var teamAssignee: TeamDefinitionEntity? = null
    override var teamAssigneeId: String? = null
    override var requester: SimplePersonEntity? = null
    override var requesterId: String? = null
    override var pmTask: PMTaskEntity? = null
    override var pmTaskId: String? = null
    override var comments: RealmList<CommentEntity> = realmListOf()
    override var organization: OrganizationEntity? = null
    override var organizationId: String? = null
    override var permissions: PermissionsEntity? = null
    override var building: BuildingEntity? = null
    override var buildingId: String? = null
    override var equipmentId: String? = null
    override var issueType: IssueTypeEntity? = null
    override var issueTypeId: String? = null
    override var space: SpaceEntity? = null
    override var floor: String? = null
    override var spaceId: String? = null
    override var arrivedAt: String? = null
    override var estimatedLabor: String? = null
    override var createdAt: String? = null
    override var updatedAt: String? = null
    override var dueDate: String? = null
    override var completedAt: String? = null
    override var status: String? = null
    override var syncId: String? = null
    override var description: String? = null
    override var source: String? = null
    override var locationDetails: String? = null
    override var priority: Int? = null
    override var assignedAt: String? = null
    override var acknowledgedAt: String? = null
    override var commentedAt: String? = null
    override var onCompleteSerdyForm: String? = null
    override var totalLaborCostCurrency: String? = null
    override var totalLaborCost: Double? = null
    override var floorPlanId: String? = null
    override var floorPlanMarkupContainerId: String? = null
    override var pinLocations: RealmList<MarkupLocationEntity> = realmListOf()
    override var readings: RealmList<ReadingEntity> = realmListOf()
    override var defaultAssignment: Boolean? = null
    override var onNewSerdyForm: String? = null
    override var onNewSerdyFormEntity: FormEntity? = null
    /**
     * The properties from here are not part of WorkOrder, so a plain WorkOrder carries no values
     * for them.
     */
    var isSynced: Boolean? = null
    var lastSyncedTime: Long? = null
    var laborAndMaterials: LaborMaterialsWrapperEntity? = null
    var nteLimit: String? = null
    var nteLimitCurrency: String? = null
    var nteLimitOriginal: String? = null
    var nteLimitOriginalCurrency: String? = null
    var totalCost: String? = null
    var totalMaterialCost: String? = null
    override var equipment: EquipmentEntity? = null
    override var createdFrom: CreatedFromWrapperEntity? = null

    /**
     * Non-null and persisted like the other fields, so a newly built entity always starts as
     * false.
     */
    var isDownloading: Boolean = false
}
