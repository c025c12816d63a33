/*
 * Handles the result of an email login. A null response shows a short try-later toast and stops
 * there. Any other response hides the progress indicator, saves and stores the credentials, and
 * then navigates the fragment to home. The response object itself is used as the credentials, and
 * navigation runs last, after both saves.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.content.Context
import android.widget.Toast

import com.branedex.kmm.core.interfaces.data.LoginResponse
import com.branedex.kmm.core.interfaces.data.UserCredentials
import com.branedex.prism1.phoenix.R

import o.ReportedByUserParams

internal class EmailLoginResponseHandler(private val fragment: EmailLoginFragment) : (LoginResponse?) -> Unit {
    override fun invoke(response: LoginResponse?) {
        handleResponse(response)
    }

    private fun handleResponse(response: LoginResponse?) {
        if (response == null) {
            Toast.makeText(
                ReportedByUserParams.instance() as Context,
                fragment.getString(R.string.email_login_validation_error_trylater),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        fragment.hideProgress()
        ReportedByUserParams.instance()
        // A response that is not also a UserCredentials throws ClassCastException here, after
        // progress has already been hidden.
        val credentials = response as UserCredentials
        ReportedByUserParams.saveCredentials(credentials)
        response?.let { ReportedByUserParams.instance().store(credentials) }
        fragment.navigateToHome()
    }
}
