/*
 * Turns a serialized string into an NdkCrashInfo through NdkCrashInfo.parse. When parsing fails
 * with a format or illegal-state error, it reports the error through the injected ErrorReporter
 * and returns null. Any other exception propagates to the caller.
 */
package o

import java.util.Locale

class NdkCrashInfoDeserializer(private val attachments: ErrorReporter) : ValueConverter<String, NdkCrashInfo?> {

    override fun convert(value: String): NdkCrashInfo? {
        return deserialize(value)
    }

    private fun deserialize(serializedValue: String): NdkCrashInfo? {
        var crashInfo: NdkCrashInfo? = null
        try {
            crashInfo = NdkCrashInfo.parse(serializedValue)
        } catch (e: CrashInfoFormatException) {
            // Logged at error level for maintainers and telemetry. The message includes the raw
            // input and is formatted with Locale.US inside a lambda.
            attachments.log(
                ErrorReporter.Level.ERROR,
                listOf(ErrorReporter.Audience.MAINTAINER, ErrorReporter.Audience.TELEMETRY),
                { String.format(Locale.US, "Error while trying to deserialize the NDK Crash info: %s", serializedValue) },
                e,
                false,
                null
            )
        } catch (e: IllegalStateException) {
            attachments.log(
                ErrorReporter.Level.ERROR,
                listOf(ErrorReporter.Audience.MAINTAINER, ErrorReporter.Audience.TELEMETRY),
                { String.format(Locale.US, "Error while trying to deserialize the NDK Crash info: %s", serializedValue) },
                e,
                false,
                null
            )
        }
        // Null here means one of the two caught failures occurred.
        return crashInfo
    }

    companion object
}
