/*
 * Turns work-item status keys into display text and icons, and builds the list of statuses a user
 * may move to from the current one. nextStatuses reads the user's permission flags from the helper
 * once, then picks a branch by current status and appends optional targets in a fixed order. Some
 * targets are added only when the module string equals the work-order module resource. All three
 * functions keep no state.
 */
package o

import android.content.Context
import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.core.global.Status
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj
import com.branedex.prism1.R
import java.util.Collections
import app.AppLogger
import app.UserPermissions as WoAssigneeHelper

object GetWorkflowUseCase {

    // Maps a status key to its string resource; unknown keys give "".
    @JvmStatic
    fun statusLabel(context: Context, status: String): String {
        return when (status) {
            "new" -> context.resources.getString(R.string.status_new)
            "open" -> context.resources.getString(R.string.status_open)
            "active" -> context.resources.getString(R.string.status_active)
            "inprogress" -> context.resources.getString(R.string.status_in_progress)
            "acknowledged" -> context.resources.getString(R.string.status_acknowledged)
            "onhold" -> context.resources.getString(R.string.status_on_hold)
            "onmyway" -> context.resources.getString(R.string.status_on_my_way)
            "completed" -> context.resources.getString(R.string.status_completed)
            "closed" -> context.resources.getString(R.string.status_closed)
            "rejected" -> context.resources.getString(R.string.status_rejected)
            "cancelled" -> context.resources.getString(R.string.status_cancelled)
            else -> ""
        }
    }

    /**
     * Returns a new list of status keys offered as next steps; a null user, a null current status
     * or an unknown one gives the single entry "n/a".
     */
    @JvmStatic
    fun nextStatuses(
        currentStatus: String?,
        currentUser: CurrentUser?,
        status: String?
    ): ArrayList<String> {
        // The user check comes first, so no permission lookups run without a user.
        if (currentUser == null) {
            return ArrayList(Collections.singletonList("n/a"))
        }
        // Permission checks that decide which transitions are offered
        val canHold = WoAssigneeHelper.canPutWorkOnHold(currentUser)
        // Both dispatch results are cast to Boolean and used as the reject and close flags; the
        // cast fails unless dispatch returns a Boolean.
        val canReject = WoAssigneeHelper.dispatch(
            arrayOf<Any?>(currentUser),
            -1841749295,
            1841749308,
            System.currentTimeMillis().toInt()
        ) as Boolean
        val canCancel = WoAssigneeHelper.canCancelWork(currentUser)
        val canClose = WoAssigneeHelper.dispatch(
            arrayOf<Any?>(currentUser),
            1523351895,
            -1523351895,
            System.currentTimeMillis().toInt()
        ) as Boolean
        WoAssigneeHelper.hasActionOnWOPermission(currentUser)
        AppLogger.tag("Status").debug("Status: $status")
        AppLogger.debug("Status=$currentStatus")

        // Each branch starts from a fixed base list and appends in code order; e.g. from "open"
        // for the work-order module with every flag true the result is [completed, cancelled,
        // closed, onhold, rejected].
        return when (currentStatus) {
            "onhold" -> {
                // From on hold, "completed" and a permitted "closed" appear only for the
                // work-order module; e.g. another module with cancel allowed gives [open,
                // cancelled].
                val list = mutableListOf("open")
                if (canCancel) {
                    list.add("cancelled")
                }
                if (status == ResourceStrings.getString(R.string.module_work_order)) {
                    list.add("completed")
                }
                if (status == ResourceStrings.getString(R.string.module_work_order)) {
                    if (canClose) {
                        list.add("closed")
                    }
                }
                ArrayList(list)
            }
            "completed" -> {
                // A completed item can only be reopened or, with the close flag, closed.
                val list = mutableListOf("open")
                if (canClose) {
                    list.add("closed")
                }
                ArrayList(list)
            }
            "closed" -> ArrayList(Collections.singletonList("open"))
            "rejected" -> {
                // A rejected item can be reopened, and closed or cancelled only when the matching
                // flag is set.
                val list = mutableListOf("open")
                if (canClose) {
                    list.add("closed")
                }
                if (canCancel) {
                    list.add("cancelled")
                }
                ArrayList(list)
            }
            "new" -> {
                // A new item always offers open and completed, so with no flags set the result is
                // [open, completed].
                val list = mutableListOf(
                    "open",
                    "completed"
                )
                if (canCancel) {
                    list.add("cancelled")
                }
                if (canClose) {
                    list.add("closed")
                }
                if (canHold) {
                    list.add("onhold")
                }
                // Rejecting is offered only for the work-order module and only with the reject
                // flag.
                if (status == ResourceStrings.getString(R.string.module_work_order)) {
                    if (canReject) {
                        list.add("rejected")
                    }
                }
                ArrayList(list)
            }
            "open" -> {
                // Unlike "new", this branch never offers "open" again, since the item is already
                // open.
                val list = mutableListOf("completed")
                if (canCancel) {
                    list.add("cancelled")
                }
                if (canClose) {
                    list.add("closed")
                }
                if (canHold) {
                    list.add("onhold")
                }
                if (status == ResourceStrings.getString(R.string.module_work_order)) {
                    if (canReject) {
                        list.add("rejected")
                    }

                }

                ArrayList(list)
            }
            "cancelled" -> ArrayList(Collections.singletonList("open"))

            else -> ArrayList(Collections.singletonList("n/a"))

        }

    }

    // Maps a status key to its drawable resource.
    @JvmStatic
    fun statusIcon(status: String): Int {
        // Several keys share an icon: active and acknowledged reuse the open icon, rejected reuses
        // the cancelled one, and unknown keys fall back to the new icon.
        return when (status) {
            "new" -> R.drawable.ic_status_new
            "open" -> R.drawable.ic_status_open
            "active" -> R.drawable.ic_status_open
            "inprogress" -> R.drawable.ic_status_in_progress
            "acknowledged" -> R.drawable.ic_status_open
            "onhold" -> R.drawable.ic_status_on_hold
            "onmyway" -> R.drawable.ic_status_on_my_way
            "completed" -> R.drawable.ic_status_completed
            "closed" -> R.drawable.ic_status_closed
            "rejected" -> R.drawable.ic_status_cancelled
            "cancelled" -> R.drawable.ic_status_cancelled
            else -> R.drawable.ic_status_new
        }
    }
}
