/*
 * Checks DateUtils.getDueDate and APIPaths.getDueDateParam. getDueDate turns a DueDate filter into
 * ISO 8601 start and end strings, with an empty string for an open bound; getDueDateParam puts the
 * range into query parameters. Bounds are parsed back into milliseconds and compared with
 * tolerances that allow for the time the test takes. The default time zone is swapped inside
 * try/finally, so a failed assertion cannot leave it changed for other tests.
 */
package com.branedex.kmm.utils

import com.branedex.kmm.common.DueDate
import com.branedex.kmm.network.global.apipaths.APIPaths
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.TimeZone

class DueDateRangeTest {

    /**
     * Parses a range bound back into epoch milliseconds with the pattern the code formats with.
     */
    private fun millis(date: String) = DateUtils.getDateTimeFromString(date, DateUtils.ISO_8601)

    @Test
    fun dueDateFilterBecomesADateRangeWithOpenBoundsForOverdueAndLaterDue() {
        val (tomorrowStart, tomorrowEnd) = DateUtils.getDueDate(DueDate.TOMORROW)
        // Tomorrow spans 86 400 000 ms, one day, within a second.
        assertEquals(86_400_000.0, millis(tomorrowEnd) - millis(tomorrowStart), 1000.0)
        val (weekStart, weekEnd) = DateUtils.getDueDate(DueDate.THIS_WEEK)
        // The week must span seven days, give or take an hour.
        assertEquals(7 * 86_400_000.0, millis(weekEnd) - millis(weekStart), 3_600_000.0) // a clock change may fall within the week

        // Overdue ends now, the same instant whatever the device's zone (New York here).
        val saved = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        val (overdueStart, overdueEnd) = try { DateUtils.getDueDate(DueDate.OVERDUE) } finally { TimeZone.setDefault(saved) }
        // An empty start means there is no lower bound.
        assertEquals("", overdueStart)
        assertTrue(overdueEnd.matches(Regex("""\d{4}-\d{2}-\d{2}T\d{2}:\d{2}:\d{2}\.\d{3}Z""")))
        // The end is within five seconds of the current time: it is the current instant, not a
        // midnight.
        assertEquals(System.currentTimeMillis().toDouble(), millis(overdueEnd), 5_000.0)
        // This month's overdue section ends now too, where today's begins.
        assertEquals(System.currentTimeMillis().toDouble(), millis(DateUtils.getDueDate(DueDate.OVERDUE_MONTH).second), 5_000.0)

        val (laterStart, laterEnd) = DateUtils.getDueDate(DueDate.LATER_DUE)
        // An empty end means there is no upper bound.
        assertEquals("", laterEnd)
        assertTrue(millis(laterStart) > millis(overdueEnd))
        // Later starts where today ends: no task is in both sections, none falls between them.
        assertEquals(millis(DateUtils.getDueDate(DueDate.TODAY).second), millis(laterStart), 5_000.0)
    }

    @Test
    fun thisMonthSentToTheServerRunsFromTheLocalMonthsFirstMidnight() {
        val saved = TimeZone.getDefault()
        // Tokyo is UTC+9, so its local midnight falls on the previous UTC day. A range built from
        // UTC midnights would therefore not match.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"))
        try {
            val iso = DateTimeFormatter.ofPattern(DateUtils.ISO_8601).withZone(ZoneOffset.UTC)
            val first = LocalDate.now(ZoneOffset.UTC).withDayOfMonth(1)
            // Formats the start of a Tokyo day in UTC. For example, 00:00 on the 1st in Tokyo
            // becomes 15:00Z on the last day of the previous month.
            fun midnight(day: LocalDate) = iso.format(day.atStartOfDay(ZoneId.of("Asia/Tokyo")))
            assertEquals(
                "&due_date__gte=${midnight(first)}&due_date__lte=${midnight(first.plusMonths(1))}",
                APIPaths.getDueDateParam(DueDate.THIS_MONTH)
            )
        } finally {
            TimeZone.setDefault(saved)
        }
    }
}
