package com.branedex.prism1.phoenix.core.view.activities

import common.AppLog
import common.UserResult

internal fun handleUserState(activity: LaunchActivity, result: UserResult) {
    when (result) {
        is UserResult.Success -> {
            // A success with no user is ignored.
            val user = result.user ?: return
            activity.handleCurrentUser(user)
        }

        is UserResult.Failure -> {
            // Only this exact message takes the token path. Any other failure, including a null
            // message, goes to handleUserError.
            if ("TOKEN_ERROR" == result.error.message) {
                AppLog.log("Token Error")
                activity.updateState()
            } else {
                activity.handleUserError()
            }
        }
    }
}
