/*
 * Copies the current user's name parts into HomeActivity fields, shows the name when present, then
 * refreshes header and menu and hands the user on.
 */
package com.branedex.prism1.phoenix.core.view.activities

import com.branedex.kmm.core.interfaces.data.CurrentUser

import common.AppState
import common.UserNames

class HomeActivityLambda19(private val activity: HomeActivity) : (CurrentUser?) -> Unit {
    override fun invoke(p1: CurrentUser?) {
        p1?.let {
            activity.nameTextView = UserNames.fullName(it)
            activity.firstNameTextView = UserNames.firstName(it)
            activity.lastNameTextView = UserNames.lastName(it)
            activity.header_profile_initials = UserNames.initials(it)
        }

        p1?.name?.let {
            activity.showUserName(AppState.current(), it)
        }

        // These refreshes and handleCurrentUser also run for a null user, with the name fields
        // left unchanged.
        activity.refreshHeader()

        activity.refreshMenu()

        activity.handleCurrentUser(p1)
    }
}
