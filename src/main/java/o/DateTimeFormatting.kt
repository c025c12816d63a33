/*
 * Reformats a date-time string, reading it with the fixed refresh pattern and writing it with the
 * caller's pattern.
 */
@file:JvmName("DateTimeFormatting")

package o

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

fun formatDateTime(dateTime: String, pattern: String): String {
    // Input not matching the refresh pattern makes parse throw DateTimeParseException.
    return LocalDateTime.parse(dateTime, DateTimeFormatter.ofPattern(DateTimePattern.REFRESH_DATE_TIME_PATTERN.pattern))
        .format(DateTimeFormatter.ofPattern(pattern))
}
