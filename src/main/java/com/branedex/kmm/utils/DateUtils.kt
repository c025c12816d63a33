package com.branedex.kmm.utils

import com.branedex.kmm.common.DueDate
import o.NativeJavaTopPackage
import o.RhinoSecurityManager
import o.ThickBarcodeScannerCreator
import o.VisionCommonRegistrar
import o.callIterator
import o.getCurrentScriptClass
import o.getDaySize
import o.getDayViewResource
import o.lineSource
import o.recordErrorOrigin
import o.sourceName

object DateUtils {
    const val SIMPLE_DATE_FORMAT = "yyyy-MM-dd"
    const val DUE_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    const val TIMESTAMP_FORMAT = "YYYY-MM-DD hh:mm:ss"
    const val REMOTE_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ"
    const val SIMPLE_DATE_FORMAT_2 = "yyyy-MM-dd_HH-mm"
    const val ISO_8601 = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    const val REMOTE_DATE_FORMAT_ATTACHMENT = "yyyy-MM-dd'T'HH:mm:ss"
    const val DEFAULT_DAYS_COMPLETED_DELETE_ACTION = 5
    const val DEFAULT_DAYS_INTERACTED_AT_DELETE_ACTION = 5
    /**
     * Used by TWO_WEEK_SURROUNDED as days both before and after now, so the window spans 28 days.
     */
    const val DEFAULT_SURROUNDED_WHITIN = 14

    @JvmStatic
    fun getLocalToRemoteUTCDate(date: String): String {
        return getLocalToUTCDate(date, ISO_8601)
    }

    @JvmStatic
    fun getLocalToUTCDate(date: String, dateFormat: String): String {
        // The input must match TIMESTAMP_FORMAT; it is parsed with that pattern and then
        // re-rendered in dateFormat.
        val sdf = ThickBarcodeScannerCreator.MediaBrowserCompatCustomActionResultReceiver_3.read(TIMESTAMP_FORMAT)
        val dateInMs = VisionCommonRegistrar.read(sdf, date)
        val sdfUtc = ThickBarcodeScannerCreator.MediaBrowserCompatCustomActionResultReceiver_3.read(dateFormat)
        return VisionCommonRegistrar.read(sdfUtc, dateInMs)
    }

    @JvmStatic
    fun getLocalToUTCDateTime(date: String, dateFormat: String):String{
        val instant = RhinoSecurityManager.RemoteActionCompatParcelizer(date)
        val offset = NativeJavaTopPackage.RemoteActionCompatParcelizer(
            getCurrentScriptClass.read(getCurrentScriptClass.IconCompatParcelizer(instant, recordErrorOrigin.Companion.MediaBrowserCompatCustomActionResultReceiver()), callIterator.Companion.IconCompatParcelizer())
                .write(getCurrentScriptClass.read(getCurrentScriptClass.IconCompatParcelizer(instant, recordErrorOrigin.Companion.read()), callIterator.Companion.IconCompatParcelizer()))
        )
        return getDaySize.IconCompatParcelizer(getDaySize.IconCompatParcelizer(VisionCommonRegistrar.read(ThickBarcodeScannerCreator.MediaBrowserCompatCustomActionResultReceiver_3.read(dateFormat), date), 0, offset), dateFormat)
    }

