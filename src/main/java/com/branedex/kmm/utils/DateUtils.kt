/*
 * Formats, parses and shifts date strings with korlibs DateTime and DateFormat, and switches to
 * kotlinx-datetime Instant where a time zone or calendar period is needed. Many helpers start from
 * DateTime.now(), which korlibs holds in UTC, and print with the ISO_8601 pattern.
 * addDaysAndMonthsToCurrentDateCore is the shared shift step: addDaysAndMonthsToCurrentDate and
 * the next- and previous-month helpers build on it and return null when it fails. getDueDate
 * combines these helpers into a start and end string for a DueDate filter.
 */
package com.branedex.kmm.utils

import com.branedex.kmm.common.DueDate
import korlibs.time.DateFormat
import korlibs.time.DateTime
import korlibs.time.DateTimeSpan
import korlibs.time.format
import korlibs.time.parse
import korlibs.time.parseUtc
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.periodUntil
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlin.time.DurationUnit

object DateUtils {
    const val SIMPLE_DATE_FORMAT = "yyyy-MM-dd"
    const val DUE_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    const val TIMESTAMP_FORMAT = "yyyy-MM-dd HH:mm:ss"
    const val REMOTE_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ"
    const val SIMPLE_DATE_FORMAT_2 = "yyyy-MM-dd_HH-mm"
    /**
     * Holds the same pattern as DUE_DATE_FORMAT; the helpers in this object format with this name.
     */
    const val ISO_8601 = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    const val REMOTE_DATE_FORMAT_ATTACHMENT = "yyyy-MM-dd'T'HH:mm:ss"
    const val DEFAULT_DAYS_COMPLETED_DELETE_ACTION = 5
    const val DEFAULT_DAYS_INTERACTED_AT_DELETE_ACTION = 5
    /**
     * Sets the half-width in days of the TWO_WEEK_SURROUNDED window in getDueDate.
     */
    const val DEFAULT_SURROUNDED_WHITIN = 14

    @JvmStatic
    fun getLocalToRemoteUTCDate(date: String): String {
        return getLocalToUTCDate(date, ISO_8601)
    }

    @JvmStatic
    fun getLocalToUTCDate(date: String, dateFormat: String): String {
        // parseUtc reads the wall-clock fields as UTC, so the value is only rewritten into
        // dateFormat and no zone shift is applied here.
        val sdf = DateFormat(TIMESTAMP_FORMAT)
        val dateInMs = sdf.parseUtc(date)
        val sdfUtc = DateFormat(dateFormat)
        return sdfUtc.format(dateInMs)
    }

    @JvmStatic
    fun getLocalToUTCDateTime(date: String, dateFormat: String):String{
        // Instant.parse needs an ISO-8601 instant string; the instant serves only to find the
        // system zone's offset at that moment, so a daylight-saving offset in force then is used.
        val instant = Instant.parse(date)
        // offset is UTC minus the system zone's offset, in milliseconds: in a zone at UTC+2 the
        // local reading is two hours later, so offset is -7,200,000.
        val offset = (
            instant.toLocalDateTime(TimeZone.UTC).toInstant(TimeZone.UTC)
                .minus(instant.toLocalDateTime(TimeZone.currentSystemDefault()).toInstant(TimeZone.UTC))
        ).toDouble(DurationUnit.MILLISECONDS)
        // The same string is parsed again with dateFormat, shifted by offset and formatted back,
        // so a midnight read in a UTC+2 zone comes out as 22:00 of the previous day.
        return DateFormat(dateFormat).parseUtc(date).add(0, offset).format(dateFormat)
    }

