package com.branedex.prism1.phoenix.core.view.activities

import o.equal

internal class UiVisibilityLogger(
    private val activity: HomeActivity
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(visible: Boolean) {
        equal.read.MediaBrowserCompatCustomActionResultReceiver("UIVisibility: = $visible")
        HomeActivity.setUiVisibility(activity, visible)
    }
}
