/*
 * Checks a work order and its workflows for list state, and binds a work order into the views of a
 * list row. bindItem fills the row through bindViews and attaches two click handlers. bindViews
 * sets the text, colors, upload or sync icon and status style, and calls bindDueDate for the date
 * label and its color. The object keeps no state of its own: each result comes from the arguments
 * and from helpers such as ReadingParams and PriorityDisplaySetting.
 */
package o

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.branedex.kmm.core.interfaces.data.Assignable
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.core.interfaces.data.Workflow
import com.branedex.prism1.R
import com.branedex.prism1.phoenix.core.view.widgets.PriorityButton

object DeleteWorkOrderListUseCase {

    @JvmStatic
    fun isNteSubmitPending(workflows: List<Workflow>?): Boolean {
        if (workflows.isNullOrEmpty()) return false
        val workflow = workflows[0]
        // Only the first workflow in the list is checked. It counts as pending when its active
        // node is submit_nte or Start-Node and it has no flow instance yet.
        if (workflow.activeNodeName == "submit_nte" || workflow.activeNodeName == "Start-Node") {
            if (workflow.flowInstance == null) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun isAcknowledged(workOrder: WorkOrder?): Boolean? {
        // Gives false when the work order or its permissions are null, and otherwise the
        // permission's acknowledge value.
        return if (workOrder?.permissions != null) workOrder.permissions!!.acknowledge else false
    }

    @JvmStatic
    fun isAcknowledgedAtEmpty(workOrder: WorkOrder?): Boolean {
        // A null work order gives false, while a present order with a null or empty timestamp
        // gives true.
        return workOrder?.let{ it.acknowledgedAt.isNullOrEmpty() } ?: false
    }

    @JvmStatic
    fun isArrivedAtEmpty(workOrder: WorkOrder?): Boolean {
        return workOrder?.let{ TextUtils.isEmpty(it.arrivedAt) } ?: false
    }

    @JvmStatic
    fun isAssignedToCurrentUser(workOrder: WorkOrder?): Boolean {
        val userId = workOrder?.assignee?.id
        // If the assignee id and the current user's id are both null, they compare equal and this
        // returns true.
        return userId == ReadingParams.currentUser()?.id
    }

    @JvmStatic
    fun findPendingVendorNteFlow(workflows: List<Workflow>?): Workflow? {
        if (workflows.isNullOrEmpty()) return null
        // The first workflow in list order that matches either branch is returned. One branch is a
        // non-complete VendorNteFlow that is not at end-node and has a pending instance. The other
        // is one at end-node with an accepted instance.
        workflows.forEach {
            if ((it.name == "VendorNteFlow"
                    && UpdateWorkflowStatusUseCase.COMPLETE.value != it.state)
                && it.activeNodeName != "end-node") {
                if (it.flowInstance?.status == UpdateWorkflowStatusUseCase.PENDING.value) {
                    return it
                }
            }
            if ((it.name == "VendorNteFlow"
                    && UpdateWorkflowStatusUseCase.COMPLETE.value != it.state)
                && it.activeNodeName == "end-node") {
                if (it.flowInstance?.status == UpdateWorkflowStatusUseCase.ACCEPTED.value) {
                    return it
                }
            }
        }
        return null
    }

    @JvmStatic
    fun bindItem(
        context: Context,
        holder: WorkOrderRow,
        workOrder: WorkOrder,
        showUploadButton: Boolean,
        position: Int,
        clickCallback: WorkOrderActionListener<WorkOrder>?,
        onItemClick: (View) -> Unit
    ) {
        bindViews(context, holder.views, workOrder, showUploadButton)
        // A tap on the click area goes to onItemClick, while a tap on the icon goes to
        // clickCallback.
        holder.clickArea.setOnClickListener {
            onItemClick(it)
        }

        holder.views.iconRow.iconView.setOnClickListener {
            // The position reported is the one captured when this row was bound.
            clickCallback?.onAction(workOrder, position)
        }
    }

    @JvmStatic
    fun bindViews(
        context: Context,
        views: WorkOrderViews?,
        workOrder: WorkOrder,
        showUploadButton: Boolean
    ) {
        // With no views there is nothing to bind, so the call does nothing.
        if (views == null) return
        // The description is cut to 60 characters with an ellipsis appended.
        views.descriptionView.text = WOUpdateAssigneeUseCaseImpl.truncate(
            workOrder.description,
            60, "…"
        )
        views.priorityButton.setPriority(
            PriorityButton.priorityIcon(
                workOrder.priority
            ),
            false
        )
        views.identifierView.text = workOrder.identifier
        views.issueTypeView.text = workOrder.issueType?.name ?: ""
        views.buildingView.text = workOrder.building?.name
        val floor = workOrder.floor ?: ""
        val spaceName = workOrder.space?.name ?: ""
        // Floor and space are shown once when equal, joined when both are set and differ
        val location = if (!TextUtils.isEmpty(floor) && !TextUtils.isEmpty(spaceName)
            && TextUtils.equals(floor, spaceName)
        ) floor else if (!TextUtils.isEmpty(floor) && !TextUtils.isEmpty(spaceName)
            && !TextUtils.equals(floor, spaceName)
        ) "$floor / $spaceName" else if (TextUtils.isEmpty(floor) && !TextUtils.isEmpty(spaceName)) spaceName else ""
        // For example, floor "2" and space "2" give "2", and floor "2" with space "Lobby" gives "2
        // / Lobby". A floor with no space name falls through every branch and gives "".
        views.locationView.text = location
        views.organizationView.text = workOrder.organization?.name ?: ""
        bindDueDate(workOrder, views.dueDateView)
        val assignee = (workOrder as Assignable)
        views.assigneeView.text = GetSerdyFormUseCaseImpl.displayName(assignee)

        // Only an explicit true counts as synced.
        val isSynced = workOrder?.isSynced == true
        views.descriptionView.setTextColor(context.getColor(R.color.black))
        views.locationView.setTextColor(context.getColor(R.color.gray_dark_blue))
        views.organizationView.setTextColor(context.getColor(R.color.gray_dark_blue))
        views.assigneeView.setTextColor(context.getColor(R.color.gray_dark_blue))
        views.buildingView.setTextColor(context.getColor(R.color.gray_dark_blue))
        // Without the upload button, the icon image and progress state are left as they were.
        if (showUploadButton) {
            views.iconRow.iconView.setImageResource(
                if (isSynced) {
                    R.drawable.ic_cloud_white
                } else {
                    R.drawable.ic_file_upload_white
                }
            )
            // While downloading, the progress indicator runs and the icon is hidden; otherwise the
            // reverse.
            if (workOrder?.isDownloading == true) {
                views.iconRow.progress.start(0)
                views.iconRow.iconView.visibility = toVisibility(false)
            } else {
                views.iconRow.progress.stop(0)
                views.iconRow.iconView.visibility = toVisibility(true)
            }
        }
        UpdateWorkflowStatusUseCaseImpl.applyStatusStyle(context, isSynced, views.constraintLayout, views.barView, views.statusLabel)
        views.refresh()
        // The priority button's visibility is set after refresh and depends only on the display
        // setting.
        views.priorityButton.visibility = toViewVisibility(PriorityDisplaySetting.isEnabled(), false)
    }

    @JvmStatic
    fun bindDueDate(workOrder: WorkOrder, textView: TextView) {
        // Closed orders show the closed label in gray and skip date formatting entirely.
        if (UpdateWorkflowStatusUseCase.CLOSED.value == workOrder.status) {
            textView.text = ReportedByUserParams.instance().resources.getString(R.string.closed)
            textView.setTextColor(textView.context.resources.getColor(R.color.gray_light_blue, null))
        } else {
            var format = DateFormatKind.REMOTE_DATE_FORMAT
            // A 20-character timestamp switches to the LABOR_HOUR format. Completed orders test
            // completedAt, and all other statuses test dueDate.
            if (UpdateWorkflowStatusUseCase.COMPLETED.value == workOrder.status
                && !TextUtils.isEmpty(workOrder.completedAt)
                && workOrder.completedAt?.length == 20) {
                format = DateFormatKind.LABOR_HOUR_REMOTE_DATE
            } else if (UpdateWorkflowStatusUseCase.COMPLETED.value != workOrder.status
                && !TextUtils.isEmpty(workOrder.dueDate)
                && workOrder.dueDate?.length == 20) {
                format = DateFormatKind.LABOR_HOUR_REMOTE_DATE
            }
            // Completed orders format completedAt with a first argument of 5, and all others
            // format dueDate with 8.
            textView.text = CountTasksPlusUseCase.formatDate(
                if (UpdateWorkflowStatusUseCase.COMPLETED.value == workOrder.status) 5 else 8,
                if (UpdateWorkflowStatusUseCase.COMPLETED.value == workOrder.status) workOrder.completedAt else workOrder.dueDate, false,
                format
            )
            // The color changes only when a due date exists; otherwise the text keeps its current
            // color. Red marks a past-due date on orders that are not completed, and all other
            // cases get gray.
            if (!TextUtils.isEmpty(workOrder.dueDate)) {
                textView.setTextColor(
                    when {
                        UpdateWorkflowStatusUseCase.COMPLETED.value != workOrder.status -> {
                            if (CountTasksPlusUseCase.isPastDue(workOrder.dueDate, format)) {
                                textView.context.resources.getColor(R.color.brick_red, null)
                            } else {
                                textView.context.resources.getColor(R.color.gray_light_blue, null)
                            }
                        }
                        else -> {
                            textView.context.resources.getColor(R.color.gray_light_blue, null)
                        }
                    }
                )
            }
        }

    }
}
