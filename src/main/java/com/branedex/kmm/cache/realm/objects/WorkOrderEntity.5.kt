/*
 * Persists a work order as a Realm object whose properties implement the WorkOrder interface, so
 * one instance can be stored and also passed wherever a WorkOrder is expected. It also extends
 * IsUpsertable, typed with WorkOrder and this entity. Most values are nullable and start as null,
 * while most ids start at zero.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Index
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * Every property has a default, which gives the class the no-argument constructor that Realm uses
 * to build instances.
 */
class WorkOrderEntity: IsUpsertable<WorkOrder, WorkOrderEntity>(), RealmObject,WorkOrder {
    /**
     * As the primary key, id must be unique per stored entity, and an id left at the default 0
     * would clash with any other unset one.
     */
    @Index
    @PrimaryKey
    override var id: Long = 0

    override var woNo: String? = null
    override var uniqueId: String? = null
    override var propertyId: Long = 0
    override var pmId: Long = 0
    override var ebiUnitId: String? = null
    override var woTypeId: Long = 0
    override var woTypeName: String? = null
    override var category: String? = null
    /**
     * These Int ids are non-null and default to 0, so an absent value and a real zero read the
     * same.
     */
    override var statusId: Int = 0
    override var statusName: String? = null
    override var managedById: Int = 0
    override var managedBy: String? = null
    override var description: String? = null
    override var vendorId: String? = null
    override var vendorName: String? = null
    override var userId: String? = null
    /**
     * Times and dates are kept as plain strings, and nothing here parses or checks their format.
     */
    override var createdTime: String? = null
    override var scheduleTime: String? = null
    override var date: String? = null
    override var time: String? = null
    override var lastUpdatedTime: String? = null
    override var completeTime: String? = null
    /**
     * These Boolean flags have three states, with null meaning no value was set rather than false.
     */
    override var isCompleted: Boolean? = null
    override var workSummary: String? = null
    override var priority: String? = null
    override var isGlag: Boolean? = null
    override var isRental: Boolean? = null
    override var isReadyForPricing: Boolean? = null
    override var invoiceStatus: String? = null
    override var invoiceNumber: String? = null
    override var manageTypeName: String? = null
    override var name: String? = null
    override var contactNumber: String? = null
    override var contactEmail: String? = null
    override var scheduleId: Long? = null
    override var nextVisitDate: String? = null
    override var nextVisitTime: String? = null
    override var vendorContact: String? = null
    override var workers: String? = null
    override var vendorType: String? = null
    override var unitCode: String? = null
    override var scheduleWorkOrderId: Long? = null
    override var month: Int? = null
    override var vendorEmail: String? = null
    override var unitId: Long = 0
    override var formId: Long? = null

    /**
     * Unlike its neighbours this is not an override, so it exists only on the entity and not
     * through the WorkOrder interface.
     */
    var defaultAssignment: Boolean? = null
    override var onNewSerdyForm: String? = null
    /**
     * This links to a separate FormEntity Realm object, kept alongside the string form in
     * onNewSerdyForm.
     */
    override var onNewSerdyFormEntity: FormEntity? = null

     /**
      * Sync state is part of WorkOrder too, and null here means it has not been set.
      */
     override var isSynced: Boolean? = null
     override var lastSyncedTime: Long? = null
}
