/*
 * Waits 300 ms without blocking the thread, then finishes SyncErrorsActivity.
 */
package com.branedex.prism1.phoenix.core.view.activities

import kotlinx.coroutines.delay

internal suspend fun SyncErrorsActivity.finishAfterDelay() {
    delay(300L)
    finish()
}
