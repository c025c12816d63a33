/*
 * Checks under Robolectric that starting the application class ReportedByUserParams sets up the
 * monitoring core returned by HasAssigneeData.getInstance(). The first test reads the core's
 * consent and site, the RUM feature's settings, the logs, tracing and session-replay features and
 * the global OpenTracing tracer. It then ties the RUM environment attribute to the KMM environment
 * manager. The second test logs through Timber and reads back what the logs feature kept. After
 * each test the database is closed and Koin stopped, so the next Application can start again.
 */
package o

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.prism1.closeDatabaseAndStopKoin
import io.opentracing.util.GlobalTracer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import timber.log.Timber

/** The Application starts the monitoring SDK (the Datadog stand-in) with its features. */
@RunWith(RobolectricTestRunner::class)
class MonitoringStartTest {
    @After
    fun stopApp() = closeDatabaseAndStopKoin()

    @Test
    fun theStartEnablesRumLogsTracingAndReplayAndFollowsTheEnvironment() {
        ApplicationProvider.getApplicationContext<ReportedByUserParams>()
        // Getting the context starts the Application; idling the main looper runs whatever setup
        // it posted there before the core is read.
        shadowOf(Looper.getMainLooper()).idle()

        val core = HasAssigneeData.getInstance() as DatadogSdkCore
        assertEquals(ConsentState.PENDING, core.consent)
        assertEquals(TelemetrySite.US1, core.configuration.coreSettings.site)
        val rum = core.getFeature("rum")!!.unwrap<RealUserMonitoring>()
        val settings = rum.settings.featureSettings
        assertEquals(100.0f, settings.sampleRate)
        assertEquals(100.0f, settings.telemetrySampleRate)
        // The long-task strategy must be a DurationThreshold; the cast throws ClassCastException
        // otherwise, which fails the test.
        assertEquals(250L, (settings.longTaskTrackingStrategy as DurationThreshold).thresholdMs)
        assertTrue(settings.backgroundEventTracking && settings.trackFrustrations && settings.trackNonFatalAnrs)
        assertTrue(settings.viewTrackingStrategy is MixedTrackingStrategy)
        assertNotNull(core.getFeature("logs"))
        assertNotNull(core.getFeature("tracing"))
        assertEquals(AllTaskRepositoryImpl.ALLOW, core.getFeature("session-replay")!!.unwrap<AnalyticsEventsRepo>().privacy)
        assertTrue(GlobalTracer.isRegistered())

        val environment = KmmServiceLocator.environmentManager.currentEnvironment
        // When the environment has no short name, its name is expected in the attribute instead.
        assertEquals(environment.shortName ?: environment.name, rum.attributes["environment"])
    }

    @Test
    fun errorLogsReachTheLogsFeatureAndNetworkErrorsStayOut() {
        ApplicationProvider.getApplicationContext<ReportedByUserParams>()
        val logs = (HasAssigneeData.getInstance() as DatadogSdkCore).getFeature("logs")!!.unwrap<LogsFeature>().logs
        val failure = IllegalStateException("task list broken")
        Timber.e(failure, "Sync failed")
        Timber.e("Upload refused")
        Timber.w("Slow answer")
        Timber.e(java.net.UnknownHostException("no host"), "Sync failed")
        // Of the four calls, the warning and the UnknownHostException error are expected to be
        // left out, which leaves the two plain errors in call order.
        assertEquals(2, logs.size)
        assertTrue(logs[0].second.startsWith("Sync failed"))
        // Each record is read as a triple whose second item is the message and third the
        // throwable.
        assertEquals(failure, logs[0].third)
        assertEquals("Upload refused", logs[1].second)
    }
}
