/*
 * Maps one inspection between JSON and the Inspection interface with kotlinx.serialization, with
 * @SerialName tying snake_case keys to properties. Nested people, teams, organizations, building,
 * equipment, space and form are held as Repr types. The title key is stored in title, and the
 * interface's name is a getter over it; that getter has no backing field, so the serializer
 * neither reads nor writes a name key. isSynced, lastSyncedTime, syncId and isDownloading are
 * vars, so sync state can be set on a decoded object. isDownloading is non-null and decodes to
 * false when its key is absent.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.Inspection
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An inspection as the API sends it. Every field has a default, so JSON missing any key still decodes. The copy constructor takes any Inspection.
 */
@Serializable
data class InspectionRepr(
    @SerialName("allowed_statuses")
    override val allowedStatuses: List<String>? = null,
    @SerialName("estimated_labor")
    override val estimatedLabor: String? = null,
    override val form: InspectionMainFormRepr? = null,
    @SerialName("form_id")
    override val formId: String? = null,
    @SerialName("include_authors_notes")
    override val includeAuthorsNotes: Boolean? = null,
    @SerialName("inspection_template_id")
    override val inspectionTemplateId: String? = null,
    override val overdue: Boolean? = null,
    val title: String? = null,
    @SerialName("building_id")
    override val buildingId: String? = null,
    @SerialName("completed_at")
    override val completedAt: String? = null,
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
    override val href: String? = null,
    @SerialName("sub_type")
    override val subType: String? = null,
    override val equipment: EquipmentRepr? = null,
    override val space: SpaceRepr? = null,
    @SerialName("equipment_id")
    override val equipmentId: String? = null,
    @SerialName("space_count")
    override val spaceCount: Int? = null,
    @SerialName("equipment_count")
    override val equipmentCount: Int? = null,
    @SerialName("work_order_count")
    override val workOrderCount: Int? = null,
    @SerialName("min_score_target_percent")
    override val minScoreTargetPercent: Float? = null,
    @SerialName("recurring_frequency")
    override val recurringFrequency: String? = null,
    @SerialName("updated_by")
    override val updatedBy: SimplePersonRepr? = null,
    @SerialName("total_labor_cost")
    override val totalLaborCost: Double? = null,
    @SerialName("total_labor_cost_currency")
    override val totalLaborCostCurrency: String? = null,
    @SerialName("total_material_cost")
    override val totalMaterialCost: String? = null,
    @SerialName("total_cost")
    override val totalCost: String? = null,
    @SerialName("account_id")
    override val accountId: String? = null,
    @SerialName("program_target_id")
    override val programTargetId: String? = null,
    @SerialName("task_schedule_id")
    override val taskScheduleId: String? = null
) : Inspection {
    // Turns any Inspection into this form. Nested objects go through their own Repr copy
    // constructors, with null staying null, while scalars and the allowedStatuses list are copied
    // as they are. The source's name is written into title, which keeps the name getter returning
    // the same value after the copy: an inspection named Roof check becomes title Roof check and
    // encodes under the title key. Cost fields keep their mixed types: totalLaborCost is a Double,
    // and totalMaterialCost and totalCost are strings. compareTo uses only id, while equality
    // compares every constructor field, title included.
    constructor(inspection: Inspection) : this(
        allowedStatuses = inspection.allowedStatuses,
        estimatedLabor = inspection.estimatedLabor,
        form = inspection.form?.let { InspectionMainFormRepr(it) },
        formId = inspection.formId,
        includeAuthorsNotes = inspection.includeAuthorsNotes,
        inspectionTemplateId = inspection.inspectionTemplateId,
        overdue = inspection.overdue,
        title = inspection.name,
        buildingId = inspection.buildingId,
        completedAt = inspection.completedAt,
        id = inspection.id,
        createdBy = inspection.createdBy?.let { SimplePersonRepr(it) },
        updatedAt = inspection.updatedAt,
        createdAt = inspection.createdAt,
        assignee = inspection.assignee?.let { SimplePersonRepr(it) },
        assigneeId = inspection.assigneeId,
        teamAssignee = inspection.teamAssignee?.let { TeamDefinitionRepr(it) },
        teamAssigneeId = inspection.teamAssigneeId,
        organizationAssignee = inspection.organizationAssignee?.let { OrganizationRepr(it) },
        organizationAssigneeId = inspection.organizationAssigneeId,
        isSynced = inspection.isSynced,
        lastSyncedTime = inspection.lastSyncedTime,
        dueDate = inspection.dueDate,
        identifier = inspection.identifier,
        building = inspection.building?.let { BuildingRepr(it) },
        status = inspection.status,
        syncId = inspection.syncId,
        isDownloading = inspection.isDownloading,
        href = inspection.href,
        subType = inspection.subType,
        equipment = inspection.equipment?.let { EquipmentRepr(it) },
        space = inspection.space?.let { SpaceRepr(it) },
        equipmentId = inspection.equipmentId,
        spaceCount = inspection.spaceCount,
        equipmentCount = inspection.equipmentCount,
        workOrderCount = inspection.workOrderCount,
        minScoreTargetPercent = inspection.minScoreTargetPercent,
        recurringFrequency = inspection.recurringFrequency,
        updatedBy = inspection.updatedBy?.let { SimplePersonRepr(it) },
        totalLaborCost = inspection.totalLaborCost,
        totalLaborCostCurrency = inspection.totalLaborCostCurrency,
        totalMaterialCost = inspection.totalMaterialCost,
        totalCost = inspection.totalCost,
        accountId = inspection.accountId,
        programTargetId = inspection.programTargetId,
        taskScheduleId = inspection.taskScheduleId
    )

    /** The API names an inspection by its title. */
    override val name: String?
        get() = title

    /** Orders by id, so sorting is stable for equal ids from different sources. */
    override fun compareTo(other: Inspection): Int = (id ?: "").compareTo(other.id ?: "")
}
