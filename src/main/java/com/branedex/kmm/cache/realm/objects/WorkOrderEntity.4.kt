package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * Realm-persisted form of a WorkOrder. Every field is nullable and defaults to null, so an empty
 * object can be created first and filled in afterwards.
 */
open class WorkOrderEntity : RealmObject, WorkOrder, IsUpsertable<WorkOrder, WorkOrderEntity>() {

    /**
     * Realm keeps primary keys unique, so a second object with the same value must update the
     * stored one rather than be inserted beside it. The key is nullable, so at most one stored
     * object can have a null key.
     */
    @PrimaryKey
    override var workOrderIdLocationUid: String? = null

    override var assignedToEntityName: String? = null

    override var assignedToEntityUid: String? = null

    override var availabilityConflict: Boolean? = null

    override var availabilityConflictReason: String? = null

    override var autoUpdatePrivateComment: String? = null

    override var cancellationCode: String? = null

    override var cancellationCodeDescription: String? = null

    override var cancellationCodeId: String? = null

    override var categoryId: String? = null

    /**
     * Date and time fields are kept as plain strings. Any sorting or range query on them compares
     * text, not instants.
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

    /**
     * The soft-delete flag sits next to deletedDatetime. Both are stored as given and never
     * derived from each other here.
     */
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

    override var priority: Int? = null

    override var priorityUid: String? = null

    /**
     * Lock state is stored as given. recordLockExpires is not checked against the current time in
     * this class.
     */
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

    override fun valueEquals(value: WorkOrder): Boolean =
        with(value) {
            workOrderIdLocationUid == workOrderIdLocationUid &&
                assignedToEntityName == assignedToEntityName &&
                assignedToEntityUid == assignedToEntityUid &&
                availabilityConflict == availabilityConflict &&
                availabilityConflictReason == availabilityConflictReason &&
                autoUpdatePrivateComment == autoUpdatePrivateComment &&
                cancellationCode == cancellationCode &&
                cancellationCodeDescription == cancellationCodeDescription &&
                cancellationCodeId == cancellationCodeId &&
                categoryId == categoryId &&
                closedDatetime == closedDatetime &&
                contactFullname == contactFullname &&
                contactPhoneNumber == contactPhoneNumber &&
                createdBy == createdBy &&
                createdDatetime == createdDatetime &&
                dateAvailableFrom == dateAvailableFrom &&
                dateAvailableTo == dateAvailableTo &&
                deletedDatetime == deletedDatetime &&
                description == description &&
                expectedServiceDate == expectedServiceDate &&
                fromFccsi == fromFccsi &&
                isDeleted == isDeleted &&
                lastActionBy == lastActionBy &&
                lastActionDatetime == lastActionDatetime &&
                locationDetails == locationDetails &&
                locationName == locationName &&
                locationUid == locationUid &&
                permissionToEnter == permissionToEnter &&
                petsOnLocation == petsOnLocation &&
                physicalAddress1 == physicalAddress1 &&
                physicalAddress2 == physicalAddress2 &&
                physicalCity == physicalCity &&
                physicalCountryCode == physicalCountryCode &&
                physicalState == physicalState &&
                physicalZipcode == physicalZipcode &&
                priority == priority &&
                priorityUid == priorityUid &&
                recordLock == recordLock &&
                recordLockChangedBy == recordLockChangedBy &&
                recordLockExpires == recordLockExpires &&
                recordLockReason == recordLockReason &&
                source == source &&
                status == status &&
                statusNumber == statusNumber &&
                woNumberPrefix == woNumberPrefix &&
                workOrderCategory == workOrderCategory &&
                workOrderCategoryUid == workOrderCategoryUid &&
                workOrderId == workOrderId &&
                workOrderNumber == workOrderNumber &&
                workOrderUid == workOrderUid
        }
}
