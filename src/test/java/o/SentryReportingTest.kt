package o

import androidx.test.core.app.ApplicationProvider
import io.sentry.Sentry
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * What the Application starts for reporting: Sentry through initSentry (the manifest gives it no
 * DSN, so it stays off and nothing leaves the device) and the planted log trees (Datadog's and
 * Sentry's).
 */
@RunWith(RobolectricTestRunner::class)
class SentryReportingTest {

    @After
    fun stopApp() {
        Sentry.close()
        stopKoin()
    }

    @Test
    fun applicationStartsReporting() {
        ApplicationProvider.getApplicationContext<ReportedByUserParams>()
        assertFalse(Sentry.isEnabled())
        val sinks = Logging.sinkArray().toList()
        assertTrue(sinks.any { it is ClearLocalDataUseCaseImpl })
        assertTrue(sinks.any { it is DatadogLogTree })
    }
}
