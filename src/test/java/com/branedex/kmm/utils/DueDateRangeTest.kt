package com.branedex.kmm.utils

import com.branedex.kmm.common.DueDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DueDateRangeTest {

    private fun millis(date: String) = DateUtils.getDateTimeFromString(date, DateUtils.ISO_8601)

    @Test
    fun dueDateFilterBecomesADateRangeWithOpenBoundsForOverdueAndLaterDue() {
        val (tomorrowStart, tomorrowEnd) = DateUtils.getDueDate(DueDate.TOMORROW)
        assertEquals(86_400_000.0, millis(tomorrowEnd) - millis(tomorrowStart), 1000.0)

        val (overdueStart, overdueEnd) = DateUtils.getDueDate(DueDate.OVERDUE)
        assertEquals("", overdueStart)
        assertTrue(overdueEnd.matches(Regex("""\d{4}-\d{2}-\d{2}T\d{2}:\d{2}:\d{2}\.\d{3}Z""")))

        val (laterStart, laterEnd) = DateUtils.getDueDate(DueDate.LATER_DUE)
        assertEquals("", laterEnd)
        assertTrue(millis(laterStart) > millis(overdueEnd))
    }
}
