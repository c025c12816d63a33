/*
 * Holds observable state for a work order's NTE limit and workflow status, and runs the two update
 * use cases in entityScope. The init block seeds enabled from the current user's NTE flag and
 * canSave from WorkflowOperatorDelegate. updateNteLimit sends a new limit for itemId and publishes
 * the returned work order, a null, or a forbidden flag. updateWorkflowStatus sends a status with
 * the current comment and publishes a status code or an error message. Neither method returns
 * anything, so callers watch the MutableValue fields for results.
 */
package o

import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.common.params.WorkflowParams
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl
import com.branedex.kmm.core.domain.usecase.workflow.UpdateWorkflowStatusUseCase
import com.branedex.kmm.core.domain.usecase.workorder.UpdateNteLimitUseCaseImpl
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.network.model.WorkOrderModel
import com.branedex.kmm.network.service.KmmDataResponse
import kotlinx.coroutines.launch

class WorkflowStatusController(
    private val updateWorkflowStatusUseCase: UpdateWorkflowStatusUseCase,
    private val getUserConnectivityProfile: GetUserConnectivityProfileImpl,
    private val updateNteLimitUseCase: UpdateNteLimitUseCaseImpl
) : Entity() {

    /**
     * Read by updateNteLimit when its coroutine runs; updateWorkflowStatus takes its own id.
     */
    var itemId: String? = null

    val title = MutableValue<String>()

    val subtitle = MutableValue<String>()

    val message = MutableValue<String>()

    val enabled = MutableValue<Boolean>()

    val isVisible = MutableValue<Boolean>()

    val nteLimitValue = MutableValue<String>()

    /**
     * Sent with each status update, so set it before calling updateWorkflowStatus.
     */
    var comment: String = ""

    /**
     * Gets the work order from a successful NTE update, and null on any failure other than
     * forbidden.
     */
    var workOrder = MutableValue<WorkOrder?>()

    val statusCode = MutableValue<Int>()

    /**
     * Set to false when updateNteLimit finishes, whatever the outcome.
     */
    val isBusy = MutableValue<Boolean>()

    var canSave = MutableValue<Boolean>()

    /**
     * Set to true only when the NTE update fails with the FORBIDDEN code; workOrder is then left
     * unchanged.
     */
    var isForbidden = MutableValue<Boolean>()

    /**
     * Holds the offline message or the server message from a failed status update.
     */
    var errorMessage = MutableValue<String?>()

    init {
        // With no current user, enabled falls back to false instead of reading the flag.
        val user = CurrentUserHolder.getInstance()
        enabled.setValue(
            if (user != null) WorkflowOperatorDelegate.run { user.getIsWONTEEnabled() } else false
        )
        canSave.setValue(WorkflowOperatorDelegate.isSaveEnabled())
    }

    fun updateNteLimit(value: String) {
        entityScope.launch(DispatcherProvider.dispatcher()) {
            // The connectivity profile is resolved at call time, and only nteLimit is filled in
            // the item model.
            val result = updateNteLimitUseCase(
                WorkOrderParams().also {
                    it.itemId = itemId
                    it.isNteLimit = true
                    it.profile = getUserConnectivityProfile()
                    it.item = WorkOrderModel().also { ite ->
                        ite.nteLimit = value
                    }
                }, null, null)

            when (result) {
                is KmmDataResponse.Success -> {
                    workOrder.set(result.data)
                }

                is KmmDataResponse.ErrorWithMessage -> {
                    // A null status code, or any code other than FORBIDDEN, takes the else branch
                    // and clears workOrder.
                    when (result.httpStatusCode?.value) {
                        ContentLoadResult.FORBIDDEN.code -> {
                            isForbidden.set(true)
                        }

                        else -> {
                            workOrder.set(null)
                        }
                    }
                }

                else -> {
                    workOrder.set(null)
                }
            }
            isBusy.set(false)
        }
    }

    fun updateWorkflowStatus(itemId: String, status: String) {
        entityScope.launch(DispatcherProvider.dispatcher()) {
            // Refuses the update while offline unless offline support is available; the profile is
            // read again for the params.
            if (getUserConnectivityProfile() == ConnectivityProfile.OFFLINE &&
                !OfflineSupport.isAvailable()
            ) {
                errorMessage.set(StringResources.getString(2131952573))
                return@launch
            }

            // Response kinds other than Success and ErrorWithMessage leave every field unchanged.
            when (val result = updateWorkflowStatusUseCase(
                WorkflowParams().also {
                    it.itemId = itemId
                    it.workflowStatus = status.convertToWorkflowStatus()
                    it.comment = comment
                    it.profile = getUserConnectivityProfile()
                    it.workId = it.workId
                }
            )) {
                is KmmDataResponse.Success -> {
                    statusCode.set(result.data.statusCode)
                }

                is KmmDataResponse.ErrorWithMessage -> {
                    errorMessage.set(result.message)
                }

                else -> {}
            }
        }
    }

    companion object {
        /**
         * Matching is exact, so only "accept" becomes "accepted"; "reject" or "Accept" both become
         * "decline".
         */
        fun String.convertToWorkflowStatus(): String = when (this) {
            "accept" -> "accepted"
            else -> "decline"
        }
    }
}
