/*
 * Turns an SSO callback response into a login start: it shows the fragment's progress, clears
 * ReportedByUserParams' companion state, then starts it with the response cast to UserCredentials.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import com.branedex.kmm.core.interfaces.data.SsoCallbackResponse
import com.branedex.kmm.core.interfaces.data.UserCredentials
import o.ReportedByUserParams

internal class `EmailLoginFragment$3`(private val fragment: EmailLoginFragment) : (SsoCallbackResponse) -> Unit {

    override fun invoke(response: SsoCallbackResponse) {
        onSsoCallback(response)
    }

    fun onSsoCallback(response: SsoCallbackResponse) {
        EmailLoginFragment.showProgress(fragment)
        ReportedByUserParams.Companion.clear()
        // The cast throws if the response is not a UserCredentials.
        ReportedByUserParams.start(response as UserCredentials)
    }
}
