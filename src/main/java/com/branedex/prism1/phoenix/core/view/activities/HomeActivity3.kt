/*
 * Passes a support action string to handleSupportAction, ignoring empty strings and any call made
 * while the activity is finishing.
 */
package com.branedex.prism1.phoenix.core.view.activities

internal class HomeActivity3(private val activity: HomeActivity) : Function1<String, Unit> {
    fun onSupportAction(supportAction: String) {
        if (supportAction.isNotEmpty() && !activity.isFinishing) {
            activity.handleSupportAction(supportAction)
        }
    }

    override fun invoke(value: String) {
        onSupportAction(value)
    }
}
