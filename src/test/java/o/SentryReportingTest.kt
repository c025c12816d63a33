package o

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.android.core.ContextUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.branedex.prism1.closeDatabaseAndStopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import timber.log.Timber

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
        useDsn(null)
        closeDatabaseAndStopKoin()
    }

    /** Puts [dsn] into (or, null, takes it out of) the manifest's metadata that Sentry reads. */
    private fun useDsn(dsn: String?) {
        val app = ApplicationProvider.getApplicationContext<ReportedByUserParams>()
        val metaData = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo!!.metaData
        if (dsn == null) metaData.putString("io.sentry.dsn", "") else metaData.putString("io.sentry.dsn", dsn)
        // Sentry keeps the ApplicationInfo that it read at the Application's start.
        ContextUtils::class.java.getDeclaredMethod("resetInstance").apply { isAccessible = true }.invoke(null)
    }

    @Test
    fun applicationStartsReporting() {
        ApplicationProvider.getApplicationContext<ReportedByUserParams>()
        assertFalse(Sentry.isEnabled())
        val sinks = Timber.forest()
        assertTrue(sinks.any { it is ClearLocalDataUseCaseImpl })
        assertTrue(sinks.any { it is DatadogLogTree })
    }

    /**
     * With a DSN in the manifest's metadata, initSentry enables Sentry; the login's breadcrumbs and
     * reports and the Sentry log tree's errors reach the options' before-send callback, which keeps
     * them on the device.
     */
    @Test
    fun loginAndLoggedErrorsReachBeforeSend() {
        val app = ApplicationProvider.getApplicationContext<ReportedByUserParams>()
        useDsn("https://key@127.0.0.1:1/1")
        GetWorkOrderListUseCaseImpl.initSentry(app)
        assertTrue(Sentry.isEnabled())
        val events = mutableListOf<SentryEvent>()
        Sentry.getCurrentHub().options.setBeforeSend { event, _ -> events += event; null }

        val account = LoginViewModelTest.Account("tech@example.com", "password1")
        val viewModel = LoginViewModel(account, LoginViewModelTest.OneServer)
        viewModel.login("tech@example.com", "password1")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(events.isEmpty())
        // The server's refusal (400, not one of the unreported codes) is reported with the
        // breadcrumbs of the earlier login.
        viewModel.login("tech@example.com", "wrong")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, events.size)
        assertEquals("Unable to log in with provided credentials.", events[0].message!!.formatted)
        assertEquals(
            listOf("onLogin_success", "Login Success"),
            events[0].breadcrumbs!!.mapNotNull { it.message }.filter { it.startsWith("Login") || it.startsWith("onLogin") }
        )

        // An error logged with a throwable sends the message and the throwable (once per planted
        // tree: the Applications of this JVM share the static forest).
        events.clear()
        Timber.e(IllegalStateException("task list broken"), "Sync failed")
        assertTrue(events.isNotEmpty())
        assertTrue(events.any { it.level == SentryLevel.ERROR && it.message!!.formatted!!.startsWith("Sync failed") })
        assertTrue(events.any { it.throwable?.message == "task list broken" })
        // Network errors stay out.
        events.clear()
        Timber.e(java.net.SocketTimeoutException("timeout"), "Sync failed")
        assertTrue(events.isEmpty())
    }
}
