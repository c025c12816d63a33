/*
 * Runs as a callback that takes a nullable flag and refreshes the fragment's screen on every call,
 * whatever the value, null included.
 */
package com.branedex.prism1.phoenix.core.view.fragments

internal class EmailLoginFlagHandler(private val fragment: EmailLoginFragment) : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
        handleFlag(value)
    }

    private fun handleFlag(value: Boolean?) {
        fragment.updateScreen()
    }
}
