/*
 * Checks the device id provider bound under "AndroidDeviceIdProvider" in the Application's Koin:
 * the id starts with "ANDROID-" and a second read returns it unchanged.
 */
package o

import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import com.branedex.prism1.closeDatabaseAndStopKoin
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner

/** coreModule as the Application loads it: the device id (its store is bound as AnalyticsConstants). */
@RunWith(RobolectricTestRunner::class)
class DeletePmTaskListUseCaseImplTest {
    /**
     * Stops the Application's Koin so each test starts it anew.
     */
    @After
    fun stopApp() = closeDatabaseAndStopKoin()

    @Test
    fun theDeviceIdIsMadeOnceAndKept() {
        // Fails unless the running Application is ReportedByUserParams, whose Koin is read next.
        ApplicationProvider.getApplicationContext<ReportedByUserParams>()
        val provider = GlobalContext.get().get<MessageStatusCompanion>(named("AndroidDeviceIdProvider"))

        val id = provider.getValue()

        assertTrue(id.startsWith("ANDROID-"))
        assertEquals(id, provider.getValue())
    }
}
