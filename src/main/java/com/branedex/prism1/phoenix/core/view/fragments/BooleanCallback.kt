/*
 * Handles the Boolean result of a login attempt for an EmailLoginFragment by vetting the signed-in
 * account before handing control to the fragment's user action listener. A false result ends at
 * once. Otherwise the current user is read from the view model, and a tenant account gets a
 * WrongAccountType alert and a restart of ReportedByUserParams with null. A security config, when
 * present, then gates on minimum app and OS versions; each failing check shows an alert with the
 * config's support message and stops. Only an account that passes every check reaches
 * onLoginCompleted.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import timber.log.Timber

import android.text.TextUtils
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.interfaces.data.SecurityConfig
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import o.AccountChecks
import o.ReportedByUserParams

internal class `EmailLoginFragment$6`(private val fragment: EmailLoginFragment) : (Boolean) -> Unit {

    override fun invoke(loggedIn: Boolean) {
        onLoginResult(loggedIn)
    }

    fun onLoginResult(loggedIn: Boolean) {
        if (!loggedIn) {
            return
        }
        // A null user counts as not a tenant, so the flow goes on to the version checks.
        val user = EmailLoginFragment.getViewModel(fragment).getCurrentUser().write() as CurrentUser?
        val isUserTenant = if (user != null) {
            AccountChecks.isTenant(user)
        } else {
            false
        }
        Timber.tag("EmailLoginFragment")
            .d("isUserTenant=$isUserTenant")
        var minOsVersion = ""
        if (isUserTenant) {
            EmailLoginFragment.showAlert(fragment, AlertMessageDialog.AlertType.WrongAccountType, "", "")
            // Clears the companion state before start(null), the same clear-then-start order the
            // SSO callback uses with real credentials.
            ReportedByUserParams.Companion.clear()
            ReportedByUserParams.start(null)
            return
        }
        // With a null config the whole version block is skipped, and login completes without any
        // version check.
        if (EmailLoginFragment.getViewModel(fragment).getSecurityConfig().write() != null) {
            val message = (EmailLoginFragment.getViewModel(fragment).getSecurityConfig().write() as SecurityConfig?)
                ?.let { AccountChecks.getSupportMessage(it) } ?: ""
            val minAppVersion =
                (EmailLoginFragment.getViewModel(fragment).getSecurityConfig().write() as SecurityConfig?)
                    ?.let { AccountChecks.getMinAppVersion(it) } ?: ""
            // An empty minimum version skips this check, so a config without one never blocks
            // login here.
            if (minAppVersion.isNotEmpty() && EmailLoginFragment.isAppVersionUnsupported(minAppVersion)) {
                EmailLoginFragment.showAlert(
                    fragment,
                    AlertMessageDialog.AlertType.UnsupportedAppVersion, message, minAppVersion
                )
                return
            }
            val config = EmailLoginFragment.getViewModel(fragment).getSecurityConfig().write() as SecurityConfig?
            if (config != null) {
                // minOsVersion stays "" unless the config yields a non-null value, and an empty
                // value skips the OS check below.
                val version = AccountChecks.getMinOsVersion(config)
                if (version != null) {
                    minOsVersion = version
                }
            }
            // Checks whether the device OS version is unsupported.
            if (!TextUtils.isEmpty(minOsVersion) && EmailLoginFragment.dispatch(
                    arrayOf<Any?>(minOsVersion),
                    -236981852, 236981864, System.currentTimeMillis().toInt()
                ) as Boolean
            ) {
                EmailLoginFragment.showAlert(
                    fragment,
                    AlertMessageDialog.AlertType.UnsupportedOSVersion, message, minOsVersion
                )
                return
            }
        }
        // Runs after every alert path has returned, so it is reached only by accounts that passed
        // all checks.
        AccountChecks.dispatch(arrayOf<Any?>(), -1130342188, 1130342196, System.currentTimeMillis().toInt())
        // Resolves the registered user action listener.
        val userActionListener = EmailLoginFragment.dispatch(
            arrayOf<Any?>(fragment),
            -1311328535, 1311328548, System.currentTimeMillis().toInt()
        ) as EmailLoginFragment.UserActionListener?
        userActionListener?.onLoginCompleted()
    }
}
