/*
 * Holds the adjusted start and end dates of a week range. Equality and hashing use both dates in
 * order, so swapping start and end gives a value that is not equal.
 */
package app

import java.time.LocalDate

data class WeekDateRange(val startDateAdjusted: LocalDate, val endDateAdjusted: LocalDate) {

    override fun hashCode(): Int {
        var hash = startDateAdjusted.hashCode()
        hash = 31 * hash + endDateAdjusted.hashCode()
        return hash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is WeekDateRange) {
            return false
        }
        if (startDateAdjusted != other.startDateAdjusted) {
            return false
        }
        if (endDateAdjusted != other.endDateAdjusted) {
            return false
        }
        return true
    }
}
