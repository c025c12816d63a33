/*
 * Converts task data between JSON and the AllTask interface, reading several properties from
 * snake_case keys. Decoding fills the primary constructor from JSON, while the secondary
 * constructor turns any AllTask into this type, wrapping its related objects in Repr types so the
 * whole tree can be encoded.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.AllTask
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a key absent from the JSON decodes to null instead of
 * failing. isSynced and lastSyncedTime are var and have no SerialName, so their JSON keys match
 * their property names.
 */
@Serializable
data class AllTaskRepr(
    override val id: String? = null,
    override val identifier: String? = null,
    @SerialName("task_type")
    override val taskType: String? = null,
    @SerialName("completed_at")
    override val completedAt: String? = null,
    override val assignee: SimplePersonRepr? = null,
    @SerialName("organization_assignee")
    override val organizationAssignee: OrganizationRepr? = null,
    @SerialName("team_assignee")
    override val teamAssignee: TeamDefinitionRepr? = null,
    @SerialName("assignee_id")
    override val assigneeId: String? = null,
    @SerialName("team_assignee_id")
    override val teamAssigneeId: String? = null,
    @SerialName("organization_assignee_id")
    override val organizationAssigneeId: String? = null,
    override val building: BuildingRepr? = null,
    @SerialName("created_at")
    override val createdAt: String? = null,
    @SerialName("due_date")
    override val dueDate: String? = null,
    override val name: String? = null,
    override val status: String? = null,
    override var isSynced: Boolean? = null,
    override var lastSyncedTime: Long? = null,
    @SerialName("updated_at")
    override val updatedAt: String? = null,
    override val type: TypeRepr? = null,
    @SerialName("equipment_name")
    override val equipmentName: String? = null
) : AllTask {
    /**
     * Arguments are positional and must follow the primary constructor's order. Each nested object
     * goes through let, so null stays null and a present value is wrapped in its Repr type.
     */
    constructor(allTask: AllTask) : this(
        allTask.id,
        allTask.identifier,
        allTask.taskType,
        allTask.completedAt,
        allTask.assignee?.let { SimplePersonRepr(it) },
        allTask.organizationAssignee?.let { OrganizationRepr(it) },
        allTask.teamAssignee?.let { TeamDefinitionRepr(it) },
        allTask.assigneeId,
        allTask.teamAssigneeId,
        allTask.organizationAssigneeId,
        allTask.building?.let { BuildingRepr(it) },
        allTask.createdAt,
        allTask.dueDate,
        allTask.name,
        allTask.status,
        allTask.isSynced,
        allTask.lastSyncedTime,
        allTask.updatedAt,
        allTask.type?.let { TypeRepr(it) },
        allTask.equipmentName
    )

    override fun compareTo(other: AllTask): Int {
        TODO()
    }
}
