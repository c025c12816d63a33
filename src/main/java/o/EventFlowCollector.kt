/*
 * Passes each event collected from the analytics flow to AnalyticsReporter.sendAnalyticsEvent on
 * the IO dispatcher.
 */
package o

import com.branedex.kmm.data.analytics.AnalyticsEvents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class EventFlowCollector(private val reporter: AnalyticsReporter) : FlowCollector<AnalyticsEvents> {
    override suspend fun emit(value: AnalyticsEvents) {
        // emit suspends until sending returns, so events are sent one at a time in flow order.
        withContext(
            Dispatchers.IO
        ) {
            AnalyticsReporter.sendAnalyticsEvent(value)
        }
    }
}
