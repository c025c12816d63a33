@file:JvmName("UserIdentity")

package app

import com.branedex.kmm.core.interfaces.data.CurrentUser

fun identifyUser(user: CurrentUser) {
    UserTracking.setUser(user.id, user.name, user.email, MapFactory.mapOf("jobFunctionName" to user.jobFunction?.name, "organization" to user.organization?.name))
}
