/*
 * Passes the user's id, name and email to HasAssigneeData. The job function and organization names
 * go in as attributes, and either can be null.
 */
@file:JvmName("UserIdentity")

package app

import com.branedex.kmm.core.interfaces.data.CurrentUser
import o.HasAssigneeData

fun identifyUser(user: CurrentUser) {
    HasAssigneeData.setUserInfo(user.id, user.name, user.email, mapOf("jobFunctionName" to user.jobFunction?.name, "organization" to user.organization?.name))
}
