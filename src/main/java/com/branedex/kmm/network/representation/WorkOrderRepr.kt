/*
 * Maps one work order between JSON and the WorkOrder interface with kotlinx.serialization.
 * @SerialName ties snake_case keys to properties, and unannotated ones use their own names. Two
 * groups of vars can be changed after decoding: the not-to-exceed limit and currency fields, and
 * the sync state isSynced, lastSyncedTime, syncId and isDownloading. isDownloading is non-null and
 * is false when its key is missing. Equality from the data class spans every constructor field,
 * while compareTo orders by id alone, with a null id counted as an empty string so it sorts first.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.WorkOrder
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A work order as the API sends it. Every field has a default, so JSON missing any key still decodes; nested objects are their Repr types. The copy constructor takes any WorkOrder.
 */
@Serializable
data class WorkOrderRepr(
    @SerialName("allowed_statuses")
    override val allowedStatuses: List<String>? = null,
    @SerialName("requester_id")
    override val requesterId: String? = null,
    @SerialName("acknowledged_at")
    override val acknowledgedAt: String? = null,
    @SerialName("location_details")
    override val locationDetails: String? = null,
    @SerialName("space_id")
    override val spaceId: String? = null,
    @SerialName("pm_task")
    override val pmTask: PMTaskRepr? = null,
    @SerialName("pm_task_id")
    override val pmTaskId: String? = null,
    @SerialName("issue_type")
    override val issueType: IssueTypeRepr? = null,
    @SerialName("issue_type_id")
    override val issueTypeId: String? = null,
    @SerialName("on_new_serdy_form")
    override val onNewSerdyForm: String? = null,
    @SerialName("on_complete_serdy_form")
    override val onCompleteSerdyForm: String? = null,
    @SerialName("total_labor_cost")
    override val totalLaborCost: Double? = null,
    @SerialName("total_labor_cost_currency")
    override val totalLaborCostCurrency: String? = null,
    @SerialName("nte_limit_currency")
    override var nteLimitCurrency: String? = null,
    @SerialName("estimated_labor")
    override val estimatedLabor: String? = null,
    override val space: SpaceRepr? = null,
    override val floor: String? = null,
    @SerialName("nte_limit")
    override var nteLimit: String? = null,
    @SerialName("nte_limit_original_currency")
    override var nteLimitOriginalCurrency: String? = null,
    @SerialName("nte_limit_original")
    override var nteLimitOriginal: String? = null,
    override val id: String? = null,
    @SerialName("created_by")
    override val createdBy: SimplePersonRepr? = null,
    @SerialName("updated_at")
    override val updatedAt: String? = null,
    @SerialName("created_at")
    override val createdAt: String? = null,
    override val assignee: SimplePersonRepr? = null,
    @SerialName("assignee_id")
    override val assigneeId: String? = null,
    @SerialName("team_assignee")
    override val teamAssignee: TeamDefinitionRepr? = null,
    @SerialName("team_assignee_id")
    override val teamAssigneeId: String? = null,
    @SerialName("organization_assignee")
    override val organizationAssignee: OrganizationRepr? = null,
    @SerialName("organization_assignee_id")
    override val organizationAssigneeId: String? = null,
    @SerialName("is_synced")
    override var isSynced: Boolean? = null,
    @SerialName("last_synced_time")
    override var lastSyncedTime: Long? = null,
    @SerialName("due_date")
    override val dueDate: String? = null,
    override val identifier: String? = null,
    override val building: BuildingRepr? = null,
    override val status: String? = null,
    @SerialName("sync_id")
    override var syncId: String? = null,
    @SerialName("is_downloading")
    override var isDownloading: Boolean = false,
    override val organization: OrganizationRepr? = null,
    @SerialName("organization_id")
    override val organizationId: String? = null,
    override val description: String? = null,
    @SerialName("completed_at")
    override val completedAt: String? = null,
    @SerialName("building_id")
    override val buildingId: String? = null,
    @SerialName("equipment_id")
    override val equipmentId: String? = null,
    override val permissions: PermissionsRepr? = null,
    override val requester: SimplePersonRepr? = null,
    override val source: String? = null,
    @SerialName("on_new_serdy_form_entity")
    override val onNewSerdyFormEntity: FormRepr? = null,
    @SerialName("floor_plan_id")
    override val floorPlanId: String? = null,
    @SerialName("pin_locations")
    override val pinLocations: List<MarkupLocationRepr>? = null,
    @SerialName("assigned_at")
    override val assignedAt: String? = null,
    @SerialName("default_assignment")
    override val defaultAssignment: Boolean? = null,
    @SerialName("arrived_at")
    override val arrivedAt: String? = null,
    @SerialName("commented_at")
    override val commentedAt: String? = null,
    @SerialName("labor_and_materials")
    override val laborAndMaterials: LaborMaterialsWrapperRepr? = null,
    override val readings: List<ReadingRepr>? = null,
    @SerialName("floor_plan_markup_container_id")
    override val floorPlanMarkupContainerId: String? = null,
    override val comments: List<CommentRepr>? = null,
    override val attachments: List<AttachmentRepr>? = null,
    override val priority: Int? = null,
    @SerialName("created_from")
    override val createdFrom: CreatedFromWrapperRepr? = null,
    override val equipment: EquipmentRepr? = null,
    @SerialName("total_material_cost")
    override val totalMaterialCost: String? = null,
    @SerialName("total_cost")
    override val totalCost: String? = null
) : WorkOrder {
    // Builds this form from any WorkOrder. Every nested object is rebuilt through its Repr copy
    // constructor so the result encodes as a whole, and null nested values stay null. pinLocations
    // and readings may hold null entries, which mapNotNull with let drops: [a, null, b] becomes
    // two items, and a list of only nulls becomes empty, not null. comments and attachments use
    // map, so every entry is converted and the size is unchanged. allowedStatuses and the scalar
    // fields, costs included, are copied without conversion.
    constructor(workOrder: WorkOrder) : this(
        allowedStatuses = workOrder.allowedStatuses,
        requesterId = workOrder.requesterId,
        acknowledgedAt = workOrder.acknowledgedAt,
        locationDetails = workOrder.locationDetails,
        spaceId = workOrder.spaceId,
        pmTask = workOrder.pmTask?.let { PMTaskRepr(it) },
        pmTaskId = workOrder.pmTaskId,
        issueType = workOrder.issueType?.let { IssueTypeRepr(it) },
        issueTypeId = workOrder.issueTypeId,
        onNewSerdyForm = workOrder.onNewSerdyForm,
        onCompleteSerdyForm = workOrder.onCompleteSerdyForm,
        totalLaborCost = workOrder.totalLaborCost,
        totalLaborCostCurrency = workOrder.totalLaborCostCurrency,
        nteLimitCurrency = workOrder.nteLimitCurrency,
        estimatedLabor = workOrder.estimatedLabor,
        space = workOrder.space?.let { SpaceRepr(it) },
        floor = workOrder.floor,
        nteLimit = workOrder.nteLimit,
        nteLimitOriginalCurrency = workOrder.nteLimitOriginalCurrency,
        nteLimitOriginal = workOrder.nteLimitOriginal,
        id = workOrder.id,
        createdBy = workOrder.createdBy?.let { SimplePersonRepr(it) },
        updatedAt = workOrder.updatedAt,
        createdAt = workOrder.createdAt,
        assignee = workOrder.assignee?.let { SimplePersonRepr(it) },
        assigneeId = workOrder.assigneeId,
        teamAssignee = workOrder.teamAssignee?.let { TeamDefinitionRepr(it) },
        teamAssigneeId = workOrder.teamAssigneeId,
        organizationAssignee = workOrder.organizationAssignee?.let { OrganizationRepr(it) },
        organizationAssigneeId = workOrder.organizationAssigneeId,
        isSynced = workOrder.isSynced,
        lastSyncedTime = workOrder.lastSyncedTime,
        dueDate = workOrder.dueDate,
        identifier = workOrder.identifier,
        building = workOrder.building?.let { BuildingRepr(it) },
        status = workOrder.status,
        syncId = workOrder.syncId,
        isDownloading = workOrder.isDownloading,
        organization = workOrder.organization?.let { OrganizationRepr(it) },
        organizationId = workOrder.organizationId,
        description = workOrder.description,
        completedAt = workOrder.completedAt,
        buildingId = workOrder.buildingId,
        equipmentId = workOrder.equipmentId,
        permissions = workOrder.permissions?.let { PermissionsRepr(it) },
        requester = workOrder.requester?.let { SimplePersonRepr(it) },
        source = workOrder.source,
        onNewSerdyFormEntity = workOrder.onNewSerdyFormEntity?.let { FormRepr(it) },
        floorPlanId = workOrder.floorPlanId,
        pinLocations = workOrder.pinLocations?.mapNotNull { it?.let { MarkupLocationRepr(it) } },
        assignedAt = workOrder.assignedAt,
        defaultAssignment = workOrder.defaultAssignment,
        arrivedAt = workOrder.arrivedAt,
        commentedAt = workOrder.commentedAt,
        laborAndMaterials = workOrder.laborAndMaterials?.let { LaborMaterialsWrapperRepr(it) },
        readings = workOrder.readings?.mapNotNull { it?.let { ReadingRepr(it) } },
        floorPlanMarkupContainerId = workOrder.floorPlanMarkupContainerId,
        comments = workOrder.comments?.map { CommentRepr(it) },
        attachments = workOrder.attachments?.map { AttachmentRepr(it) },
        priority = workOrder.priority,
        createdFrom = workOrder.createdFrom?.let { CreatedFromWrapperRepr(it) },
        equipment = workOrder.equipment?.let { EquipmentRepr(it) },
        totalMaterialCost = workOrder.totalMaterialCost,
        totalCost = workOrder.totalCost
    )

    /** Orders by id, so sorting is stable for equal ids from different sources. */
    override fun compareTo(other: WorkOrder): Int = (id ?: "").compareTo(other.id ?: "")
}
