/*
 * Formats date strings for display and orders the weekdays for the default locale. Each format
 * function parses its input with CountTasksPlusUseCase.parseDate, renders it with a pattern, and
 * passes the result through WOUpdateAssigneeUseCaseImpl.normalize. On any Exception it logs to
 * ErrorLog.instance and returns "".
 */
package o

import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.temporal.WeekFields
import java.util.Date
import java.util.Locale

object LoadFloorSpacesUseCaseImpl {

    @JvmStatic
    fun formatRemoteDate(dateStr: String): String {
        var result = ""
        try {
            // The input is parsed as REMOTE_DATE_FORMAT and rendered through java.util.Date in the
            // default locale.
            val format = SimpleDateFormat("MMM d, yyyy hh:mm aa", Locale.getDefault())
            val dateTime: DateTimeValue = CountTasksPlusUseCase.parseDate(dateStr, DateFormats.REMOTE_DATE_FORMAT)
            result = WOUpdateAssigneeUseCaseImpl.normalize(format.format(Date(dateTime.getMillis())))
        } catch (e: Exception) {
            ErrorLog.instance.log(e)
        }

        return result
    }

    @JvmStatic
    fun formatLocalDate(dateString: String): String {
        var result = ""
        try {
            // Same pattern as formatRemoteDate, but the DateTimePatterns formatter renders the
            // DateTimeValue directly, without going through Date.
            val formatter = DateTimePatterns.forPattern("MMM d, yyyy hh:mm aa")
                .withLocale(Locale.getDefault())
            val dateTime: DateTimeValue = CountTasksPlusUseCase.parseDate(dateString, DateFormats.REMOTE_DATE_FORMAT)
            result = WOUpdateAssigneeUseCaseImpl.normalize(formatter.format(dateTime))
        } catch (e: Exception) {
            ErrorLog.instance.log(e)
        }

        return result
    }

    @JvmStatic
    fun formatIsoDate(dateString: String): String {
        var result = ""
        try {
            val bestDatePattern = android.text.format.DateFormat.getBestDateTimePattern(
                Locale.getDefault(), ""
            )
            val format = SimpleDateFormat(bestDatePattern, Locale.getDefault())
            // Unlike the other two, this expects ISO_8601 input and uses the locale's own best-fit
            // pattern.
            val dateTime: DateTimeValue = CountTasksPlusUseCase.parseDate(dateString, DateFormats.ISO_8601)
            result = WOUpdateAssigneeUseCaseImpl.normalize(format.format(Date(dateTime.getMillis())))
        } catch (e: Exception) {
            ErrorLog.instance.log(e)
        }

        return result
    }

    @JvmStatic
    fun orderedWeekDays(): Array<DayOfWeek> {
        val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek

        // DayOfWeek.entries starts at MONDAY (ordinal 0), so no rotation is needed when the week
        // starts on Monday.
        var daysOfWeek = DayOfWeek.entries.toTypedArray()

        if (firstDayOfWeek != DayOfWeek.MONDAY) {

            // For a SUNDAY start (ordinal 6), start is [SUNDAY] and end is MONDAY through
            // SATURDAY, so the result runs from SUNDAY to SATURDAY.
            val startDays = daysOfWeek.sliceArray(firstDayOfWeek.ordinal..daysOfWeek.indices.last)

            val endDays = daysOfWeek.sliceArray(0 until firstDayOfWeek.ordinal)

            daysOfWeek = startDays + endDays

        }

        return daysOfWeek
    }

}
