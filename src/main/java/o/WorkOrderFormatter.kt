package o

import timber.log.Timber

import android.content.Context
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.prism1.phoenix.core.datalayer.model.FilterByAssigneeEnum

object WorkOrderFormatter {

    /**
     * Get assignee name for work order
     */
    @JvmStatic
    fun getAssigneeName(workOrder: WorkOrder, context: Context?): String {
        try {
            // A team assignee takes priority, but only when both its id and object are present. A
            // missing name gives "".
            return if (!workOrder.teamAssigneeId.isNullOrEmpty() && workOrder.teamAssignee != null) {
                workOrder.teamAssignee?.name ?: ""
            } else if (workOrder.organizationAssigneeId.isNullOrEmpty() || !workOrder.assigneeId.isNullOrEmpty()) {
                if (workOrder.assigneeId.isNullOrEmpty()) {
                    // Without a context, the literal "UNASSIGNED" replaces the localized label.
                    context?.let {
                        FilterByAssigneeEnum.UNASSIGNED.getValue(context)
                    } ?: "UNASSIGNED"
                } else {
                    workOrder.assignee?.name ?: ""
                }
            } else {
                ""
            }
        } catch (e: Exception) {
            // Any exception is passed to the handler, and "" is returned.
            Timber.d(e)
        }
        return ""
    }

    /**
     * Get floor information or return empty string
     */
    @JvmStatic
    fun getFloorOrEmpty(workOrder: WorkOrder): String {
        return workOrder.floor ?: ""
    }

    /**
     * Get floor information if not empty, otherwise return empty string
     */
    @JvmStatic
    fun getFloorIfNotEmpty(workOrder: WorkOrder): String {
        // A null floor becomes "", and an empty floor stays "". The result matches
        // getFloorOrEmpty.
        return workOrder.floor.let {
            if (!it.isNullOrEmpty()) it else ""
        }
    }

    /**
     * Get space name when no floor is set or the floor differs from it,
     * otherwise return empty string
     */
    @JvmStatic
    fun getLocationLabel(workOrder: WorkOrder): String {
        val floor: String? = workOrder.floor
        val spaceName: String = workOrder.space?.name.takeIf { !it.isNullOrEmpty() } ?: ""

        // Examples: floor "2" with space "2" gives ""; floor "2" with space "201" gives "201"; no
        // floor with space "Lobby" gives "Lobby"; an empty space always gives "".
        return when {
            !floor.isNullOrEmpty() && spaceName.length > 0 && floor != spaceName -> {
                spaceName
            }

            floor.isNullOrEmpty() && spaceName.length > 0 -> {
                spaceName
            }

            else -> ""
        }
    }

}
