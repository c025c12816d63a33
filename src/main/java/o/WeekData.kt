/*
 * Builds one calendar week of seven consecutive days starting at the given date, and tags each day
 * by where it falls against the desired range. Equality, hashing and text use only the three
 * dates, not the built week.
 */
package o

import com.kizitonwose.calendar.core.Week
import com.kizitonwose.calendar.core.WeekDay
import com.kizitonwose.calendar.core.WeekDayPosition
import java.time.LocalDate

class WeekData(
    private val date: LocalDate,
    private val desiredStartDate: LocalDate,
    private val desiredEndDate: LocalDate
) {

    /**
     * Day 0 is the given date itself, and day 6 is six days later.
     */
    val days = (0..6)
        .map { day ->
            val dayOfWeek = date.plusDays(day.toLong())
            // Both bounds count as RangeDate. For example, if the start is two days after the
            // first day, days 0 and 1 are InDate and days 2 to 6 are RangeDate, unless the end
            // comes sooner, in which case the later days are OutDate.
            val state = when {
                dayOfWeek < desiredStartDate -> {
                    WeekDayPosition.InDate
                }
                dayOfWeek > desiredEndDate -> {
                    WeekDayPosition.OutDate
                }
                else -> {
                    WeekDayPosition.RangeDate
                }
            }

            WeekDay(
                dayOfWeek,
                state
            )
        }
        .let { Week(it) }

    override fun toString(): String {
        return "WeekData(firstDayInWeek=$date, " +
                "desiredStartDate=$desiredStartDate, " +
                "desiredEndDate=$desiredEndDate)"
    }

    override fun hashCode(): Int {
        var result = date.hashCode()
        result = 31 * result + desiredStartDate.hashCode()
        return 31 * result + desiredEndDate.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WeekData) return false

        if (date != other.date) return false
        if (desiredStartDate != other.desiredStartDate) return false
        if (desiredEndDate != other.desiredEndDate) return false

        return true
    }
}
