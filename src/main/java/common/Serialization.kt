/*
 * Turns a model into bytes through the given serializer. Any thrown error is logged to the user
 * and telemetry targets, and null is returned instead.
 */
package common

import java.util.Locale

object Serialization {
    fun <T : Any> serialize(serializer: ModelSerializer<T>, model: T, internalLogger: EventLogger): ByteArray? {
        try {
            val json = serializer.serialize(model)?.toByteArray(Encodings.DEFAULT)

            return json
        } catch (e: Throwable) {
            internalLogger.log(
                EventLogger.Level.ERROR,
                EventLogger.Target.USER.let { listOf(it, EventLogger.Target.TELEMETRY) },
                { String.format(Locale.US, "Error serializing %s model", model::class.java.simpleName) },
                e,
                false,
                null
            )
        }
        // Reached only after a caught failure. A serializer that returns null gives null from the
        // return above without logging.
        return null
    }
}
