package common

import com.branedex.kmm.data.analytics.AnalyticsEvents
import o.ExtractWorkOrderDataUseCase

/** The screens' analytics: its tracker logs a named event to Firebase Analytics. */
class AnalyticsProvider private constructor() {
    val tracker: Tracker = Tracker()

    class Tracker {
        fun logEvent(name: String) {
            ExtractWorkOrderDataUseCase.logEvent(AnalyticsEvents(name))
        }
    }

    companion object {
        private val instance = AnalyticsProvider()

        @JvmStatic
        fun getInstance(): AnalyticsProvider = instance
    }
}
