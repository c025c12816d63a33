/*
 * Wraps a LocalDateTime so that ordering, equality, hashing and text form all come from the
 * wrapped value, and builds instances from ISO text.
 */
package o

import java.time.LocalDateTime
import java.time.format.DateTimeParseException

@WithDependency(dependency = LocalDateTimeValueHandler::class)
public class LocalDateTimeValue(internal val dateTime: LocalDateTime) :
    Comparable<LocalDateTimeValue> {
    override fun compareTo(other: LocalDateTimeValue): Int = dateTime.compareTo(other.dateTime)

    /**
     * Two values are equal exactly when their wrapped date-times are equal, which matches hashCode
     * and compareTo.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is LocalDateTimeValue && dateTime == other.dateTime)

    override fun hashCode(): Int = dateTime.hashCode()

    override fun toString(): String = dateTime.toString()

    companion object {
        private val MIN: LocalDateTimeValue = LocalDateTimeValue(LocalDateTime.MIN)
        private val MAX: LocalDateTimeValue = LocalDateTimeValue(LocalDateTime.MAX)

        // Expects ISO local date-time text; a DateTimeParseException is rethrown wrapped in
        // DateParseFailure, so callers catch only that type.
        public fun parse(text: String): LocalDateTimeValue {
            return try {
                LocalDateTimeValue(LocalDateTime.parse(text))
            } catch (ex: DateTimeParseException) {
                throw DateParseFailure(ex)
            }
        }
    }
}
