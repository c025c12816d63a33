package o

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Common utility functions for GMT represented date.
 */
public object GmtDateUtils {
    /**
     * Gets the current date and time in GMT timezone.
     */
    public fun now(): GmtDate = fromMillis(null)

    /**
     * Convert [timeMillis] to [GmtDate]. If [timeMillis] is null uses current system time.
     */
    public fun fromMillis(timeMillis: Long?): GmtDate {
        val data = Calendar.getInstance(GMT, Locale.ROOT).apply {
            // When timeMillis is null, the calendar keeps its current system time.
            timeMillis?.let { this.timeInMillis = it }
        }

        return GmtDate(
            seconds = data[Calendar.SECOND],
            minutes = data[Calendar.MINUTE],
            hours = data[Calendar.HOUR_OF_DAY],
            dayOfWeek = Weekday.fromIndex((data[Calendar.DAY_OF_WEEK] + 5) % 7),
            dayOfMonth = data[Calendar.DAY_OF_MONTH],
            dayOfYear = data[Calendar.DAY_OF_YEAR],
            month = Month.fromIndex(data[Calendar.MONTH]),
            year = data[Calendar.YEAR],
            timestamp =
                data.timeInMillis + (data[Calendar.ZONE_OFFSET] + data[Calendar.DST_OFFSET]),
        )
    }

    /**
     * Form the current time in milliseconds.
     */
    public fun currentTimeMillis(): Long = System.currentTimeMillis()

    private val GMT = TimeZone.getTimeZone("GMT")
}
