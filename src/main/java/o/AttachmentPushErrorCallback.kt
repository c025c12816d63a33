/*
 * Logs a failed attachment push through AppLogger with the throwable, naming the entity type and
 * id.
 */
package o

import app.AppLogger

internal class AttachmentPushErrorCallback(private val entityType: String, private val entityId: String) : (Throwable, String) -> Unit{
    override fun invoke(throwable: Throwable, message: String) {
        AppLogger.error(throwable, "Error in pushing attachment For $entityType id ($entityId)")
    }

}
