/*
 * Throwable callback that logs the error under the BaseViewModel tag.
 */
package o

import app.AppLogger

object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        AppLogger.tag("BaseViewModel").error(p1, "Error in ClearLocalData")
    }
}
