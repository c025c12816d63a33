/*
 * Defines the Realm-stored form of a preventive-maintenance task, which also implements PMTask so
 * it can stand in wherever the interface is expected. Both the copy constructor and later upserts
 * go through update, which merges an incoming PMTask into this entity field by field. Plain values
 * are copied as they are. Related objects and lists are rebuilt through their entity factories,
 * using realmContext.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.PMTask
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Index
import io.realm.kotlin.types.annotations.PrimaryKey

open class PMTaskEntity() : RealmObject, IsUpsertable<PMTask, PMTaskEntity>(), PMTask {
    /**
     * Starts from an empty entity and fills it from item through update, so any PMTask can be
     * turned into a storable entity.
     */
    constructor(item: PMTask) : this() {
        update(item)
    }

    /**
     * Primary key for the record; update replaces it only when asked to and only with a non-empty
     * id.
     */
    @PrimaryKey override var id: String? = null
    @Index override var identifier: String? = null
    @Index override var name: String? = null
    @Index override var status: String? = null
    override var dueDate: String? = null
    override var completedAt: String? = null
    override var createdBy: SimplePersonEntity? = null
    override var recurringFrequency: String? = null
    override var estimatedLabor: String? = null
    @Index override var buildingId: String? = null
    override var building: BuildingEntity? = null
    @Index override var equipmentId: String? = null
    override var equipment: EquipmentEntity? = null
    @Index override var assigneeId: String? = null
    override var assignee: SimplePersonEntity? = null
    @Index override var organizationAssigneeId: String? = null
    override var organizationAssignee: OrganizationEntity? = null
    @Index override var teamAssigneeId: String? = null
    override var teamAssignee: TeamDefinitionEntity? = null
    override var createdAt: String? = null
    override var updatedAt: String? = null
    override var overdue: Boolean? = null
    /**
     * Lists start empty and are never null, so readers can iterate them without a null check.
     */
    override var comments: RealmList<CommentEntity> = realmListOf()
    override var attachments: RealmList<AttachmentEntity> = realmListOf()
    override var space: SpaceEntity? = null
    override var parts: String? = null
    override var steps: String? = null
    override var stepsForm: PMTaskStepsFormContainerEntity? = null
    override var notes: String? = null
    override var readings: RealmList<ReadingEntity> = realmListOf()
    override var isSynced: Boolean? = null
    override var lastSyncedTime: Long? = null
    /**
     * Unlike the other flags this one is non-null, and update always overwrites it.
     */
    override var isDownloading: Boolean = false
    override var syncId: String? = null

    /**
     * Merges rather than replaces: null or empty incoming text, null references and empty lists
     * leave the current value in place, so update cannot clear a field. For example, with name
     * "Pump check" stored and item.name = "", the name stays "Pump check".
     */
    override fun update(item: PMTask, updateId: Boolean) {
        // With updateId false the existing key is kept even when item carries a different id.
        if (updateId && !item.id.isNullOrEmpty()) {
            this.id = item.id
        }
        if (!item.identifier.isNullOrEmpty()) {
            this.identifier = item.identifier
        }
        if (!item.name.isNullOrEmpty()) {
            this.name = item.name
        }
        if (!item.status.isNullOrEmpty()) {
            this.status = item.status
        }
        if (!item.dueDate.isNullOrEmpty()) {
            this.dueDate = item.dueDate
        }
        if (!item.completedAt.isNullOrEmpty()) {
            this.completedAt = item.completedAt
        }
        // Related objects are not assigned directly but rebuilt through their factory with
        // realmContext, so the field always holds an entity.
        if (item.createdBy != null) {
            this.createdBy = item.createdBy?.let { SimplePersonEntityFactory().build(it, realmContext) }
        }
        if (!item.recurringFrequency.isNullOrEmpty()) {
            this.recurringFrequency = item.recurringFrequency
        }
        if (!item.estimatedLabor.isNullOrEmpty()) {
            this.estimatedLabor = item.estimatedLabor
        }
        if (!item.buildingId.isNullOrEmpty()) {
            this.buildingId = item.buildingId
        }
        if (item.building != null) {
            this.building = item.building?.let { BuildingEntityFactory().build(it, realmContext) }
        }
        if (!item.equipmentId.isNullOrEmpty()) {
            this.equipmentId = item.equipmentId
        }
        if (item.equipment != null) {
            this.equipment = item.equipment?.let { EquipmentEntityFactory().build(it, realmContext) }
        }
        if (!item.assigneeId.isNullOrEmpty()) {
            this.assigneeId = item.assigneeId
        }
        if (item.assignee != null) {
            this.assignee = item.assignee?.let { SimplePersonEntityFactory().build(it, realmContext) }
        }
        if (!item.organizationAssigneeId.isNullOrEmpty()) {
            this.organizationAssigneeId = item.organizationAssigneeId
        }
        if (item.organizationAssignee != null) {
            this.organizationAssignee = item.organizationAssignee?.let { OrganizationEntityFactory().build(it, realmContext) }
        }
        if (!item.teamAssigneeId.isNullOrEmpty()) {
            this.teamAssigneeId = item.teamAssigneeId
        }
        if (item.teamAssignee != null) {
            this.teamAssignee = item.teamAssignee?.let { TeamDefinitionEntityFactory().build(it, realmContext) }
        }
        if (!item.createdAt.isNullOrEmpty()) {
            this.createdAt = item.createdAt
        }
        if (!item.updatedAt.isNullOrEmpty()) {
            this.updatedAt = item.updatedAt
        }
        // Only null is skipped here, so an incoming false does overwrite a stored true.
        if (item.overdue !== null) {
            this.overdue = item.overdue
        }
        // A non-empty incoming list replaces the stored list wholesale instead of merging with it.
        // For example, three stored comments and one incoming comment leave exactly that one.
        if (!item.comments.isNullOrEmpty()) {
            this.comments = item.comments?.map { CommentEntityFactory().build(it, realmContext) }?.toRealmList() ?: realmListOf()
        }
        if (!item.attachments.isNullOrEmpty()) {
            this.attachments = item.attachments?.map { AttachmentEntityFactory().build(it, realmContext) }?.toRealmList() ?: realmListOf()
        }
        if (!item.parts.isNullOrEmpty()) {
            this.parts = item.parts
        }
        if (item.space != null) {
            this.space = item.space?.let { SpaceEntityFactory().build(it, realmContext) }
        }
        if (!item.steps.isNullOrEmpty()) {
            this.steps = item.steps
        }
        if (item.stepsForm != null) {
            this.stepsForm = item.stepsForm?.let { PMTaskStepsFormContainerEntityFactory().build(it, realmContext) }
        }
        if (!item.notes.isNullOrEmpty()) {
            this.notes = item.notes
        }
        if (!item.readings.isNullOrEmpty()) {
            this.readings = item.readings?.map { ReadingEntityFactory().build(it, realmContext) }?.toRealmList() ?: realmListOf()
        }
        if (item.isSynced !== null) {
            this.isSynced = item.isSynced
        }
        // Copied without a check, so every update resets the download flag to the caller's value.
        this.isDownloading = item.isDownloading
        if (item.lastSyncedTime !== null) {
            this.lastSyncedTime = item.lastSyncedTime
        }
        // Only null is skipped, so unlike the text fields above, an empty syncId is still copied.
        if (item.syncId !== null) {
            this.syncId = item.syncId
        }
    }

    override fun compareTo(other: PMTask): Int {
        TODO("Not yet implemented")
    }
}
