package util

import kotlinx.datetime.Clock

/**
 * Time stamps of local change records.
 */
object DateTimeUtil {

    /**
     * The current time in milliseconds since the epoch.
     */
    fun currentTimeStamptoInt(): Long = Clock.System.now().toEpochMilliseconds()
}
