package com.branedex.prism1.phoenix.core.view.activities

import app.BackPressHandler
import o.addObserverForBackInvokerlambda7

// Forwards back presses to the activity's current content when it handles them.
class CommunicationActivityBackCallback internal constructor(private val activity: CommunicationActivity) : addObserverForBackInvokerlambda7(true) {
    override fun write() {
        val content = activity.currentContent()
        // Content that is not a BackPressHandler gets no call, so the press does nothing here.
        if (content is BackPressHandler) {
            content.handleBackPress()
        }
    }
}
