/*
 * Passes each LoginViewModel event, together with the fragment it was built for, to
 * EmailLoginFragment.handleLoginEvent, adding no logic of its own.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import o.LoginViewModel

internal class `EmailLoginFragment$2`(private val fragment: EmailLoginFragment) : (LoginViewModel.Event) -> Unit {

    override fun invoke(event: LoginViewModel.Event) {
        onLoginEvent(event)
    }

    fun onLoginEvent(event: LoginViewModel.Event) {
        EmailLoginFragment.handleLoginEvent(fragment, event)
    }
}
