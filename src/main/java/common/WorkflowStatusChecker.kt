package common

import com.branedex.kmm.core.global.Status

/** Which workflow statuses count as active: the same set as the inspection view model's isActiveStatus. */
object WorkflowStatusChecker {
    @JvmStatic
    fun isActiveStatus(status: String): Boolean =
        status == Status.ACTIVE.get() || status == Status.OPEN.get() ||
            status == Status.NEW.get() || status == Status.ON_HOLD.get()
}
