/*
 * Stores one work order in the Realm cache, with each WorkOrder property kept as a nullable,
 * mutable field that starts as null. The entity also implements WorkOrder itself, so it can be
 * passed wherever that interface is expected. valueEquals compares an incoming WorkOrder with this
 * entity field by field, so a caller can tell whether anything differs from the stored copy.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * The class is open, and its only behaviour beyond plain storage is valueEquals.
 */
open class WorkOrderEntity : RealmObject, WorkOrder, IsUpsertable<WorkOrder, WorkOrderEntity>() {

    /**
     * Realm identifies each stored row by this value and requires it to be unique. An entity built
     * without setting it keeps a null key.
     */
    @PrimaryKey
    override var workOrderIdLocationUid: String? = null

    override var assignedToEntityName: String? = null

    override var assignedToEntityUid: String? = null

    /**
     * Being nullable, this flag has three states, and valueEquals treats null and false as
     * different values.
     */
    override var availabilityConflict: Boolean? = null

    override var availabilityConflictReason: String? = null

    override var autoUpdatePrivateComment: String? = null

    override var cancellationCode: String? = null

    override var cancellationCodeDescription: String? = null

    override var cancellationCodeId: String? = null

    override var categoryId: String? = null

    /**
     * Timestamps such as this one are held as text, so valueEquals matches them character for
     * character. Two different spellings of the same moment count as a change.
     */
    override var closedDatetime: String? = null

    override var contactFullname: String? = null

    override var contactPhoneNumber: String? = null

    override var createdBy: String? = null

    override var createdDatetime: String? = null

    override var dateAvailableFrom: String? = null

    override var dateAvailableTo: String? = null

    override var deletedDatetime: String? = null

    override var description: String? = null

    override var expectedServiceDate: String? = null

    override var fromFccsi: Boolean? = null

    override var isDeleted: Boolean? = null

    override var lastActionBy: String? = null

    override var lastActionDatetime: String? = null

    override var locationDetails: String? = null

    override var locationName: String? = null

    override var locationUid: String? = null

    override var permissionToEnter: Boolean? = null

    override var petsOnLocation: Boolean? = null

    override var physicalAddress1: String? = null

    override var physicalAddress2: String? = null

    override var physicalCity: String? = null

    override var physicalCountryCode: String? = null

    override var physicalState: String? = null

    override var physicalZipcode: String? = null

    /**
     * Nullable Ints are compared with ==, which checks the values, so two separate boxed 5s still
     * match.
     */
    override var priority: Int? = null

    override var priorityUid: String? = null

    override var recordLock: Boolean? = null

    override var recordLockChangedBy: String? = null

    override var recordLockExpires: String? = null

    override var recordLockReason: String? = null

    override var source: String? = null

    override var status: String? = null

    override var statusNumber: Int? = null

    override var woNumberPrefix: String? = null

    override var workOrderCategory: String? = null

    override var workOrderCategoryUid: String? = null

    override var workOrderId: String? = null

    override var workOrderNumber: String? = null

    override var workOrderUid: String? = null

    /**
     * The method joins one == check per stored field with &&. Evaluation stops at the first
     * mismatch, and the result is true only if every field matches. For example, if this entity
     * has status "Open" and the value has status null, the result is false. If both have null for
     * every field, the result is true.
     */
    override fun valueEquals(value: WorkOrder): Boolean =
        with(value) {
            // The key is checked along with the other fields. A value that has identical content
            // but a different workOrderIdLocationUid is therefore not equal.
            this@WorkOrderEntity.workOrderIdLocationUid == workOrderIdLocationUid &&
                this@WorkOrderEntity.assignedToEntityName == assignedToEntityName &&
                this@WorkOrderEntity.assignedToEntityUid == assignedToEntityUid &&
                this@WorkOrderEntity.availabilityConflict == availabilityConflict &&
                this@WorkOrderEntity.availabilityConflictReason == availabilityConflictReason &&
                this@WorkOrderEntity.autoUpdatePrivateComment == autoUpdatePrivateComment &&
                this@WorkOrderEntity.cancellationCode == cancellationCode &&
                this@WorkOrderEntity.cancellationCodeDescription == cancellationCodeDescription &&
                this@WorkOrderEntity.cancellationCodeId == cancellationCodeId &&
                this@WorkOrderEntity.categoryId == categoryId &&
                this@WorkOrderEntity.closedDatetime == closedDatetime &&
                this@WorkOrderEntity.contactFullname == contactFullname &&
                this@WorkOrderEntity.contactPhoneNumber == contactPhoneNumber &&
                this@WorkOrderEntity.createdBy == createdBy &&
                this@WorkOrderEntity.createdDatetime == createdDatetime &&
                this@WorkOrderEntity.dateAvailableFrom == dateAvailableFrom &&
                this@WorkOrderEntity.dateAvailableTo == dateAvailableTo &&
                this@WorkOrderEntity.deletedDatetime == deletedDatetime &&
                this@WorkOrderEntity.description == description &&
                this@WorkOrderEntity.expectedServiceDate == expectedServiceDate &&
                this@WorkOrderEntity.fromFccsi == fromFccsi &&
                this@WorkOrderEntity.isDeleted == isDeleted &&
                this@WorkOrderEntity.lastActionBy == lastActionBy &&
                this@WorkOrderEntity.lastActionDatetime == lastActionDatetime &&
                this@WorkOrderEntity.locationDetails == locationDetails &&
                this@WorkOrderEntity.locationName == locationName &&
                this@WorkOrderEntity.locationUid == locationUid &&
                this@WorkOrderEntity.permissionToEnter == permissionToEnter &&
                this@WorkOrderEntity.petsOnLocation == petsOnLocation &&
                this@WorkOrderEntity.physicalAddress1 == physicalAddress1 &&
                this@WorkOrderEntity.physicalAddress2 == physicalAddress2 &&
                this@WorkOrderEntity.physicalCity == physicalCity &&
                this@WorkOrderEntity.physicalCountryCode == physicalCountryCode &&
                this@WorkOrderEntity.physicalState == physicalState &&
                this@WorkOrderEntity.physicalZipcode == physicalZipcode &&
                this@WorkOrderEntity.priority == priority &&
                this@WorkOrderEntity.priorityUid == priorityUid &&
                this@WorkOrderEntity.recordLock == recordLock &&
                this@WorkOrderEntity.recordLockChangedBy == recordLockChangedBy &&
                this@WorkOrderEntity.recordLockExpires == recordLockExpires &&
                this@WorkOrderEntity.recordLockReason == recordLockReason &&
                this@WorkOrderEntity.source == source &&
                this@WorkOrderEntity.status == status &&
                this@WorkOrderEntity.statusNumber == statusNumber &&
                this@WorkOrderEntity.woNumberPrefix == woNumberPrefix &&
                this@WorkOrderEntity.workOrderCategory == workOrderCategory &&
                this@WorkOrderEntity.workOrderCategoryUid == workOrderCategoryUid &&
                this@WorkOrderEntity.workOrderId == workOrderId &&
                this@WorkOrderEntity.workOrderNumber == workOrderNumber &&
                this@WorkOrderEntity.workOrderUid == workOrderUid
        }
}
