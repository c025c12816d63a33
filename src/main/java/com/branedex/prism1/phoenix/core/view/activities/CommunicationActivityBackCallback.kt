package com.branedex.prism1.phoenix.core.view.activities

import app.BackPressHandler
import androidx.activity.OnBackPressedCallback

// Forwards back presses to the activity's current content when it handles them.
class CommunicationActivityBackCallback internal constructor(private val activity: CommunicationActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val content = activity.currentContent()
        // Content that is not a BackPressHandler gets no call, so the press does nothing here.
        if (content is BackPressHandler) {
            content.handleBackPress()
        }
    }
}
