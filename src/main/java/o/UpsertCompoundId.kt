/*
 * Wipes a directory through updatedBy under a 500 ms time limit applied by TimeoutRunner. When the
 * directory is null, it logs a warning for maintainers and wipes nothing.
 */
package o

import java.io.File
import java.util.concurrent.TimeUnit

class UpsertCompoundId(
    private val directory: File?,
    private val updatedBy: HasUpdatedBy,
    var attachments: HasAttachments
) : IsUpsertable {

    override fun run() {
        if (directory != null) {
            TimeoutRunner.runWithTimeout(timeoutNanos, attachments) {
                updatedBy.wipe(directory)
            }
        } else {
            HasAttachments.Logger.log(
                attachments,
                HasAttachments.Severity.WARN,
                HasAttachments.Audience.MAINTAINER,
                { "Can't wipe data from a null directory" },
                null,
                false,
                56
            )
        }
    }

    companion object {
        /**
         * 500 milliseconds is 500,000,000 nanoseconds.
         */
        private val timeoutNanos = TimeUnit.MILLISECONDS.toNanos(500)
    }
}
