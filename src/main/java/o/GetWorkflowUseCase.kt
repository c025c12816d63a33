package o

import android.content.Context
import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.core.global.Status
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj
import java.util.Collections
import app.AppLogger
import app.UserPermissions

object GetWorkflowUseCase {

    // Maps a status key to its string resource; unknown keys give "".
    @JvmStatic
    fun statusLabel(context: Context, status: String): String {
        return when (status) {
            "new" -> context.resources.getString(2131952517)
            "open" -> context.resources.getString(2131952605)
            "active" -> context.resources.getString(2131951650)
            "inprogress" -> context.resources.getString(2131952175)
            "acknowledged" -> context.resources.getString(2131951648)
            "onhold" -> context.resources.getString(2131952598)
            "onmyway" -> context.resources.getString(2131952599)
            "completed" -> context.resources.getString(2131951878)
            "closed" -> context.resources.getString(2131951846)
            "rejected" -> context.resources.getString(2131952772)
            "cancelled" -> context.resources.getString(2131951793)
            else -> ""
        }
    }

    @JvmStatic
    fun nextStatuses(
        currentStatus: String?,
        currentUser: CurrentUser?,
        status: String?
    ): ArrayList<String> {
        // With no user, the only option is "n/a", the same placeholder returned for any
        // unrecognised current status.
        if (currentUser == null) {
            return ArrayList(Collections.singletonList("n/a"))
        }
        // Permission checks that decide which transitions are offered
        val canHold = UserPermissions.canPutWorkOnHold(currentUser)
        // canReject matters only for "new" and "open", and only when status equals the resource
        // string checked in those branches.
        val canReject = UserPermissions.dispatch(
            arrayOf<Any?>(currentUser),
            -1841749295,
            1841749308,
            System.currentTimeMillis().toInt()
        ) as Boolean
        val canCancel = UserPermissions.canCancelWork(currentUser)
        val canClose = UserPermissions.dispatch(
            arrayOf<Any?>(currentUser),
            1523351895,
            -1523351895,
            System.currentTimeMillis().toInt()
        ) as Boolean
        UserPermissions.hasActionOnWOPermission(currentUser)
        AppLogger.tag("Status").debug("Status: $status")
        AppLogger.debug("Status=$currentStatus")

        // Each branch starts from a fixed base list and appends targets in the order of the
        // checks. For example, "new" with every permission and a matching status gives open,
        // completed, cancelled, closed, onhold, rejected.
        return when (currentStatus) {
            "onhold" -> {
                val list = mutableListOf("open")
                if (canCancel) {
                    list.add("cancelled")
                }
                // From "onhold", "completed" and "closed" are offered only when status matches
                // this resource string. "closed" also needs canClose.
                if (status == ResourceStrings.getString(2131953091)) {
                    list.add("completed")
                }
                if (status == ResourceStrings.getString(2131953091)) {
                    if (canClose) {
                        list.add("closed")
                    }
                }
                // Each branch returns a new ArrayList copy, so callers always get a list they can
                // change.
                ArrayList(list)
            }
            "completed" -> {
                val list = mutableListOf("open")
                if (canClose) {
                    list.add("closed")
                }
                ArrayList(list)
            }
            "closed" -> ArrayList(Collections.singletonList("open"))
            "rejected" -> {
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
                if (status == ResourceStrings.getString(2131953091)) {
                    if (canReject) {
                        list.add("rejected")
                    }
                }
                ArrayList(list)
            }
            "open" -> {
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
                if (status == ResourceStrings.getString(2131953091)) {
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
        // Unknown statuses fall back to the "new" icon. Several statuses share an icon: open,
        // active and acknowledged share one, and rejected and cancelled share another.
        return when (status) {
            "new" -> 2131231091
            "open" -> 2131231029
            "active" -> 2131231029
            "inprogress" -> 2131231076
            "acknowledged" -> 2131231029
            "onhold" -> 2131231095
            "onmyway" -> 2131231094
            "completed" -> 2131231054
            "closed" -> 2131231052
            "rejected" -> 2131231044
            "cancelled" -> 2131231044
            else -> 2131231091
        }
    }
}