    @JvmStatic
    fun getCurrentDateTime(dateFormat: String): String? {
        // Returns null instead of throwing when dateFormat cannot be built or applied.
        return try {
            DateTime.now().format(DateFormat(dateFormat))
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun getDateTimeFromMillis(millis:Long,requiredFormat:String):String?{
        return try{
            DateTime.fromUnixMillis(millis).format(DateFormat(requiredFormat))
        } catch(e:Exception){
            null
        }
    }

    @JvmStatic
    fun addDaysAndMonthsToCurrentDate(days: Int=0, months: Int=0): String? {
        try {
            val sdf = DateFormat(ISO_8601)
            val date = addDaysAndMonthsToCurrentDateCore(days, months)
            if (date != null) {
                return date.format(sdf)
            }
        } catch (e: Exception) {
        }
        return null
    }

    @JvmStatic
    fun addDaysAndMonthsToCurrentDateCore(days: Int=0, months: Int=0): DateTime? {
        try {
            // Days become milliseconds at 86,400,000 each, so 7 days adds 604,800,000 ms, while
            // months go through the korlibs calendar month step; any exception yields null.
            return DateTime.now().add(months, days * 86400000.0)
        } catch (e: Exception) {
        }
        return null
    }

    @JvmStatic
    fun getFirstDayOfCurrentMonth(): String {
        val date = DateTime.now()
        val sdf = DateFormat(ISO_8601)
        return date.startOfMonth.format(sdf)
    }

    @JvmStatic
    fun getFirstDayOfNextMonth(): String? {
        val sdf = DateFormat(ISO_8601)
        return addDaysAndMonthsToCurrentDateCore(months = 1)?.let { it.startOfMonth.format(sdf) }
    }

    @JvmStatic
    fun getFirstDayOfPreviousMonth(): String? {
        val sdf = DateFormat(ISO_8601)
        return addDaysAndMonthsToCurrentDateCore(months = -1)?.let { it.startOfMonth.format(sdf) }
    }

    @JvmStatic
    fun getLastDayOfPreviousMonth(): String? {
        val sdf = DateFormat(ISO_8601)
        return addDaysAndMonthsToCurrentDateCore(months = -1)?.let { it.endOfMonth.format(sdf) }
    }

    @JvmStatic
    fun getPastDate(days: Int, format: String): String {
        // The fourth DateTimeSpan argument is days, so only whole days are subtracted; a negative
        // days value moves the date forward.
        return (DateTime.now() - DateTimeSpan(0, 0, 0, days, 0, 0, 0, 0.0)).format(DateFormat(format))
    }

    fun getTimeDiffInSecondsFromInstants(from: Instant, to: Instant): String {
        val dateSpan = from.periodUntil(to, TimeZone.currentSystemDefault())
        val diffInSeconds = getSecondsFromInstantsDiff(from,to).toString() + " seconds"
        // The text is built from hours and minutes only when the minutes part is non-zero: 1 h 2
        // min 3 s gives "62 minutes :3 seconds". Otherwise the raw seconds are used, so 1 h 0 min
        // 5 s gives "3605.0 seconds".
        return if(dateSpan.minutes > 0){
            "${dateSpan.hours * 60 + dateSpan.minutes} minutes :${dateSpan.seconds} seconds"
        } else diffInSeconds
    }

    fun getSecondsFromInstantsDiff(from: Instant, to: Instant): Double {
        // Divides the millisecond difference by 1000.0, so 1,500 ms gives 1.5; the result is
        // negative when to is before from.
        return (to.toEpochMilliseconds() - from.toEpochMilliseconds()) / 1000.0
    }

    @JvmStatic
    fun getDateTimeFromString(date: String, dateSpecifiedFormat: String): Double {
        // parse throws if date does not match the pattern; .utc gives the UTC instant, whose Unix
        // milliseconds are returned as a Double.
        return DateFormat(dateSpecifiedFormat).parse(date).utc.unixMillis
    }

    /**
     * return_type Pair of <startDate,endDate>
     */
    @JvmStatic
    fun getDueDate(dueDate: DueDate):Pair<String,String>{
        var startDate = DateTime.now().format(DateFormat(ISO_8601))
        var endDate = startDate
        // An empty string marks an open bound: OVERDUE has no start, LATER_DUE has no end. Cases
        // not listed keep start and end both at now. Times from now are UTC already; only a month's
        // first midnight is read as local and turned into UTC.
        when(dueDate){
            DueDate.TODAY->{
                // The windows count from now rather than from calendar days, so TODAY ends exactly
                // 24 hours after now.
                endDate = addDaysAndMonthsToCurrentDate(days = 1).toString()
            }
            DueDate.TOMORROW->{
                startDate = addDaysAndMonthsToCurrentDate(days = 1).toString()
                endDate = addDaysAndMonthsToCurrentDate(days = 2).toString()
            }
            DueDate.THIS_WEEK->{
                endDate = addDaysAndMonthsToCurrentDate(days = 7).toString()
            }
            DueDate.THIS_MONTH->{
                startDate = getLocalToUTCDateTime(getFirstDayOfCurrentMonth(), ISO_8601)
                endDate = getLocalToUTCDateTime(getFirstDayOfNextMonth().toString(), ISO_8601)
            }
            DueDate.OVERDUE->{
                endDate = startDate
                startDate=""
            }
            DueDate.OVERDUE_MONTH->{
                endDate = startDate
                startDate = getLocalToUTCDateTime(getFirstDayOfCurrentMonth(), ISO_8601)
            }
            DueDate.LATER_DUE->{
                startDate = addDaysAndMonthsToCurrentDate(days = 1).toString()
                endDate = ""
            }
            DueDate.LATER_DUE_MONTH->{
                startDate = addDaysAndMonthsToCurrentDate(days = 1).toString()
                endDate = getLocalToUTCDateTime(getFirstDayOfNextMonth().toString(), ISO_8601)
            }
            DueDate.TWO_WEEK_SURROUNDED->{
                // Spans DEFAULT_SURROUNDED_WHITIN days on each side of now, 28 days in total.
                startDate = addDaysAndMonthsToCurrentDate(days = -DEFAULT_SURROUNDED_WHITIN).toString()
                endDate = addDaysAndMonthsToCurrentDate(days = DEFAULT_SURROUNDED_WHITIN).toString()
            }
            else -> {}
        }
        return Pair(startDate,endDate)
    }

}
