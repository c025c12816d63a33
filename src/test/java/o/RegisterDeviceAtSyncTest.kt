/*
 * Checks that the Application registers the device with BackendServer once a sync ends, and that a
 * device's push token reaches the server. The first test signs in, then broadcasts offline-upload
 * events through DataSyncMonitorImpl. The Application reacts on the main thread, so the test waits
 * for its syncState before reading the server's registered devices and request log. The second
 * test calls the register-device use case directly against a server of its own. Each test uses a
 * fresh Realm file and ends with stopAppAndDeleteDatabase.
 */
package o

import com.branedex.prism1.stopAppAndDeleteDatabase
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.branedex.kmm.core.domain.config.LoadingStatus
import com.branedex.kmm.common.params.DeviceParam
import com.branedex.kmm.core.domain.config.Status
import com.branedex.kmm.core.domain.usecase.user.RegisterDeviceUseCase as RegisterDevice
import com.branedex.kmm.core.events.KMMDataLoadingEvent
import com.branedex.kmm.data.offline.monitor.DataSyncMonitorImpl
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.pointAt
import kotlinx.coroutines.runBlocking
import org.junit.After
import com.branedex.kmm.core.service.KmmServiceLocator
import org.junit.Before
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import com.branedex.prism1.phoenix.core.view.fragments.waitFor

/**
 * Push registration: once the signed-in user's first sync is done, the Application registers this
 * device with the server (RegisterDeviceUseCase), then reports the sync as completed.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterDeviceAtSyncTest {
    companion object {
        /**
         * One server shared by every test of the class, started before the first and stopped after
         * the last.
         */
        private val server = BackendServer()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    @Before
    fun ownDatabase() {
        ApplicationProvider.getApplicationContext<ReportedByUserParams>()
        // The Application's database under a name of this test's own: another test of this JVM may
        // still hold the default file open.
        KmmServiceLocator.dbName = "register-device-${System.nanoTime()}.realm"
    }

    @After
    fun stopApp() = stopAppAndDeleteDatabase()

    @Test
    fun theDeviceIsRegisteredWhenTheSyncIsDone() {
        val app = ApplicationProvider.getApplicationContext<ReportedByUserParams>()
        pointAt(server.baseUrl)
        val koin = GlobalContext.get()
        runBlocking {
            assertTrue(koin.get<UserRepository>().performLogin("tech@example.com", "password1") {} is KmmDataResponse.Success)
        }

        // An upload event with IDLE status is what leads the Application to register the device
        // and report the sync as completed.
        koin.get<DataSyncMonitorImpl>().broadCastLoadingEvent(KMMDataLoadingEvent.OfflineUploadEvent(LoadingStatus(Status.IDLE)))

        // The Application follows the events on the main thread.
        waitFor { app.syncState.value == TaskSyncState.SYNC_COMPLETED }
        assertEquals(TaskSyncState.SYNC_COMPLETED, app.syncState.value)
        assertEquals(1, server.registeredDevices.size)
        // The key must start with ANDROID-; single() also throws if more than one device was kept.
        assertTrue(server.registeredDevices.keys.single().startsWith("ANDROID-"))

        // The next sync registers the same device again, not another one.
        val monitor = koin.get<DataSyncMonitorImpl>()
        // UPLOADING first, with the main looper drained, then IDLE again, so the Application sees
        // a second sync start and end.
        monitor.broadCastLoadingEvent(KMMDataLoadingEvent.OfflineUploadEvent(LoadingStatus(Status.UPLOADING)))
        shadowOf(Looper.getMainLooper()).idle()
        monitor.broadCastLoadingEvent(KMMDataLoadingEvent.OfflineUploadEvent(LoadingStatus(Status.IDLE)))
        waitFor { server.requests.count { it.path.endsWith("/device/register") } >= 2 }
        assertEquals(2, server.requests.count { it.path.endsWith("/device/register") })
        // Two register requests yet still one entry, so the second request must land on the same
        // key as the first.
        assertEquals(1, server.registeredDevices.size)
    }

    @Test
    fun theDevicesPushTokenReachesTheServerAsPushToken() {
        // A server of this test's own, stopped in finally, so this registration does not mix with
        // the shared server's devices.
        val own = BackendServer().apply { start() }
        try {
            pointAt(own.baseUrl)
            val koin = GlobalContext.get()
            runBlocking {
                assertTrue(koin.get<UserRepository>().performLogin("tech@example.com", "password1") {} is KmmDataResponse.Success)
                val device = DeviceParam().apply { deviceIdentifier = "ANDROID-1"; deviceType = "ANDROID"; pushToken = "fcm-token-1" }
                // The use case is invoked with the device and an error callback; its result is not
                // checked, only the server's state afterwards.
                koin.get<RegisterDevice>()(device) {}
            }
            // The server's map must go from the push token to the signed-in user's id u-1.
            assertEquals(mapOf("fcm-token-1" to "u-1"), own.registeredDevices)
        } finally {
            own.stop()
        }
    }
}
