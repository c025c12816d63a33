/*
 * Converts date text to CalendarView and back. The companion holds date patterns, each wrapped in
 * getMonthScrollListener, and builds further ones from any pattern string.
 */
package o

interface ThickBarcodeScannerCreator {
    companion object DateFormats {
        /**
         * Patterns range from a full zoned timestamp down to a date alone.
         */
        private val DATE_FORMATS: List<getMonthScrollListener> = listOf(
            getMonthScrollListener("EEE, dd MMM yyyy HH:mm:ss z"),
            getMonthScrollListener("yyyy-MM-dd'T'HH:mm:ssXXX"), // ISO 8601
            getMonthScrollListener("yyyy-MM-dd'T'HH:mm:ss.SSSZ"),
            getMonthScrollListener("yyyy-MM-dd"),
        )

        fun fromPattern(format: String) = getMonthScrollListener(format)
    }

    fun parse(value: String): CalendarView
    fun format(value: CalendarView): String
}
