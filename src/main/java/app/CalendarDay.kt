/*
 * Pairs a date with its calendar DayPosition in a serializable value.
 */
package app


import com.kizitonwose.calendar.core.DayPosition
import java.io.Serializable
import java.time.LocalDate

data class CalendarDay(
    val date: LocalDate,
    val position: DayPosition
) : Serializable
