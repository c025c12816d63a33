/*
 * Serializes each item to bytes and writes them to the file from the provider, reporting payloads
 * larger than the size limit instead of writing them.
 */
package o

import java.util.Locale

internal open class SaveFilter<T>(
    @JvmField var fileProvider: FileProvider,
    @JvmField var serializer: Serializer<T>,
    @JvmField var fileWriter: FileWriter<ByteArray>,
    @JvmField var reporter: ErrorReporter,
    private val sizeLimit: SizeLimit,
) : DataWriter<T> {
    override fun write(item: T) {
        // Serialization runs before the lock is taken; a null result skips the write entirely.
        val data = serializeObject(serializer, item, reporter) ?: return
        // The size check and the write run under this instance's lock, so concurrent calls on one
        // filter write one at a time.
        synchronized(this) {
            // Example: with maxSize 100, a 101-byte payload is reported to user and telemetry and
            // not written, while exactly 100 bytes is written.
            if (data.size > sizeLimit.maxSize) {
                reporter.report(
                    ReportLevel.ERROR,
                    listOf(ReportTarget.USER, ReportTarget.TELEMETRY),
                    {
                        "Can't write data with size %d (max item size is %d)".format(
                            Locale.US,
                            data.size,
                            sizeLimit.maxSize,
                        )
                    },
                    null,
                    false,
                    null,
                )
            } else {
                // No file is created here; when getFile returns null nothing is written.
                fileProvider.getFile(create = false)?.let { file ->
                    fileWriter.write(file, data, false)
                }
            }
        }
    }

    public companion object
}
