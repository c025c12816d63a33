package o

import android.os.SystemClock
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The time source that reads the clock since boot gives milliseconds, as its nowMillis says. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CurrentUserReprTest {

    @Test
    fun nowMillisGivesMillisecondsSinceBoot() {
        SystemClock.sleep(1500)
        assertEquals(SystemClock.elapsedRealtime(), CurrentUserRepr().nowMillis())
    }
}
