/*
 * Applies the captured ConnectivityProfile to the activity when run; the cast throws
 * ClassCastException unless the activity is a HomeActivity.
 */
package com.branedex.prism1.phoenix.core.view.activities

import com.branedex.kmm.common.ConnectivityProfile

internal class BaseActivityProfileCoroutine(
    private val activity: BaseActivity,
    private val profile: ConnectivityProfile
) {


    fun run() {
        (activity as HomeActivity).applyConnectivityProfile(this.profile)
    }

}
