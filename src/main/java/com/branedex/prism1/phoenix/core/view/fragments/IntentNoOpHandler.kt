package com.branedex.prism1.phoenix.core.view.fragments

import android.content.Intent

/** Intent callback that ignores the intent it receives. */
internal object IntentNoOpHandler : (Intent) -> Unit {
    /**
     * Lets the handler be passed wherever an (Intent) -> Unit callback is expected.
     */
    override fun invoke(intent: Intent) = handleIntent(intent)

    fun handleIntent(intent: Intent) {
    }
}
