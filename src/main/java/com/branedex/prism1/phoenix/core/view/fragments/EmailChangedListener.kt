/*
 * Forwards every email change, null included, to EmailLoginFragment.setAccountVisibility for the
 * fragment given at construction.
 */
package com.branedex.prism1.phoenix.core.view.fragments

internal class `EmailLoginFragment$1`(private val fragment: EmailLoginFragment) : (String?) -> Unit {

    override fun invoke(email: String?) {
        onEmailChanged(email)
    }

    fun onEmailChanged(email: String?) {
        EmailLoginFragment.setAccountVisibility(fragment, email)
    }
}
