/*
 * Logs a failed building-group fetch as an error, with the throwable's message.
 */
package o

import app.AppLogger

internal object BuildingGroupsErrorHandler : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        AppLogger.error("Error in fetching buildingGroups: ${throwable?.message}")
    }
}
