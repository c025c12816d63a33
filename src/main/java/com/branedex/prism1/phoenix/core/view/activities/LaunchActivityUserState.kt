/*
 * Routes a user-state result to the activity. A loaded, non-null user goes to handleCurrentUser. A
 * login error whose message is TOKEN_ERROR is logged and triggers updateState; any other error
 * goes to handleUserError.
 */
package com.branedex.prism1.phoenix.core.view.activities

import common.AppLog
import o.OrgTenantListUseCase

internal fun handleUserState(activity: LaunchActivity, result: OrgTenantListUseCase) {
    when (result) {
        is OrgTenantListUseCase.UserLoaded -> {
            val user = result.user ?: return
            activity.handleCurrentUser(user)
        }

        is OrgTenantListUseCase.LoginError -> {
            if ("TOKEN_ERROR" == result.exception.message) {
                AppLog.log("Token Error")
                activity.updateState()
            } else {
                activity.handleUserError()
            }
        }
    }
}
