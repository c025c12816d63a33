/*
 * Holds an event's type, message and optional kind; equality compares all three values.
 */
package o

data class TelemetryEventId(
    val type: BillingSettingsRepositoryImpl,
    val message: String,
    val kind: String?,
)
