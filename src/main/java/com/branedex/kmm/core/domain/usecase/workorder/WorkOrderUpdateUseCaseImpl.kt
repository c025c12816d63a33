/*
 * Updates a work order after checking field-level permissions, then records analytics and touches
 * the linked equipment. invoke stores the params in a field, because hasPermission takes no
 * arguments and reads them from there. If permission is denied, invoke returns an error response
 * built from errorMessage. Otherwise it delegates to the upsert base. When the profile is online,
 * the result goes to the analytics repo. When the item names equipment, an offline upsert stamps
 * that equipment's interaction time. The field holds only the latest call's params.
 */
package com.branedex.kmm.core.domain.usecase.workorder

import io.ktor.http.ContentType
import com.branedex.kmm.cache.realm.objects.EquipmentEntity
import com.branedex.kmm.cache.realm.objects.WorkOrderEntity
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.EquipmentParams
import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.domain.config.PermissionsManager
import com.branedex.kmm.core.domain.usecase.base.UpsertComponentUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.data.analytics.AnalyticsEventsRepo
import com.branedex.kmm.data.equipment.EquipmentRepository
import com.branedex.kmm.data.workorder.WorkOrderRepository
import com.branedex.kmm.network.model.WorkOrderModel
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.utils.getLogger
import com.branedex.kmm.utils.DateUtils

@kotlin.Suppress("unused")
class WorkOrderUpdateUseCaseImpl(
    getUserConnectivityProfile: GetUserConnectivityProfile,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    workOrderRepository: WorkOrderRepository,
    private val analyticsEventsRepo: AnalyticsEventsRepo,
    private val equipmentRepository: EquipmentRepository,
) :
    UpsertComponentUseCaseBase<WorkOrder, WorkOrderParams>(
        workOrderRepository,
        getUserConnectivityProfile
    ), WorkOrderUpdateUseCase {

    // params of the current call, checked by hasPermission
    private var workOrderParams: WorkOrderParams? = null

    /**
     * Example: the item sets status and priority, and the user may change status but not priority.
     * The status check sets true, the equipment check is skipped, and the priority check runs and
     * sets false with fieldName "priority". Later checks are skipped, and "priority" is logged.
     */
    override fun hasPermission(): Boolean {

        val user = getCurrentUserUseCase.invoke()
        val params = workOrderParams
        val localParams = params?.item

        var hasPermission = false
        var fieldName = ""

        // Null when params or its item is null, in which case no check runs and the result stays
        // false.
        val workOrderExistingValue = params?.let {
            localParams
        }

        workOrderExistingValue?.let {
            // Every set field is checked in turn until one is denied, so each set field needs its
            // permission. The first denied field is kept for the log line.
            if (!it.status.isNullOrEmpty() && (fieldName.isEmpty() || hasPermission)) {
                hasPermission = PermissionsManager.userCanChangeWorkStatus(user)
                fieldName = "status"
            }

            if (!it.equipmentId.isNullOrEmpty() && (fieldName.isEmpty() || hasPermission)) {
                hasPermission = PermissionsManager.userCanEditWorkOrderEquipment(user)
                fieldName = "equipment Id"
            }

            if (it.priority != null && (fieldName.isEmpty() || hasPermission)) {
                hasPermission = PermissionsManager.userCanChangeWorkOrderPriority(user)
                fieldName = "priority"
            }

            if (!it.estimatedLabor.isNullOrEmpty() && (fieldName.isEmpty() || hasPermission)) {
                hasPermission = PermissionsManager.userCanEditEstimatedLabor(user)
                fieldName = "estimated labor"
            }

            // A set location detail or a set description triggers the same details permission.
            if ((!it.locationDetails.isNullOrEmpty() || !it.description.isNullOrEmpty()) && (fieldName.isEmpty() || hasPermission)) {
                hasPermission = PermissionsManager.userCanEditWorkOrderDetails(user)
                fieldName = "location details/description"
            }

            if (it.readings != null && (fieldName.isEmpty() || hasPermission)) {
                hasPermission = PermissionsManager.userCanAddReadings(user)
                fieldName = "readings"
            }
        }

        // False also results when none of the checked fields is set, and then the log line has an
        // empty field name.
        return if (hasPermission) {
            true
        } else {
            getLogger().d("user does not have permission for editing $fieldName")
            false
        }
    }

    override val errorMessage: String
        get() = "Error in updating Work order"

    override suspend fun invoke(
        params: WorkOrderParams,
        onError: ((Throwable) -> Unit)?,
        onResponse: ((KmmDataResponse<WorkOrder>) -> Unit)?
    ): KmmDataResponse<WorkOrder> {

        // Must be set before hasPermission runs, since that method reads the params only from this
        // field.
        this.workOrderParams = params

        // A denied call returns before the base upsert, so no analytics event and no equipment
        // update happen.
        if (!hasPermission())
            return KmmDataResponse.ErrorWithMessage(errorMessage)
        val response = super.invoke(params, onError, onResponse)

        // Analytics fires only for the online profile and receives the response whether it is a
        // success or an error.
        if (params.profile == ConnectivityProfile.ONLINE) {
            analyticsEventsRepo.onWoEvent(
                params, response,
                params.profile
            )

        }

        // update equipment
        if (!params.item?.equipmentId.isNullOrEmpty()) {
            // Built only when the item has a non-empty equipment id, which serves both as the
            // lookup id and as the entity id.
            val equipmentParams = EquipmentParams().also {
                it.itemId = params.item?.equipmentId
                it.item = EquipmentEntity().also { entity ->
                    entity.id = params.item?.equipmentId
                    // This pattern uses milliseconds and a literal Z, unlike the six-digit,
                    // offset-based format used for arrivals.
                    entity.interactedAt =
                        DateUtils.getCurrentDateTime("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                }
                // Set to offline whatever profile the work order request used.
                it.profile = ConnectivityProfile.OFFLINE
            }
            // Empty callbacks mean nothing reports the result of this upsert, and it runs whatever
            // the work-order response was. The returned response is always the work order's.
            equipmentRepository.upsertItem(equipmentParams, {}, {})
        }

        return response
    }

    /**
     * Copies itemId into the item's id only when the item is a WorkOrderModel or a
     * WorkOrderEntity. A null item or any other type keeps its id. The same instance is changed
     * and returned.
     */
    override fun getParams(params: WorkOrderParams): WorkOrderParams {
        params.also {
            it.item?.also { workOrder ->
                when (workOrder) {
                    is WorkOrderModel -> workOrder.id = params.itemId
                    is WorkOrderEntity -> workOrder.id = params.itemId
                    else -> {}
                }
            }
            it.contentType = ContentType.Application.Json
            it.currentUser = getCurrentUserUseCase()
        }
        return params
    }

}
