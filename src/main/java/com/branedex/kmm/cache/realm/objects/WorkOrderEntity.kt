package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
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
    override var isSynced: Boolean? = null
    override var lastSyncedTime: Long? = null
    override var laborAndMaterials: LaborMaterialsWrapperEntity? = null
    override var nteLimit: String? = null
    override var nteLimitCurrency: String? = null
    override var nteLimitOriginal: String? = null
    override var nteLimitOriginalCurrency: String? = null
    override var totalCost: String? = null
    override var totalMaterialCost: String? = null
    override var equipment: EquipmentEntity? = null
    override var createdFrom: CreatedFromWrapperEntity? = null

    /**
     * Non-null and persisted like the other fields, so a newly built entity always starts as
     * false.
     */
    override var isDownloading: Boolean = false

    // Copies the set (non-null, non-empty) values of the given work order into this entity.
    override fun update(item: WorkOrder, updateId: Boolean) {
        // The primary key is replaced only when the caller passes updateId and the source id is
        // non-empty. With updateId false, this entity keeps its current key whatever the source
        // holds.
        if ((updateId && (!item.id.isNullOrEmpty()))) {
            id = item.id
        }
        val attachmentsNotNull = item.attachments
        // Lists are replaced wholesale and never merged. A null or empty source list leaves the
        // stored list untouched, so an update cannot clear attachments, allowed statuses,
        // comments, pin locations or readings.
        if (!attachmentsNotNull.isNullOrEmpty()) {
            // Each element is rebuilt through its factory with this entity's realmContext rather
            // than stored as given.
            attachments = item.attachments?.map {
                AttachmentEntityFactory().build(it, realmContext)
            }?.toRealmList() ?: realmListOf()
        }
        // A non-null related object always replaces the stored one with a freshly built entity. A
        // null source keeps the previous relation.
        if (item.createdBy != null) {
            createdBy = item.createdBy?.let { SimplePersonEntityFactory().build(it, realmContext) }
        }
        // For most string fields an empty string counts as absent, so a value set earlier cannot
        // be blanked through update.
        if (!item.identifier.isNullOrEmpty()) {
            identifier = item.identifier
        }
        val allowedStatusesNotNull = item.allowedStatuses
        if (!allowedStatusesNotNull.isNullOrEmpty()) {
            allowedStatuses = item.allowedStatuses?.toRealmList() ?: realmListOf()
        }
        if (item.assignee != null) {
            assignee = item.assignee?.let { SimplePersonEntityFactory().build(it, realmContext) }
        }
        if (!item.assigneeId.isNullOrEmpty()) {
            assigneeId = item.assigneeId
        }
        if (!item.organizationAssigneeId.isNullOrEmpty()) {
            organizationAssigneeId = item.organizationAssigneeId
        }
        if (item.organizationAssignee != null) {
            organizationAssignee = item.organizationAssignee?.let { OrganizationEntityFactory().build(it, realmContext) }
        }
        if (item.teamAssignee != null) {
            teamAssignee = item.teamAssignee?.let { TeamDefinitionEntityFactory().build(it, realmContext) }
        }
        if (!item.teamAssigneeId.isNullOrEmpty()) {
            teamAssigneeId = item.teamAssigneeId
        }
        if (!item.requesterId.isNullOrEmpty()) {
            requesterId = item.requesterId
        }
        if (item.requester != null) {
            requester = item.requester?.let { SimplePersonEntityFactory().build(it, realmContext) }
        }
        if (item.pmTask != null) {
            pmTask = item.pmTask?.let { PMTaskEntityFactory().build(it, realmContext) }
        }
        if (!item.pmTaskId.isNullOrEmpty()) {
            pmTaskId = item.pmTaskId
        }
        val commentsNotNull = item.comments
        if (!commentsNotNull.isNullOrEmpty()) {
            comments = item.comments?.map {
                CommentEntityFactory().build(it, realmContext)
            }?.toRealmList() ?: realmListOf()
        }
        if (item.organization != null) {
            organization = item.organization?.let { OrganizationEntityFactory().build(it, realmContext) }
        }
        if (!item.organizationId.isNullOrEmpty()) {
            organizationId = item.organizationId
        }
        if (item.permissions != null) {
            permissions = item.permissions?.let { PermissionsEntityFactory().build(it, realmContext) }
        }
        if (item.building != null) {
            building = item.building?.let { BuildingEntityFactory().build(it, realmContext) }
        }
        if (!item.buildingId.isNullOrEmpty()) {
            buildingId = item.buildingId
        }
        if (!item.equipmentId.isNullOrEmpty()) {
            equipmentId = item.equipmentId
        }
        if (!item.issueTypeId.isNullOrEmpty()) {
            issueTypeId = item.issueTypeId
        }
        if (item.issueType != null) {
            issueType = item.issueType?.let { IssueTypeEntityFactory().build(it, realmContext) }
        }
        if (item.space != null) {
            space = item.space?.let { SpaceEntityFactory().build(it, realmContext) }
        }
        if (!item.floor.isNullOrEmpty()) {
            floor = item.floor
        }
        if (!item.spaceId.isNullOrEmpty()) {
            spaceId = item.spaceId
        }
        if (!item.arrivedAt.isNullOrEmpty()) {
            arrivedAt = item.arrivedAt
        }
        if (!item.estimatedLabor.isNullOrEmpty()) {
            estimatedLabor = item.estimatedLabor
        }
        if (!item.createdAt.isNullOrEmpty()) {
            createdAt = item.createdAt
        }
        if (!item.updatedAt.isNullOrEmpty()) {
            updatedAt = item.updatedAt
        }
        if (!item.dueDate.isNullOrEmpty()) {
            dueDate = item.dueDate
        }
        if (!item.completedAt.isNullOrEmpty()) {
            completedAt = item.completedAt
        }
        if (!item.status.isNullOrEmpty()) {
            status = item.status
        }
        if (!item.description.isNullOrEmpty()) {
            description = item.description
        }
        if (!item.source.isNullOrEmpty()) {
            source = item.source
        }
        if (!item.locationDetails.isNullOrEmpty()) {
            locationDetails = item.locationDetails
        }
        // Unlike most string fields here, only null is skipped, so an empty priority does
        // overwrite the stored value. The same null-only check applies to defaultAssignment,
        // lastSyncedTime, nteLimitCurrency, nteLimitOriginalCurrency and syncId.
        if (item.priority != null) {
            priority = item.priority
        }
        if (!item.assignedAt.isNullOrEmpty()) {
            assignedAt = item.assignedAt
        }
        if (!item.acknowledgedAt.isNullOrEmpty()) {
            acknowledgedAt = item.acknowledgedAt
        }
        if (!item.commentedAt.isNullOrEmpty()) {
            commentedAt = item.commentedAt
        }
        if (!item.onNewSerdyForm.isNullOrEmpty()) {
            onNewSerdyForm = item.onNewSerdyForm
        }
        if (!item.onCompleteSerdyForm.isNullOrEmpty()) {
            onCompleteSerdyForm = item.onCompleteSerdyForm
        }
        if (!item.totalLaborCostCurrency.isNullOrEmpty()) {
            totalLaborCostCurrency = item.totalLaborCostCurrency
        }
        // Only null is skipped, so a cost of 0.0 overwrites a previous non-zero cost.
        if (item.totalLaborCost != null) {
            totalLaborCost = item.totalLaborCost
        }
        if (!item.floorPlanId.isNullOrEmpty()) {
            floorPlanId = item.floorPlanId
        }
        if (!item.floorPlanMarkupContainerId.isNullOrEmpty()) {
            floorPlanMarkupContainerId = item.floorPlanMarkupContainerId
        }
        val pinLocationsNotNull = item.pinLocations
        if (!pinLocationsNotNull.isNullOrEmpty()) {
            pinLocations = item.pinLocations?.filterNotNull()?.map {
                MarkupLocationEntityFactory().build(it, realmContext)
            }?.toRealmList() ?: realmListOf()
        }
        val readingsNotNull = item.readings
        if (!readingsNotNull.isNullOrEmpty()) {
            readings = item.readings?.filterNotNull()?.map {
                ReadingEntityFactory().build(it, realmContext)
            }?.toRealmList() ?: realmListOf()
        }
        if (item.defaultAssignment != null) {
            defaultAssignment = item.defaultAssignment
        }
        if (item.onNewSerdyFormEntity != null) {
            // FormEntity is built straight from the source value, without a factory or
            // realmContext.
            onNewSerdyFormEntity = item.onNewSerdyFormEntity?.let { FormEntity(it) }
        }
        // isSynced is nullable, so a source that leaves it null keeps the stored sync state.
        if (item.isSynced != null) {
            isSynced = item.isSynced
        }
        // Copied without any check. An item whose isDownloading is false clears a previously set
        // true, unlike every other field in this method.
        isDownloading = item.isDownloading
        if (item.lastSyncedTime != null) {
            lastSyncedTime = item.lastSyncedTime
        }
        if (item.laborAndMaterials != null) {
            laborAndMaterials = item.laborAndMaterials?.let { LaborMaterialsWrapperEntityFactory().build(it, realmContext) }
        }
        // The NTE limit and its original value are copied independently of their currency fields.
        // An update carrying only one of them can leave an amount paired with an older currency.
        if (item.nteLimit != null) {
            nteLimit = item.nteLimit
        }
        if (item.nteLimitCurrency != null) {
            nteLimitCurrency = item.nteLimitCurrency
        }
        if (item.nteLimitOriginal != null) {
            nteLimitOriginal = item.nteLimitOriginal
        }
        if (item.nteLimitOriginalCurrency != null) {
            nteLimitOriginalCurrency = item.nteLimitOriginalCurrency
        }
        if (item.equipment != null) {
            equipment = item.equipment?.let { EquipmentEntityFactory().build(it, realmContext) }
        }
        if (item.syncId != null) {
            syncId = item.syncId
        }
        if (item.createdFrom != null) {
            createdFrom = item.createdFrom?.let { CreatedFromWrapperEntityFactory().build(it, realmContext) }
        }
    }
    
    override fun compareTo(other: WorkOrder): Int {
        TODO("Not yet implemented")
    }
}
