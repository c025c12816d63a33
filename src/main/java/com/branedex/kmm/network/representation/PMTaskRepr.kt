/*
 * Holds a preventive-maintenance task in a form that kotlinx.serialization can read from and write
 * to JSON, and exposes it through the PMTask interface. Snake_case JSON keys are mapped onto
 * camelCase properties. A secondary constructor turns any PMTask into this type, rebuilding each
 * nested object as its matching Repr class so the whole tree can be serialized. The four
 * sync-tracking properties are var, so they can be changed after decoding while every other field
 * stays fixed.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.PMTask
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a JSON object with missing keys still decodes: absent fields
 * become null, and isDownloading becomes false. Names that differ from the key are mapped with
 * SerialName; for example, "due_date" fills dueDate. The plain steps property reads the
 * "steps_text" key, and stepsForm reads "steps_form", so the two step fields never collide.
 */
@Serializable
data class PMTaskRepr(
    override val id: String? = null,
    override val identifier: String? = null,
    override val name: String? = null,
    override val status: String? = null,
    @SerialName("due_date")
    override val dueDate: String? = null,
    @SerialName("completed_at")
    override val completedAt: String? = null,
    @SerialName("created_by")
    override val createdBy: SimplePersonRepr? = null,
    @SerialName("recurring_frequency")
    override val recurringFrequency: String? = null,
    @SerialName("estimated_labor")
    override val estimatedLabor: String? = null,
    @SerialName("building_id")
    override val buildingId: String? = null,
    override val building: BuildingRepr? = null,
    @SerialName("equipment_id")
    override val equipmentId: String? = null,
    override val equipment: EquipmentRepr? = null,
    @SerialName("assignee_id")
    override val assigneeId: String? = null,
    override val assignee: SimplePersonRepr? = null,
    @SerialName("organization_assignee_id")
    override val organizationAssigneeId: String? = null,
    @SerialName("organization_assignee")
    override val organizationAssignee: OrganizationRepr? = null,
    @SerialName("team_assignee_id")
    override val teamAssigneeId: String? = null,
    @SerialName("team_assignee")
    override val teamAssignee: TeamDefinitionRepr? = null,
    @SerialName("created_at")
    override val createdAt: String? = null,
    @SerialName("updated_at")
    override val updatedAt: String? = null,
    override val overdue: Boolean? = null,
    override val comments: List<CommentRepr>? = null,
    override val attachments: List<AttachmentRepr>? = null,
    override val space: SpaceRepr? = null,
    override val parts: String? = null,
    @SerialName("steps_text")
    override val steps: String? = null,
    @SerialName("steps_form")
    override val stepsForm: PMTaskStepsFormContainerRepr? = null,
    override val notes: String? = null,
    override val readings: List<ReadingRepr>? = null,
    override var isSynced: Boolean? = null,
    override var lastSyncedTime: Long? = null,
    override var syncId: String? = null,
    override var isDownloading: Boolean = false
) : PMTask {
    // Scalar fields are copied as they are. Each nested object is wrapped in its own Repr
    // constructor only when it is non-null, through ?.let, so a null stays null. Lists are mapped
    // element by element: a task with two comments yields two CommentRepr, an empty list yields an
    // empty list, and a null list stays null.
    constructor(pmTask: PMTask) : this(
        id = pmTask.id,
        identifier = pmTask.identifier,
        name = pmTask.name,
        status = pmTask.status,
        dueDate = pmTask.dueDate,
        completedAt = pmTask.completedAt,
        createdBy = pmTask.createdBy?.let { SimplePersonRepr(it) },
        recurringFrequency = pmTask.recurringFrequency,
        estimatedLabor = pmTask.estimatedLabor,
        buildingId = pmTask.buildingId,
        building = pmTask.building?.let { BuildingRepr(it) },
        equipmentId = pmTask.equipmentId,
        equipment = pmTask.equipment?.let { EquipmentRepr(it) },
        assigneeId = pmTask.assigneeId,
        assignee = pmTask.assignee?.let { SimplePersonRepr(it) },
        organizationAssigneeId = pmTask.organizationAssigneeId,
        organizationAssignee = pmTask.organizationAssignee?.let { OrganizationRepr(it) },
        teamAssigneeId = pmTask.teamAssigneeId,
        teamAssignee = pmTask.teamAssignee?.let { TeamDefinitionRepr(it) },
        createdAt = pmTask.createdAt,
        updatedAt = pmTask.updatedAt,
        overdue = pmTask.overdue,
        comments = pmTask.comments?.map { CommentRepr(it) },
        attachments = pmTask.attachments?.map { AttachmentRepr(it) },
        space = pmTask.space?.let { SpaceRepr(it) },
        parts = pmTask.parts,
        steps = pmTask.steps,
        stepsForm = pmTask.stepsForm?.let { PMTaskStepsFormContainerRepr(it) },
        notes = pmTask.notes,
        readings = pmTask.readings?.map { ReadingRepr(it) },
        isSynced = pmTask.isSynced,
        lastSyncedTime = pmTask.lastSyncedTime,
        syncId = pmTask.syncId,
        isDownloading = pmTask.isDownloading
    )

    override fun compareTo(other: PMTask): Int {
        TODO("Not yet implemented")
    }
}
