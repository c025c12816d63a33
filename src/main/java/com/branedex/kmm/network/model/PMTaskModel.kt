/*
 * Holds a task's data as mutable, nullable properties and implements the PMTask interface. The
 * secondary constructor converts any PMTask into this class. Plain values such as ids, names,
 * dates and sync flags are carried over as they are. Each nested object or list is rebuilt through
 * the matching model or Repr type, so this class always holds its own types for createdBy,
 * assignee, space, stepsForm, readings, attachments and comments.
 */
package com.branedex.kmm.network.model

import com.branedex.kmm.core.interfaces.data.Building
import com.branedex.kmm.core.interfaces.data.Equipment
import com.branedex.kmm.core.interfaces.data.Organization
import com.branedex.kmm.core.interfaces.data.PMTask
import com.branedex.kmm.core.interfaces.data.TeamDefinition
import com.branedex.kmm.network.representation.BuildingRepr
import com.branedex.kmm.network.representation.EquipmentRepr
import com.branedex.kmm.network.representation.OrganizationRepr
import com.branedex.kmm.network.representation.TeamDefinitionRepr

/**
 * Every parameter defaults to null except isDownloading, which defaults to false, so PMTaskModel()
 * gives an empty task. Being a data class, equals, hashCode and copy use all of these properties,
 * nested models and lists included. Some properties use concrete types such as SimplePersonModel
 * and SpaceModel, while building, equipment, organizationAssignee and teamAssignee keep the
 * interface types. That lets the secondary constructor store Repr instances in those four.
 */
data class PMTaskModel (
    override var id: String? = null,
    override var identifier: String? = null,
    override var name: String? = null,
    override var status: String? = null,
    override var dueDate: String? = null,
    override var completedAt: String? = null,
    override var createdBy: SimplePersonModel? = null,
    override var recurringFrequency: String? = null,
    override var estimatedLabor: String? = null,
    override var building: Building? = null,
    override var equipmentId: String? = null,
    override var equipment: Equipment? = null,
    override var assigneeId: String? = null,
    override var assignee: SimplePersonModel? = null,
    override var organizationAssigneeId: String? = null,
    override var organizationAssignee: Organization? = null,
    override var teamAssigneeId: String? = null,
    override var teamAssignee: TeamDefinition? = null,
    override var overdue: Boolean? = null,
    override var space: SpaceModel? = null,
    override var parts: String? = null,
    override var steps: String? = null,
    override var stepsForm: PMTaskStepsFormContainerModel? = null,
    override var notes: String? = null,
    override var readings: List<ReadingModel>? = null,
    override var attachments: List<AttachmentModel>? = null,
    override var buildingId: String? = null,
    override var comments: List<CommentModel>? = null,
    override var createdAt: String? = null,
    override var updatedAt: String? = null,
    override var isSynced: Boolean? = null,
    override var lastSyncedTime: Long? = null,
    override var syncId: String? = null,
    override var isDownloading: Boolean = false,
): PMTask {

    override fun compareTo(other: PMTask): Int {
        TODO("Not yet implemented")
    }

    // Each nested value is wrapped with ?.let, so a null source field stays null instead of being
    // passed to a wrapper constructor. Lists are converted with ?.map, one model per element in
    // the same order. For example, three readings give three ReadingModel entries, an empty list
    // gives an empty list, and a null list stays null.
    constructor(pmTask: PMTask) : this(
        id = pmTask.id,
        identifier = pmTask.identifier,
        name = pmTask.name,
        status = pmTask.status,
        dueDate = pmTask.dueDate,
        completedAt = pmTask.completedAt,
        createdBy = pmTask.createdBy?.let { SimplePersonModel(it) },
        recurringFrequency = pmTask.recurringFrequency,
        estimatedLabor = pmTask.estimatedLabor,
        building = pmTask.building?.let { BuildingRepr(it) },
        equipmentId = pmTask.equipmentId,
        equipment = pmTask.equipment?.let { EquipmentRepr(it) },
        assigneeId = pmTask.assigneeId,
        assignee = pmTask.assignee?.let { SimplePersonModel(it) },
        organizationAssigneeId = pmTask.organizationAssigneeId,
        organizationAssignee = pmTask.organizationAssignee?.let { OrganizationRepr(it) },
        teamAssigneeId = pmTask.teamAssigneeId,
        teamAssignee = pmTask.teamAssignee?.let { TeamDefinitionRepr(it) },
        overdue = pmTask.overdue,
        space = pmTask.space?.let { SpaceModel(it) },
        parts = pmTask.parts,
        steps = pmTask.steps,
        stepsForm = pmTask.stepsForm?.let { PMTaskStepsFormContainerModel(it) },
        notes = pmTask.notes,
        readings = pmTask.readings?.map { ReadingModel(it) },
        attachments = pmTask.attachments?.map { AttachmentModel(it) },
        buildingId = pmTask.buildingId,
        comments = pmTask.comments?.map { CommentModel(it) },
        createdAt = pmTask.createdAt,
        updatedAt = pmTask.updatedAt,
        isSynced = pmTask.isSynced,
        lastSyncedTime = pmTask.lastSyncedTime,
        syncId = pmTask.syncId,
        isDownloading = pmTask.isDownloading
    )


}
