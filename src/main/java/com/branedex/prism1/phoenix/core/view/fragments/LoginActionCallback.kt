/*
 * Reacts to LoginViewModel actions from an EmailLoginFragment by validating the email and password
 * and starting the matching step. VALIDATE checks the binding's fields only during the password
 * step. UserId validates the view model's email, shows progress and starts the user flow.
 * BE_PASSWORD validates both view model texts and calls login. Both branches that start work first
 * check UnRegisterDeviceUseCaseImpl.isConnected() and show an error instead when offline. Every
 * other action is ignored.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import timber.log.Timber

import android.content.Context
import android.view.inputmethod.InputMethodManager
import o.LoginViewModel
import o.UnRegisterDeviceUseCaseImpl
import o.scriptSignature

internal class `EmailLoginFragment$5`(private val fragment: EmailLoginFragment) : (LoginViewModel.Action) -> Unit {

    override fun invoke(action: LoginViewModel.Action) {
        onAction(action)
    }

    fun onAction(action: LoginViewModel.Action) {
        // The cast is non-null, so a fragment with no activity throws here before any branch runs,
        // even for actions that never use the manager.
        val inputMethodManager =
            fragment.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        when (action) {
            LoginViewModel.Action.VALIDATE -> {
                // Outside the password step VALIDATE does nothing.
                if (EmailLoginFragment.getViewModel(fragment).isPasswordStep()) {
                    val emailText = EmailLoginFragment.getBinding(fragment).emailField.text.toString()
                        .trim { it <= ' ' }
                    // The password is checked only after the email passes, and a valid pair is
                    // only logged; this branch sends no request.
                    if (EmailLoginFragment.setEmailValid(fragment, emailText)) {
                        val passwordText = scriptSignature.MediaDescriptionCompat(
                            EmailLoginFragment.getBinding(fragment).passwordField.text.toString()
                        ).toString()
                        if (EmailLoginFragment.setPasswordValid(fragment, passwordText)) {
                            Timber.tag("EmailLoginFragment")
                                .d(
                                    "Login State %s",
                                    LoginViewModel.Action.VALIDATE
                                )
                        }
                    }
                }
            }
            // This branch reads the email from the view model rather than the field, and a null
            // value becomes "" before validation.
            LoginViewModel.Action.UserId -> {
                val emailText = (EmailLoginFragment.getViewModel(fragment).getEmailText().write() as String?)
                    ?.let { scriptSignature.MediaDescriptionCompat(it).toString() } ?: ""
                if (EmailLoginFragment.setEmailValid(fragment, emailText)) {
                    // Progress is shown before the connectivity check, so when offline the error
                    // appears after the progress display.
                    fragment.showProgress(false, fragment.getString(2131952524), 2131231092)
                    EmailLoginFragment.hideKeyboard(fragment)
                    if (!UnRegisterDeviceUseCaseImpl.isConnected()) {
                        EmailLoginFragment.showError(fragment, fragment.getString(2131952269))
                        return
                    }
                    EmailLoginFragment.getViewModel(fragment).startUserFlow()
                    return
                }
            }
            // The keyboard is hidden and the password error cleared before validation, so this
            // happens even when the email then fails.
            LoginViewModel.Action.BE_PASSWORD -> {
                inputMethodManager.hideSoftInputFromWindow(
                    EmailLoginFragment.getBinding(fragment).passwordField.windowToken, 0
                )
                EmailLoginFragment.clearPasswordError(fragment)
                val emailText = (EmailLoginFragment.getViewModel(fragment).getEmailText().write() as String?)
                    ?.let { scriptSignature.MediaDescriptionCompat(it).toString() } ?: ""
                if (!EmailLoginFragment.setEmailValid(fragment, emailText)) {
                    return
                }
                // A null password falls through to the log line below, as does a password that
                // fails setPasswordValid.
                if (EmailLoginFragment.getViewModel(fragment).getPasswordText().write() != null) {
                    val passwordText =
                        (EmailLoginFragment.getViewModel(fragment).getPasswordText().write() as String?)
                            ?.let { scriptSignature.MediaDescriptionCompat(it).toString() } ?: ""
                    if (EmailLoginFragment.setPasswordValid(fragment, passwordText)) {
                        EmailLoginFragment.hideKeyboard(fragment)
                        // Both values are read again from the view model for the login call
                        // instead of reusing the validated strings.
                        val email = scriptSignature.MediaDescriptionCompat(
                            (EmailLoginFragment.getViewModel(fragment).getEmailText().write() as String?) ?: ""
                        ).toString()
                        val password = scriptSignature.MediaDescriptionCompat(
                            (EmailLoginFragment.getViewModel(fragment).getPasswordText().write() as String?) ?: ""
                        ).toString()
                        if (!UnRegisterDeviceUseCaseImpl.isConnected()) {
                            EmailLoginFragment.showError(fragment, fragment.getString(2131952269))
                            return
                        }
                        EmailLoginFragment.login(fragment, email, password)
                        return
                    }
                }
                Timber.tag("EmailLoginFragment")
                    .d("Password is null or invalid")
                return
            }
            else -> {
            }
        }
    }
}