    @JvmStatic
    fun getCurrentDateTime(dateFormat: String): String? {
        // Any parse or format failure yields null instead of throwing.
        return try {
            getDaySize.write(getDaySize.write_3.MediaBrowserCompatCustomActionResultReceiver(), ThickBarcodeScannerCreator.MediaBrowserCompatCustomActionResultReceiver_3.read(dateFormat))
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun getDateTimeFromMillis(millis:Long,requiredFormat:String):String?{
        return try{
            getDaySize.write(getDaySize.write_3.write(millis), ThickBarcodeScannerCreator.MediaBrowserCompatCustomActionResultReceiver_3.read(requiredFormat))
        } catch(e:Exception){
            null
        }
    }

    @JvmStatic
    fun addDaysAndMonthsToCurrentDate(days: Int=0, months: Int=0): String? {
        // Yields null both when the core calculation fails and when formatting throws.
        try {
            val sdf = ThickBarcodeScannerCreator.MediaBrowserCompatCustomActionResultReceiver_3.read(ISO_8601)
            val date = addDaysAndMonthsToCurrentDateCore(days, months)
            if (date != null) {
                return getDaySize.write(date.MediaBrowserCompatCustomActionResultReceiver(), sdf)
            }
        } catch (e: Exception) {
        }
        return null
    }

    @JvmStatic
    fun addDaysAndMonthsToCurrentDateCore(days: Int=0, months: Int=0): getDaySize? {
        try {
            // Days are turned into milliseconds at 86400000 per day, e.g. days = 2 gives
            // 172800000.0; months are passed separately. Any exception yields null.
            return getDaySize.RemoteActionCompatParcelizer(getDaySize.IconCompatParcelizer(getDaySize.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(getDaySize.write_3.MediaBrowserCompatCustomActionResultReceiver()), months, days * 86400000.0))
        } catch (e: Exception) {
        }
        return null
    }

    @JvmStatic
    fun getFirstDayOfCurrentMonth(): String {
        val date = getDaySize.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(getDaySize.write_3.MediaBrowserCompatCustomActionResultReceiver())
        val sdf = ThickBarcodeScannerCreator.MediaBrowserCompatCustomActionResultReceiver_3.read(ISO_8601)
        return getDaySize.write(getDaySize.MediaSessionCompatToken(date), sdf)
    }

    @JvmStatic
    fun getFirstDayOfNextMonth(): String? {
        val sdf = ThickBarcodeScannerCreator.MediaBrowserCompatCustomActionResultReceiver_3.read(ISO_8601)
        // Derived by shifting the current date forward one month; null if that shift fails.
        return addDaysAndMonthsToCurrentDateCore(months = 1)?.let { getDaySize.write(getDaySize.MediaSessionCompatToken(it.MediaBrowserCompatCustomActionResultReceiver()), sdf) }
    }

    @JvmStatic
    fun getFirstDayOfPreviousMonth(): String? {
        val sdf = ThickBarcodeScannerCreator.MediaBrowserCompatCustomActionResultReceiver_3.read(ISO_8601)
        // Same as the next-month case, shifted back one month instead.
        return addDaysAndMonthsToCurrentDateCore(months = -1)?.let { getDaySize.write(getDaySize.MediaSessionCompatToken(it.MediaBrowserCompatCustomActionResultReceiver()), sdf) }
    }

    @JvmStatic
    fun getLastDayOfPreviousMonth(): String? {
        val sdf = ThickBarcodeScannerCreator.MediaBrowserCompatCustomActionResultReceiver_3.read(ISO_8601)
        // Takes the month one back from now, so it depends on the same shift as
        // getFirstDayOfPreviousMonth.
        return addDaysAndMonthsToCurrentDateCore(months = -1)?.let { getDaySize.write(getDaySize.MediaMetadataCompat(it.MediaBrowserCompatCustomActionResultReceiver()), sdf) }
    }

    @JvmStatic
    fun getPastDate(days: Int, format: String): String {
        return getDaySize.write(getDaySize.RemoteActionCompatParcelizer(getDaySize.write_3.MediaBrowserCompatCustomActionResultReceiver(), getDayViewResource(0, 0, 0, days, 0, 0, 0, 0.0)), ThickBarcodeScannerCreator.MediaBrowserCompatCustomActionResultReceiver_3.read(format))
    }

    fun getTimeDiffInSecondsFromInstants(from: lineSource, to: lineSource): String {
        val dateSpan = sourceName.IconCompatParcelizer(from, to, recordErrorOrigin.Companion.MediaBrowserCompatCustomActionResultReceiver())
        val diffInSeconds = getSecondsFromInstantsDiff(from,to).toString() + " seconds"
        // A positive first span component gives "N minutes :S seconds"; otherwise the result is
        // the fractional seconds from getSecondsFromInstantsDiff.
        return if(dateSpan.IconCompatParcelizer() > 0){
            "${dateSpan.IconCompatParcelizer()} minutes :${dateSpan.read()} seconds"
        } else diffInSeconds
    }

    fun getSecondsFromInstantsDiff(from: lineSource, to: lineSource): Double {
        // Millisecond difference divided by 1000, e.g. 2500 ms gives 2.5; negative when to
        // precedes from.
        return (to.RemoteActionCompatParcelizer() - from.RemoteActionCompatParcelizer()) / 1000.0
    }

    @JvmStatic
    fun getDateTimeFromString(date: String, dateSpecifiedFormat: String): Double {
        return VisionCommonRegistrar.write(ThickBarcodeScannerCreator.MediaBrowserCompatCustomActionResultReceiver_3.read(dateSpecifiedFormat), date).IconCompatParcelizer()
    }

    /**
     * return_type Pair of <startDate,endDate>
     */
    @JvmStatic
    fun getDueDate(dueDate: DueDate):Pair<String,String>{
        var startDate = getDaySize.write(getDaySize.MediaBrowserCompatCustomActionResultReceiver(getDaySize.write_3.MediaBrowserCompatCustomActionResultReceiver()), ThickBarcodeScannerCreator.MediaBrowserCompatCustomActionResultReceiver_3.read(ISO_8601))
        var endDate = startDate
        // An empty string marks an open bound: OVERDUE has no start, LATER_DUE has no end. Cases
        // not listed keep start and end both at now.
        when(dueDate){
            DueDate.TODAY->{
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
                startDate = getFirstDayOfCurrentMonth()
                endDate = getFirstDayOfNextMonth().toString()
            }
            DueDate.OVERDUE->{
                endDate = startDate
                // Cleared after endDate has taken the old start value, so the order of these two
                // lines matters.
                startDate=""
            }
            DueDate.OVERDUE_MONTH->{
                endDate = startDate
                startDate = getFirstDayOfCurrentMonth()
            }
            DueDate.LATER_DUE->{
                startDate = addDaysAndMonthsToCurrentDate(days = 1).toString()
                endDate = ""
            }
            DueDate.LATER_DUE_MONTH->{
                startDate = addDaysAndMonthsToCurrentDate(days = 1).toString()
                endDate = getFirstDayOfNextMonth().toString()
            }
            DueDate.TWO_WEEK_SURROUNDED->{
                startDate = addDaysAndMonthsToCurrentDate(days = -DEFAULT_SURROUNDED_WHITIN).toString()
                endDate = addDaysAndMonthsToCurrentDate(days = DEFAULT_SURROUNDED_WHITIN).toString()
            }
            else -> {}
        }
        // Empty bounds skip the UTC conversion, which keeps them empty for callers that treat them
        // as open.
        startDate = if(startDate.isNotEmpty()) getLocalToUTCDateTime(startDate, ISO_8601) else startDate
        endDate = if(endDate.isNotEmpty()) getLocalToUTCDateTime(endDate, ISO_8601) else endDate
        return Pair(startDate,endDate)
    }

}
