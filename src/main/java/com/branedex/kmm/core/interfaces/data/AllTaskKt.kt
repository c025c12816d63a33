/*
 * Converts any AllTask into one of three concrete task types, so a mixed task list can be passed
 * to code that expects one kind. The work-order and PM conversions build mutable network models
 * and copy fields inside apply. The inspection conversion builds an InspectionRepr through its
 * constructor and wraps nested objects in representation classes. Each result is cast to its
 * interface, and that cast throws ClassCastException at runtime if the built type does not
 * implement it.
 */
@file:JvmName("AllTaskKt")

package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.network.model.PMTaskModel
import com.branedex.kmm.network.model.SimplePersonModel
import com.branedex.kmm.network.model.WorkOrderModel
import com.branedex.kmm.network.representation.BuildingRepr
import com.branedex.kmm.network.representation.InspectionRepr
import com.branedex.kmm.network.representation.OrganizationRepr
import com.branedex.kmm.network.representation.SimplePersonRepr
import com.branedex.kmm.network.representation.TeamDefinitionRepr

/**
 * Copies identity, dates, building, the assignee objects and their ids, status, completion and
 * sync state onto a new WorkOrderModel.
 */
fun AllTask.toWorkOrder() = WorkOrderModel().apply {
    id = this@toWorkOrder.id
    identifier = this@toWorkOrder.identifier
    dueDate = this@toWorkOrder.dueDate
    building = this@toWorkOrder.building
    updatedAt = this@toWorkOrder.updatedAt
    createdAt = this@toWorkOrder.createdAt
    // A non-null assignee is wrapped in a new SimplePersonModel and a null one stays null. Team
    // and organization assignees are assigned as they are.
    assignee = this@toWorkOrder.assignee?.let { SimplePersonModel(it) }
    organizationAssignee = this@toWorkOrder.organizationAssignee
    teamAssignee = this@toWorkOrder.teamAssignee
    assigneeId = this@toWorkOrder.assigneeId
    teamAssigneeId = this@toWorkOrder.teamAssigneeId
    organizationAssigneeId = this@toWorkOrder.organizationAssigneeId
    status = this@toWorkOrder.status
    completedAt = this@toWorkOrder.completedAt
    isSynced = this@toWorkOrder.isSynced
    lastSyncedTime = this@toWorkOrder.lastSyncedTime
} as WorkOrder

/**
 * Uses the same copy pattern for PM tasks and includes the name. It copies no assignee ids and no
 * created or updated timestamps.
 */
fun AllTask.toPmTask() = PMTaskModel().apply {
    id = this@toPmTask.id
    identifier = this@toPmTask.identifier
    name = this@toPmTask.name
    dueDate = this@toPmTask.dueDate
    building = this@toPmTask.building
    assignee = this@toPmTask.assignee?.let { SimplePersonModel(it) }
    organizationAssignee = this@toPmTask.organizationAssignee
    teamAssignee = this@toPmTask.teamAssignee
    status = this@toPmTask.status
    completedAt = this@toPmTask.completedAt
    isSynced = this@toPmTask.isSynced
    lastSyncedTime = this@toPmTask.lastSyncedTime
} as PMTask

/**
 * Maps name to title and wraps building, assignee, organization and team in their Repr types. Each
 * stays null when its source is null.
 */
fun AllTask.toInspection() =
    InspectionRepr(
        id = id,
        title = name,
        identifier = identifier,
        dueDate = dueDate,
        building = building?.let { BuildingRepr(it) },
        assignee = assignee?.let { SimplePersonRepr(it) },
        organizationAssignee = organizationAssignee?.let { OrganizationRepr(it) },
        teamAssignee = teamAssignee?.let { TeamDefinitionRepr(it) },
        status = status,
        isSynced = isSynced,
        lastSyncedTime = lastSyncedTime
    ) as Inspection
