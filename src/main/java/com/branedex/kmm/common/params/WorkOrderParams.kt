/*
 * WorkOrderParams holds the settable options for a WorkOrder request and implements several scope
 * interfaces, so code written against one scope can read just that value. Passing an existing
 * instance to the constructor hands it to ObjectParams, then the init block copies every field
 * declared in this class. Object values such as dueDate are shared by reference, not cloned. With
 * null, the defaults shown below apply, including API version one.
 */
package com.branedex.kmm.common.params

import com.branedex.kmm.common.DueDate
import com.branedex.kmm.common.params.scope.APIVersionScope
import com.branedex.kmm.common.params.scope.AcknowledgeScope
import com.branedex.kmm.common.params.scope.ArrivedAtScope
import com.branedex.kmm.common.params.scope.DeleteEquipmentScope
import com.branedex.kmm.common.params.scope.DueDateScope
import com.branedex.kmm.common.params.scope.InspectionQuestionIdScope
import com.branedex.kmm.common.params.scope.IsSyncedScope
import com.branedex.kmm.common.params.scope.SerdyFormIdScope
import com.branedex.kmm.common.params.scope.SyncIdScope
import com.branedex.kmm.core.global.APIVersion
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.network.model.FloorPlanMarkupContainerRequest

class WorkOrderParams(params: WorkOrderParams? = null) : ObjectParams<WorkOrder>(params), InspectionQuestionIdScope,
    SerdyFormIdScope, DeleteEquipmentScope, ArrivedAtScope, AcknowledgeScope, DueDateScope, APIVersionScope,
    SyncIdScope, IsSyncedScope {

    /**
     * The scope interfaces declare these as read-only val; overriding them with var lets callers
     * set them after construction.
     */
    override var serdyFormId: String? = null
    override var inspectionQuestionId: String? = null
    /**
     * A non-null Boolean here narrows the Boolean? of DeleteEquipmentScope, so readers of that
     * scope never get null from this class.
     */
    override var isEquipmentDelete: Boolean = false
    override var isArrivedAt: Boolean = false
    override var isAcknowledge: Boolean = false
    override var dueDate: DueDate? = null

    override var syncId: String? = null
    var readingId: String? = null
    var floorPlanMarkupContainerRequest: FloorPlanMarkupContainerRequest? = null
    var splitLocalCreated: Boolean = false
    var pmTaskId: String? = null
    var isNteLimit: Boolean? = null
    override var isSynced: Boolean? = null

    /**
     * The type is inferred from this default, so only APIVersion values can be assigned.
     */
    override var apiVersion = APIVersion.API_VERSION_ONE

    init {
        // Any field added to this class must also be copied here, or an instance built from
        // another one falls back to that field's default.
        params?.let {
            this.serdyFormId = it.serdyFormId
            this.inspectionQuestionId = it.inspectionQuestionId
            this.floorPlanMarkupContainerRequest = it.floorPlanMarkupContainerRequest
            this.isEquipmentDelete = it.isEquipmentDelete
            this.isArrivedAt = it.isArrivedAt
            this.isAcknowledge = it.isAcknowledge
            this.pmTaskId = it.pmTaskId
            this.readingId = it.readingId
            this.splitLocalCreated = it.splitLocalCreated
            this.dueDate = it.dueDate
            this.isNteLimit = it.isNteLimit
            this.apiVersion = it.apiVersion
            this.syncId = it.syncId
            this.isSynced = it.isSynced

        }
    }

}
