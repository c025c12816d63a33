/*
 * Converts timestamps to local form and back via a fixed offset.
 */
package o

internal fun Timestamp?.toException(position: TimeZoneInfo?) = Timestamps.toLocal(this, position)

internal fun LocalTimestamp.toLineSource(map: FixedOffset) =
    Timestamp(value.toInstant(map.offset))
