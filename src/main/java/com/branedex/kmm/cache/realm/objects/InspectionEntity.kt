/*
 * Keeps an inspection in Realm: every Inspection field is a persisted property, and incoming items
 * are merged in through update. Plain values are copied when present. Nested objects (form,
 * people, team, organization, building, equipment, space) are built by their own factories with
 * this entity's realmContext. The allowed statuses list is replaced as a whole. Instances order by
 * id through compareTo, and the secondary constructor applies update to a blank entity.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.Inspection
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class InspectionEntity() : IsUpsertable<Inspection, InspectionEntity>(), Inspection, RealmObject {

    constructor(item: Inspection) : this() {
        update(item)
    }

    /**
     * Starts as an empty Realm list rather than null, so readers can iterate it without a null
     * check.
     */
    override var allowedStatuses: RealmList<String> = realmListOf()
    override var estimatedLabor: String? = null
    override var form: InspectionMainFormEntity? = null
    override var formId: String? = null
    override var includeAuthorsNotes: Boolean? = null
    override var inspectionTemplateId: String? = null
    override var overdue: Boolean? = null
    override var name: String? = null
    override var buildingId: String? = null
    override var completedAt: String? = null
    @PrimaryKey
    override var id: String? = null
    override var createdBy: SimplePersonEntity? = null
    override var updatedAt: String? = null
    override var createdAt: String? = null
    override var assignee: SimplePersonEntity? = null
    override var assigneeId: String? = null
    override var teamAssignee: TeamDefinitionEntity? = null
    override var teamAssigneeId: String? = null
    override var organizationAssignee: OrganizationEntity? = null
    override var organizationAssigneeId: String? = null
    override var isSynced: Boolean? = null
    override var lastSyncedTime: Long? = null
    override var dueDate: String? = null
    override var identifier: String? = null
    override var building: BuildingEntity? = null
    override var status: String? = null
    override var syncId: String? = null
    /**
     * Non-null with a default of false, unlike most fields here, and update copies it without a
     * presence check.
     */
    override var isDownloading: Boolean = false
    override var href: String? = null
    override var subType: String? = null
    override var equipment: EquipmentEntity? = null
    override var space: SpaceEntity? = null
    override var equipmentId: String? = null
    override var spaceCount: Int? = null
    override var equipmentCount: Int? = null
    override var workOrderCount: Int? = null
    override var minScoreTargetPercent: Float? = null
    override var recurringFrequency: String? = null
    override var updatedBy: SimplePersonEntity? = null
    override var totalLaborCost: Double? = null
    override var totalLaborCostCurrency: String? = null
    override var totalMaterialCost: String? = null
    override var totalCost: String? = null
    override var accountId: String? = null
    override var programTargetId: String? = null
    override var taskScheduleId: String? = null

    /**
     * Inspections order by id.
     */
    override fun compareTo(other: Inspection): Int = compareValues(id, other.id)

    /**
     * Null or empty values never overwrite stored fields, so a partial item keeps existing data;
     * id changes only when updateId is set.
     */
    override fun update(item: Inspection, updateId: Boolean) {
        if (updateId && !item.id.isNullOrEmpty()) id = item.id
        // An empty list counts as absent, so update can never clear allowedStatuses. A non-empty
        // list replaces the stored one whole: stored [A, B] and item [A] leave [A].
        item.allowedStatuses?.let { if (it.isNotEmpty()) allowedStatuses = it.toRealmList() }
        if (!item.estimatedLabor.isNullOrEmpty()) estimatedLabor = item.estimatedLabor
        // Built by InspectionMainFormEntityFactory with realmContext, the realm this entity was
        // tied to, so the nested form is resolved against the same realm. A null form keeps the
        // stored link.
        item.form?.let { form = InspectionMainFormEntityFactory().build(it, realmContext) }
        if (!item.formId.isNullOrEmpty()) formId = item.formId
        if (item.includeAuthorsNotes != null) includeAuthorsNotes = item.includeAuthorsNotes
        if (!item.inspectionTemplateId.isNullOrEmpty()) inspectionTemplateId = item.inspectionTemplateId
        if (item.overdue != null) overdue = item.overdue
        if (!item.name.isNullOrEmpty()) name = item.name
        if (!item.buildingId.isNullOrEmpty()) buildingId = item.buildingId
        if (!item.completedAt.isNullOrEmpty()) completedAt = item.completedAt
        // createdBy, assignee and updatedBy all go through SimplePersonEntityFactory, each in its
        // own call.
        item.createdBy?.let { createdBy = SimplePersonEntityFactory().build(it, realmContext) }
        if (!item.updatedAt.isNullOrEmpty()) updatedAt = item.updatedAt
        if (!item.createdAt.isNullOrEmpty()) createdAt = item.createdAt
        item.assignee?.let { assignee = SimplePersonEntityFactory().build(it, realmContext) }
        if (!item.assigneeId.isNullOrEmpty()) assigneeId = item.assigneeId
        item.teamAssignee?.let { teamAssignee = TeamDefinitionEntityFactory().build(it, realmContext) }
        if (!item.teamAssigneeId.isNullOrEmpty()) teamAssigneeId = item.teamAssigneeId
        item.organizationAssignee?.let { organizationAssignee = OrganizationEntityFactory().build(it, realmContext) }
        if (!item.organizationAssigneeId.isNullOrEmpty()) organizationAssigneeId = item.organizationAssigneeId
        // Booleans are guarded by null only, so false overwrites a stored true. The same holds for
        // the nullable counts below, where 0 overwrites.
        if (item.isSynced != null) isSynced = item.isSynced
        if (item.lastSyncedTime != null) lastSyncedTime = item.lastSyncedTime
        if (!item.dueDate.isNullOrEmpty()) dueDate = item.dueDate
        if (!item.identifier.isNullOrEmpty()) identifier = item.identifier
        item.building?.let { building = BuildingEntityFactory().build(it, realmContext) }
        if (!item.status.isNullOrEmpty()) status = item.status
        if (!item.syncId.isNullOrEmpty()) syncId = item.syncId
        // Copied unconditionally, so a partial item whose isDownloading is false clears a stored
        // true: stored true and item false leave false.
        isDownloading = item.isDownloading
        if (!item.href.isNullOrEmpty()) href = item.href
        if (!item.subType.isNullOrEmpty()) subType = item.subType
        // equipment and space are nested entities built by their factories, while equipmentId is
        // copied at its own step. The id and the linked entity are therefore set independently.
        item.equipment?.let { equipment = EquipmentEntityFactory().build(it, realmContext) }
        item.space?.let { space = SpaceEntityFactory().build(it, realmContext) }
        if (!item.equipmentId.isNullOrEmpty()) equipmentId = item.equipmentId
        if (item.spaceCount != null) spaceCount = item.spaceCount
        if (item.equipmentCount != null) equipmentCount = item.equipmentCount
        if (item.workOrderCount != null) workOrderCount = item.workOrderCount
        // A minScoreTargetPercent of 0.0f is non-null and overwrites; only null is skipped.
        if (item.minScoreTargetPercent != null) minScoreTargetPercent = item.minScoreTargetPercent
        if (!item.recurringFrequency.isNullOrEmpty()) recurringFrequency = item.recurringFrequency
        item.updatedBy?.let { updatedBy = SimplePersonEntityFactory().build(it, realmContext) }
        // totalLaborCost is a Double guarded by null, while totalMaterialCost and totalCost are
        // Strings guarded by empty text, so "0" still overwrites them.
        if (item.totalLaborCost != null) totalLaborCost = item.totalLaborCost
        if (!item.totalLaborCostCurrency.isNullOrEmpty()) totalLaborCostCurrency = item.totalLaborCostCurrency
        if (!item.totalMaterialCost.isNullOrEmpty()) totalMaterialCost = item.totalMaterialCost
        if (!item.totalCost.isNullOrEmpty()) totalCost = item.totalCost
        if (!item.accountId.isNullOrEmpty()) accountId = item.accountId
        if (!item.programTargetId.isNullOrEmpty()) programTargetId = item.programTargetId
        if (!item.taskScheduleId.isNullOrEmpty()) taskScheduleId = item.taskScheduleId
    }
}
