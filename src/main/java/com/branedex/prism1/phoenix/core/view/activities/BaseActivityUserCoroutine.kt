/*
 * When run, copies the cached current user, if there is one, into the given ReportedByUserParams.
 */
package com.branedex.prism1.phoenix.core.view.activities

import com.branedex.kmm.core.interfaces.data.CurrentUser

import o.ReadingParams
import o.ReportedByUserParams

internal class BaseActivityUserCoroutine(
    private val params: ReportedByUserParams
    ) {

    fun run() {
        val user: CurrentUser? = ReadingParams.cachedUser()
        // With no cached user, the params keep whatever user they already held.
        user?.let { params.setCurrentUser((it)) }
    }

}
