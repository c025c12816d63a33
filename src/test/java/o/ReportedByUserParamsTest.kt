package o

import android.content.Intent
import com.branedex.prism1.phoenix.core.view.activities.LaunchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.branedex.prism1.closeDatabaseAndStopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The start: the manifest's Application starts Koin, and LaunchActivity gets both its view models
 * from it; with no stored user, the launch view model's error sends the user to the login screen.
 */
@RunWith(RobolectricTestRunner::class)
class ReportedByUserParamsTest {
    @After
    fun stopApp() = closeDatabaseAndStopKoin()

    @Test
    fun withNoStoredUserTheLaunchScreenOpensTheLoginScreen() {
        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        // The view models work on background dispatchers: let them settle.
        var next: Intent? = null
        val until = System.currentTimeMillis() + 10_000
        while (next == null && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            next = shadowOf(activity).nextStartedActivity
            if (next == null) Thread.sleep(20)
        }
        assertEquals("com.branedex.prism1.phoenix.core.view.activities.LoginMainActivity", next?.component?.className)
        assertTrue(activity.isFinishing)
    }
}
