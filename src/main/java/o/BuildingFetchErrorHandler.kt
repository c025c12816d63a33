/*
 * Logs a failed building fetch as an error, with the throwable's message.
 */
package o

import app.AppLogger

internal object BuildingFetchErrorHandler : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        AppLogger.error("Error in fetching buildings: ${throwable?.message}")
    }
}
