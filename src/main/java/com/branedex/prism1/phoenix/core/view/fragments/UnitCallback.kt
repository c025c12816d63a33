/*
 * When signalled, looks up the fragment's user action listener and passes it the email text held
 * by the view model. A null email text becomes "". The Unit argument is ignored, and nothing
 * happens when no listener is registered.
 */
package com.branedex.prism1.phoenix.core.view.fragments

internal class `EmailLoginFragment$4`(private val fragment: EmailLoginFragment) : (Unit?) -> Unit {

    override fun invoke(unit: Unit?) {
        forwardEmail(unit)
    }

    fun forwardEmail(unit: Unit?) {
        // Resolves the registered user action listener.
        val userActionListener = EmailLoginFragment.dispatch(
            arrayOf<Any?>(fragment),
            -1311328535, 1311328548, System.currentTimeMillis().toInt()
        ) as EmailLoginFragment.UserActionListener?
        if (userActionListener != null) {
            val emailText = EmailLoginFragment.getViewModel(fragment).getEmailText().write() as String?
            userActionListener.onEmailEntered(emailText ?: "")
        }
    }
}
