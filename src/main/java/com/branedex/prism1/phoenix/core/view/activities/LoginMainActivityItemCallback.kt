/*
 * ActionPrompt listener that forwards the prompt's action to the login activity's onPromptAction.
 */
package com.branedex.prism1.phoenix.core.view.activities

import common.ActionPrompt

class LoginMainActivityItemCallback internal constructor(private val activity: LoginMainActivity) :
    ActionPrompt.Listener {
    override fun onAction() {
        activity.onPromptAction()
    }
}
