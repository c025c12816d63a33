/*
 * Logs each visibility flag at debug level through Timber, then stores it on the activity with
 * setUiVisibility.
 */
package com.branedex.prism1.phoenix.core.view.activities

import timber.log.Timber


internal class UiVisibilityLogger(
    private val activity: HomeActivity
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(visible: Boolean) {
        Timber.d("UIVisibility: = $visible")
        HomeActivity.setUiVisibility(activity, visible)
    }
}
