package o

import androidx.test.core.app.ApplicationProvider
import com.branedex.kmm.data.analytics.AnalyticsEvents
import com.branedex.prism1.closeDatabaseAndStopKoin
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Application's status module builds the analytics reporter at the start: it opens the
 * analytics session and Firebase Analytics, where the screens' events go.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsReportingTest {
    @After
    fun stopApp() = closeDatabaseAndStopKoin()

    private fun firebase() = FirebaseAnalytics.getInstance(ApplicationProvider.getApplicationContext())

    @Test
    fun anEventsNameAndPropertiesBecomeFirebasesNameAndParameters() {
        ApplicationProvider.getApplicationContext<ReportedByUserParams>()
        val event = AnalyticsEvents("work order created")
        event.addProp("connectivity_type", "offline")
        event.addProp("labor count", 2)
        event.addProp("hours", arrayOf(1.5, 2.0))
        event.addProp("trades", listOf("HVAC", "Plumbing"))
        ExtractWorkOrderDataUseCase.logEvent(event)

        // the start's own events go the same way, from other threads: the last of this name is this one
        val (_, params) = firebase().loggedEvents.last { it.first == "work_order_created" }
        assertEquals("offline", params!!.getString("connectivity_type"))
        assertEquals(2, params.getInt("labor_count"))
        assertEquals(listOf(1.5, 2.0), params.getDoubleArray("hours")!!.toList())
        assertEquals(listOf("HVAC", "Plumbing"), params.getStringArray("trades")!!.toList())
    }
}
